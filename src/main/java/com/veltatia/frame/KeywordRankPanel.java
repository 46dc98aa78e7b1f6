/*
 * Builds a Swing panel that shows a ranked keyword list for a category picked from a three-level
 * menu read from TopType.xml, and lets the user filter it, restore it, load more pages and copy
 * keywords out. Choosing a leaf menu item calls search, which stores the category and queues a
 * RankListLoader on a single-thread executor; that task fetches pages 1 and 2 and then, on the
 * event thread, replaces beanList and redraws the table. The load-more label queues
 * RankTableLoader tasks that each append one page, up to page 5. beanList is the shared state:
 * refreshTable rebuilds the table model from it, keyword filtering removes entries after saving a
 * copy in backupList, and clearing copies that backup back. The two radio buttons choose between
 * the hot and rising fetch methods and re-run the current search when toggled.
 */
package com.veltatia.frame;

import com.veltatia.bean.TopPaiHangBangBean;
import com.veltatia.data.TaobaoWebClient;
import com.toolbox.common.MyButtonLabel;
import com.toolbox.common.MyTable;
import com.toolbox.common.MyTextArea;
import com.toolbox.common.Utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class KeywordRankPanel extends javax.swing.JPanel {

    /**
     * Single shared fetch service; both loader tasks call it from the executor thread and pass it
     * a list to fill.
     */
    TaobaoWebClient dataService = TaobaoWebClient.getInstance();
    /**
     * Null while no keyword filter is active; otherwise it holds the list as it was before the
     * first filter was applied. A new search and restoreFullList both set it back to null.
     */
    List backupList = null;
    /**
     * Beans currently shown, in fetch order; refreshTable turns each one into a row. In this class
     * it is only changed on the event thread: by mouse handlers or by the invokeLater blocks of
     * the loaders.
     */
    List beanList = new ArrayList();

    /**
     * Category code and title of the last search, reused by the radio handlers to re-run it; both
     * stay null until a leaf menu item is chosen.
     */
    String typeCode;
    String typeName;
    /**
     * Highest page requested so far. search sets it to 2, and loadNextPage raises it one step at a
     * time to at most 5.
     */
    int pageNumber = 1;
    /**
     * With one worker thread, a reload queued by search always finishes before any page append
     * queued after it, so appended rows cannot land ahead of the reload's rows.
     */
    ExecutorService loader = Executors.newSingleThreadExecutor(); // 排行一页一页按点击顺序加载

    /**
     * Read from paths relative to the working directory; RankCellRenderer picks one by the sign of
     * an Integer cell.
     */
    ImageIcon risingIcon = new ImageIcon("image/上升.png");
    ImageIcon fallingIcon = new ImageIcon("image/下降.png");
    ImageIcon flatIcon = new ImageIcon("image/持平.png");

    /**
     * initComponents must run first, because loadMenus adds buttons to menuPanel and
     * setColumnRenderers walks resultTable's columns, and both are created there.
     */
    public KeywordRankPanel() {
        initComponents();
        setBackground(Utils.panelBackGroundColor);
        loadMenus();
        setColumnRenderers();
    }

    /**
     * Holds the filter text that filterByKeyword reads; it is assigned in initComponents.
     */
    JTextField keywordField;

    /**
     * Gives every column, including the hidden bean column, its own RankCellRenderer so Integer
     * cells get direction icons and colours.
     */
    private void setColumnRenderers() {
        for (int i = 0; i < resultTable.getColumnCount(); i++) {
            resultTable.getColumnModel().getColumn(i).setCellRenderer(new RankCellRenderer());
        }
    }

    /**
     * Reads TopType.xml from the working directory. Each child of the root becomes a
     * CategoryLabel, each of its children a JMenu in that label's popup, and each grandchild a
     * menu item that searches its url attribute. Any exception, such as a missing file or bad XML,
     * is logged, and the menus built before the failure stay on the panel.
     */
    private void loadMenus() {
        // X position for the next top-level label; labels go left to right at y = 10 with a 10 px
        // gap. For example, a first label 60 px wide at x = 20 moves the start to 20 + 60 + 10 =
        // 90.
        int menuLeftStart = 20;
        try {
            SAXReader reader = new SAXReader();
            Document document = reader.read(new File("TopType.xml"));
            Element toplevel = document.getRootElement();
            List levelOne = toplevel.elements();
            for (Iterator i = levelOne.iterator(); i.hasNext();) {
                Element levelOneElement = (Element) i.next();
                String text = levelOneElement.attributeValue("text");
                String icon = levelOneElement.attributeValue("icon");
                CategoryLabel menuButton = new CategoryLabel(this, text);
                List levelTwo = levelOneElement.elements();
                for (Iterator j = levelTwo.iterator(); j.hasNext();) {
                    Element levelTwoElement = (Element) j.next();

                    JMenu levelTwoMenu = new JMenu(levelTwoElement.attributeValue("text"));
                    levelTwoMenu.setOpaque(true);
                    levelTwoMenu.setBackground(Utils.panelBackGroundColor);
                    levelTwoMenu.setForeground(Color.WHITE);
                    levelTwoMenu.getPopupMenu().setBorder(Utils.border);

                    List thirdLevel = levelTwoElement.elements();
                    for (Iterator k = thirdLevel.iterator(); k.hasNext();) {
                        Element levelThreeElement = (Element) k.next();
                        JMenuItem levelThreeMenuItem = new JMenuItem(levelThreeElement.attributeValue("text"));
                        levelThreeMenuItem.setOpaque(true);
                        levelThreeMenuItem.setBackground(Utils.panelBackGroundColor);
                        levelThreeMenuItem.setForeground(Color.WHITE);
                        // Full menu path joined with backslashes, such as A\B\C; it becomes
                        // typeName and is shown in pageTitleLabel.
                        String str = levelOneElement.attributeValue("text") + "\\" + levelTwoElement.attributeValue("text") + "\\" + levelThreeElement.attributeValue("text");
                        levelThreeMenuItem.addActionListener(new UrlActionListener(levelThreeElement, str));
                        levelTwoMenu.add(levelThreeMenuItem);
                    }
                    menuButton.popupMenu.add(levelTwoMenu);
                }
                menuButton.setLocation(menuLeftStart, 10);
                menuPanel.add(menuButton);
                menuLeftStart += menuButton.getWidth() + 10;
            }
        } catch (Exception ex) {
            Logger.getLogger(KeywordRankPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Keeps the leaf element and reads its url attribute only when the item is clicked; a leaf
     * without that attribute yields null, which search ignores.
     */
    class UrlActionListener implements ActionListener {

        Element leafElement;
        String menuString;

        public UrlActionListener(Element leafElement, String menuString) {
            this.leafElement = leafElement;
            this.menuString = menuString;
        }

        public void actionPerformed(ActionEvent arg0) {
            String typeCode = leafElement.attributeValue("url");
            search(typeCode, menuString);
        }
    }

    public boolean loaded = false;

    /**
     * Returns early on a null code and changes nothing. Otherwise it sets the fields and the title
     * on the calling thread, then queues the reload, so the title changes before any data arrives.
     */
    final void search(String typeCode, String typeName) {
        if (typeCode == null) {
            return;
        }
        this.typeCode = typeCode;
        this.typeName = typeName;
        // Set to 2 so that the first load-more click asks for page 3.
        pageNumber = 2; // 第1、2页一起加载
        pageTitleLabel.setText(typeName);
        // The task gets the code passed in here, not the field, so a later search cannot change
        // which category this task fetches.
        loader.execute(new RankListLoader(typeCode));
    }

    /**
     * Runs on the executor thread and fetches pages 1 and 2 into a local list. A fetch that
     * returns zero or less counts as a failure: a warning is shown and the loop goes on to the
     * next page, so one failed page still leaves the other page's rows.
     */
    class RankListLoader implements Runnable {

        String typeCode;

        public RankListLoader(String typeCode) {
            this.typeCode = typeCode;
        }

        public void run() {
            List list = new ArrayList(); // 加载完后在界面线程换进beanList
            // Search, clear and extract are disabled for the whole fetch and re-enabled only after
            // the table has been redrawn.
            clearLabel.setEnabled(false);
            searchLabel.setEnabled(false);
            extractLabel.setEnabled(false);
            int number = 0;
            for (int i = 0; i < 2; i++) {
                // The radio is read when the task runs, not when it is queued, so the mode in
                // force at run time decides which ranking is fetched.
                if (hotRadio.isSelected()) {
                    number = dataService.fetchHotRankingPage(typeCode, i + 1, list);
                    if (number <= 0) {
                        Utils.ShowWarning("加载排行第" + (i + 1) + "页失败！");
                    }
                } else {
                    number = dataService.fetchRisingRankingPage(typeCode, i + 1, list);
                    if (number <= 0) {
                        Utils.ShowWarning("加载上升排行第" + (i + 1) + "页失败！");
                    }
                }
            }
            // Clears backupList together with beanList so that a later Clear cannot bring back a
            // filtered list from the previous category in place of the new results.
            SwingUtilities.invokeLater(() -> {
                beanList.clear();
                backupList = null;
                beanList.addAll(list);
                refreshTable();
                clearLabel.setEnabled(true);
                searchLabel.setEnabled(true);
                extractLabel.setEnabled(true);
            });
        }
    }

    /**
     * Empties the model and adds one six-column row per bean in beanList order. Every caller in
     * this class runs on the event thread.
     */
    final void refreshTable() {
        DefaultTableModel model = (DefaultTableModel) resultTable.getModel();
        // Setting the row count to zero drops all existing rows; without it each refresh would add
        // duplicates.
        model.setRowCount(0);
        for (Iterator i = beanList.iterator(); i.hasNext();) {
            TopPaiHangBangBean bean = (TopPaiHangBangBean) i.next();
            Vector row = new Vector();
            row.add(bean.getRank());
            row.add(bean.getKeyWord());
            row.add(bean.getNum());
            row.add(bean.getRankChange());
            row.add(bean.getRangeChange());
            row.add(bean);//隐藏列，保存原始bean
            model.addRow(row);
        }
    }

// <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        modeGroup = new javax.swing.ButtonGroup();
        menuPanel = new javax.swing.JPanel();
        toolbarPanel = new javax.swing.JPanel();
        keywordField = new javax.swing.JTextField();
        searchLabel = new MyButtonLabel();
        clearLabel = new MyButtonLabel();
        hotRadio = new javax.swing.JRadioButton();
        risingRadio = new javax.swing.JRadioButton();
        extractLabel = new MyButtonLabel();
        selectedScroll = new javax.swing.JScrollPane();
        selectedArea = new MyTextArea("");
        topSeparator = new javax.swing.JSeparator();
        statusLabel = new javax.swing.JLabel();
        bottomSeparator = new javax.swing.JSeparator();
        resultPanel = new javax.swing.JPanel();
        tableScroll = new javax.swing.JScrollPane();
        resultTable = new MyTable();
        pageTitleLabel = new javax.swing.JLabel();
        loadMoreLabel = new javax.swing.JLabel();

        setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

        menuPanel.setOpaque(false);

        javax.swing.GroupLayout menuPanelLayout = new javax.swing.GroupLayout(menuPanel);
        menuPanel.setLayout(menuPanelLayout);
        menuPanelLayout.setHorizontalGroup(
            menuPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        menuPanelLayout.setVerticalGroup(
            menuPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 50, Short.MAX_VALUE)
        );

        toolbarPanel.setBackground(new java.awt.Color(28, 40, 51));

        keywordField.setFont(new java.awt.Font("微软雅黑", 0, 12));
        keywordField.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(118, 127, 138), 1, true));

        searchLabel.setBackground(new java.awt.Color(237, 85, 101));
        searchLabel.setFont(new java.awt.Font("微软雅黑", 1, 14));
        searchLabel.setForeground(new java.awt.Color(255, 255, 255));
        searchLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        searchLabel.setText("搜索");
        searchLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        searchLabel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        searchLabel.setOpaque(true);
        searchLabel.addMouseListener(new SearchHandler());

        clearLabel.setBackground(new java.awt.Color(160, 212, 104));
        clearLabel.setFont(new java.awt.Font("微软雅黑", 1, 14));
        clearLabel.setForeground(new java.awt.Color(255, 255, 255));
        clearLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        clearLabel.setText("清除");
        clearLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        clearLabel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        clearLabel.setOpaque(true);
        clearLabel.addMouseListener(new ClearHandler());

        modeGroup.add(hotRadio);
        hotRadio.setFont(new java.awt.Font("微软雅黑", 0, 14));
        hotRadio.setForeground(new java.awt.Color(255, 255, 255));
        // Hot mode is the default, so the first search fetches the hot ranking.
        hotRadio.setSelected(true);
        hotRadio.setText("搜索热门");
        hotRadio.setOpaque(false);
        // Toggling the group fires itemStateChanged on both radios, one for deselect and one for
        // select; each handler checks its own radio, so only one search runs.
        hotRadio.addItemListener(new HotRadioHandler());

        modeGroup.add(risingRadio);
        risingRadio.setFont(new java.awt.Font("微软雅黑", 0, 14));
        risingRadio.setForeground(new java.awt.Color(255, 255, 255));
        risingRadio.setText("搜索上升");
        risingRadio.setOpaque(false);
        risingRadio.addItemListener(new RisingRadioHandler());

        extractLabel.setBackground(new java.awt.Color(237, 85, 101));
        extractLabel.setFont(new java.awt.Font("微软雅黑", 1, 14));
        extractLabel.setForeground(new java.awt.Color(255, 255, 255));
        extractLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        extractLabel.setText("提取关键词");
        extractLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        extractLabel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        extractLabel.setOpaque(true);
        extractLabel.addMouseListener(new ExtractHandler());

        javax.swing.GroupLayout toolbarPanelLayout = new javax.swing.GroupLayout(toolbarPanel);
        toolbarPanel.setLayout(toolbarPanelLayout);
        toolbarPanelLayout.setHorizontalGroup(
            toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(toolbarPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(hotRadio)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(risingRadio)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(keywordField, javax.swing.GroupLayout.PREFERRED_SIZE, 249, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(searchLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(clearLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(extractLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 96, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        toolbarPanelLayout.setVerticalGroup(
            toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(toolbarPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(toolbarPanelLayout.createSequentialGroup()
                        .addGroup(toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(hotRadio)
                            .addComponent(risingRadio))
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addGroup(toolbarPanelLayout.createSequentialGroup()
                        .addGroup(toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(keywordField)
                            .addGroup(toolbarPanelLayout.createSequentialGroup()
                                .addGroup(toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                        .addComponent(searchLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addComponent(clearLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                                    .addComponent(extractLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addGap(0, 0, Short.MAX_VALUE)))
                        .addContainerGap())))
        );

        selectedScroll.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        selectedScroll.setOpaque(false);

        selectedArea.setBackground(new java.awt.Color(28, 40, 51));
        selectedArea.setColumns(20);
        selectedArea.setFont(new java.awt.Font("微软雅黑", 0, 12));
        selectedArea.setForeground(new java.awt.Color(255, 255, 255));
        selectedArea.setRows(5);
        selectedArea.setCaretColor(new java.awt.Color(255, 255, 255));
        selectedScroll.setViewportView(selectedArea);

        topSeparator.setBackground(new java.awt.Color(105, 117, 128));
        topSeparator.setForeground(new java.awt.Color(105, 117, 128));

        statusLabel.setFont(new java.awt.Font("微软雅黑", 0, 12));
        statusLabel.setForeground(new java.awt.Color(255, 255, 255));
        statusLabel.setText("就绪");

        bottomSeparator.setBackground(new java.awt.Color(105, 117, 128));
        bottomSeparator.setForeground(new java.awt.Color(105, 117, 128));

        resultPanel.setBackground(new java.awt.Color(28, 40, 51));

        tableScroll.setOpaque(false);

        // Header clicks sort the view only; the order in which rows are added still follows
        // beanList, and getColumnClass decides how each column compares.
        resultTable.setAutoCreateRowSorter(true);
        resultTable.setBackground(Utils.panelBackGroundColor);
        // The sixth column holds the bean itself; it is hidden further down by giving it zero
        // width.
        resultTable.setModel(new RankTableModel(
                new Object[][] {

                },
                new String [] {
                    "排名", "关键词", "关注指数", "升降位次", "升降幅度", "bean"
                }
                ));
        resultTable.setFillsViewportHeight(true);
        resultTable.setRowHeight(25);
        // Column reordering is turned off, so view column 1 is always the keyword column that
        // appendSelectedKeywords reads.
        resultTable.getTableHeader().setReorderingAllowed(false);
        tableScroll.setViewportView(resultTable);
        // Guards the width settings, which index columns 0 to 5 directly.
        if (resultTable.getColumnModel().getColumnCount() > 0) {
            resultTable.getColumnModel().getColumn(0).setMinWidth(50);
            resultTable.getColumnModel().getColumn(0).setPreferredWidth(50);
            resultTable.getColumnModel().getColumn(0).setMaxWidth(50);
            resultTable.getColumnModel().getColumn(1).setPreferredWidth(150);
            resultTable.getColumnModel().getColumn(2).setPreferredWidth(100);
            resultTable.getColumnModel().getColumn(3).setPreferredWidth(100);
            resultTable.getColumnModel().getColumn(4).setPreferredWidth(100);
            // Minimum, preferred and maximum widths of zero hide the bean column while keeping it
            // in the model.
            resultTable.getColumnModel().getColumn(5).setMinWidth(0);
            resultTable.getColumnModel().getColumn(5).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(5).setMaxWidth(0);
        }

        pageTitleLabel.setFont(new java.awt.Font("微软雅黑", 0, 14));
        pageTitleLabel.setForeground(new java.awt.Color(255, 255, 255));

        loadMoreLabel.setBackground(new java.awt.Color(255, 255, 255));
        loadMoreLabel.setFont(new java.awt.Font("微软雅黑", 0, 12));
        loadMoreLabel.setForeground(new java.awt.Color(149, 149, 149));
        loadMoreLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        loadMoreLabel.setText("再加载一页");
        loadMoreLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        loadMoreLabel.setOpaque(true);
        loadMoreLabel.addMouseListener(new LoadMoreHandler());

        javax.swing.GroupLayout resultPanelLayout = new javax.swing.GroupLayout(resultPanel);
        resultPanel.setLayout(resultPanelLayout);
        resultPanelLayout.setHorizontalGroup(
            resultPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(tableScroll, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 619, Short.MAX_VALUE)
            .addGroup(resultPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(pageTitleLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 363, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(loadMoreLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 74, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        resultPanelLayout.setVerticalGroup(
            resultPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(resultPanelLayout.createSequentialGroup()
                .addComponent(tableScroll, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(resultPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(loadMoreLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(pageTitleLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(menuPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(bottomSeparator)
            .addComponent(topSeparator)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(toolbarPanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addComponent(resultPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(selectedScroll, javax.swing.GroupLayout.PREFERRED_SIZE, 256, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(statusLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(menuPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bottomSeparator, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(toolbarPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(11, 11, 11)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(selectedScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 331, Short.MAX_VALUE)
                    .addComponent(resultPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(topSeparator, javax.swing.GroupLayout.PREFERRED_SIZE, 2, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(statusLabel))
        );
    }// </editor-fold>//GEN-END:initComponents
    private javax.swing.JPanel menuPanel;
    private javax.swing.JPanel toolbarPanel;
    private javax.swing.JPanel resultPanel;
    private javax.swing.JScrollPane tableScroll;
    private javax.swing.JScrollPane selectedScroll;
    private javax.swing.JSeparator topSeparator;
    private javax.swing.JSeparator bottomSeparator;
    /**
     * Collects the extracted keywords, one per line; the user can also type in it.
     */
    JTextArea selectedArea;
    private javax.swing.JLabel loadMoreLabel;
    private javax.swing.JLabel pageTitleLabel;
    private javax.swing.JLabel clearLabel;
    private javax.swing.ButtonGroup modeGroup;
    JRadioButton hotRadio;
    private javax.swing.JLabel searchLabel;
    JRadioButton risingRadio;
    private javax.swing.JLabel extractLabel;
    JLabel statusLabel;
    JTable resultTable;
    // <editor-fold defaultstate="collapsed" desc="my eventlistener">
    private class SearchHandler extends MouseAdapter {

        /**
         * Fires on mouse release over the label, because a JLabel has no action event.
         */
        public void mouseReleased(MouseEvent e) {
            filterByKeyword();
        }
    }

    private class ClearHandler extends MouseAdapter {

        public void mouseReleased(MouseEvent e) {
            // Stops the label from taking keyboard focus before the full list is restored.
            clearLabel.setFocusable(false);
            restoreFullList();
        }
    }

    private class HotRadioHandler implements ItemListener {

        public void itemStateChanged(ItemEvent e) {
            searchHotIfSelected();
        }
    }

    private class RisingRadioHandler implements ItemListener {

        public void itemStateChanged(ItemEvent e) {
            searchRisingIfSelected();
        }
    }

    private class ExtractHandler extends MouseAdapter {

        public void mouseReleased(MouseEvent e) {
            extractLabel.setFocusable(false);
            appendSelectedKeywords();
        }
    }

    private class LoadMoreHandler extends MouseAdapter {

        public void mouseReleased(MouseEvent e) {
            loadNextPage();
        }
    }

    /**
     * Before any menu choice, typeCode is null and search returns at once, so toggling the radios
     * does nothing.
     */
    private void searchHotIfSelected() {
        if (hotRadio.isSelected()) {
            search(typeCode, typeName);
        }
    }

    private void searchRisingIfSelected() {
        if (risingRadio.isSelected()) {
            search(typeCode, typeName);
        }
    }

    /**
     * Does nothing when no category is set or page 5 has been reached. It increments first so the
     * new task captures the new page. For example, after a search the page is 2, three clicks
     * request 3, 4 and 5, and a fourth click is ignored.
     */
    private void loadNextPage() {
        if (typeCode == null) {
            return;
        }
        if (pageNumber == 5) {
            return;
        }
        pageNumber++;
        loader.execute(new RankTableLoader());
    }

    /**
     * Empty or blank text only shows a message. The first filter copies the full list into
     * backupList; later filters narrow the already filtered beanList, while the backup still holds
     * the list from before the first filter. Matching is a case-sensitive substring test on the
     * keyword.
     */
    private void filterByKeyword() {
        String keyword = keywordField.getText().trim();
        if (keyword.equals("")) {
            Utils.ShowInformation("过滤关键词不能为空！");
        } else {
            if (backupList == null) {
                backupList = new ArrayList();
                backupList.addAll(beanList);
            }
            for (int i = 0; i < beanList.size(); i++) {
                TopPaiHangBangBean tpBean = (TopPaiHangBangBean) beanList.get(i);
                if (!tpBean.getKeyWord().contains(keyword)) {
                    // The i-- makes the loop revisit the same index after the removal shifts the
                    // rest left. For example, removing index 1 from [a, b, c] brings c to index 1,
                    // and the index goes back to 1 on the next pass.
                    beanList.remove(i--);
                }
            }
            refreshTable();
        }
    }

    /**
     * With no filter active there is nothing to restore. Otherwise beanList becomes a new list
     * holding the backup, the backup is dropped, and the table is redrawn.
     */
    private void restoreFullList() {
        if (backupList == null) {
            return;
        }
        beanList = new ArrayList();
        beanList.addAll(backupList);
        backupList = null;
        refreshTable();
    }

    /**
     * Uses view row indices, which match JTable.getValueAt, so sorted rows give the keyword that
     * is shown. With nothing selected nothing is appended; keywords already in the area are
     * appended again.
     */
    private void appendSelectedKeywords() {
        int[] selectRows = resultTable.getSelectedRows();
        for (int row : selectRows) {
            String keyword = resultTable.getValueAt(row, 1).toString();
            selectedArea.append(keyword + "\n");
        }
    }

    /**
     * Appends one page to beanList. It reads the panel's current typeCode when it runs and leaves
     * backupList unchanged.
     */
    class RankTableLoader implements Runnable {

        /**
         * This initializer runs when loadNextPage constructs the task on the event thread, right
         * after pageNumber is incremented.
         */
        int page = pageNumber; // 点击时的页码

        public void run() {
            List list = new ArrayList();
            clearLabel.setEnabled(false);
            searchLabel.setEnabled(false);
            extractLabel.setEnabled(false);
            int number = 0;
            if (hotRadio.isSelected()) {
                number = dataService.fetchHotRankingPage(typeCode, page, list);
                if (number <= 0) {
                    Utils.ShowWarning("加载排行第" + page + "页失败！");
                }
            } else {
                number = dataService.fetchRisingRankingPage(typeCode, page, list);
                if (number <= 0) {
                    Utils.ShowWarning("加载上升排行第" + page + "页失败！");
                }
            }
            // Appends after the existing rows, so the table keeps page order.
            SwingUtilities.invokeLater(() -> {
                beanList.addAll(list);
                refreshTable();
                clearLabel.setEnabled(true);
                searchLabel.setEnabled(true);
                extractLabel.setEnabled(true);
            });
        }
    }

// <editor-fold defaultstate="collapsed" desc="RankTableModel">
    private class RankTableModel extends DefaultTableModel {

        public RankTableModel(Object[][] data, Object[] columnNames) {
            super(data, columnNames);
        }

        /**
         * Any Comparable class found, such as Integer, makes the row sorter compare values in
         * their natural order; other classes are compared as strings. An empty table falls back to
         * the fixed types below.
         */
        public Class getColumnClass(int columnIndex) {
            //若该列有数据则返回首行值的类型
            if (getRowCount() > 0) {
                Object value = getValueAt(0, columnIndex);
                if (value != null) {
                    return value.getClass();
                }
            }
            switch (columnIndex) {
                case 3:
                    return Integer.class;
                case 5:
                    return TopPaiHangBangBean.class;
                default:
                    return Object.class;
            }
        }

        /**
         * All cells are read-only, so double-clicking a row never opens an editor.
         */
        public boolean isCellEditable(int row, int column) {
            return false;
        }
    }
// </editor-fold>

    private class RankCellRenderer extends DefaultTableCellRenderer {

        /**
         * Opaque, so the background colours set per cell are actually painted.
         */
        public RankCellRenderer() {
            setOpaque(true);
        }

        /**
         * Integer cells get an icon chosen by sign. Negative numbers lose their minus sign, so -3
         * shows the falling icon and the text 3. Rows that are not selected colour an Integer by
         * its sign, and all other cells are white text on the panel colour.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            if (value instanceof Integer) {
                if ((int) value > 0) {
                    setIcon(risingIcon);
                    setText(value.toString());
                } else if ((int) value < 0) {
                    setIcon(fallingIcon);
                    //下降时图标已表示方向，只显示绝对值
                    setText(value.toString().replace("-", ""));
                } else {
                    setIcon(flatIcon);
                    setText(String.valueOf(value));
                }
                // Puts a 30 px gap between the icon and the number, with the text on the right.
                setIconTextGap(30);
                setHorizontalTextPosition(SwingConstants.RIGHT);
            } else {
                // One renderer component paints many cells, so the icon left over from the
                // previous Integer cell must be cleared here; null values show as empty text.
                setIcon(null);
                setText((value == null) ? "" : value.toString());
            }
            if (isSelected) {
                setBackground(Utils.selectedColor);
                setForeground(Color.WHITE);
            } else {
                setBackground(Utils.panelBackGroundColor);
                if (value instanceof Integer) {
                    if ((int) value > 0) {
                        setForeground(Utils.risingColor);
                    } else if ((int) value < 0) {
                        setForeground(Utils.fallingColor);
                    } else {
                        setForeground(Color.WHITE);
                    }
                } else {
                    setForeground(Color.WHITE);
                }
            }
            return this;
        }
    }
// </editor-fold>
}

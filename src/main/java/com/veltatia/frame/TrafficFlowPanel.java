/*
 * Swing panel that takes search keywords, one per line, and runs one of four background query
 * threads against the SimbaReportClient session. It shows the results in a sortable 16-column
 * table, which can be copied to the clipboard or exported to an .xls file. Each toolbar click goes
 * to a toggle method. That method needs a logged-in session, stops its own thread if it is
 * running, and otherwise starts a new thread only when canStartQuery finds none of the four thread
 * fields active. The login button loads cookies from a login dialog into the session. The date
 * combo keeps queryDate current, and the constructor computes it once before any query can start.
 */
package com.veltatia.frame;

import com.bygf.io.ExcelOperator;
import com.bygf.swing.dialog.DialogUtils;
import com.veltatia.bean.ZTCLiuLiangJieXiBean;
import com.veltatia.data.SimbaReportClient;
import com.toolbox.common.LoginDialog;
import com.toolbox.common.MyButtonLabel;
import com.toolbox.common.MyTable;
import com.toolbox.common.MyTextArea;
import com.toolbox.common.Utils;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

//互斥查询，保证一次只有一个后台查询

public final class TrafficFlowPanel extends JPanel {

    /**
     * Shared report session taken from getInstance. Every toggle method checks isReady on it
     * first, and login() fills its cookies and sets it ready.
     */
    SimbaReportClient session = SimbaReportClient.getInstance();
    /**
     * Formatted as yyyy-MM-dd by updateQueryDate. It is package-private, so other classes in this
     * package can read it.
     */
    String queryDate;
    /**
     * One field per query kind. A query counts as running while its field is non-null and its
     * stopRequested flag is false. The toggle methods set the flag and null the field to stop it.
     */
    KeywordQueryThread keywordThread;
    CategoryQueryThread categoryThread;
    RatioQueryThread shareThread;
    CategoryRatioQueryThread categoryShareThread;

    private JLabel copyButton;
    private JComboBox dateCombo;
    private JLabel exportButton;
    private JLabel dateLabel;
    private JPanel toolbarPanel;

    private JPanel keywordPanel;
    private JPanel resultPanel;
    private JScrollPane keywordScroll;
    private JScrollPane tableScroll;
    private JSeparator topSeparator;
    private JSeparator middleSeparator;
    JTextArea keywordArea;
    private JLabel keywordLabel;
    private JLabel resultLabel;
    JLabel loginButton;
    JLabel queryButton;
    JLabel categoryButton;
    JLabel categoryShareButton;
    JLabel shareButton;
    JLabel statusLabel;
    JTable resultTable;


    /**
     * Builds every component first, then styles them and wires their listeners, lays out the three
     * sub-panels and the panel itself, and finally installs renderers and computes the first query
     * date.
     */
    public TrafficFlowPanel() {
        toolbarPanel = new JPanel();
        queryButton = new MyButtonLabel();
        dateLabel = new JLabel();
        dateCombo = new JComboBox<>();
        categoryButton = new MyButtonLabel();
        shareButton = new MyButtonLabel();
        categoryShareButton = new MyButtonLabel();
        loginButton = new MyButtonLabel();
        topSeparator = new JSeparator();
        statusLabel = new JLabel();
        middleSeparator = new JSeparator();
        keywordPanel = new JPanel();
        keywordScroll = new JScrollPane();
        // The text area is created with a prompt string and a background color. Its content is
        // read later by toggleKeywordQuery through getText.
        keywordArea = new MyTextArea("请输入搜索关键词，\n一行一个", Color.WHITE);
        keywordLabel = new JLabel();
        resultPanel = new JPanel();
        resultLabel = new JLabel();
        tableScroll = new JScrollPane();
        resultTable = new MyTable();
        copyButton = new MyButtonLabel();
        exportButton = new MyButtonLabel();

        setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

        toolbarPanel.setOpaque(false);

        queryButton.setBackground(new java.awt.Color(237, 85, 101));
        queryButton.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        queryButton.setForeground(new java.awt.Color(255, 255, 255));
        queryButton.setHorizontalAlignment(SwingConstants.CENTER);
        queryButton.setText("开始查询");
        queryButton.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        queryButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        queryButton.setOpaque(true);
        // Uses mouseReleased on a label rather than a button's action event. A press followed by a
        // release over the label triggers the toggle.
        queryButton.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                toggleKeywordQuery();
            }
        });

        dateLabel.setFont(new java.awt.Font("微软雅黑", 0, 14)); // NOI18N
        dateLabel.setForeground(new java.awt.Color(255, 255, 255));
        dateLabel.setText("查询时间");

        dateCombo.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        // Index order matters: updateQueryDate maps 0, 1 and 2 to 1, 2 and 7 days back.
        dateCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "昨天", "前天", "上周同期" }));
        // JComboBox fires an item event for both the deselected and the newly selected item.
        // updateQueryDate recomputes from the current selection, so running it twice gives the
        // same value.
        dateCombo.addItemListener(new java.awt.event.ItemListener() {
            @Override
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                updateQueryDate();
            }
        });
        
        categoryButton.setBackground(new java.awt.Color(252, 110, 81));
        categoryButton.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        categoryButton.setForeground(new java.awt.Color(255, 255, 255));
        categoryButton.setHorizontalAlignment(SwingConstants.CENTER);
        categoryButton.setText("查询相关类目");
        categoryButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        categoryButton.setOpaque(true);
        categoryButton.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                toggleCategoryQuery();
            }
        });
        
        shareButton.setBackground(new java.awt.Color(255, 206, 84));
        shareButton.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        shareButton.setForeground(new java.awt.Color(255, 255, 255));
        shareButton.setHorizontalAlignment(SwingConstants.CENTER);
        shareButton.setText("查询展现占比");
        shareButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        shareButton.setOpaque(true);
        shareButton.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                toggleShareQuery();
            }
        });
        
        categoryShareButton.setBackground(new java.awt.Color(160, 212, 104));
        categoryShareButton.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        categoryShareButton.setForeground(new java.awt.Color(255, 255, 255));
        categoryShareButton.setHorizontalAlignment(SwingConstants.CENTER);
        categoryShareButton.setText("查询相关类目+展现占比");
        categoryShareButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        categoryShareButton.setOpaque(true);
        categoryShareButton.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                toggleCategoryShareQuery();
            }
        });
        
        loginButton.setBackground(new java.awt.Color(72, 207, 173));
        loginButton.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        loginButton.setForeground(new java.awt.Color(255, 255, 255));
        loginButton.setHorizontalAlignment(SwingConstants.CENTER);
        loginButton.setText("登录直通车");
        loginButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        loginButton.setOpaque(true);
        loginButton.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                login();
            }
        });
        
        // One horizontal row: date label, combo, then the five action buttons at fixed widths of
        // 65, 88, 82, 137 and 76. A trailing gap that can grow to Short.MAX_VALUE keeps them
        // left-aligned.
        javax.swing.GroupLayout toolbarPanelLayout = new javax.swing.GroupLayout(toolbarPanel);
        toolbarPanel.setLayout(toolbarPanelLayout);
        toolbarPanelLayout.setHorizontalGroup(toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(toolbarPanelLayout.createSequentialGroup().addContainerGap().addComponent(dateLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addComponent(dateCombo, javax.swing.GroupLayout.PREFERRED_SIZE,
                                javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addComponent(queryButton, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addComponent(categoryButton, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addComponent(shareButton, javax.swing.GroupLayout.PREFERRED_SIZE, 82, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addComponent(categoryShareButton, javax.swing.GroupLayout.PREFERRED_SIZE, 137, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addComponent(loginButton, javax.swing.GroupLayout.PREFERRED_SIZE, 76, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // Vertically, each button may stretch to the row height. The date label is pushed down 4
        // pixels, and the combo prefers 29 pixels.
        toolbarPanelLayout.setVerticalGroup(toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(toolbarPanelLayout.createSequentialGroup().addContainerGap().addGroup(toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addGroup(toolbarPanelLayout.createSequentialGroup().addGap(4, 4, 4).addComponent(dateLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addComponent(shareButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(categoryButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(categoryShareButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(loginButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(queryButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(dateCombo, javax.swing.GroupLayout.DEFAULT_SIZE, 29, Short.MAX_VALUE))
                        .addContainerGap()));

        topSeparator.setBackground(new java.awt.Color(105, 117, 128));
        topSeparator.setForeground(new java.awt.Color(105, 117, 128));

        statusLabel.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        statusLabel.setForeground(new java.awt.Color(255, 255, 255));
        statusLabel.setText("就绪");

        middleSeparator.setBackground(new java.awt.Color(105, 117, 128));
        middleSeparator.setForeground(new java.awt.Color(105, 117, 128));

        keywordPanel.setBackground(new java.awt.Color(67, 74, 84));

        keywordScroll.setBackground(new java.awt.Color(28, 40, 51));
        keywordScroll.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

        keywordArea.setBackground(new java.awt.Color(28, 40, 51));
        keywordArea.setColumns(20);
        keywordArea.setFont(new java.awt.Font("宋体", 0, 13)); // NOI18N
        keywordArea.setForeground(new java.awt.Color(255, 255, 255));
        keywordArea.setRows(5);
        keywordArea.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        keywordArea.setCaretColor(new java.awt.Color(255, 255, 255));
        keywordArea.setDisabledTextColor(new java.awt.Color(255, 255, 255));
        keywordScroll.setViewportView(keywordArea);

        keywordLabel.setFont(new java.awt.Font("微软雅黑", 0, 16)); // NOI18N
        keywordLabel.setForeground(new java.awt.Color(255, 255, 255));
        keywordLabel.setHorizontalAlignment(SwingConstants.LEFT);
        keywordLabel.setText("关键词");

        // The keyword label sits above the scroll area. The scroll area fills the panel width,
        // with a preferred width of 182 and a preferred height of 235 that can grow.
        javax.swing.GroupLayout keywordPanelLayout = new javax.swing.GroupLayout(keywordPanel);
        keywordPanel.setLayout(keywordPanelLayout);
        keywordPanelLayout.setHorizontalGroup(keywordPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(keywordScroll, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 182, Short.MAX_VALUE)
                .addGroup(keywordPanelLayout.createSequentialGroup().addContainerGap().addComponent(keywordLabel)
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        keywordPanelLayout.setVerticalGroup(keywordPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, keywordPanelLayout.createSequentialGroup().addContainerGap().addComponent(keywordLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(keywordScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 235, Short.MAX_VALUE)));

        resultPanel.setBackground(new java.awt.Color(28, 40, 51));

        resultLabel.setFont(new java.awt.Font("微软雅黑", 0, 16)); // NOI18N
        resultLabel.setForeground(new java.awt.Color(255, 255, 255));
        resultLabel.setHorizontalAlignment(SwingConstants.LEFT);
        resultLabel.setText("查询结果");

        tableScroll.setOpaque(false);

        // The row sorter makes the view order differ from the model order. copySelectedKeywords
        // and exportTable read through JTable.getValueAt, so they follow the order the user sees.
        resultTable.setAutoCreateRowSorter(true);
        resultTable.setBackground(Utils.panelBackGroundColor);
        // Sixteen headers: ID, keyword, six metrics from the bean, then eight columns that
        // fillTable leaves as empty strings.
        resultTable.setModel(new ResultTableModel(this, new Object[][] {}, new String[] { "ID", "关键词", "展现指数", "点击指数", "点击率", "点击转换率", "市场均价", "竞争度", "淘宝站内", "淘宝站外", "计算机设备", "移动设备", "第一类目", "第二类目", "第三类目", "第四类目" }));
        // With auto-resize off, columns keep the preferred widths below, and the scroll pane
        // scrolls sideways when the total exceeds the view.
        resultTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        resultTable.setFillsViewportHeight(true);
        resultTable.setRowHeight(25);
        // Column reordering is disabled so that view column 1 stays the keyword column that
        // copySelectedKeywords reads.
        resultTable.getTableHeader().setReorderingAllowed(false);
        tableScroll.setViewportView(resultTable);
        // Widths are set by index 1 to 15; column 0 (ID) keeps the default width. The guard skips
        // this block when the model has no columns.
        if (resultTable.getColumnModel().getColumnCount() > 0) {
            resultTable.getColumnModel().getColumn(1).setPreferredWidth(100);
            resultTable.getColumnModel().getColumn(2).setPreferredWidth(80);
            resultTable.getColumnModel().getColumn(3).setPreferredWidth(80);
            resultTable.getColumnModel().getColumn(4).setPreferredWidth(80);
            resultTable.getColumnModel().getColumn(5).setPreferredWidth(80);
            resultTable.getColumnModel().getColumn(6).setPreferredWidth(80);
            resultTable.getColumnModel().getColumn(7).setPreferredWidth(80);
            resultTable.getColumnModel().getColumn(8).setPreferredWidth(80);
            resultTable.getColumnModel().getColumn(9).setPreferredWidth(80);
            resultTable.getColumnModel().getColumn(10).setPreferredWidth(80);
            resultTable.getColumnModel().getColumn(11).setPreferredWidth(80);
            resultTable.getColumnModel().getColumn(12).setPreferredWidth(100);
            resultTable.getColumnModel().getColumn(13).setPreferredWidth(100);
            resultTable.getColumnModel().getColumn(14).setPreferredWidth(100);
            resultTable.getColumnModel().getColumn(15).setPreferredWidth(100);
        }

        copyButton.setBackground(new java.awt.Color(237, 85, 101));
        copyButton.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        copyButton.setForeground(new java.awt.Color(255, 255, 255));
        copyButton.setHorizontalAlignment(SwingConstants.CENTER);
        copyButton.setText("复制关键词到剪贴板");
        copyButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        copyButton.setOpaque(true);
        copyButton.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                copySelectedKeywords();
            }
        });

        exportButton.setBackground(new java.awt.Color(160, 212, 104));
        exportButton.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        exportButton.setForeground(new java.awt.Color(255, 255, 255));
        exportButton.setHorizontalAlignment(SwingConstants.CENTER);
        exportButton.setText("导出数据");
        exportButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        exportButton.setOpaque(true);
        exportButton.addMouseListener(new java.awt.event.MouseAdapter() {
            @Override
            public void mouseReleased(java.awt.event.MouseEvent evt) {
                exportToExcel();
            }
        });

        // Top row: the result label on the left, with a gap that can grow pushing the copy (120)
        // and export (58) buttons to the right. The table scroll pane fills the full width below.
        javax.swing.GroupLayout resultPanelLayout = new javax.swing.GroupLayout(resultPanel);
        resultPanel.setLayout(resultPanelLayout);
        resultPanelLayout.setHorizontalGroup(
                resultPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(resultPanelLayout.createSequentialGroup().addContainerGap().addComponent(resultLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(copyButton, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(exportButton, javax.swing.GroupLayout.PREFERRED_SIZE, 58, javax.swing.GroupLayout.PREFERRED_SIZE).addContainerGap())
                        .addComponent(tableScroll, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 708, Short.MAX_VALUE));
        resultPanelLayout.setVerticalGroup(
                resultPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(resultPanelLayout.createSequentialGroup().addContainerGap()
                        .addGroup(resultPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(resultLabel)
                                .addComponent(copyButton, javax.swing.GroupLayout.DEFAULT_SIZE, 25, Short.MAX_VALUE).addComponent(exportButton, javax.swing.GroupLayout.DEFAULT_SIZE, 25, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(tableScroll, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)));

        // Top to bottom: toolbar, middleSeparator, the keyword panel beside the result panel,
        // topSeparator, then the status label. The keyword panel keeps its preferred width while
        // the result panel takes the rest.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(toolbarPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(topSeparator).addGroup(layout.createSequentialGroup().addContainerGap().addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(keywordPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(resultPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addComponent(statusLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addContainerGap())
                        .addComponent(middleSeparator));
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(toolbarPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(middleSeparator, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(keywordPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(resultPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addComponent(topSeparator, javax.swing.GroupLayout.PREFERRED_SIZE, 2, javax.swing.GroupLayout.PREFERRED_SIZE).addGap(3, 3, 3).addComponent(statusLabel).addGap(4, 4, 4)));

        setBackground(Utils.panelBackGroundColor);
        // Both calls need resultTable and dateCombo fully set up. Calling updateQueryDate here
        // means queryDate is set before the first query.
        setColumnRenderers();
        updateQueryDate();
    }
    
    
    /**
     * Installs a separate TrafficFlowCellRenderer for each column, each given this panel. The
     * column count comes from the model set in the constructor, 16 columns.
     */
    private void setColumnRenderers(){
        for (int i = 0; i < resultTable.getColumnCount(); i++) {
            resultTable.getColumnModel().getColumn(i).setCellRenderer(new TrafficFlowCellRenderer(this));
        }
    }
    
    /**
     * Replaces every model row with one row per bean, in list order, numbering the ID column from
     * 1. For example, two beans give rows with IDs 1 and 2. An empty list simply clears the table.
     */
    void fillTable(List<ZTCLiuLiangJieXiBean> result) {
        DefaultTableModel model = (DefaultTableModel) resultTable.getModel();
        model.setRowCount(0);
        int i = 1;
        for (ZTCLiuLiangJieXiBean bean : result) {
            Vector row = new Vector();
            row.add(i++);
            row.add(bean.getWord());
            row.add(bean.getImpression());
            row.add(bean.getClick());
            row.add(bean.getCtr());
            row.add(bean.getCvr());
            row.add(bean.getAvgPrice());
            row.add(bean.getCompetition());
            // Eight empty strings pad the row to the 16 header columns, so columns 8 to 15 start
            // blank.
            row.add("");
            row.add("");
            row.add("");
            row.add("");
            row.add("");
            row.add("");
            row.add("");
            row.add("");
            model.addRow(row);
        }
    }
    
    /**
     * Returns true only if none of the four query threads is running. Otherwise it shows a message
     * naming the first running query it finds, checked in the order keyword, category, share,
     * category+share, and returns false.
     */
    final boolean canStartQuery() {
        if (keywordThread != null && !keywordThread.stopRequested) {
            Utils.ShowInformation("正在查询，请停止查询后再进行新的查询！");
            return false;
        }
        if (categoryThread != null && !categoryThread.stopRequested) {
            Utils.ShowInformation("正在查询相关类目，请停止查询后再进行新的查询！");
            return false;
        } 
        if (shareThread != null && !shareThread.stopRequested) {
            Utils.ShowInformation("正在查询展现占比，请停止查询后再进行新的查询！");
            return false;
        }
        if (categoryShareThread != null && !categoryShareThread.stopRequested) {
            Utils.ShowInformation("正在查询展现占比和相关类目，请停止查询后再进行新的查询！");
            return false;
        }
        return true;
    }

    // a click while the query is running asks it to stop
    private void toggleKeywordQuery() {
        // Without a logged-in session no query can run, and the click only shows a prompt.
        if(!session.isReady()) {
            Utils.ShowInformation("请先登录直通车！");
            return;
        }
        // A click while this query's thread runs sets stopRequested and drops the reference. From
        // then on canStartQuery treats the query as finished, and the thread itself must check the
        // flag to end.
        if(keywordThread != null && !keywordThread.stopRequested) {
            keywordThread.stopRequested = true;
            keywordThread = null;
            return;
        }
        // A new query starts only when the button still shows its idle label "开始查询". Any other
        // label text makes the click do nothing.
        if(queryButton.getText().equals("开始查询")) {
            if(!canStartQuery())
                return;
            // Trimming removes only blank space at the two ends. Lines are split on "\n", so
            // "a\nb" yields the two keywords "a" and "b"; inner lines are passed on as typed.
            String text = keywordArea.getText().trim();
            if(text.equals("")){
                Utils.ShowInformation("请输入关键词！");
                return;
            }
            String[] keywords = text.split("\n");
            // The thread receives this panel and the keyword array, and runs off the event thread.
            keywordThread = new KeywordQueryThread(this, keywords);
            keywordThread.start();
        }
        
        
    }

    /**
     * Joins the keyword cell of each selected view row, each followed by a newline. Selecting rows
     * showing "a" and "b" copies "a\nb\n". With no selection it returns without touching the
     * clipboard or showing a message.
     */
    private void copySelectedKeywords() {
        int[] rows = resultTable.getSelectedRows();
        if(rows.length == 0)
            return;
        String result = "";
        for (int row : rows) {
            String value = resultTable.getValueAt(row, 1).toString();
            result += value + "\n";
        }
        Clipboard systemClipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        StringSelection selection = new StringSelection(result);
        // The selection object is passed both as the contents and as the clipboard owner.
        systemClipboard.setContents(selection, selection);
        Utils.ShowInformation("成功复制选择关键词到剪贴板！");
    }
    
    private void exportToExcel() {
        exportTable(this, resultTable, "直通车流量解析相关词");
    }

    // 导出表格到Excel文件（关键词地域透视也用它）
    static void exportTable(JPanel owner, JTable resultTable, String sheetName) {
        // Static, so other panels can pass their own table and sheet name. An empty table returns
        // before any dialog opens.
        if(resultTable.getRowCount() == 0)
            return;
        JFileChooser fc = new JFileChooser();
        // Removing the accept-all filter leaves only the Excel filter in the chooser. A typed name
        // with any extension is still accepted.
        fc.removeChoosableFileFilter(fc.getAcceptAllFileFilter());
        fc.setFileFilter(new FileNameExtensionFilter("Excel文件", "xls", "xlsx"));
        if (fc.showSaveDialog(owner) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        // The output is always named .xls. A trailing .xlsx is rewritten, so "report.xlsx" becomes
        // "report.xls". A name without .xls gets it appended, so "report" becomes "report.xls". A
        // name already ending in .xls is kept.
        String fileName = fc.getSelectedFile().getPath().replaceFirst("\\.xlsx$", ".xls"); // 导出的是xls文件
        if (!fileName.endsWith(".xls")) {
            fileName += ".xls";
        }
        // The first inner list holds the column headers, followed by one list per table row in
        // view order. Each row has one value per column.
        List<List<Object>> rows = new ArrayList<>();
        List<Object> columns = new ArrayList<>();
        for (int i = 0; i < resultTable.getColumnCount(); i++) {
            columns.add(resultTable.getColumnName(i));
        }
        rows.add(columns);
        for (int i = 0; i < resultTable.getRowCount(); i++) {
            columns = new ArrayList<>();
            for (int j = 0; j < resultTable.getColumnCount(); j++) {
                columns.add(resultTable.getValueAt(i, j));
            }
            rows.add(columns);
        }
        // The map goes from sheet name to rows, and the title list holds the same sheet name.
        // exportOut takes both, and the string it returns is shown to the user as is.
        HashMap data = new HashMap<>();
        data.put(sheetName, rows);
        ArrayList title = new ArrayList<>();
        title.add(sheetName);
        ExcelOperator operator = new ExcelOperator(fileName);
        Utils.ShowInformation(operator.exportOut(data, title));

    }

    /**
     * Same toggle pattern as toggleKeywordQuery. This query also needs at least one row already in
     * the table. With an empty table the click returns without any message.
     */
    private void toggleCategoryQuery() {
        if(!session.isReady()) {
            Utils.ShowInformation("请先登录直通车！");
            return;
        }
        if(categoryThread != null && !categoryThread.stopRequested) {
            categoryThread.stopRequested = true;
            categoryThread = null;
            return;
        }
        if(categoryButton.getText().equals("查询相关类目")) {
            if(!canStartQuery())
                return;
            if(resultTable.getRowCount() == 0)
                return;
            categoryThread = new CategoryQueryThread(this);
            categoryThread.start();
        }
    }
    
    /**
     * Same toggle pattern for the share query, with the same session, busy and non-empty-table
     * checks before the thread starts.
     */
    private void toggleShareQuery() {
        if(!session.isReady()) {
            Utils.ShowInformation("请先登录直通车！");
            return;
        }
        if(shareThread != null && !shareThread.stopRequested) {
            shareThread.stopRequested = true;
            shareThread = null;
            return;
        }
        if(shareButton.getText().equals("查询展现占比")) {
            if(!canStartQuery())
                return;
            if(resultTable.getRowCount() == 0)
                return;
            shareThread = new RatioQueryThread(this);
            shareThread.start();
        }
    }
    
    /**
     * Same toggle pattern for the combined category and share query. Its idle label must match the
     * text set in the constructor exactly, or the thread never starts.
     */
    private void toggleCategoryShareQuery() {
        if(!session.isReady()) {
            Utils.ShowInformation("请先登录直通车！");
            return;
        }
        if(categoryShareThread != null && !categoryShareThread.stopRequested) {
            categoryShareThread.stopRequested = true;
            categoryShareThread = null;
            return;
        }
        if(categoryShareButton.getText().equals("查询相关类目+展现占比")) {
            if(!canStartQuery())
                return;
            if(resultTable.getRowCount() == 0)
                return;
            categoryShareThread = new CategoryRatioQueryThread(this);
            categoryShareThread.start();
        }
    }

    /**
     * Once the session is ready, the label is switched to the logged-in text. The label check that
     * follows then makes every later click return at once, so the dialog opens only while the
     * button still reads "登录直通车".
     */
    private void login() {
        if(session.isReady())
            loginButton.setText("已登录直通车");
        if(!loginButton.getText().equals("登录直通车"))
            return;
        // The dialog is created with a null parent, true as its second argument, and Utils.ztcURL.
        // Its size is set before centering.
        LoginDialog dlg = LoginDialog.getInstance(null, true, Utils.ztcURL);
        dlg.setSize(1200, 600);
        DialogUtils.CenterDialog(dlg);

        // The cookie field is read right after CenterDialog returns. A null cookie leaves the
        // session and the button label unchanged.
        String cookie = dlg.cookie;
        if(cookie != null) {
            // Every pair from the split cookie string is copied into the session's conversation
            // before loadLoginToken runs, so the token load uses these cookies.
            Map<String, String> map = Utils.splitCookie(cookie);
            for (String key : map.keySet())
                session.getConversation().putCookie(key, map.get(key));
            // Only a successful token load marks the session ready and relabels the button. On
            // failure the label stays "登录直通车", so the next click opens the dialog again.
            if(session.loadLoginToken()) {
                session.setReady(true);
                loginButton.setText("已登录直通车");
            }
        }
    }
    
    /**
     * Subtracts whole days in milliseconds from the current time: one day is 1000L*3600*24 =
     * 86,400,000 ms, and seven days are 604,800,000 ms. The result is formatted as yyyy-MM-dd in
     * the default time zone.
     */
    final void updateQueryDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Yesterday is the default. An index outside 0 to 2, such as -1 when nothing is selected,
        // falls to the default branch and keeps this value.
        Date date = new Date(new Date().getTime() - 1000L * 3600 * 24);
        switch (dateCombo.getSelectedIndex()) {
            case 0:
                date = new Date(new Date().getTime() - 1000L * 3600 * 24);
                break;
            case 1:
                date = new Date(new Date().getTime() - 1000L * 3600 * 24 * 2);
                break;
            case 2:
                // Index 2 goes back seven days, the same weekday one week earlier.
                date = new Date(new Date().getTime() - 1000L * 3600 * 24 * 7);
                break;
            default:
                break;
        }
        queryDate = sdf.format(date);
    }

}

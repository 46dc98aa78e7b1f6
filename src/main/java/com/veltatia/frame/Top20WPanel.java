/*
 * Builds a Swing panel for browsing keyword lists by category and narrowing them with filters. A
 * radio group picks one of five database tables, and loadCategories fills a tree with that table's
 * level-1 categories. Selecting a node adds the next level of children when needed (up to level 3)
 * and loads that node's keywords into words, which showWords renders as numbered table rows. The
 * length filter, rule filter and library-file filter each rewrite words and redisplay it. The
 * length and rule filters first move the old list into backupWords, so restorePreviousWords can
 * undo exactly one step.
 */
package com.veltatia.frame;

import com.bygf.swing.dialog.DialogUtils;
import com.bygf.util.Validate;
import com.veltatia.data.Top20WDao;
import com.veltatia.global.WordLibraryDialog;
import com.veltatia.global.WordLibraryViewDialog;
import com.toolbox.common.MyButtonLabel;
import com.toolbox.common.MyTable;
import com.toolbox.common.MyTextArea;
import com.toolbox.common.Utils;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.Cursor;
import java.awt.Font;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public final class Top20WPanel extends JPanel {

    /**
     * Singleton DAO from getInstance(); every category and keyword query on this panel goes
     * through it, each time naming the table chosen by selectedTableName().
     */
    Top20WDao database = Top20WDao.getInstance();
    /**
     * Current keyword list behind the table. It is replaced by category selection, the length and
     * rule filters and undo, and edited in place by the library-file filter. It starts empty, so a
     * filter run before any selection just yields zero rows.
     */
    List<String> words = new ArrayList<>();
    /**
     * The list words had before the last length or rule filter; null means there is nothing to
     * undo. Only one level is kept, because each new filter overwrites it.
     */
    List<String> backupWords = null;//备份原始数据
    
    /**
     * Order matters: initComponents must create the table, radios and tree before renderers are
     * put on the table's columns and before loadCategories reads the selected radio and replaces
     * the tree model.
     */
    public Top20WPanel() {
        initComponents();
        this.setBackground(Utils.panelBackGroundColor);
        applyColumnRenderers();
        loadCategories();
    }

    /**
     * 获取树形目录
     */
    final void loadCategories() {
        String dbTable = selectedTableName();
        List<String> categories = new ArrayList<>();
        categories.addAll(database.queryCategories(dbTable));
        // The root is hidden by initComponents, so the level-1 nodes built here appear as the top
        // of the tree.
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
        for (String category : categories) {
            // Blank category values are skipped, so only named categories become nodes.
            if (!category.equals("")) {
                // Level code 1 marks these as top-level; onCategorySelected turns the code into
                // the column name category1 and expands toward category2.
                root.add(new DefaultMutableTreeNode(new LabeledItem(this, 1, category)));
            }
        }
        // A new model replaces the old tree outright, dropping children added by earlier
        // selections, so switching tables starts again from a level-1 tree.
        DefaultTreeModel model = new DefaultTreeModel(root);
        categoryTree.setModel(model);
        // The renderer, built with this panel, is set again on every reload.
        categoryTree.setCellRenderer(new TreeNodeRenderer(this));
    }

    /**
     * 为表格的每一列设置单元格渲染器
     */
    private void applyColumnRenderers() {
        // Runs after initComponents, when the model already has its two columns; each column gets
        // its own PlainTableCellRenderer built with this panel.
        for (int i = 0; i < table.getColumnCount(); i++) {
            table.getColumnModel().getColumn(i).setCellRenderer(new PlainTableCellRenderer(this));
        }
    }

    /**
     * 获取当前选择的类型
     *
     * @return 表名的字符串
     */
    final String selectedTableName() {
        // Falls back to the PC table when no radio is selected; pcRadio starts selected inside
        // modeGroup, so one branch below normally matches.
        String dbTable = "PCtop20W";
        // Only one button of modeGroup can be selected, so at most one branch is taken and the
        // checks' order does not change the result.
        if (pcRadio.isSelected()) {
            dbTable = "PCtop20W";
        } else if (wirelessRadio.isSelected()) {
            dbTable = "WXtop20W";
        } else if (hotRadio.isSelected()) {
            dbTable = "IndexHot";
        } else if (potentialRadio.isSelected()) {
            dbTable = "PotentialWords";
        } else if (o2oRadio.isSelected()) {
            dbTable = "O2OWX";
        }
        return dbTable;
    }

    /**
     * 显示关键字
     *
     * @param list 关键字列表
     */
    private void showWords(List<String> list) {
        // The cast relies on the IntStringTableModel installed in initComponents being a
        // DefaultTableModel.
        DefaultTableModel model = (DefaultTableModel) table.getModel();
        // Rows are cleared first so the table mirrors list exactly; an empty list leaves an empty
        // table and a count of 0.
        model.setRowCount(0);
        for (int i = 0; i < list.size(); i++) {
            Vector data = new Vector();
            // The first column is a 1-based position, e.g. a list of three words gives rows 1, 2
            // and 3; it is not a stored id.
            data.add(i + 1);
            data.add(list.get(i));
            model.addRow(data);
        }
        // The count shown is the list size, so it matches the rows just added.
        countLabel.setText(new StringBuilder("查询到").append(list.size()).append("个关键词").toString());
    }

    /**
     * 初始化界面组件及布局
     */
	@SuppressWarnings("unchecked")
    private void initComponents() {

        // modeGroup holds the five table radios and buttonGroup2 the keep/remove pair, so each
        // group allows one choice at a time.
        modeGroup = new ButtonGroup();
        buttonGroup2 = new ButtonGroup();
        modePanel = new JPanel();
        pcRadio = new JRadioButton();
        wirelessRadio = new JRadioButton();
        hotRadio = new JRadioButton();
        potentialRadio = new JRadioButton();
        o2oRadio = new JRadioButton();
        treeScroll = new JScrollPane();
        categoryTree = new JTree();
        keywordPanel = new JPanel();
        keywordTitle = new JLabel();
        countLabel = new JLabel();
        tableScroll = new JScrollPane();
        table = new MyTable();
        clearLabel = new JLabel();
        separator = new JSeparator();
        statusLabel = new JLabel();
        filterPanel = new JPanel();
        filterTitle = new JLabel();
        actionPanel = new JPanel();
        ruleScroll = new JScrollPane();
        // The MyTextArea gets a multi-line tip text; filterByRules treats text equal to
        // getEmptyTip() as empty, so running the rule filter while only the tip shows is refused.
        ruleArea = new MyTextArea("过滤规则：\n1、请输入要过滤的关键词，一行一个\n2、选择处理方式\n3、点击执行进行处理",Color.WHITE);
        rangePanel = new JPanel();
        keepLabel = new JLabel();
        minLengthField = new JTextField();
        toLabel = new JLabel();
        maxLengthField = new JTextField();
        lengthLabel = new JLabel();
        executeRangeButton = new MyButtonLabel();
        keepRadio = new JRadioButton();
        removeRadio = new JRadioButton();
        resultScroll = new JScrollPane();
        logArea = new JTextArea();
        executeRuleButton = new MyButtonLabel();
        saveButton = new MyButtonLabel();
        viewLibraryButton = new MyButtonLabel();
        filterLibraryButton = new MyButtonLabel();
        undoLabel = new JLabel();

        setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

        modePanel.setBackground(new Color(28, 40, 51));

        modeGroup.add(pcRadio);
        pcRadio.setFont(new Font("微软雅黑", Font.PLAIN, 12)); // NOI18N
        pcRadio.setForeground(new Color(255, 255, 255));
        // pcRadio starts selected so the first loadCategories call from the constructor reads the
        // PC table.
        pcRadio.setSelected(true);
        pcRadio.setText("PC词表");
        pcRadio.setOpaque(false);
        // Each table radio gets its own item listener built with this panel; item events arrive
        // for both select and deselect, which the reloadIf* methods sort out.
        pcRadio.addItemListener(new PcRadioListener(this));
        
        modeGroup.add(wirelessRadio);
        wirelessRadio.setFont(new Font("微软雅黑", Font.PLAIN, 12)); // NOI18N
        wirelessRadio.setForeground(new Color(255, 255, 255));
        wirelessRadio.setText("无线词表");
        wirelessRadio.setOpaque(false);
        wirelessRadio.addItemListener(new WirelessRadioListener(this));
        
        modeGroup.add(hotRadio);
        hotRadio.setFont(new Font("微软雅黑", Font.PLAIN, 12)); // NOI18N
        hotRadio.setForeground(new Color(255, 255, 255));
        hotRadio.setText("首页热搜词表");
        hotRadio.setOpaque(false);
        hotRadio.addItemListener(new HotWordRadioListener(this));
        
        modeGroup.add(potentialRadio);
        potentialRadio.setFont(new Font("微软雅黑", Font.PLAIN, 12)); // NOI18N
        potentialRadio.setForeground(new Color(255, 255, 255));
        potentialRadio.setText("潜力词表");
        potentialRadio.setOpaque(false);
        potentialRadio.addItemListener(new PotentialRadioListener(this));
        
        modeGroup.add(o2oRadio);
        o2oRadio.setFont(new Font("微软雅黑", Font.PLAIN, 12)); // NOI18N
        o2oRadio.setForeground(new Color(255, 255, 255));
        o2oRadio.setText("O2O无线词表");
        o2oRadio.setOpaque(false);
        o2oRadio.addItemListener(new O2ORadioListener(this));
        
        GroupLayout modePanelLayout = new GroupLayout(modePanel);
        modePanel.setLayout(modePanelLayout);
        // The five radios are stacked in one left-aligned column with UNRELATED gaps between them.
        modePanelLayout.setHorizontalGroup(
            modePanelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(modePanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(modePanelLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(pcRadio)
                        .addComponent(wirelessRadio)
                        .addComponent(hotRadio)
                        .addComponent(potentialRadio)
                        .addComponent(o2oRadio))
                    .addContainerGap(64, Short.MAX_VALUE))
        );
        modePanelLayout.setVerticalGroup(
            modePanelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(modePanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(pcRadio)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(wirelessRadio)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(hotRadio)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(potentialRadio)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(o2oRadio)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        treeScroll.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        treeScroll.setOpaque(false);

        categoryTree.setBackground(new Color(28, 40, 51));
        // The synthetic root from loadCategories is hidden, and root handles still give the
        // level-1 nodes expand icons.
        categoryTree.setRootVisible(false);
        categoryTree.setShowsRootHandles(true);
        // Tree selection goes to a forwarder built with this panel; onCategorySelected takes the
        // resulting TreeSelectionEvent to expand and load the chosen node.
        categoryTree.addTreeSelectionListener(new TreeSelectionForwarder(this));
        treeScroll.setViewportView(categoryTree);

        keywordPanel.setBackground(new Color(28, 40, 51));

        keywordTitle.setFont(new Font("微软雅黑", Font.PLAIN, 18)); // NOI18N
        keywordTitle.setForeground(new Color(255, 255, 255));
        keywordTitle.setHorizontalAlignment(SwingConstants.CENTER);
        keywordTitle.setText("关键词");

        countLabel.setFont(new Font("微软雅黑", Font.PLAIN, 12)); // NOI18N
        countLabel.setForeground(new Color(255, 255, 255));
        countLabel.setText("查询到0个关键词");

        tableScroll.setOpaque(false);

        // The auto row sorter lets header clicks reorder the view only; showWords rebuilds the
        // model rows, so the numbers follow list order rather than the sorted view.
        table.setAutoCreateRowSorter(true);
        table.setBackground(Utils.panelBackGroundColor);
        // Starts with no rows and the two columns number and keyword; showWords and clearTable
        // cast this model to DefaultTableModel.
        table.setModel(new IntStringTableModel(this,
            new Object [][] {

            },
            new String [] {
                "编号", "关键词"
            }
        ));
        table.setFillsViewportHeight(true);
        table.setRowHeight(25);
        table.getTableHeader().setReorderingAllowed(false);
        tableScroll.setViewportView(table);
        // Guards against a model without columns; here there are two, and equal min, preferred and
        // max widths pin the number column to 50 pixels.
        if (table.getColumnModel().getColumnCount() > 0) {
            table.getColumnModel().getColumn(0).setMinWidth(50);
            table.getColumnModel().getColumn(0).setPreferredWidth(50);
            table.getColumnModel().getColumn(0).setMaxWidth(50);
        }

        clearLabel.setBackground(new Color(255, 255, 255));
        clearLabel.setFont(new Font("微软雅黑", Font.PLAIN, 12)); // NOI18N
        clearLabel.setForeground(new Color(149, 149, 149));
        clearLabel.setHorizontalAlignment(SwingConstants.CENTER);
        clearLabel.setText("清空");
        clearLabel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        clearLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        clearLabel.setOpaque(true);
        // clearTable, highlightClearLabel and resetClearLabelColor are package-private, so this
        // listener can call them from the same package.
        clearLabel.addMouseListener(new Top20WClearListener(this));

        GroupLayout keywordPanelLayout = new GroupLayout(keywordPanel);
        keywordPanel.setLayout(keywordPanelLayout);
        // The table scroll stretches with a minimum size of 0, and the count and clear labels sit
        // in one row beneath it.
        keywordPanelLayout.setHorizontalGroup(
            keywordPanelLayout.createParallelGroup(Alignment.LEADING)
                .addComponent(tableScroll, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addGroup(keywordPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(keywordPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(keywordPanelLayout.createSequentialGroup()
                            .addComponent(countLabel, GroupLayout.PREFERRED_SIZE, 215, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED, 33, Short.MAX_VALUE)
                            .addComponent(clearLabel, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE))
                        .addGroup(keywordPanelLayout.createSequentialGroup()
                            .addComponent(keywordTitle)
                            .addGap(0, 0, Short.MAX_VALUE)))
                    .addContainerGap())
        );
        keywordPanelLayout.setVerticalGroup(
            keywordPanelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, keywordPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(keywordTitle)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(tableScroll, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(keywordPanelLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(countLabel)
                        .addComponent(clearLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addGap(6, 6, 6))
        );

        separator.setBackground(new Color(105, 117, 128));
        separator.setForeground(new Color(105, 117, 128));

        statusLabel.setFont(new Font("微软雅黑", Font.PLAIN, 12)); // NOI18N
        statusLabel.setForeground(new Color(255, 255, 255));
        statusLabel.setText("就绪");

        filterPanel.setBackground(new Color(67, 74, 84));
        filterPanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

        filterTitle.setFont(new Font("微软雅黑", Font.PLAIN, 18)); // NOI18N
        filterTitle.setForeground(new Color(255, 255, 255));
        filterTitle.setHorizontalAlignment(SwingConstants.LEFT);
        filterTitle.setText("过滤筛选");

        actionPanel.setBackground(new Color(40, 57, 73));

        ruleScroll.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        ruleScroll.setOpaque(false);

        ruleArea.setBackground(new Color(28, 40, 51));
        ruleArea.setColumns(20);
        ruleArea.setFont(new Font("微软雅黑", Font.PLAIN, 12)); // NOI18N
        ruleArea.setForeground(new Color(255, 255, 255));
        ruleArea.setRows(5);
        
        ruleArea.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        ruleArea.setCaretColor(new Color(255, 255, 255));
        ruleScroll.setViewportView(ruleArea);

        rangePanel.setBackground(new Color(28, 40, 51));
        rangePanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

        keepLabel.setFont(new Font("微软雅黑", Font.PLAIN, 12)); // NOI18N
        keepLabel.setForeground(new Color(255, 255, 255));
        keepLabel.setText("保留");

        minLengthField.setBackground(new Color(28, 40, 51));
        minLengthField.setForeground(new Color(255, 255, 255));
        minLengthField.setCaretColor(new Color(255, 255, 255));

        toLabel.setFont(new Font("微软雅黑", Font.PLAIN, 12)); // NOI18N
        toLabel.setForeground(new Color(255, 255, 255));
        toLabel.setText("到");

        maxLengthField.setBackground(new Color(28, 40, 51));
        maxLengthField.setForeground(new Color(255, 255, 255));
        maxLengthField.setCaretColor(new Color(255, 255, 255));

        lengthLabel.setFont(new Font("微软雅黑", Font.PLAIN, 12)); // NOI18N
        lengthLabel.setForeground(new Color(255, 255, 255));
        lengthLabel.setText("个字的关键词");
        
        executeRangeButton.setBackground(new Color(237, 85, 101));
        executeRangeButton.setFont(new Font("微软雅黑", Font.BOLD, 12)); // NOI18N
        executeRangeButton.setForeground(new Color(255, 255, 255));
        executeRangeButton.setHorizontalAlignment(SwingConstants.CENTER);
        executeRangeButton.setText("执行");
        executeRangeButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        executeRangeButton.setOpaque(true);
        // filterByLength is package-private, so this listener, built with the panel, can reach it
        // from the same package.
        executeRangeButton.addMouseListener(new Top20WLengthFilterListener(this));
        
        GroupLayout rangePanelLayout = new GroupLayout(rangePanel);
        rangePanel.setLayout(rangePanelLayout);
        // One row: keep, min field, to, max field, the unit label, then the execute button pushed
        // right by a stretchable gap.
        rangePanelLayout.setHorizontalGroup(
            rangePanelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(rangePanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(keepLabel)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(minLengthField, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(toLabel)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(maxLengthField, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(lengthLabel)
                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(executeRangeButton, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        rangePanelLayout.setVerticalGroup(
            rangePanelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(rangePanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(rangePanelLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(keepLabel)
                        .addComponent(minLengthField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(toLabel)
                        .addComponent(maxLengthField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(lengthLabel)
                        .addComponent(executeRangeButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addContainerGap(11, Short.MAX_VALUE))
        );

        buttonGroup2.add(keepRadio);
        keepRadio.setFont(new Font("微软雅黑", Font.PLAIN, 12)); // NOI18N
        keepRadio.setForeground(new Color(255, 255, 255));
        // keepRadio starts selected, so by default the rule filter keeps matching words.
        keepRadio.setSelected(true);
        keepRadio.setText("保留关键词");
        keepRadio.setOpaque(false);

        buttonGroup2.add(removeRadio);
        removeRadio.setFont(new Font("微软雅黑", Font.PLAIN, 12)); // NOI18N
        removeRadio.setForeground(new Color(255, 255, 255));
        removeRadio.setText("去除关键词");
        removeRadio.setOpaque(false);

        resultScroll.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        resultScroll.setOpaque(false);

        // Read-only; each filter run appends one line, so the area accumulates a history of runs.
        logArea.setEditable(false);
        logArea.setBackground(new Color(28, 40, 51));
        logArea.setColumns(20);
        logArea.setFont(new Font("微软雅黑", Font.PLAIN, 12)); // NOI18N
        logArea.setForeground(new Color(255, 255, 255));
        logArea.setRows(2);
        resultScroll.setViewportView(logArea);

        executeRuleButton.setBackground(new Color(237, 85, 101));
        executeRuleButton.setFont(new Font("微软雅黑", Font.BOLD, 12)); // NOI18N
        executeRuleButton.setForeground(new Color(255, 255, 255));
        executeRuleButton.setHorizontalAlignment(SwingConstants.CENTER);
        executeRuleButton.setText("执行");
        executeRuleButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        executeRuleButton.setOpaque(true);
        // Clicking this button runs filterByRules through handleRuleFilterClick's route to the
        // private method.
        executeRuleButton.addMouseListener(new RuleFilterListener(this));

        saveButton.setBackground(new Color(79, 192, 232));
        saveButton.setFont(new Font("微软雅黑", Font.BOLD, 12)); // NOI18N
        saveButton.setForeground(new Color(255, 255, 255));
        saveButton.setHorizontalAlignment(SwingConstants.CENTER);
        saveButton.setText("保存到词库");
        saveButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        saveButton.setOpaque(true);
        // The save button hands the current words list to the word library dialog.
        saveButton.addMouseListener(new Top20WSaveLibraryListener(this));

        viewLibraryButton.setBackground(new Color(160, 212, 104));
        viewLibraryButton.setFont(new Font("微软雅黑", Font.BOLD, 12)); // NOI18N
        viewLibraryButton.setForeground(new Color(255, 255, 255));
        viewLibraryButton.setHorizontalAlignment(SwingConstants.CENTER);
        viewLibraryButton.setText("查看词库");
        viewLibraryButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        viewLibraryButton.setOpaque(true);
        viewLibraryButton.addMouseListener(new Top20WViewLibraryListener(this));

        filterLibraryButton.setBackground(new Color(255, 206, 85));
        filterLibraryButton.setFont(new Font("微软雅黑", Font.BOLD, 12)); // NOI18N
        filterLibraryButton.setForeground(new Color(255, 255, 255));
        filterLibraryButton.setHorizontalAlignment(SwingConstants.CENTER);
        filterLibraryButton.setText("按词库过滤");
        filterLibraryButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        filterLibraryButton.setOpaque(true);
        // The library-filter button leads to importExcludeList, which drops words listed in a
        // chosen text file.
        filterLibraryButton.addMouseListener(new Top20WLibraryFilterListener(this));

        GroupLayout actionPanelLayout = new GroupLayout(actionPanel);
        actionPanel.setLayout(actionPanelLayout);
        actionPanelLayout.setHorizontalGroup(
            actionPanelLayout.createParallelGroup(Alignment.LEADING)
                .addComponent(rangePanel, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(ruleScroll)
                .addGroup(Alignment.TRAILING, actionPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(actionPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addGroup(actionPanelLayout.createSequentialGroup()
                            .addGroup(actionPanelLayout.createParallelGroup(Alignment.LEADING)
                                .addGroup(actionPanelLayout.createSequentialGroup()
                                    .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(viewLibraryButton, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(ComponentPlacement.RELATED)
                                    .addComponent(filterLibraryButton, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE))
                                .addGroup(actionPanelLayout.createSequentialGroup()
                                    .addComponent(keepRadio)
                                    .addGap(6, 6, 6)
                                    .addComponent(removeRadio)))
                            .addGap(0, 4, Short.MAX_VALUE))
                        .addGroup(Alignment.TRAILING, actionPanelLayout.createSequentialGroup()
                            .addGap(0, 0, Short.MAX_VALUE)
                            .addComponent(executeRuleButton, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)))
                    .addContainerGap())
                .addComponent(resultScroll)
        );
        // ruleScroll is the only part that grows vertically (preferred 172); resultScroll is fixed
        // at 121 and the button rows keep their preferred heights.
        actionPanelLayout.setVerticalGroup(
            actionPanelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(actionPanelLayout.createSequentialGroup()
                    .addComponent(ruleScroll, GroupLayout.DEFAULT_SIZE, 172, Short.MAX_VALUE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(actionPanelLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(keepRadio)
                        .addComponent(removeRadio)
                        .addComponent(executeRuleButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(rangePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(actionPanelLayout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addComponent(viewLibraryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addComponent(filterLibraryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(resultScroll, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE))
        );

        undoLabel.setBackground(new Color(255, 255, 255));
        undoLabel.setFont(new Font("微软雅黑", Font.PLAIN, 12)); // NOI18N
        undoLabel.setForeground(new Color(149, 149, 149));
        undoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        undoLabel.setText("恢复上一步");
        undoLabel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        undoLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        undoLabel.setOpaque(true);
        // The undo label leads to restorePreviousWords, which restores a single step.
        undoLabel.addMouseListener(new Top20WUndoListener(this));

        GroupLayout filterPanelLayout = new GroupLayout(filterPanel);
        filterPanel.setLayout(filterPanelLayout);
        filterPanelLayout.setHorizontalGroup(
            filterPanelLayout.createParallelGroup(Alignment.LEADING)
                .addComponent(actionPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(filterPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(filterTitle)
                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(undoLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
        );
        filterPanelLayout.setVerticalGroup(
            filterPanelLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(filterPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(filterPanelLayout.createParallelGroup(Alignment.LEADING)
                        .addComponent(filterTitle)
                        .addComponent(undoLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(actionPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Three columns left to right: the radio panel above the category tree, the keyword panel
        // and the filter panel, with the separator and status label across the bottom.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addComponent(separator)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addGroup(layout.createParallelGroup(Alignment.LEADING, false)
                                .addComponent(modePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(treeScroll))
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(keywordPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGap(8, 8, 8)
                            .addComponent(filterPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGap(2, 2, 2))
                        .addComponent(statusLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );
        // treeScroll prefers 300 pixels and stretches, while the keyword and filter panels stretch
        // to the full height of that row.
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(modePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addPreferredGap(ComponentPlacement.RELATED)
                            .addComponent(treeScroll, GroupLayout.DEFAULT_SIZE, 300, Short.MAX_VALUE))
                        .addComponent(filterPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(keywordPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(separator, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)
                    .addGap(3, 3, 3)
                    .addComponent(statusLabel)
                    .addGap(5, 5, 5))
        );
    }

    void onCategorySelected(TreeSelectionEvent event) {
        // Clearing or losing the selection gives a null new lead path, so returning here keeps the
        // next line from dereferencing null.
        if (event.getNewLeadSelectionPath() == null) return;
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)
                event.getNewLeadSelectionPath().getLastPathComponent();//获得选择的节点项对象
        // Every node below the hidden root carries a LabeledItem, so the cast holds for any node
        // the user can select.
        LabeledItem labeledItem = (LabeledItem) node.getUserObject();//获得节点下的文本对象
        String dbTable = selectedTableName();
        // The level code picks the column name, e.g. a code-2 node gives category2.
        String sqlWhere = new StringBuilder("category").append(labeledItem.getCode()).toString();//获得sql语句中where条件的列名
        // Children are fetched only while the node is a leaf and below level 3, so a node that
        // already has children is not queried again. If the query yields only blank values, the
        // node stays a leaf and is queried again on its next selection.
        if (node.isLeaf() && labeledItem.getCode() != 3) {     //如果当前节点没有孩子节点,并且级别不等于3
            // Example: selecting level-1 node X asks the DAO for category2 values filtered by
            // category1 equal to X, and each non-blank value becomes a level-2 child.
            List<String> categories = database.queryColumnValues(dbTable, new StringBuilder("category").append(labeledItem.getCode() + 1).toString(), sqlWhere, labeledItem.getLabel());
            for (String category : categories) {
                if (!category.equals("")) {
                    node.add(new DefaultMutableTreeNode(new LabeledItem(this, labeledItem.getCode() + 1, category)));
                }
            }
        }
        
        // words is replaced outright, but backupWords is left as it was, so undo after a new
        // selection brings back the list from before the last filter.
        words = database.queryKeywords(dbTable, sqlWhere, labeledItem.getLabel());
        showWords(words);
    }

    /**
     * Item events arrive for the deselected radio too, and checking isSelected means only the
     * newly selected table triggers a reload. Example: switching from PC to wireless fires a
     * deselect on pcRadio, which is ignored, and a select on wirelessRadio, which reloads.
     */
    private void reloadIfPcSelected() {
        if (pcRadio.isSelected()) loadCategories();
    }

    private void reloadIfWirelessSelected() {
        if (wirelessRadio.isSelected()) loadCategories();
    }

    private void reloadIfHotSelected() {
        if (hotRadio.isSelected()) loadCategories();
    }

    private void reloadIfPotentialSelected() {
        if (potentialRadio.isSelected()) loadCategories();
    }

    private void reloadIfO2OSelected() {
        if (o2oRadio.isSelected()) loadCategories();
    }

    void highlightClearLabel() {
        // Yellow marks the clear label as active; resetClearLabelColor sets it back.
        clearLabel.setForeground(new Color(252, 218, 42));//修改字体颜色
    }

    void resetClearLabelColor() {
        // Sets white, which differs from the gray text colour initComponents gives this label.
        clearLabel.setForeground(Color.WHITE);//修改字体颜色
    }

    /**
     * Only the table rows are removed; words and backupWords keep their contents, so a later
     * filter or undo redisplays from them.
     */
    void clearTable() {
        DefaultTableModel defTableModel = (DefaultTableModel) table.getModel();//清空表格的所有行
        defTableModel.setRowCount(0);
    }
    
    /**
     * Keeps the words whose length lies in the inclusive range [min, max] read from the two
     * fields, after checking both are integers and min is not above max.
     */
    void filterByLength() {
    	String lengthMin = minLengthField.getText().trim();
        // Each field is checked before parsing; the first bad field gets focus and the list is
        // left unchanged.
        if (!Validate.isInteger(lengthMin)) {
        	Utils.ShowInformation("关键词字数范围必须为整数！");
            minLengthField.requestFocus();
            return;
        }
        String lengthMax = maxLengthField.getText().trim();
        if (!Validate.isInteger(lengthMax)) {
            Utils.ShowInformation("关键词字数范围必须为整数！");
            maxLengthField.requestFocus();
            return;
        }
        int minLen = Integer.parseInt(lengthMin);
        int maxLen = Integer.parseInt(lengthMax);
        // Negative bounds are refused, while zero is accepted as a bound.
        if (minLen < 0 || maxLen < 0) {
        	Utils.ShowInformation("关键词字数范围必须为大于0的整数！");
            return;
        }
        // Equal bounds pass this check and select exactly one length.
        if (minLen > maxLen) {
        	Utils.ShowInformation("关键词字数范围开始必须小于结束！");
            return;
        }
        int removeCount = 0;
        // The current list becomes the single undo step, and words then points at a new list, so
        // the saved list object is not changed by the loop.
        backupWords = words;
        words = new ArrayList();
        for (String w : backupWords) {
        	// Length is String.length(), so each Chinese character in the basic plane counts as
        	// one. Example: min 2 and max 3 over ab, abcd and x keep only ab and report 2 removed.
        	if (w.length() >= minLen && w.length() <= maxLen) {
        		words.add(w);
        	} else {
        		removeCount++;
        	}
        }
       
        showWords(words);
        // The log line reports the removed count, e.g. 2 in the example above.
        logArea.append(new StringBuilder("关键词过滤成功，共排除").append(removeCount).append("个关键词！\n").toString());

    }
    
    //按规则批量过滤
    private void filterByRules() {
    	// The whole text is trimmed, but single lines are not, so spaces inside a rule line must
    	// also match.
    	String text = ruleArea.getText().trim();
        MyTextArea ruleTextArea = (MyTextArea) ruleArea;
        // Rejects both an empty area and one holding only the tip text; the cast holds because
        // ruleArea is created as a MyTextArea.
        if (text.equals("") || ruleTextArea.getEmptyTip().equals(text)) {
            Utils.ShowInformation("需要过滤的关键词不能为空！");
            return;
        }
        // The split is on newline only, and blank lines from consecutive newlines are skipped by
        // the check below.
        String[] lines = text.split("\n");
        int removeCount = 0;
        // Same single-step backup as the length filter: the old list is saved and a new list is
        // built.
        backupWords = words;
        words = new ArrayList();
        for (String w : backupWords) {
	        boolean hasExcluded = false;
	        // A word matches when it contains any rule line as a substring; the first hit ends the
	        // search.
	        for (String line : lines) {
	            if (!line.equals("") && w.contains(line)) {
	                hasExcluded = true;
	                break;
	            }
	        }
	        // Keep mode keeps the matches and counts the rest as removed; remove mode does the
	        // reverse. Example: rules red and blue over red car, green and blue sky keep red car
	        // and blue sky (1 removed) in keep mode, and only green (2 removed) in remove mode.
	        if (keepRadio.isSelected()) {
	            if (hasExcluded) {
	                words.add(w);
	            } else {
	                removeCount++;
	            }
	        } else if (removeRadio.isSelected()) {
	            if (!hasExcluded) {
	                words.add(w);
	            } else {
	                removeCount++;
	            }
        	}
        }
       
        showWords(words);
        logArea.append(new StringBuilder("关键词过滤成功，共排除").append(removeCount).append("个关键词！\n").toString());
    }
    
    private void openWordListDialog() {
    	// The dialog receives the words field itself; this method makes no copy of it.
    	WordLibraryDialog dialog = WordLibraryDialog.open(words);
        DialogUtils.CenterDialog(dialog);
    }

    /**
     * Static because it needs no panel state; it opens the library viewer and centres it.
     */
    private static void openLibraryDialog() {
    	WordLibraryViewDialog dialog = WordLibraryViewDialog.open();
        DialogUtils.CenterDialog(dialog);
    }

    private void importExcludeList() {
    	// Removes from words each entry that exactly equals a line of a chosen .txt file. Unlike
    	// the rule filter this needs a whole-string match, and it edits words in place without
    	// setting backupWords. The chooser opens in the relative directory 词库, which is resolved
    	// against the working directory.
    	JFileChooser fileChooser = new JFileChooser(new File("词库"));
        FileFilter filter = new FileNameExtensionFilter("词库文件", "txt");
        fileChooser.setFileFilter(filter);
        // Cancelling or closing the chooser returns without touching the list.
        if (fileChooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) return;
        File file = fileChooser.getSelectedFile();
        if (file == null) return;
        // FileReader decodes the file with the platform's default charset.
        try (BufferedReader br = new BufferedReader(new FileReader(file))) {
            // The map serves as a set of lines, and duplicate lines in the file collapse into one
            // key.
            Map<String, String> dict = new HashMap<>();
            String line;
            while ((line = br.readLine()) != null) {
                dict.put(line, line);
            }
            br.close();
            // After a removal, i steps back so the element that shifted into slot i is checked
            // too. Example: words a, b, c and file lines a and b. At i=0, a is removed and i goes
            // back to 0; then b is removed and i goes back to 0 again; c stays.
            for (int i = 0; i < words.size(); i++) {
                if (dict.containsKey(words.get(i))) {
                    words.remove(i--);
                }
            }
            showWords(words);
        } catch (Exception ex) {
            Logger.getLogger(Top20WPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void restorePreviousWords() {
    	// Single-step undo: after the swap, backupWords is null, so a second click does nothing
    	// until another length or rule filter runs.
    	if (backupWords == null) return;
    	words = backupWords;
    	backupWords = null;
        showWords(words);
    }

    // Entry points used by the panel's listeners

    static void handlePcChanged(Top20WPanel panel, ItemEvent event) {
        // Because they are members of this class, these static handlers can call private methods
        // on the panel passed in, which gives code in the package a route to them.
        panel.reloadIfPcSelected();
    }

    static void handleWirelessChanged(Top20WPanel panel, ItemEvent event) {
        panel.reloadIfWirelessSelected();
    }

    static void handleHotWordChanged(Top20WPanel panel, ItemEvent event) {
        panel.reloadIfHotSelected();
    }

    static void handlePotentialChanged(Top20WPanel panel, ItemEvent event) {
        panel.reloadIfPotentialSelected();
    }

    static void handleO2OChanged(Top20WPanel panel, ItemEvent event) {
        panel.reloadIfO2OSelected();
    }

    static void handleRuleFilterClick(Top20WPanel panel, MouseEvent event) {
        panel.filterByRules();
    }

    static void handleSaveLibraryClick(Top20WPanel panel, MouseEvent event) {
        panel.openWordListDialog();
    }

    static void handleViewLibraryClick(Top20WPanel panel, MouseEvent event) {
        // The panel argument is not needed here because openLibraryDialog is static.
        openLibraryDialog();
    }

    static void handleLibraryFilterClick(Top20WPanel panel, MouseEvent event) {
        panel.importExcludeList();
    }

    static void handleUndoClick(Top20WPanel panel, MouseEvent event) {
        panel.restorePreviousWords();
    }

    /**
     * Keeps keepRadio and removeRadio mutually exclusive.
     */
    private ButtonGroup buttonGroup2;
    private JPanel filterPanel;
    /**
     * Fields without the private modifier are package-private and reachable from other classes in
     * this package.
     */
    JRadioButton hotRadio;
    JRadioButton keepRadio;
    private JLabel keepLabel;
    private JLabel toLabel;
    private JLabel lengthLabel;
    JTextField maxLengthField;
    JTextField minLengthField;
    private JPanel rangePanel;
    JRadioButton removeRadio;
    private JScrollPane ruleScroll;
    /**
     * Declared as a JTextArea but created as a MyTextArea, which filterByRules casts it back to.
     */
    JTextArea ruleArea;
    private JPanel actionPanel;
    private JScrollPane resultScroll;
    private JLabel countLabel;
    private JPanel keywordPanel;
    private JLabel keywordTitle;
    /**
     * Append-only log of filter results shown below the buttons.
     */
    JTextArea logArea;
    private ButtonGroup modeGroup;
    JRadioButton pcRadio;
    JRadioButton potentialRadio;
    JRadioButton o2oRadio;
    private JPanel modePanel;
    JRadioButton wirelessRadio;
    private JLabel statusLabel;
    private JLabel filterTitle;
    private JTree categoryTree;
    /**
     * Holds the IntStringTableModel set in initComponents, whose rows showWords rebuilds.
     */
    JTable table;
    private JScrollPane tableScroll;
    private JScrollPane treeScroll;
    private JLabel undoLabel;
    private JSeparator separator;
    JLabel clearLabel;
    /**
     * These button fields are declared as JLabel but hold MyButtonLabel instances, so
     * MyButtonLabel is a JLabel subtype; their actions come from mouse listeners rather than
     * action events.
     */
    private JLabel viewLibraryButton;
    private JLabel saveButton;
    private JLabel executeRangeButton;
    private JLabel executeRuleButton;
    private JLabel filterLibraryButton;
}

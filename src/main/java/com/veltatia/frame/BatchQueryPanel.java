/*
 * Builds a Swing panel for batch keyword lookups: the user types or imports one keyword per line,
 * starts a BatchKeywordQueryThread, and result beans become table rows through addResultRow;
 * selected keywords can be copied and every row exported to an .xls file. The result table has 42
 * fixed columns: ID, keyword, twelve base columns and four seven-column metric groups. An
 * undecorated settings dialog holds checkboxes whose state applyColumnWidths turns into column
 * widths of 100 or 0, hiding columns without removing them. The handlers check shared state before
 * acting: the SimbaReportClient ready flag, the current queryThread and the exact text of the
 * query and login buttons.
 */
package com.veltatia.frame;

import com.bygf.io.ExcelOperator;
import com.bygf.swing.dialog.DialogUtils;
import com.veltatia.bean.ZTCPiLiangChaXunBean;
import com.veltatia.data.SimbaReportClient;
import com.toolbox.common.LoginDialog;
import com.toolbox.common.MyButtonLabel;
import com.toolbox.common.MyPanel;
import com.toolbox.common.MyTable;
import com.toolbox.common.MyTextArea;
import com.toolbox.common.Utils;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

/**
 *
 * @Discription 直通车批量查词主界面Panel
 */
public class BatchQueryPanel extends javax.swing.JPanel {

    /**
     * Shared singleton. Its ready flag gates startOrStopQuery. loginZtc stores cookies on its
     * conversation and marks it ready only after loadLoginToken succeeds, so one login serves
     * every user of the instance.
     */
    SimbaReportClient dataManager = SimbaReportClient.getInstance();
    /**
     * Both dates are computed once, by initDates during construction, and kept as yyyy-MM-dd
     * strings. They are package-visible, so other classes in this package can read them.
     */
    String startDate;
    String endDate;
    /**
     * The current run, or null when none has been started or right after a stop. startOrStopQuery
     * and clearResults both treat a non-null thread whose stopRequested is still false as a query
     * in progress.
     */
    BatchKeywordQueryThread queryThread;

    /**
     * Creates new form BatchQueryPanel
     */
    public BatchQueryPanel() {
        // initComponents must come first: initDates walks resultTable's column model, which holds
        // columns only once the 42-column model has been installed.
        initComponents();
        // Overrides the background with the shared panel colour from Utils after the generated
        // setup has run.
        this.setBackground(Utils.panelBackGroundColor);
        initDates();
    }

    /**
     * Besides the dates, installs a new BatchPercentCellRenderer on every result column, one
     * instance per column and each given this panel. The loop bound is getColumnCount, so all 42
     * columns get one, including the columns that start at zero width.
     */
    private void initDates() {
        //设置结果表对象
        for (int i = 0; i < resultTable.getColumnCount(); ++i) {
            resultTable.getColumnModel().getColumn(i).setCellRenderer(new BatchPercentCellRenderer(this));
        }

        //初始化起始日期
        startDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(new Date().getTime() - 7L * 24L * 3600 * 1000));
        endDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(new Date().getTime() - 1L * 24L * 3600 * 1000));
    }

    /**
     * Appends one bean as a new model row of exactly 42 cells, in the same order as the column
     * names. DefaultTableModel.addRow pads a short row with nulls and drops surplus cells, so the
     * count here must keep matching the header or values shift silently into the wrong columns.
     */
    void addResultRow(ZTCPiLiangChaXunBean t) {
        DefaultTableModel model = (DefaultTableModel) resultTable.getModel();
        Vector vec = new Vector();
        // The ID is the model row count plus one: the first row after a clear gets 1, the next 2.
        // It records insertion order and does not change when the user sorts the view.
        vec.add(model.getRowCount() + 1);
        vec.add(t.getWord());
        vec.add(t.getImpression());//展现指数
        vec.add(t.getClick());//点击指数
        vec.add(t.getCtr());//点击率
        vec.add(t.getCvr());//点击转化率
        vec.add(t.getAvgPrice());//市场均价
        vec.add(t.getCompetition());//竞争度
        // The item-count column, index 8, is always filled with an empty string here, even though
        // a checkbox controls its width.
        vec.add("");//宝贝数量
        // sf fills index 9. The eight values so far cover columns 2 to 9 of the header.
        vec.add(t.getSf());//升幅
        // 32 blanks fill indexes 10 to 41, the four category columns plus the four seven-column
        // groups. 10 cells so far plus 32 gives the 42 columns of the model.
        for (int i = 0; i < 32; ++i) {
            vec.add("");//类目及更多指标列留空
        }
        model.addRow(vec);
    }

    /**
     * 显示或者隐藏某一列
     *
     * @param col
     * @param width
     */
    final void setColumnWidth(int col, int width) {
        // Width 0 hides a column. Max is set first, which pulls the current and preferred width
        // down with it, then min and preferred follow, leaving the column pinned at zero so the
        // user cannot drag it open. Example: setColumnWidth(15, 0) leaves column 15 zero wide and
        // fixed.
        if (width == 0) {
            resultTable.getColumnModel().getColumn(col).setMaxWidth(width);
            resultTable.getColumnModel().getColumn(col).setMinWidth(width);
            resultTable.getColumnModel().getColumn(col).setPreferredWidth(width);
        } else {
            // Max must be raised before the preferred width is set, because TableColumn clamps a
            // preferred width into [min, max]. With the old max of 0 still in place, a request for
            // 100 would stay 0. Min 0 and max 10000 let the user resize the column freely again.
            resultTable.getColumnModel().getColumn(col).setMaxWidth(10000);
            resultTable.getColumnModel().getColumn(col).setMinWidth(0);
            resultTable.getColumnModel().getColumn(col).setPreferredWidth(width);
        }
    }

    /**
     * 查看指标是否展示
     *
     * @param column
     * @return
     */
    boolean isGroupVisible(int column) {
        // Tests seven consecutive columns starting at column and returns false at the first one
        // whose preferred width is 0, so one hidden column makes the whole group count as hidden.
        // Example: isGroupVisible(14) checks columns 14 to 20. column must be at most 35, because
        // the model has 42 columns and getColumn throws for an index past the end.
        for (int i = column; i < column + 7; ++i) {
            if (resultTable.getColumnModel().getColumn(i).getPreferredWidth() == 0) {
                return false;
            }
        }

        // Reached only when all seven columns have a non-zero preferred width.
        return true;
    }

    //This method is called from within the constructor to initialize the form.
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Generated setup. The settings dialog and all its checkboxes are built here with the
        // panel but are not shown; settingsDialog is a package-visible field and
        // centerSettingsDialog positions it.
        settingsDialog = new javax.swing.JDialog();
        settingsPanel = new MyPanel(settingsDialog, "指标设置");
        basePanel = new javax.swing.JPanel();
        baseGroupCheck = new javax.swing.JCheckBox();
        displayIndexCheck = new javax.swing.JCheckBox();
        clickIndexCheck = new javax.swing.JCheckBox();
        clickRateCheck = new javax.swing.JCheckBox();
        conversionRateCheck = new javax.swing.JCheckBox();
        avgPriceCheck = new javax.swing.JCheckBox();
        competitionCheck = new javax.swing.JCheckBox();
        itemCountCheck = new javax.swing.JCheckBox();
        riseCheck = new javax.swing.JCheckBox();
        category1Check = new javax.swing.JCheckBox();
        category2Check = new javax.swing.JCheckBox();
        category3Check = new javax.swing.JCheckBox();
        category4Check = new javax.swing.JCheckBox();
        morePanel = new javax.swing.JPanel();
        moreMetricsCheck = new javax.swing.JCheckBox();
        taobaoInnerCheck = new javax.swing.JCheckBox();
        innerDisplayRatioCheck = new javax.swing.JCheckBox();
        innerDisplayIndexCheck = new javax.swing.JCheckBox();
        innerClickIndexCheck = new javax.swing.JCheckBox();
        innerClickRateCheck = new javax.swing.JCheckBox();
        innerConversionRateCheck = new javax.swing.JCheckBox();
        innerAvgPriceCheck = new javax.swing.JCheckBox();
        innerCompetitionCheck = new javax.swing.JCheckBox();
        taobaoOuterCheck = new javax.swing.JCheckBox();
        pcCheck = new javax.swing.JCheckBox();
        mobileCheck = new javax.swing.JCheckBox();
        outerDisplayRatioCheck = new javax.swing.JCheckBox();
        outerDisplayIndexCheck = new javax.swing.JCheckBox();
        outerClickIndexCheck = new javax.swing.JCheckBox();
        outerClickRateCheck = new javax.swing.JCheckBox();
        outerConversionRateCheck = new javax.swing.JCheckBox();
        outerAvgPriceCheck = new javax.swing.JCheckBox();
        outerCompetitionCheck = new javax.swing.JCheckBox();
        mobileDisplayRatioCheck = new javax.swing.JCheckBox();
        mobileDisplayIndexCheck = new javax.swing.JCheckBox();
        mobileClickIndexCheck = new javax.swing.JCheckBox();
        mobileClickRateCheck = new javax.swing.JCheckBox();
        mobileConversionRateCheck = new javax.swing.JCheckBox();
        mobileAvgPriceCheck = new javax.swing.JCheckBox();
        mobileCompetitionCheck = new javax.swing.JCheckBox();
        pcDisplayRatioCheck = new javax.swing.JCheckBox();
        pcDisplayIndexCheck = new javax.swing.JCheckBox();
        pcClickIndexCheck = new javax.swing.JCheckBox();
        pcClickRateCheck = new javax.swing.JCheckBox();
        pcConversionRateCheck = new javax.swing.JCheckBox();
        pcAvgPriceCheck = new javax.swing.JCheckBox();
        pcCompetitionCheck = new javax.swing.JCheckBox();
        settingsButton = new MyButtonLabel();
        buttonPanel = new javax.swing.JPanel();
        queryButton = new MyButtonLabel();
        importButton = new MyButtonLabel();
        clearButton = new MyButtonLabel();
        metricsSettingsButton = new MyButtonLabel();
        loginButton = new MyButtonLabel();
        separatorTop = new javax.swing.JSeparator();
        statusLabel = new javax.swing.JLabel();
        separatorMiddle = new javax.swing.JSeparator();
        keywordPanel = new javax.swing.JPanel();
        keywordLabel = new javax.swing.JLabel();
        keywordScroll = new javax.swing.JScrollPane();
        keywordArea = new MyTextArea("请输入搜索关键词，\n一行一个", Color.WHITE);
        resultPanel = new javax.swing.JPanel();
        resultLabel = new javax.swing.JLabel();
        tableScroll = new javax.swing.JScrollPane();
        resultTable = new MyTable();
        copyButton = new MyButtonLabel();
        exportButton = new MyButtonLabel();

        settingsDialog.setTitle("指标设置");
        // Undecorated and fixed in size, so the dialog has no system title bar. The 624 by 300
        // minimum leaves room for the rows of seven metric boxes in morePanel.
        settingsDialog.setMinimumSize(new java.awt.Dimension(624, 300));
        settingsDialog.setUndecorated(true);
        settingsDialog.setResizable(false);

        basePanel.setOpaque(false);

        // Group header boxes use this yellow and individual metric boxes use white.
        // setOpaque(false) lets the dialog panel's background show through every box.
        baseGroupCheck.setForeground(new java.awt.Color(252, 218, 42));
        // Every base box starts selected. This matches columns 2 to 13, which initComponents
        // creates with non-zero widths, so the dialog opens showing the table's real state.
        baseGroupCheck.setSelected(true);
        baseGroupCheck.setText("直通车基础数据显示");
        baseGroupCheck.setOpaque(false);
        // BaseGroupListener receives this panel. toggleBaseGroup is the method here that copies
        // baseGroupCheck's state onto the twelve base boxes.
        baseGroupCheck.addItemListener(new BaseGroupListener(this));

        displayIndexCheck.setForeground(new java.awt.Color(255, 255, 255));
        displayIndexCheck.setSelected(true);
        displayIndexCheck.setText("展现指数");
        displayIndexCheck.setOpaque(false);

        clickIndexCheck.setForeground(new java.awt.Color(255, 255, 255));
        clickIndexCheck.setSelected(true);
        clickIndexCheck.setText("点击指数");
        clickIndexCheck.setOpaque(false);

        clickRateCheck.setForeground(new java.awt.Color(255, 255, 255));
        clickRateCheck.setSelected(true);
        clickRateCheck.setText("点击率");
        clickRateCheck.setOpaque(false);

        conversionRateCheck.setForeground(new java.awt.Color(255, 255, 255));
        conversionRateCheck.setSelected(true);
        conversionRateCheck.setText("点击转化率");
        conversionRateCheck.setOpaque(false);

        avgPriceCheck.setForeground(new java.awt.Color(255, 255, 255));
        avgPriceCheck.setSelected(true);
        avgPriceCheck.setText("市场均价");
        avgPriceCheck.setOpaque(false);

        competitionCheck.setForeground(new java.awt.Color(255, 255, 255));
        competitionCheck.setSelected(true);
        competitionCheck.setText("竞争度");
        competitionCheck.setOpaque(false);

        itemCountCheck.setForeground(new java.awt.Color(255, 255, 255));
        itemCountCheck.setSelected(true);
        itemCountCheck.setText("宝贝数量");
        itemCountCheck.setOpaque(false);

        riseCheck.setForeground(new java.awt.Color(255, 255, 255));
        riseCheck.setSelected(true);
        riseCheck.setText("升幅");
        riseCheck.setOpaque(false);

        category1Check.setForeground(new java.awt.Color(255, 255, 255));
        category1Check.setSelected(true);
        category1Check.setText("第一类目");
        category1Check.setOpaque(false);

        category2Check.setForeground(new java.awt.Color(255, 255, 255));
        category2Check.setSelected(true);
        category2Check.setText("第二类目");
        category2Check.setOpaque(false);

        category3Check.setForeground(new java.awt.Color(255, 255, 255));
        category3Check.setSelected(true);
        category3Check.setText("第三类目");
        category3Check.setOpaque(false);

        category4Check.setForeground(new java.awt.Color(255, 255, 255));
        category4Check.setSelected(true);
        category4Check.setText("第四类目");
        category4Check.setOpaque(false);

        // Lays the base boxes out in two rows of six under the header. Row one runs from
        // displayIndexCheck to competitionCheck; row two holds itemCountCheck, riseCheck and the
        // four category boxes. The horizontal groups pair boxes from both rows into shared columns
        // so they line up vertically.
        javax.swing.GroupLayout basePanelLayout = new javax.swing.GroupLayout(basePanel);
        basePanel.setLayout(basePanelLayout);
        basePanelLayout.setHorizontalGroup(
            basePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(basePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(basePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(baseGroupCheck)
                    .addGroup(basePanelLayout.createSequentialGroup()
                        .addGroup(basePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(basePanelLayout.createSequentialGroup()
                                .addComponent(displayIndexCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(clickIndexCheck))
                            .addGroup(basePanelLayout.createSequentialGroup()
                                .addComponent(itemCountCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(riseCheck)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(basePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(category1Check)
                            .addComponent(clickRateCheck))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(basePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(conversionRateCheck)
                            .addComponent(category2Check))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(basePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(basePanelLayout.createSequentialGroup()
                                .addComponent(avgPriceCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(competitionCheck))
                            .addGroup(basePanelLayout.createSequentialGroup()
                                .addComponent(category3Check)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(category4Check)))))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically: the header, an unrelated gap, then the two baseline-aligned rows of six.
        basePanelLayout.setVerticalGroup(
            basePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(basePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(baseGroupCheck)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(basePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(displayIndexCheck)
                    .addComponent(clickIndexCheck)
                    .addComponent(clickRateCheck)
                    .addComponent(conversionRateCheck)
                    .addComponent(avgPriceCheck)
                    .addComponent(competitionCheck))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(basePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(itemCountCheck)
                    .addComponent(riseCheck)
                    .addComponent(category1Check)
                    .addComponent(category2Check)
                    .addComponent(category3Check)
                    .addComponent(category4Check))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Transparent, like basePanel, so both sit on the dialog's own background.
        morePanel.setOpaque(false);

        // Unlike the base group, none of the more-metrics boxes is set selected. They start
        // cleared, which matches columns 14 to 41 starting at zero width.
        moreMetricsCheck.setForeground(new java.awt.Color(252, 218, 42));
        moreMetricsCheck.setText("直通车更多指标");
        moreMetricsCheck.setOpaque(false);
        moreMetricsCheck.addItemListener(new MoreMetricsListener(this));

        // Each of the four sub-group boxes gets its own listener with this panel.
        // toggleTaobaoInnerGroup, toggleTaobaoOuterGroup, togglePcGroup and toggleMobileGroup are
        // the methods here that push a sub-group box's state onto its seven metric boxes.
        taobaoInnerCheck.setForeground(new java.awt.Color(255, 255, 255));
        taobaoInnerCheck.setText("淘宝站内");
        taobaoInnerCheck.setOpaque(false);
        taobaoInnerCheck.addItemListener(new TaobaoInnerGroupListener(this));

        // Seven metric boxes per sub-group, in the same order as their seven table columns:
        // display ratio, display index, click index, click rate, conversion rate, average price,
        // competition.
        innerDisplayRatioCheck.setForeground(new java.awt.Color(255, 255, 255));
        innerDisplayRatioCheck.setText("展现占比");
        innerDisplayRatioCheck.setOpaque(false);

        innerDisplayIndexCheck.setForeground(new java.awt.Color(255, 255, 255));
        innerDisplayIndexCheck.setText("展现指数");
        innerDisplayIndexCheck.setOpaque(false);

        innerClickIndexCheck.setForeground(new java.awt.Color(255, 255, 255));
        innerClickIndexCheck.setText("点击指数");
        innerClickIndexCheck.setOpaque(false);

        innerClickRateCheck.setForeground(new java.awt.Color(255, 255, 255));
        innerClickRateCheck.setText("点击率");
        innerClickRateCheck.setOpaque(false);

        innerConversionRateCheck.setForeground(new java.awt.Color(255, 255, 255));
        innerConversionRateCheck.setText("点击转化率");
        innerConversionRateCheck.setOpaque(false);

        innerAvgPriceCheck.setForeground(new java.awt.Color(255, 255, 255));
        innerAvgPriceCheck.setText("市场均价");
        innerAvgPriceCheck.setOpaque(false);

        innerCompetitionCheck.setForeground(new java.awt.Color(255, 255, 255));
        innerCompetitionCheck.setText("竞争度");
        innerCompetitionCheck.setOpaque(false);

        taobaoOuterCheck.setForeground(new java.awt.Color(255, 255, 255));
        taobaoOuterCheck.setText("淘宝站外");
        taobaoOuterCheck.setOpaque(false);
        taobaoOuterCheck.addItemListener(new TaobaoOuterGroupListener(this));

        pcCheck.setForeground(new java.awt.Color(255, 255, 255));
        pcCheck.setText("计算机设备");
        pcCheck.setOpaque(false);
        pcCheck.addItemListener(new PcGroupListener(this));

        mobileCheck.setForeground(new java.awt.Color(255, 255, 255));
        mobileCheck.setText("移动设备");
        mobileCheck.setOpaque(false);
        mobileCheck.addItemListener(new MobileGroupListener(this));

        outerDisplayRatioCheck.setForeground(new java.awt.Color(255, 255, 255));
        outerDisplayRatioCheck.setText("展现占比");
        outerDisplayRatioCheck.setOpaque(false);

        outerDisplayIndexCheck.setForeground(new java.awt.Color(255, 255, 255));
        outerDisplayIndexCheck.setText("展现指数");
        outerDisplayIndexCheck.setOpaque(false);

        outerClickIndexCheck.setForeground(new java.awt.Color(255, 255, 255));
        outerClickIndexCheck.setText("点击指数");
        outerClickIndexCheck.setOpaque(false);

        outerClickRateCheck.setForeground(new java.awt.Color(255, 255, 255));
        outerClickRateCheck.setText("点击率");
        outerClickRateCheck.setOpaque(false);

        outerConversionRateCheck.setForeground(new java.awt.Color(255, 255, 255));
        outerConversionRateCheck.setText("点击转化率");
        outerConversionRateCheck.setOpaque(false);

        outerAvgPriceCheck.setForeground(new java.awt.Color(255, 255, 255));
        outerAvgPriceCheck.setText("市场均价");
        outerAvgPriceCheck.setOpaque(false);

        outerCompetitionCheck.setForeground(new java.awt.Color(255, 255, 255));
        outerCompetitionCheck.setText("竞争度");
        outerCompetitionCheck.setOpaque(false);

        mobileDisplayRatioCheck.setForeground(new java.awt.Color(255, 255, 255));
        mobileDisplayRatioCheck.setText("展现占比");
        mobileDisplayRatioCheck.setOpaque(false);

        mobileDisplayIndexCheck.setForeground(new java.awt.Color(255, 255, 255));
        mobileDisplayIndexCheck.setText("展现指数");
        mobileDisplayIndexCheck.setOpaque(false);

        mobileClickIndexCheck.setForeground(new java.awt.Color(255, 255, 255));
        mobileClickIndexCheck.setText("点击指数");
        mobileClickIndexCheck.setOpaque(false);

        mobileClickRateCheck.setForeground(new java.awt.Color(255, 255, 255));
        mobileClickRateCheck.setText("点击率");
        mobileClickRateCheck.setOpaque(false);

        mobileConversionRateCheck.setForeground(new java.awt.Color(255, 255, 255));
        mobileConversionRateCheck.setText("点击转化率");
        mobileConversionRateCheck.setOpaque(false);

        mobileAvgPriceCheck.setForeground(new java.awt.Color(255, 255, 255));
        mobileAvgPriceCheck.setText("市场均价");
        mobileAvgPriceCheck.setOpaque(false);

        mobileCompetitionCheck.setForeground(new java.awt.Color(255, 255, 255));
        mobileCompetitionCheck.setText("竞争度");
        mobileCompetitionCheck.setOpaque(false);

        pcDisplayRatioCheck.setForeground(new java.awt.Color(255, 255, 255));
        pcDisplayRatioCheck.setText("展现占比");
        pcDisplayRatioCheck.setOpaque(false);

        pcDisplayIndexCheck.setForeground(new java.awt.Color(255, 255, 255));
        pcDisplayIndexCheck.setText("展现指数");
        pcDisplayIndexCheck.setOpaque(false);

        pcClickIndexCheck.setForeground(new java.awt.Color(255, 255, 255));
        pcClickIndexCheck.setText("点击指数");
        pcClickIndexCheck.setOpaque(false);

        pcClickRateCheck.setForeground(new java.awt.Color(255, 255, 255));
        pcClickRateCheck.setText("点击率");
        pcClickRateCheck.setOpaque(false);

        pcConversionRateCheck.setForeground(new java.awt.Color(255, 255, 255));
        pcConversionRateCheck.setText("点击转化率");
        pcConversionRateCheck.setOpaque(false);

        pcAvgPriceCheck.setForeground(new java.awt.Color(255, 255, 255));
        pcAvgPriceCheck.setText("市场均价");
        pcAvgPriceCheck.setOpaque(false);

        pcCompetitionCheck.setForeground(new java.awt.Color(255, 255, 255));
        pcCompetitionCheck.setText("竞争度");
        pcCompetitionCheck.setOpaque(false);

        // The inner and outer rows share one set of column alignments, and the pc and mobile rows
        // another, with moreMetricsCheck above them all. The parallel group created with false
        // does not stretch beyond its contents.
        javax.swing.GroupLayout morePanelLayout = new javax.swing.GroupLayout(morePanel);
        morePanel.setLayout(morePanelLayout);
        morePanelLayout.setHorizontalGroup(
            morePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(morePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(morePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(moreMetricsCheck)
                    .addGroup(morePanelLayout.createSequentialGroup()
                        .addGroup(morePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(taobaoOuterCheck)
                            .addComponent(taobaoInnerCheck))
                        .addGap(18, 18, 18)
                        .addGroup(morePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(morePanelLayout.createSequentialGroup()
                                .addComponent(outerDisplayRatioCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(outerDisplayIndexCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(outerClickIndexCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(outerClickRateCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(outerConversionRateCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(outerAvgPriceCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(outerCompetitionCheck))
                            .addGroup(morePanelLayout.createSequentialGroup()
                                .addComponent(innerDisplayRatioCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(innerDisplayIndexCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(innerClickIndexCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(innerClickRateCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(innerConversionRateCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(innerAvgPriceCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(innerCompetitionCheck))))
                    .addGroup(morePanelLayout.createSequentialGroup()
                        .addGroup(morePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(mobileCheck)
                            .addComponent(pcCheck))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(morePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(morePanelLayout.createSequentialGroup()
                                .addComponent(mobileDisplayRatioCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(mobileDisplayIndexCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(mobileClickIndexCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(mobileClickRateCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(mobileConversionRateCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(mobileAvgPriceCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(mobileCompetitionCheck))
                            .addGroup(morePanelLayout.createSequentialGroup()
                                .addComponent(pcDisplayRatioCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(pcDisplayIndexCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(pcClickIndexCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(pcClickRateCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(pcConversionRateCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(pcAvgPriceCheck)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(pcCompetitionCheck)))))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Rows run top to bottom inner, outer, pc, mobile, the same order as the column ranges in
        // applyColumnWidths: 14-20 inner, 21-27 outer, 28-34 pc, 35-41 mobile.
        morePanelLayout.setVerticalGroup(
            morePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(morePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(moreMetricsCheck)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(morePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(taobaoInnerCheck)
                    .addComponent(innerDisplayRatioCheck)
                    .addComponent(innerDisplayIndexCheck)
                    .addComponent(innerClickIndexCheck)
                    .addComponent(innerClickRateCheck)
                    .addComponent(innerConversionRateCheck)
                    .addComponent(innerAvgPriceCheck)
                    .addComponent(innerCompetitionCheck))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(morePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(taobaoOuterCheck)
                    .addComponent(outerDisplayRatioCheck)
                    .addComponent(outerDisplayIndexCheck)
                    .addComponent(outerClickIndexCheck)
                    .addComponent(outerClickRateCheck)
                    .addComponent(outerConversionRateCheck)
                    .addComponent(outerAvgPriceCheck)
                    .addComponent(outerCompetitionCheck))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(morePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(morePanelLayout.createSequentialGroup()
                        .addComponent(pcCheck)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(mobileCheck))
                    .addGroup(morePanelLayout.createSequentialGroup()
                        .addGroup(morePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(pcDisplayRatioCheck)
                            .addComponent(pcDisplayIndexCheck)
                            .addComponent(pcClickIndexCheck)
                            .addComponent(pcClickRateCheck)
                            .addComponent(pcConversionRateCheck)
                            .addComponent(pcAvgPriceCheck)
                            .addComponent(pcCompetitionCheck))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(morePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                            .addComponent(mobileDisplayRatioCheck)
                            .addComponent(mobileDisplayIndexCheck)
                            .addComponent(mobileClickIndexCheck)
                            .addComponent(mobileClickRateCheck)
                            .addComponent(mobileConversionRateCheck)
                            .addComponent(mobileAvgPriceCheck)
                            .addComponent(mobileCompetitionCheck))))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The 设置 button at the foot of the dialog. Its ColumnSettingsListener receives this panel;
        // applyColumnWidths is the method here that turns the dialog's choices into column widths.
        settingsButton.setBackground(new java.awt.Color(237, 85, 101));
        settingsButton.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        settingsButton.setForeground(new java.awt.Color(255, 255, 255));
        settingsButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        settingsButton.setText("设置");
        settingsButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        settingsButton.setOpaque(true);
        settingsButton.addMouseListener(new ColumnSettingsListener(this));

        // A flexible container gap pushes the 60-pixel settingsButton to the right edge. basePanel
        // and morePanel share a trailing-aligned, non-stretching column followed by a gap that may
        // grow without limit.
        javax.swing.GroupLayout settingsPanelLayout = new javax.swing.GroupLayout(settingsPanel);
        settingsPanel.setLayout(settingsPanelLayout);
        settingsPanelLayout.setHorizontalGroup(
            settingsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, settingsPanelLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(settingsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addGroup(settingsPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(settingsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(basePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(morePanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(0, 10, Short.MAX_VALUE))
        );
        // A fixed 31-pixel gap stays free above basePanel; the button below the panels is 23
        // pixels high.
        settingsPanelLayout.setVerticalGroup(
            settingsPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(settingsPanelLayout.createSequentialGroup()
                .addGap(31, 31, 31)
                .addComponent(basePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(morePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(settingsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // settingsPanel fills the dialog's content pane in both directions.
        javax.swing.GroupLayout settingsDialogLayout = new javax.swing.GroupLayout(settingsDialog.getContentPane());
        settingsDialog.getContentPane().setLayout(settingsDialogLayout);
        settingsDialogLayout.setHorizontalGroup(
            settingsDialogLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(settingsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        settingsDialogLayout.setVerticalGroup(
            settingsDialogLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(settingsPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // One-pixel empty border around the whole panel.
        setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

        buttonPanel.setOpaque(false);

        // These buttons are MyButtonLabel instances stored in JLabel fields, so clicks arrive
        // through MouseListeners rather than ActionListeners. setOpaque(true) is what makes a
        // JLabel paint its background colour.
        queryButton.setBackground(new java.awt.Color(252, 110, 81));
        queryButton.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        queryButton.setForeground(new java.awt.Color(255, 255, 255));
        queryButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // This text doubles as state: startOrStopQuery launches a query only while the label reads
        // exactly 开始查询.
        queryButton.setText("开始查询");
        queryButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        queryButton.setOpaque(true);
        // BatchQueryListener receives this panel. startOrStopQuery is the method here that either
        // starts a run or stops the current one.
        queryButton.addMouseListener(new BatchQueryListener(this));

        importButton.setBackground(new java.awt.Color(237, 85, 101));
        importButton.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        importButton.setForeground(new java.awt.Color(255, 255, 255));
        importButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        importButton.setText("导入");
        importButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        importButton.setOpaque(true);
        // BatchImportListener receives this panel; importKeywords, highlightImportButton and
        // resetImportButton are the import-related methods here.
        importButton.addMouseListener(new BatchImportListener(this));

        clearButton.setBackground(new java.awt.Color(255, 206, 84));
        clearButton.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        clearButton.setForeground(new java.awt.Color(255, 255, 255));
        clearButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        clearButton.setText("清空结果");
        clearButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        clearButton.setOpaque(true);
        // BatchClearListener receives this panel; clearResults is the matching method here.
        clearButton.addMouseListener(new BatchClearListener(this));

        metricsSettingsButton.setBackground(new java.awt.Color(72, 207, 173));
        metricsSettingsButton.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        metricsSettingsButton.setForeground(new java.awt.Color(255, 255, 255));
        metricsSettingsButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        metricsSettingsButton.setText("指标设置");
        metricsSettingsButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        metricsSettingsButton.setOpaque(true);
        // MetricsSettingsListener receives this panel; centerSettingsDialog positions the settings
        // dialog.
        metricsSettingsButton.addMouseListener(new MetricsSettingsListener(this));

        loginButton.setBackground(new java.awt.Color(160, 212, 104));
        loginButton.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        loginButton.setForeground(new java.awt.Color(255, 255, 255));
        loginButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // loginZtc compares against this exact text and replaces it with the logged-in text after
        // success, so the label also records login state.
        loginButton.setText("登录直通车");
        loginButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        loginButton.setOpaque(true);
        loginButton.addMouseListener(new ZtcLoginListener(this));

        // Left to right: import 60, query 65, clear 70 and login 76 pixels wide, then a
        // stretchable gap that pushes the 70-pixel metrics-settings button to the right edge.
        javax.swing.GroupLayout buttonPanelLayout = new javax.swing.GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonPanelLayout);
        buttonPanelLayout.setHorizontalGroup(
            buttonPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(buttonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(importButton, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(queryButton, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(clearButton, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(loginButton, javax.swing.GroupLayout.PREFERRED_SIZE, 76, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(metricsSettingsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        // All five buttons are 30 pixels high and baseline-aligned in one row.
        buttonPanelLayout.setVerticalGroup(
            buttonPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(buttonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(buttonPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(queryButton, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(importButton, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(clearButton, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(metricsSettingsButton, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(loginButton, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // separatorTop and separatorMiddle share this grey for both background and foreground.
        separatorTop.setBackground(new java.awt.Color(105, 117, 128));
        separatorTop.setForeground(new java.awt.Color(105, 117, 128));

        // Starts as 就绪. It is package-visible, so status text can be set from elsewhere in the
        // package.
        statusLabel.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        statusLabel.setForeground(new java.awt.Color(255, 255, 255));
        statusLabel.setText("就绪");

        separatorMiddle.setBackground(new java.awt.Color(105, 117, 128));
        separatorMiddle.setForeground(new java.awt.Color(105, 117, 128));

        // The keyword panel is slightly lighter than the result panel, which uses the darker (28,
        // 40, 51).
        keywordPanel.setBackground(new java.awt.Color(67, 74, 84));

        keywordLabel.setFont(new java.awt.Font("微软雅黑", 0, 16)); // NOI18N
        keywordLabel.setForeground(new java.awt.Color(255, 255, 255));
        keywordLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        keywordLabel.setText("关键词");

        // The scroll pane gets the same dark background as the text area inside it, so no lighter
        // edge shows around the area.
        keywordScroll.setBackground(new java.awt.Color(28, 40, 51));
        keywordScroll.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

        // Matching the scroll pane colour makes the area look borderless.
        keywordArea.setBackground(new java.awt.Color(28, 40, 51));
        keywordArea.setColumns(20);
        keywordArea.setFont(new java.awt.Font("宋体", 0, 13)); // NOI18N
        keywordArea.setForeground(new java.awt.Color(255, 255, 255));
        keywordArea.setRows(5);
        keywordArea.setCaretColor(new java.awt.Color(255, 255, 255));
        // If the area is ever disabled, its text stays white instead of the default greyed colour.
        keywordArea.setDisabledTextColor(new java.awt.Color(255, 255, 255));
        keywordScroll.setViewportView(keywordArea);

        javax.swing.GroupLayout keywordPanelLayout = new javax.swing.GroupLayout(keywordPanel);
        keywordPanel.setLayout(keywordPanelLayout);
        // The scroll pane has a preferred width of 182 and can grow. The main layout holds
        // keywordPanel at its preferred width, so extra horizontal space goes to the results
        // instead.
        keywordPanelLayout.setHorizontalGroup(
            keywordPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(keywordPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(keywordLabel)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addComponent(keywordScroll, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 182, Short.MAX_VALUE)
        );
        // The scroll pane takes all height below the label, starting from a preferred 292.
        keywordPanelLayout.setVerticalGroup(
            keywordPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(keywordPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(keywordLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(keywordScroll, javax.swing.GroupLayout.DEFAULT_SIZE, 292, Short.MAX_VALUE))
        );

        // Darker than keywordPanel; the table's background is set to the shared panel colour
        // below.
        resultPanel.setBackground(new java.awt.Color(28, 40, 51));

        resultLabel.setFont(new java.awt.Font("微软雅黑", 0, 16)); // NOI18N
        resultLabel.setForeground(new java.awt.Color(255, 255, 255));
        resultLabel.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
        resultLabel.setText("查询结果");

        tableScroll.setOpaque(false);

        // Header clicks sort the view only. copySelectedKeywords and exportToExcel read through
        // JTable.getValueAt, which maps view rows to model rows, so both follow the on-screen
        // order.
        resultTable.setAutoCreateRowSorter(true);
        resultTable.setBackground(com.toolbox.common.Utils.panelBackGroundColor);
        // Zero rows and 42 column names, in the order addResultRow fills them: ID, keyword, eight
        // base metrics (2-9), four categories (10-13), then the N, W, P and Y groups of seven
        // (14-20, 21-27, 28-34, 35-41). addResultRow and clearResults cast this model to
        // DefaultTableModel, so ResultTableModel must stay a DefaultTableModel subclass.
        resultTable.setModel(new ResultTableModel(this, new Object[0][], new String[]{"ID", "关键词", "展现指数", "点击指数", "点击率", "点击转换率", "市场均价", "竞争度", "宝贝数量", "升幅", "第一类目", "第二类目", "第三类目", "第四类目", "N展现占比", "N展现指数", "N点击指数", "N点击率", "N点击转化率", "N市场均价", "N竞争度", "W展现占比", "W展现指数", "W点击指数", "W点击率", "W点击转化率", "W市场均价", "W竞争度", "P展现占比", "P展现指数", "P点击指数", "P点击率", "P点击转化率", "P市场均价", "P竞争度", "Y展现占比", "Y展现指数", "Y点击指数", "Y点击率", "Y点击转化率", "Y市场均价", "Y竞争度"}
        ));
        // Columns keep their own widths and the scroll pane scrolls sideways, instead of all 42
        // being squeezed into the visible width. This also lets zero-width columns stay at zero.
        resultTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        // The table stretches to the viewport height, so its background covers the whole area even
        // with few or no rows.
        resultTable.setFillsViewportHeight(true);
        resultTable.setRowHeight(25);
        // Column dragging is off, so view column indexes always equal model indexes.
        // copySelectedKeywords reads the keyword from column 1 and applyColumnWidths addresses
        // columns by fixed index; both would hit the wrong column if columns could move.
        resultTable.getTableHeader().setReorderingAllowed(false);
        tableScroll.setViewportView(resultTable);
        // Always true here, since the model set just above has 42 columns.
        if (resultTable.getColumnModel().getColumnCount() > 0) {
            // Starting widths: 40 for the ID, 80 for the base metrics and 100 for the keyword and
            // category columns. applyColumnWidths later sets every shown column from 2 upward to
            // 100.
            resultTable.getColumnModel().getColumn(0).setPreferredWidth(40);
            resultTable.getColumnModel().getColumn(1).setPreferredWidth(100);
            resultTable.getColumnModel().getColumn(2).setPreferredWidth(80);
            resultTable.getColumnModel().getColumn(3).setPreferredWidth(80);
            resultTable.getColumnModel().getColumn(4).setPreferredWidth(80);
            resultTable.getColumnModel().getColumn(5).setPreferredWidth(80);
            resultTable.getColumnModel().getColumn(6).setPreferredWidth(80);
            resultTable.getColumnModel().getColumn(7).setPreferredWidth(80);
            resultTable.getColumnModel().getColumn(8).setPreferredWidth(80);
            resultTable.getColumnModel().getColumn(9).setPreferredWidth(80);
            resultTable.getColumnModel().getColumn(10).setPreferredWidth(100);
            resultTable.getColumnModel().getColumn(11).setPreferredWidth(100);
            resultTable.getColumnModel().getColumn(12).setPreferredWidth(100);
            resultTable.getColumnModel().getColumn(13).setPreferredWidth(100);
            // Columns 14 to 41 start hidden with min, preferred and max all 0. This is the same
            // state setColumnWidth(col, 0) produces, so isGroupVisible and the dialog's cleared
            // boxes agree with the table from the start.
            resultTable.getColumnModel().getColumn(14).setMinWidth(0);
            resultTable.getColumnModel().getColumn(14).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(14).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(15).setMinWidth(0);
            resultTable.getColumnModel().getColumn(15).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(15).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(16).setMinWidth(0);
            resultTable.getColumnModel().getColumn(16).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(16).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(17).setMinWidth(0);
            resultTable.getColumnModel().getColumn(17).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(17).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(18).setMinWidth(0);
            resultTable.getColumnModel().getColumn(18).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(18).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(19).setMinWidth(0);
            resultTable.getColumnModel().getColumn(19).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(19).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(20).setMinWidth(0);
            resultTable.getColumnModel().getColumn(20).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(20).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(21).setMinWidth(0);
            resultTable.getColumnModel().getColumn(21).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(21).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(22).setMinWidth(0);
            resultTable.getColumnModel().getColumn(22).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(22).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(23).setMinWidth(0);
            resultTable.getColumnModel().getColumn(23).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(23).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(24).setMinWidth(0);
            resultTable.getColumnModel().getColumn(24).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(24).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(25).setMinWidth(0);
            resultTable.getColumnModel().getColumn(25).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(25).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(26).setMinWidth(0);
            resultTable.getColumnModel().getColumn(26).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(26).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(27).setMinWidth(0);
            resultTable.getColumnModel().getColumn(27).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(27).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(28).setMinWidth(0);
            resultTable.getColumnModel().getColumn(28).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(28).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(29).setMinWidth(0);
            resultTable.getColumnModel().getColumn(29).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(29).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(30).setMinWidth(0);
            resultTable.getColumnModel().getColumn(30).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(30).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(31).setMinWidth(0);
            resultTable.getColumnModel().getColumn(31).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(31).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(32).setMinWidth(0);
            resultTable.getColumnModel().getColumn(32).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(32).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(33).setMinWidth(0);
            resultTable.getColumnModel().getColumn(33).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(33).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(34).setMinWidth(0);
            resultTable.getColumnModel().getColumn(34).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(34).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(35).setMinWidth(0);
            resultTable.getColumnModel().getColumn(35).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(35).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(36).setMinWidth(0);
            resultTable.getColumnModel().getColumn(36).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(36).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(37).setMinWidth(0);
            resultTable.getColumnModel().getColumn(37).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(37).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(38).setMinWidth(0);
            resultTable.getColumnModel().getColumn(38).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(38).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(39).setMinWidth(0);
            resultTable.getColumnModel().getColumn(39).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(39).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(40).setMinWidth(0);
            resultTable.getColumnModel().getColumn(40).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(40).setMaxWidth(0);
            resultTable.getColumnModel().getColumn(41).setMinWidth(0);
            resultTable.getColumnModel().getColumn(41).setPreferredWidth(0);
            resultTable.getColumnModel().getColumn(41).setMaxWidth(0);
        }

        // Copy sits left of export above the table; BatchCopyListener receives this panel and
        // copySelectedKeywords is the matching method.
        copyButton.setBackground(new java.awt.Color(237, 85, 101));
        copyButton.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        copyButton.setForeground(new java.awt.Color(255, 255, 255));
        copyButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        copyButton.setText("复制关键词到剪贴板");
        copyButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        copyButton.setOpaque(true);
        copyButton.addMouseListener(new BatchCopyListener(this));

        // BatchExportListener receives this panel; exportToExcel is the matching method.
        exportButton.setBackground(new java.awt.Color(160, 212, 104));
        exportButton.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        exportButton.setForeground(new java.awt.Color(255, 255, 255));
        exportButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        exportButton.setText("导出数据");
        exportButton.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        exportButton.setOpaque(true);
        exportButton.addMouseListener(new BatchExportListener(this));

        javax.swing.GroupLayout resultPanelLayout = new javax.swing.GroupLayout(resultPanel);
        resultPanel.setLayout(resultPanelLayout);
        // Result title on the left, a stretchable gap, then the 120-pixel copy and 58-pixel export
        // buttons. The table's scroll pane spans the full width below, with a preferred width of
        // 708.
        resultPanelLayout.setHorizontalGroup(
            resultPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(resultPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(resultLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(copyButton, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(exportButton, javax.swing.GroupLayout.PREFERRED_SIZE, 58, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addComponent(tableScroll, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 708, Short.MAX_VALUE)
        );
        // The scroll pane has minimum height 0 and no maximum, so it takes whatever height remains
        // below the title row.
        resultPanelLayout.setVerticalGroup(
            resultPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(resultPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(resultPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(resultLabel)
                    .addComponent(copyButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(exportButton, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tableScroll, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The button row and both separators span the full width. Below them, statusLabel and the
        // keyword and result panels sit inside container gaps, with only resultPanel growing
        // sideways.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(buttonPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(separatorTop)
            .addComponent(separatorMiddle)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(statusLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(keywordPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(resultPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Top to bottom: button row, separatorMiddle at 10 pixels, the keyword and result panels
        // side by side taking all spare height, separatorTop at 2 pixels, then statusLabel with 3
        // and 5 pixel gaps.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(buttonPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(separatorMiddle, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(resultPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(keywordPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(separatorTop, javax.swing.GroupLayout.PREFERRED_SIZE, 2, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(3, 3, 3)
                .addComponent(statusLabel)
                .addGap(5, 5, 5))
        );
    }

    /**
     * 开始查询或者停止查询
     */
    void startOrStopQuery() {
        // Login is checked first, so while dataManager is not ready even a stop request only shows
        // this message.
        if (!dataManager.isReady()) {
            Utils.ShowInformation("请先登录直通车！");
            return;
        }

        //停止查询
        if (queryThread != null && !queryThread.stopRequested) {
            // A click during a run only sets the flag and drops the reference; the thread is
            // neither interrupted nor joined here. Clearing queryThread at once lets clearResults
            // and a new start go ahead immediately.
            queryThread.stopRequested = true;
            queryThread = null;
            return;
        }

        //开始查询
        if (queryButton.getText().equals("开始查询")) {
            // trim works on the whole text, so a box holding only spaces and blank lines counts as
            // empty and shows the message.
            String content = keywordArea.getText().trim();
            if (content.equals("")) {
                Utils.ShowInformation("请输入关键词！");
                return;
            }

            // Splits on newline only: "a\n\nb" gives three entries, the middle one empty, and
            // spaces at the ends of inner lines are kept. trim has already removed leading and
            // trailing blank lines.
            String[] keywords = content.split("\n");
            // The thread gets this panel and the keyword array, and its reference is stored before
            // start so a following click can find it and stop it.
            queryThread = new BatchKeywordQueryThread(this, keywords);
            queryThread.start();
        }
    }

    /**
     * 复制选择的关键词到剪贴板
     */
    void copySelectedKeywords() {
        // Returns view row indexes, which getValueAt maps back to the model, so the copied
        // keywords are the rows the user sees selected even after sorting. An empty selection
        // returns with no message.
        int[] rows = resultTable.getSelectedRows();
        if (rows.length == 0) {
            return;
        }

        // Every keyword, the last one included, is followed by a newline: two rows "x" and "y"
        // give "x\ny\n".
        String text = "";
        for (int row : rows) {
            String keyword = resultTable.getValueAt(row, 1).toString();
            text += keyword + "\n";
        }

        //复制到剪贴板
        Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
        // One StringSelection serves as both the clipboard contents and the owner argument of
        // setContents.
        StringSelection tText = new StringSelection(text);
        clipboard.setContents(tText, tText);
        Utils.ShowInformation("成功复制选择关键词到剪贴板！");
    }

    /**
     * 导出数据到excel文件
     */
    void exportToExcel() {
        // An empty table returns at once, with no dialog and no message.
        if (resultTable.getRowCount() == 0) {
            return;
        }

        JFileChooser c = new JFileChooser();
        // Removing the accept-all filter leaves only the Excel filter in the list. A filter only
        // limits which files are listed; any typed name is still accepted.
        c.removeChoosableFileFilter(c.getAcceptAllFileFilter());
        c.setFileFilter(new FileNameExtensionFilter("Excel文件", "xls", "xlsx"));
        if (c.showSaveDialog(BatchQueryPanel.this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        // Only a trailing lowercase .xlsx is rewritten, and .xls is appended if still missing:
        // "report.xlsx" and "report" become "report.xls", "report.csv" becomes "report.csv.xls",
        // and "report.XLSX" becomes "report.XLSX.xls". An existing file with the final name is
        // handed to ExcelOperator without any overwrite prompt here.
        String filePath = c.getSelectedFile().getPath().replaceFirst("\\.xlsx$", ".xls"); // 导出的是xls文件
        if (!filePath.endsWith(".xls")) {
            filePath += ".xls";
        }
        List<List> excelrows = new ArrayList<List>();

        // The header row comes first and lists all 42 column names, hidden ones too, because
        // getColumnCount counts zero-width columns.
        List list = new ArrayList();
        for (int i = 0; i < resultTable.getColumnCount(); ++i) {
            list.add(resultTable.getColumnName(i));
        }
        excelrows.add(list);

        //行
        for (int i = 0; i < resultTable.getRowCount(); ++i) {
            // Rows are read in view order, so the file follows the current sort. Every column is
            // written, hidden ones included, as the cell objects the model holds.
            List litem = new ArrayList();
            //列
            for (int j = 0; j < resultTable.getColumnCount(); ++j) {
                litem.add(resultTable.getValueAt(i, j));
            }
            excelrows.add(litem);
        }

        // The map ties the sheet name to its rows, and list2 names the sheets to write; both hold
        // this single sheet.
        HashMap<String, List> map = new HashMap<String, List>();
        String sheetName = "直通车关键词批量查询";
        map.put(sheetName, excelrows);

        ArrayList<String> list2 = new ArrayList<String>();
        list2.add(sheetName);

        ExcelOperator operator = new ExcelOperator(filePath);
        // The string exportOut returns is shown to the user as it is.
        String message = operator.exportOut(map, list2);
        Utils.ShowInformation(message);
    }

    /**
     * 居中指标设置窗口
     */
    void centerSettingsDialog() {
        // Only positions the dialog through DialogUtils; nothing else in this class shows it.
        DialogUtils.CenterDialog(this.settingsDialog);
    }

    /**
     * 跳转登录直通车
     */
    void loginZtc() {
        //如果dataManager已经登录了
        if (dataManager.isReady()) {
            // When dataManager is already ready, only the label changes. The check below then
            // returns because the text no longer matches the initial login label, so no dialog
            // opens.
            loginButton.setText("已登录直通车");
        }

        // The label acts as the login flag: once it shows the logged-in text, every later call
        // returns here.
        if (!loginButton.getText().equals("登录直通车")) {
            return;
        }

        // LoginDialog.getInstance receives no parent, true and Utils.ztcURL. The dialog is sized
        // to 1200 by 600 and centred, and d.cookie is read immediately after
        // DialogUtils.CenterDialog returns.
        LoginDialog d = LoginDialog.getInstance(null, true, Utils.ztcURL);
        d.setSize(1200, 600);
        DialogUtils.CenterDialog(d);

        String thisCookie;
        // A null cookie changes nothing; the label keeps the initial login text, so another click
        // tries again.
        if ((thisCookie = d.cookie) == null) {
            return;
        }

        // splitCookie returns a raw Map, so each value is cast to String before being stored on
        // dataManager's conversation under its cookie name.
        Map cookieMap = Utils.splitCookie(thisCookie);
        Set<String> cookieNames = cookieMap.keySet();
        for (String key : cookieNames) {
            String value = (String) cookieMap.get(key);
            dataManager.getConversation().putCookie(key, value);
        }

        //尝试获取ZTC token
        if (dataManager.loadLoginToken()) {
            // Ready is set only when loadLoginToken returns true. On false the cookies stay
            // stored, but the panel stays logged out and the label keeps the initial text for
            // another attempt.
            dataManager.setReady(true);
            loginButton.setText("已登录直通车");
        }
    }

    /**
     * 清空查询结果
     */
    void clearResults() {
        //查询正在执行
        if (queryThread != null && !queryThread.stopRequested) {
            // Refuses while a run is active, so rows are not cleared under a running query. After
            // a stop, queryThread is null and clearing goes ahead.
            Utils.ShowInformation("正在查询，请停止查询后再进行清空操作！");
            return;
        }

        DefaultTableModel m = (DefaultTableModel) resultTable.getModel();
        // Removes every row. Because addResultRow numbers rows from the row count, the next added
        // row gets ID 1 again.
        m.setRowCount(0);
    }

    /**
     * 导入关键词
     */
    void importKeywords() {
        // The chooser starts in a folder named 词库, resolved against the working directory.
        JFileChooser jc = new JFileChooser(new File("词库"));
        // setFileFilter adds the txt filter without removing the accept-all filter, so other files
        // can still be chosen.
        jc.setFileFilter(new FileNameExtensionFilter("词库文件", "txt"));
        if (jc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File file = jc.getSelectedFile();
        // Guards against a missing selection even after the chooser was approved.
        if (file == null) {
            return;
        }

        // Lines are appended after whatever the area already holds, each with a newline, so
        // importing twice duplicates keywords and blank lines come through as empty entries.
        // FileReader decodes with the JVM's default charset.
        try (FileReader f = new FileReader(file);
                BufferedReader bse = new BufferedReader(f)) {
            String line;
            while ((line = bse.readLine()) != null) {
                this.keywordArea.append(line + "\n");
            }
        } catch (Exception ex) {
            // A read error is only logged. Lines appended before the failure stay in the area, and
            // try-with-resources closes both readers either way.
            Logger.getLogger(BatchQueryPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * 根据基础指标总体复选框，设置子复选框状态
     */
    void toggleBaseGroup() {
        // Copies the header box state onto all twelve base boxes. Only checkboxes change; column
        // widths follow only when applyColumnWidths runs.
        boolean s = this.baseGroupCheck.isSelected();
        this.displayIndexCheck.setSelected(s);
        this.clickIndexCheck.setSelected(s);
        this.clickRateCheck.setSelected(s);
        this.conversionRateCheck.setSelected(s);
        this.avgPriceCheck.setSelected(s);
        this.competitionCheck.setSelected(s);
        this.itemCountCheck.setSelected(s);
        this.riseCheck.setSelected(s);
        this.category1Check.setSelected(s);
        this.category2Check.setSelected(s);
        this.category3Check.setSelected(s);
        this.category4Check.setSelected(s);
    }

    /**
     * 根据更多指标总体复选框，设置子复选框状态
     */
    void toggleMoreMetrics() {
        // Sets only the four sub-group boxes, not their 28 metric boxes. JCheckBox.setSelected
        // fires an ItemEvent when the state actually changes, so each sub-group box's own listener
        // sees the change.
        boolean s = this.moreMetricsCheck.isSelected();
        this.taobaoInnerCheck.setSelected(s);
        this.taobaoOuterCheck.setSelected(s);
        this.pcCheck.setSelected(s);
        this.mobileCheck.setSelected(s);

    }

    /**
     * 淘宝站内指标状态变化
     */
    void toggleTaobaoInnerGroup() {
        // These seven boxes govern columns 14 to 20 once applyColumnWidths runs.
        boolean ss = this.taobaoInnerCheck.isSelected();
        this.innerDisplayRatioCheck.setSelected(ss);
        this.innerDisplayIndexCheck.setSelected(ss);
        this.innerClickIndexCheck.setSelected(ss);
        this.innerClickRateCheck.setSelected(ss);
        this.innerConversionRateCheck.setSelected(ss);
        this.innerAvgPriceCheck.setSelected(ss);
        this.innerCompetitionCheck.setSelected(ss);
    }

    /**
     * 淘宝站外指标状态变化
     */
    void toggleTaobaoOuterGroup() {
        // These seven boxes govern columns 21 to 27 once applyColumnWidths runs.
        boolean ss = this.taobaoOuterCheck.isSelected();
        this.outerDisplayRatioCheck.setSelected(ss);
        this.outerDisplayIndexCheck.setSelected(ss);
        this.outerClickIndexCheck.setSelected(ss);
        this.outerClickRateCheck.setSelected(ss);
        this.outerConversionRateCheck.setSelected(ss);
        this.outerAvgPriceCheck.setSelected(ss);
        this.outerCompetitionCheck.setSelected(ss);
    }

    /**
     * 电脑指标状态变化
     */
    void togglePcGroup() {
        // These seven boxes govern columns 28 to 34 once applyColumnWidths runs.
        boolean ss = this.pcCheck.isSelected();
        this.pcDisplayRatioCheck.setSelected(ss);
        this.pcDisplayIndexCheck.setSelected(ss);
        this.pcClickIndexCheck.setSelected(ss);
        this.pcClickRateCheck.setSelected(ss);
        this.pcConversionRateCheck.setSelected(ss);
        this.pcAvgPriceCheck.setSelected(ss);
        this.pcCompetitionCheck.setSelected(ss);
    }

    /**
     * 移动设备指标状态变化
     */
    void toggleMobileGroup() {
        // These seven boxes govern columns 35 to 41 once applyColumnWidths runs.
        boolean ss = this.mobileCheck.isSelected();
        this.mobileDisplayRatioCheck.setSelected(ss);
        this.mobileDisplayIndexCheck.setSelected(ss);
        this.mobileClickIndexCheck.setSelected(ss);
        this.mobileClickRateCheck.setSelected(ss);
        this.mobileConversionRateCheck.setSelected(ss);
        this.mobileAvgPriceCheck.setSelected(ss);
        this.mobileCompetitionCheck.setSelected(ss);
    }

    /**
     * 设置导入按钮状态
     */
    void highlightImportButton() {
        // The same yellow as the group header checkboxes in the settings dialog.
        this.importButton.setForeground(new Color(252, 218, 42));
    }

    /**
     * 设置导入按钮状态
     */
    void resetImportButton() {
        // Restores the white that initComponents gives the import button.
        this.importButton.setForeground(Color.WHITE);
    }

    /**
     * 应用指标设置子栏显示状态
     */
    void applyColumnWidths() {
        //基础指标组
        this.setColumnWidth(2, this.displayIndexCheck.isSelected() ? 100 : 0);
        // Each checkbox maps to one fixed column: selected gives 100, cleared gives 0. All 40
        // calls for columns 2 to 41 run every time, so a shown column is reset to 100 even if the
        // user had resized it, while columns 0 and 1 are never touched. Example: with only
        // innerClickRateCheck cleared, column 17 becomes 0 and isGroupVisible(14) then returns
        // false.
        this.setColumnWidth(3, this.clickIndexCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(4, this.clickRateCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(5, this.conversionRateCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(6, this.avgPriceCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(7, this.competitionCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(8, this.itemCountCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(9, this.riseCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(10, this.category1Check.isSelected() ? 100 : 0);
        this.setColumnWidth(11, this.category2Check.isSelected() ? 100 : 0);
        this.setColumnWidth(12, this.category3Check.isSelected() ? 100 : 0);
        this.setColumnWidth(13, this.category4Check.isSelected() ? 100 : 0);
        //淘宝站内
        this.setColumnWidth(14, this.innerDisplayRatioCheck.isSelected() ? 100 : 0);
        // Columns 14 to 20 carry the N prefix in the header.
        this.setColumnWidth(15, this.innerDisplayIndexCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(16, this.innerClickIndexCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(17, this.innerClickRateCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(18, this.innerConversionRateCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(19, this.innerAvgPriceCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(20, this.innerCompetitionCheck.isSelected() ? 100 : 0);
        //淘宝站外
        this.setColumnWidth(21, this.outerDisplayRatioCheck.isSelected() ? 100 : 0);
        // Columns 21 to 27 carry the W prefix in the header.
        this.setColumnWidth(22, this.outerDisplayIndexCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(23, this.outerClickIndexCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(24, this.outerClickRateCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(25, this.outerConversionRateCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(26, this.outerAvgPriceCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(27, this.outerCompetitionCheck.isSelected() ? 100 : 0);
        //电脑
        this.setColumnWidth(28, this.pcDisplayRatioCheck.isSelected() ? 100 : 0);
        // Columns 28 to 34 carry the P prefix in the header.
        this.setColumnWidth(29, this.pcDisplayIndexCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(30, this.pcClickIndexCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(31, this.pcClickRateCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(32, this.pcConversionRateCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(33, this.pcAvgPriceCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(34, this.pcCompetitionCheck.isSelected() ? 100 : 0);
        //无线
        this.setColumnWidth(35, this.mobileDisplayRatioCheck.isSelected() ? 100 : 0);
        // Columns 35 to 41 carry the Y prefix in the header.
        this.setColumnWidth(36, this.mobileDisplayIndexCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(37, this.mobileClickIndexCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(38, this.mobileClickRateCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(39, this.mobileConversionRateCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(40, this.mobileAvgPriceCheck.isSelected() ? 100 : 0);
        this.setColumnWidth(41, this.mobileCompetitionCheck.isSelected() ? 100 : 0);
    }

    /**
     * Fields without private are package-visible and can be read or changed by other classes in
     * this package; the private ones are reached only through this panel.
     */
    private javax.swing.JPanel basePanel;
    javax.swing.JCheckBox baseGroupCheck;
    javax.swing.JCheckBox itemCountCheck;
    /**
     * Declared as JLabel but holds a MyButtonLabel, so MyButtonLabel must remain a JLabel subclass
     * for these assignments to compile.
     */
    private javax.swing.JLabel copyButton;
    javax.swing.JCheckBox category2Check;
    javax.swing.JCheckBox clickRateCheck;
    javax.swing.JCheckBox conversionRateCheck;
    javax.swing.JCheckBox clickIndexCheck;
    javax.swing.JCheckBox category4Check;
    javax.swing.JCheckBox category3Check;
    javax.swing.JCheckBox category1Check;
    private javax.swing.JLabel clearButton;
    private javax.swing.JLabel exportButton;
    /**
     * Package-visible; highlightImportButton and resetImportButton recolour its text.
     */
    javax.swing.JLabel importButton;
    private javax.swing.JPanel buttonPanel;
    private javax.swing.JPanel keywordPanel;
    private javax.swing.JPanel resultPanel;
    private javax.swing.JPanel morePanel;
    private javax.swing.JScrollPane keywordScroll;
    private javax.swing.JScrollPane tableScroll;
    private javax.swing.JSeparator separatorTop;
    private javax.swing.JSeparator separatorMiddle;
    javax.swing.JCheckBox pcCheck;
    javax.swing.JCheckBox competitionCheck;
    /**
     * Declared as JTextArea but holds a MyTextArea. startOrStopQuery reads its text and
     * importKeywords appends to it.
     */
    javax.swing.JTextArea keywordArea;
    private javax.swing.JLabel keywordLabel;
    private javax.swing.JLabel resultLabel;
    /**
     * Its text doubles as the panel's login flag in loginZtc.
     */
    javax.swing.JLabel loginButton;
    javax.swing.JCheckBox moreMetricsCheck;
    javax.swing.JCheckBox innerClickRateCheck;
    javax.swing.JCheckBox innerConversionRateCheck;
    javax.swing.JCheckBox innerClickIndexCheck;
    javax.swing.JCheckBox innerCompetitionCheck;
    javax.swing.JCheckBox innerAvgPriceCheck;
    javax.swing.JCheckBox innerDisplayRatioCheck;
    javax.swing.JCheckBox innerDisplayIndexCheck;
    private javax.swing.JPanel settingsPanel;
    javax.swing.JCheckBox pcClickRateCheck;
    javax.swing.JCheckBox pcConversionRateCheck;
    javax.swing.JCheckBox pcClickIndexCheck;
    javax.swing.JCheckBox pcCompetitionCheck;
    javax.swing.JCheckBox pcAvgPriceCheck;
    javax.swing.JCheckBox pcDisplayRatioCheck;
    javax.swing.JCheckBox pcDisplayIndexCheck;
    javax.swing.JCheckBox avgPriceCheck;
    /**
     * Its text must read exactly 开始查询 for startOrStopQuery to begin a run.
     */
    javax.swing.JLabel queryButton;
    private javax.swing.JLabel settingsButton;
    /**
     * Built in initComponents but never shown from this class; centerSettingsDialog only positions
     * it.
     */
    javax.swing.JDialog settingsDialog;
    private javax.swing.JLabel metricsSettingsButton;
    javax.swing.JCheckBox riseCheck;
    javax.swing.JLabel statusLabel;
    /**
     * Holds a MyTable whose model must stay a DefaultTableModel with 42 columns for addResultRow,
     * clearResults and the fixed column indexes to work.
     */
    javax.swing.JTable resultTable;
    javax.swing.JCheckBox taobaoInnerCheck;
    javax.swing.JCheckBox taobaoOuterCheck;
    javax.swing.JCheckBox outerClickRateCheck;
    javax.swing.JCheckBox outerConversionRateCheck;
    javax.swing.JCheckBox outerClickIndexCheck;
    javax.swing.JCheckBox outerCompetitionCheck;
    javax.swing.JCheckBox outerAvgPriceCheck;
    javax.swing.JCheckBox outerDisplayRatioCheck;
    javax.swing.JCheckBox outerDisplayIndexCheck;
    javax.swing.JCheckBox mobileClickRateCheck;
    javax.swing.JCheckBox mobileConversionRateCheck;
    javax.swing.JCheckBox mobileClickIndexCheck;
    javax.swing.JCheckBox mobileCheck;
    javax.swing.JCheckBox mobileCompetitionCheck;
    javax.swing.JCheckBox mobileAvgPriceCheck;
    javax.swing.JCheckBox mobileDisplayRatioCheck;
    javax.swing.JCheckBox mobileDisplayIndexCheck;
    javax.swing.JCheckBox displayIndexCheck;
}

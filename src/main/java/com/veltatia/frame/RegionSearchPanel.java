package com.veltatia.frame;

import com.veltatia.bean.ZTCDiYuTouShiBean;
import com.veltatia.data.SimbaReportClient;
import com.toolbox.common.MyButtonLabel;
import com.toolbox.common.MyTable;
import com.toolbox.common.MyTextArea;
import com.toolbox.common.Utils;

import java.awt.Color;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * 关键词地域透视：查询关键词在各地域的直通车指标，多个关键词同一地域的指标合并
 */
public final class RegionSearchPanel extends JPanel {

    /**
     * A search starts only when this shared client reports ready.
     */
    SimbaReportClient session = SimbaReportClient.getInstance();
    /**
     * startDate and endDate are yyyy-MM-dd strings. They stay null until dateComboBoxChanged first
     * runs, which the constructor does at its end.
     */
    String startDate;
    String endDate;
    /**
     * The most recent query thread. Its stopped flag serves as the running check in startSearch,
     * and each new search replaces it rather than reusing it.
     */
    AreaQueryThread queryThread;

    private JComboBox dateCombo;
    private JLabel dateLabel;
    private JLabel stopButton;
    private JLabel exportButton;
    private JPanel toolbarPanel;
    private JPanel keywordPanel;
    private JPanel resultPanel;
    private JScrollPane keywordScroll;
    private JScrollPane tableScroll;
    private JSeparator topSeparator;
    private JSeparator middleSeparator;
    private JLabel keywordLabel;
    private JLabel resultLabel;
    JTextArea keywordArea;
    JLabel searchButton;
    JLabel statusLabel;
    JTable resultTable;

    public RegionSearchPanel() {
        toolbarPanel = new JPanel();
        dateLabel = new JLabel();
        dateCombo = new JComboBox<>();
        searchButton = new MyButtonLabel();
        stopButton = new MyButtonLabel();
        topSeparator = new JSeparator();
        statusLabel = new JLabel();
        middleSeparator = new JSeparator();
        keywordPanel = new JPanel();
        keywordScroll = new JScrollPane();
        keywordArea = new MyTextArea("请输入搜索关键词，\n一行一个", Color.WHITE);
        keywordLabel = new JLabel();
        resultPanel = new JPanel();
        resultLabel = new JLabel();
        tableScroll = new JScrollPane();
        resultTable = new MyTable();
        exportButton = new MyButtonLabel();

        setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        // Transparent so the panel background set at the end of the constructor shows through.
        toolbarPanel.setOpaque(false);

        dateLabel.setFont(new java.awt.Font("微软雅黑", 0, 14)); // NOI18N
        dateLabel.setForeground(new java.awt.Color(255, 255, 255));
        dateLabel.setText("查询时间");

        dateCombo.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        // Option order must match the spans array in dateComboBoxChanged, which maps by index.
        dateCombo.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "最近7天", "最近14天", "最近30天" }));
        // A combo fires for both the deselected and the selected item, so the dates are recomputed
        // twice per change. The method reads the combo, not the event, so both runs give the same
        // result.
        dateCombo.addItemListener(new AreaPanelItemHandler(this));

        initButton(searchButton, "开始查询", new java.awt.Color(237, 85, 101));
        // The search button also acts as stop while a query thread is running.
        searchButton.addMouseListener(new AreaSearchHandler(this));
        initButton(stopButton, "停止查询", new java.awt.Color(252, 110, 81));
        stopButton.addMouseListener(new AreaStopHandler(this));
        initButton(exportButton, "导出数据", new java.awt.Color(160, 212, 104));
        exportButton.addMouseListener(new AreaExportHandler(this));

        javax.swing.GroupLayout toolbarPanelLayout = new javax.swing.GroupLayout(toolbarPanel);
        toolbarPanel.setLayout(toolbarPanelLayout);
        toolbarPanelLayout.setHorizontalGroup(toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(toolbarPanelLayout.createSequentialGroup().addContainerGap().addComponent(dateLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addComponent(dateCombo, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addComponent(searchButton, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED).addComponent(stopButton, javax.swing.GroupLayout.PREFERRED_SIZE, 65, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        toolbarPanelLayout.setVerticalGroup(toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(toolbarPanelLayout.createSequentialGroup().addContainerGap().addGroup(toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addGroup(toolbarPanelLayout.createSequentialGroup().addGap(4, 4, 4).addComponent(dateLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                .addComponent(searchButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(stopButton, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(dateCombo, javax.swing.GroupLayout.DEFAULT_SIZE, 29, Short.MAX_VALUE))
                        .addContainerGap()));

        topSeparator.setBackground(new java.awt.Color(105, 117, 128));
        topSeparator.setForeground(new java.awt.Color(105, 117, 128));
        middleSeparator.setBackground(new java.awt.Color(105, 117, 128));
        middleSeparator.setForeground(new java.awt.Color(105, 117, 128));

        statusLabel.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        statusLabel.setForeground(new java.awt.Color(255, 255, 255));
        statusLabel.setText("就绪");

        keywordPanel.setBackground(new java.awt.Color(67, 74, 84));
        keywordScroll.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        keywordArea.setBackground(new java.awt.Color(28, 40, 51));
        keywordArea.setFont(new java.awt.Font("宋体", 0, 13)); // NOI18N
        keywordArea.setForeground(new java.awt.Color(255, 255, 255));
        keywordArea.setCaretColor(new java.awt.Color(255, 255, 255));
        keywordScroll.setViewportView(keywordArea);

        keywordLabel.setFont(new java.awt.Font("微软雅黑", 0, 16)); // NOI18N
        keywordLabel.setForeground(new java.awt.Color(255, 255, 255));
        keywordLabel.setText("关键词");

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
        resultLabel.setText("查询结果");

        tableScroll.setOpaque(false);
        // Sorting reorders only the view; resultQueried writes to the model in result order.
        resultTable.setAutoCreateRowSorter(true);
        resultTable.setBackground(Utils.panelBackGroundColor);
        // Header order must match the order in which resultQueried adds fields to each row.
        resultTable.setModel(new AreaTableModel(this, new Object[][] {}, new String[] { "ID", "地域", "展现指数", "点击指数", "点击率", "点击转化率", "市场均价" }));
        // Lets the table background fill the viewport even with few or no rows.
        resultTable.setFillsViewportHeight(true);
        resultTable.setRowHeight(25);
        // A fixed column order keeps view columns equal to model columns, which the renderer loop
        // and the row layout rely on.
        resultTable.getTableHeader().setReorderingAllowed(false);
        tableScroll.setViewportView(resultTable);
        // Renderers are set after setModel because setting a model rebuilds the column model and
        // drops them. Replacing the model later needs this loop again.
        for (int i = 0; i < resultTable.getColumnCount(); i++) {
            resultTable.getColumnModel().getColumn(i).setCellRenderer(new DecimalCellRenderer(this));
        }

        javax.swing.GroupLayout resultPanelLayout = new javax.swing.GroupLayout(resultPanel);
        resultPanel.setLayout(resultPanelLayout);
        resultPanelLayout.setHorizontalGroup(
                resultPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(resultPanelLayout.createSequentialGroup().addContainerGap().addComponent(resultLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(exportButton, javax.swing.GroupLayout.PREFERRED_SIZE, 58, javax.swing.GroupLayout.PREFERRED_SIZE).addContainerGap())
                        .addComponent(tableScroll, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 708, Short.MAX_VALUE));
        resultPanelLayout.setVerticalGroup(
                resultPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(resultPanelLayout.createSequentialGroup().addContainerGap()
                        .addGroup(resultPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE).addComponent(resultLabel)
                                .addComponent(exportButton, javax.swing.GroupLayout.DEFAULT_SIZE, 25, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(tableScroll, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)));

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
        // Fills startDate and endDate for the default selection before any search can run. The
        // event argument is unused, so null is accepted.
        dateComboBoxChanged(null);
    }

    /**
     * Styles a label as a flat button. setOpaque(true) is needed, or a JLabel does not paint its
     * background colour.
     */
    private static void initButton(JLabel button, String text, Color background) {
        button.setBackground(background);
        button.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        button.setForeground(new java.awt.Color(255, 255, 255));
        button.setHorizontalAlignment(SwingConstants.CENTER);
        button.setText(text);
        button.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        button.setOpaque(true);
    }

    // 查询时间段：到昨天为止的最近7、14、30天
    final void dateComboBoxChanged(ItemEvent event) {
        // Indexes line up with the combo options: 0 gives 7, 1 gives 14, 2 gives 30.
        int[] spans = { 7, 14, 30 };
        // getSelectedIndex is -1 with no selection; clamping it falls back to 7 days.
        int days = spans[Math.max(dateCombo.getSelectedIndex(), 0)];
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long today = new Date().getTime();
        // With days = 7, start is today minus 7 days and end is today minus 1 day, giving 7 days
        // that end yesterday. The long literal keeps 1000 * 3600 * 24 * 30 = 2,592,000,000 from
        // overflowing int.
        startDate = sdf.format(new Date(today - 1000L * 3600 * 24 * days));
        endDate = sdf.format(new Date(today - 1000L * 3600 * 24));
    }

    final void startSearch(MouseEvent event) {
        // The login check comes first, so while the client is not ready the search button only
        // prompts, even if a thread is running.
        if (!session.isReady()) {
            Utils.ShowInformation("请先登录直通车！");
            return;
        }
        // A click while a thread is still running stops it instead of starting a second one.
        if (queryThread != null && !queryThread.stopped) {
            stopSearch(event);
            return;
        }
        // trim removes only leading and trailing whitespace, so blank lines between keywords
        // survive the split as empty entries.
        String text = keywordArea.getText().trim();
        if (text.equals("")) {
            Utils.ShowInformation("请输入关键词！");
            return;
        }
        // Splits on \n only; each element is one keyword line handed to a fresh thread.
        queryThread = new AreaQueryThread(this, text.split("\n"));
        queryThread.start();
    }

    final void stopSearch(MouseEvent event) {
        // Stopping only sets the flag; the thread is not interrupted or joined. Null means no
        // search has been started yet.
        if (queryThread != null) {
            queryThread.stopped = true;
        }
    }

    /**
     * Replaces the table contents with the given list; an empty list leaves an empty table.
     */
    final void resultQueried(List<ZTCDiYuTouShiBean> result) {
        DefaultTableModel model = (DefaultTableModel) resultTable.getModel();
        // Clears earlier results so repeated searches do not append to them.
        model.setRowCount(0);
        int i = 1;
        for (ZTCDiYuTouShiBean bean : result) {
            Vector row = new Vector();
            // ID is the 1-based position in the result list, not a value taken from the bean.
            row.add(i++);
            row.add(bean.getArea());
            row.add(bean.getImpression());
            row.add(bean.getClick());
            row.add(bean.getCtr());
            row.add(bean.getCvr());
            row.add(bean.getAvgPrice());
            model.addRow(row);
        }
    }

    /**
     * Exports through the shared helper in TrafficFlowPanel, passing this panel, the result table
     * and a fixed title.
     */
    final void export(MouseEvent event) {
        TrafficFlowPanel.exportTable(this, resultTable, "直通车关键词地域透视");
    }
}

/*
 * Swing panel that takes search keywords, runs queries through a shared web client and shows
 * results in one of two paired-table views: the xgss pair when the related-word radio is selected,
 * and the glppc pair for the other three word types. Each pair is a frozen keyword table, used as
 * the scroll pane's row header, beside a wide data table; the two stay aligned by sharing one row
 * sorter and by syncing their selections. Result rows live in xgssBeans and glppcBeans. The length
 * and keyword filters, row deletion and history loading all rebuild those lists and refill the
 * tables through fillXgssTables and fillGlppcTables. Query and tail-sales work run on threads held
 * in quickQueryThread and tailSalesThread, whose state flag gates filtering and history loading,
 * while saved searches come from SearchHistoryDao through the history table.
 */
package com.veltatia.frame;

import com.bygf.swing.dialog.DialogUtils;
import com.bygf.util.Validate;
import com.veltatia.bean.GLPPCBean;
import com.veltatia.bean.SearchHistoryBean;
import com.veltatia.bean.XGSSCBean;
import com.veltatia.data.SearchHistoryDao;
import com.veltatia.data.TaobaoWebClient;
import com.veltatia.global.WordLibraryDialog;
import com.veltatia.global.WordLibraryViewDialog;
import com.toolbox.common.LoginDialog;
import com.toolbox.common.MyButtonLabel;
import com.toolbox.common.MyTable;
import com.toolbox.common.MyTextArea;
import com.toolbox.common.Utils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableRowSorter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener, table-model and renderer objects created in initComponents and the init methods are
 * each given this panel, and the package-access fields and methods below are the members such
 * same-package classes can reach. All mutable state sits in instance fields and Swing components;
 * the only static members are the two JSON parsers, syncSelection and openWordLibraryManager.
 */
public class SearchKeywordPanel extends javax.swing.JPanel {

    /**
     * Shared client from getInstance. The constructor reads its login flag, and loginTaobao stores
     * cookies in its conversation and sets the flag after a token fetch succeeds. startQuickQuery
     * and startTailSales refuse to run until the flag is true.
     */
    TaobaoWebClient taobaoClient = TaobaoWebClient.getInstance();
    /**
     * Shared history store: reloadHistory lists saved searches by type, loadSelectedHistory
     * fetches the stored result rows of each checked record, and deleteSelectedHistory removes
     * records.
     */
    SearchHistoryDao historyDao = SearchHistoryDao.getInstance();
    List xgssSourceList = new ArrayList();
    List glppcSourceList = new ArrayList();
    /**
     * Result beans behind the xgss tables, one XGSSCBean per row, in the same order as the rows of
     * both xgss table models. deleteSelectedRows removes from it by model row index, so that order
     * must hold. The length and keyword filters and loadSelectedHistory replace the whole list
     * rather than editing it in place.
     */
    List xgssBeans = new ArrayList();
    /**
     * Result beans behind the glppc tables, one GLPPCBean per row in model order, used for the
     * brand, modifier and hot word types alike. It is kept in step with the glppc models the same
     * way as xgssBeans: filters and history loads replace it, and deleteSelectedRows trims it by
     * index.
     */
    List glppcBeans = new ArrayList();

    /**
     * Field initializers such as taobaoClient and historyDao have already run when this body
     * starts, so listeners built inside initComponents find them set.
     */
    public SearchKeywordPanel() {
        // Must come first: every init step below, and reloadHistory, read components that exist
        // only after this call.
        initComponents();

        this.setBackground(Utils.panelBackGroundColor);

        // Order matters here. initGlppcTable ends with reloadHistory, which reads
        // historyTypeComboBox and fills historyTable. initHistoryTable then installs renderers on
        // that filled table and shows the history panel.
        initXgssTable();
        initGlppcTable();
        initHistoryTable();

        // When the client is already logged in before this panel is built, the login label shows
        // the logged-in text and is disabled. loginTaobao compares against that same text to
        // return early, so both strings must stay identical.
        if (taobaoClient.isSycmLoggedIn()) {
            loginLabel.setText("已登录生意参谋");
            loginLabel.setEnabled(false);
        }

    }

    /**
     * Builds a frozen keyword column. The keyword table goes into its own viewport, which becomes
     * the scroll pane's row header, so it stays in place while the wide data table scrolls
     * sideways; its header fills the upper-left corner above it. The 250-pixel preferred width
     * equals the 50 + 200 column widths set in initComponents.
     */
    private void initXgssTable() {
        JViewport jv = new JViewport();
        jv.setView(xgssKeywordTable);
        jv.setPreferredSize(new Dimension(250, 100));
        xgssScrollPane.setRowHeader(jv);
        xgssScrollPane.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, xgssKeywordTable.getTableHeader());
        xgssScrollPane.setLocation(0, 0);
        // The xgss pane is added to resultPanel here because relatedRadio is the word type
        // selected at start; resizeResultPanel later stretches this first child to the panel's
        // size.
        resultPanel.add(xgssScrollPane);

        // Every data column gets its own PercentCellRenderer instance and every keyword column a
        // ColoredCellRenderer, each given this panel.
        for (int i = 0; i < xgssTable.getColumnCount(); i++) {
            xgssTable.getColumnModel().getColumn(i).setCellRenderer(new PercentCellRenderer(this));
        }
        for (int i = 0; i < xgssKeywordTable.getColumnCount(); i++) {
            xgssKeywordTable.getColumnModel().getColumn(i).setCellRenderer(new ColoredCellRenderer(this));
        }

        // Both tables now use the sorter that setAutoCreateRowSorter created for xgssTable.
        // Clicking a data header reorders the keyword rows the same way, so view row i is the same
        // keyword in both tables. This holds only while both models have equal row counts in the
        // same order, which fillXgssTables and deleteSelectedRows maintain.
        xgssKeywordTable.setRowSorter(xgssTable.getRowSorter());

        ((MyTable) this.xgssKeywordTable).setbShowPopupMenu(false);
    }

    /**
     * Same frozen-column build as initXgssTable, but the pane is not added to resultPanel; it
     * appears only when one of the other three word-type radios is selected. The keyword table
     * keeps its own auto-created sorter until fillGlppcTables first installs a shared one.
     */
    private void initGlppcTable() {
        JViewport jv = new JViewport();
        jv.setView(this.glppcKeywordTable);
        jv.setPreferredSize(new Dimension(250, 100));
        glppcScrollPane.setRowHeader(jv);
        glppcScrollPane.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, glppcKeywordTable.getTableHeader());
        glppcScrollPane.setLocation(0, 0);

        // Every data column gets a NumericCellRenderer and every keyword column a
        // ColoredCellRenderer, each given this panel.
        for (int i = 0; i < glppcTable.getColumnCount(); i++) {
            glppcTable.getColumnModel().getColumn(i).setCellRenderer(new NumericCellRenderer(this));
        }
        for (int i = 0; i < glppcKeywordTable.getColumnCount(); i++) {
            glppcKeywordTable.getColumnModel().getColumn(i).setCellRenderer(new ColoredCellRenderer(this));
        }
        ((MyTable) glppcKeywordTable).setbShowPopupMenu(false);

        // Fills the history table for the combo box's default first item. The call sits here
        // because initHistoryTable, which runs next, expects the table to be filled already.
        reloadHistory();
    }

    /**
     * Installs a CheckBoxCellRenderer on every history column, then puts the history panel into
     * contentHostPanel. At construction the host may still be 0×0, so the bounds that
     * showHistoryPanel sets can be empty until resizeHostPanels runs.
     */
    private void initHistoryTable() {
        for (int i = 0; i < historyTable.getColumnCount(); i++) {
            historyTable.getColumnModel().getColumn(i).setCellRenderer(new CheckBoxCellRenderer(this));
        }
        showHistoryPanel();
    }

    /**
     * Maps the selected word-type radio to a request type code. The radios are checked in a fixed
     * order and the first selected one wins. keywordTypeGroup allows at most one, and the initial
     * value covers the case where none is selected.
     */
    String getRelatedTypeCode() {
        String type = "relatedWord";
        if (relatedRadio.isSelected()) {
            type = "relatedWord";
        } else if (brandRadio.isSelected()) {
            type = "relatedBrand";
        } else if (modifierRadio.isSelected()) {
            type = "relatedProperty";
        } else if (hotRadio.isSelected()) {
            type = "relatedHotWord";
        }
        return type;
    }

    /**
     * Display label for the selected word type, chosen the same way as getRelatedTypeCode. The
     * four strings are identical to the items of historyTypeComboBox, so a label produced here can
     * be matched against that combo box.
     */
    String getRelatedTypeLabel() {
        String label = "相关搜索词";
        if (relatedRadio.isSelected()) {
            label = "相关搜索词";
        } else if (brandRadio.isSelected()) {
            label = "关联品牌词";
        } else if (modifierRadio.isSelected()) {
            label = "关联修饰词";
        } else if (hotRadio.isSelected()) {
            label = "关联热词";
        }
        return label;
    }

    /**
     * Returns 0 for all platforms, 1 for PC and 2 for wireless. It also returns 0 when no platform
     * radio is selected; allRadio is the one selected at start.
     */
    public final int getPlatformIndex() {
        int index = 0;
        if (allRadio.isSelected()) {
            index = 0;
        } else if (pcRadio.isSelected()) {
            index = 1;
        } else if (wirelessRadio.isSelected()) {
            index = 2;
        }
        return index;
    }

    /**
     * Display name for the same choice as getPlatformIndex, falling back to the all-platforms
     * text.
     */
    public final String getPlatformName() {
        String name = "全部";
        if (allRadio.isSelected()) {
            name = "全部";
        } else if (pcRadio.isSelected()) {
            name = "PC";
        } else if (wirelessRadio.isSelected()) {
            name = "无线";
        }
        return name;
    }

    /**
     * Number of days for the selected period radio: 1, 7 or 30. It defaults to 1, which is also
     * the radio selected at start.
     */
    public final int getPeriodDays() {
        int days = 1;
        if (last1DayRadio.isSelected()) {
            days = 1;
        } else if (last7DayRadio.isSelected()) {
            days = 7;
        } else if (last30DayRadio.isSelected()) {
            days = 30;
        }
        return days;
    }

    /**
     * Display label that matches getPeriodDays, defaulting to the one-day text.
     */
    public final String getPeriodLabel() {
        String label = "最近1天";
        if (last1DayRadio.isSelected()) {
            label = "最近1天";
        } else if (last7DayRadio.isSelected()) {
            label = "最近7天";
        } else if (last30DayRadio.isSelected()) {
            label = "最近30天";
        }
        return label;
    }

    /**
     * Parses a response whose top-level object holds a content object with a data array. Each
     * element becomes an XGSSCBean via resolveJSON, and the beans' spvRatio values are summed. A
     * second pass divides every spvRatio by that sum. An empty data array yields an empty list,
     * and no division takes place.
     */
    public static List parseXgsscResults(String json) {
        List list = new ArrayList();
        JSONObject jo;
        JSONObject dj;
        try {
            jo = new JSONObject(json);
            dj = jo.getJSONObject("content");

            JSONArray ja = dj.getJSONArray("data");
            int shv_total = 0;

            for (int i = 0; i < ja.length(); i++) {
                jo = ja.getJSONObject(i);
                XGSSCBean bean = new XGSSCBean();
                bean.resolveJSON(jo);
                list.add(bean);
                shv_total += bean.getSpvRatio();
            }

            //把spvRatio转为占比
            Iterator it = list.iterator();
            while (it.hasNext()) {
                XGSSCBean bean = (XGSSCBean) it.next();
                // Worked trace: spvRatio values 30, 50 and 20 give a total of 100, and each value
                // is then divided by 100.
                bean.setSpvRatio(bean.getSpvRatio() / shv_total);
            }

        } catch (JSONException e) {
            // On a JSONException, the message and the raw response go to standard output, and the
            // method still returns the list holding whatever beans were added before the failure.
            // If the failure happens inside the first loop, the conversion pass is skipped and
            // those beans keep their raw values.
            System.out.println("resolveXGSSC解析JSON失败");
            System.out.println(json);
        }

        return list;
    }

    /**
     * Parses the same content/data shape into GLPPCBean objects, with no normalization pass. A
     * JSONException is logged at SEVERE through java.util.logging and the beans parsed before it
     * are returned. Callers can therefore get a partial or empty list, but the result is never
     * null.
     */
    public static List parseGlppcResults(String json) {
        List list = new ArrayList();
        JSONObject jo;
        JSONObject dj;
        try {
            jo = new JSONObject(json);
            dj = jo.getJSONObject("content");
            JSONArray ja = dj.getJSONArray("data");

            for (int i = 0; i < ja.length(); i++) {
                jo = ja.getJSONObject(i);
                GLPPCBean bean = new GLPPCBean();
                bean.resolveJSON(jo);
                list.add(bean);
            }
        } catch (JSONException ex) {
            Logger.getLogger(SearchKeywordPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
        return list;
    }

    /**
     * Rebuilds both xgss tables from a list of XGSSCBean; row i of the keyword model and row i of
     * the data model both come from list element i. The list is only read, so callers assign
     * xgssBeans themselves.
     */
    void fillXgssTables(List list) {
        // The shared sorter is built on xgssTable's model. Detaching it from the keyword table
        // first keeps kw_model's row events from reaching that sorter while the two models are
        // refilled one after the other and briefly differ in row count.
        xgssKeywordTable.setRowSorter(null);
        DefaultTableModel kw_model = (DefaultTableModel) xgssKeywordTable.getModel();
        DefaultTableModel dtm = (DefaultTableModel) xgssTable.getModel();
        //清空原有表格数据
        kw_model.setRowCount(0);
        dtm.setRowCount(0);
        // Column 0 holds a 1-based number in list order, not a model index, so after sorting the
        // numbers still show each row's position in the list.
        for (int i = 0; i < list.size(); i++) {
            Vector kv = new Vector();
            Vector dv = new Vector();
            // The cast requires every element to be an XGSSCBean; any other type throws
            // ClassCastException partway through, leaving the tables partly filled.
            XGSSCBean bean = (XGSSCBean) list.get(i);

            //搜索词表
            kv.add(i + 1);
            // The keyword model gets only the number and the keyword, matching its two header
            // columns.
            kv.add(bean.getKeyword());
            kw_model.addRow(kv);

            //数据表格
            dv.add(i + 1);
            dv.add(bean.getKeyword());
            dv.add(bean.getSuv());
            dv.add(bean.getSpvRatio());
            dv.add(bean.getShv());
            dv.add(bean.getClickRate());
            dv.add(bean.getTmClickRatio());
            dv.add(bean.getOnlineGoodsCnt());
            dv.add(bean.getP4pAmt());
            dv.add(bean.getClickUv());
            dv.add(bean.getClickHot());
            dv.add(bean.getTradeIndex());
            dv.add(bean.getPayConvRate());
            dv.add(bean.getSales1());
            dv.add(bean.getSales2());
            // The bean itself goes into the last, zero-width column 15, so code holding a row can
            // recover its bean. The 16 values must stay in the same order as the header names in
            // initComponents.
            dv.add(bean);

            dtm.addRow(dv);
        }
        // xgssTable keeps its sorter through the refill, so a column sort the user already chose
        // stays in effect for the new rows once the keyword table is reattached below.
        this.xgssKeywordTable.setModel(kw_model);
        this.xgssTable.setModel(dtm);

        //重新同步排序表格
        xgssKeywordTable.setRowSorter(xgssTable.getRowSorter());
    }

    /**
     * Rebuilds the glppc tables like fillXgssTables, but with 11 data columns and the bean in
     * hidden column 10. Unlike the xgss path, both sorters are dropped and a fresh TableRowSorter
     * over the data model is installed on both tables. Any earlier sort order is therefore
     * discarded, and rows appear in list order.
     */
    void fillGlppcTables(List list) {
        // Both sorters are removed before the models change, so neither table routes the refill's
        // row events through the old sorter.
        glppcTable.setRowSorter(null);
        glppcKeywordTable.setRowSorter(null);
        DefaultTableModel kw_model = (DefaultTableModel) glppcKeywordTable.getModel();
        DefaultTableModel dtm = (DefaultTableModel) glppcTable.getModel();
        //清空原有表格数据
        kw_model.setRowCount(0);
        dtm.setRowCount(0);
        for (int i = 0; i < list.size(); i++) {
            Vector kv = new Vector();
            Vector dv = new Vector();
            GLPPCBean bean = (GLPPCBean) list.get(i);

            //搜索词表
            kv.add(i + 1);
            kv.add(bean.getKeyword());
            kw_model.addRow(kv);

            //数据表格
            dv.add(i + 1);
            dv.add(bean.getKeyword());
            dv.add(bean.getAvgWordSuv());
            dv.add(bean.getRelSeWordCnt());
            dv.add(bean.getAvgWordClkRate());
            dv.add(bean.getAvgClickUv());
            dv.add(bean.getAvgPayRate());
            dv.add(bean.getP4pAmt());
            dv.add(bean.getSales1());
            dv.add(bean.getSales2());
            // Values follow the 11 header names of the data model in order, with the bean last in
            // the zero-width column.
            dv.add(bean);

            dtm.addRow(dv);
        }
        this.glppcKeywordTable.setModel(kw_model);
        this.glppcTable.setModel(dtm);

        //重新同步排序表格
        TableRowSorter sorter = new TableRowSorter(dtm);
        // One sorter instance on both tables keeps view rows aligned. Because the sorter is built
        // over dtm, a click on a keyword-table header sorts by the data column with the same
        // index, which is again the number or keyword column.
        glppcTable.setRowSorter(sorter);
        glppcKeywordTable.setRowSorter(sorter);
    }

    /**
     * Lists saved searches with the bean in hidden column 0 and an unchecked Boolean in column 1
     * for the checkbox; loadSelectedHistory and deleteSelectedHistory read those two columns back.
     * No sorter handling is needed because the history table has no paired table.
     */
    private void fillHistoryTable(List list) {
        DefaultTableModel dtm = (DefaultTableModel) historyTable.getModel();
        dtm.setRowCount(0);
        for (int i = 0; i < list.size(); i++) {
            Vector dv = new Vector();
            SearchHistoryBean bean = (SearchHistoryBean) list.get(i);

            dv.add(bean);
            dv.add(false);
            dv.add(i + 1);
            dv.add(bean.getKeyword());
            dv.add(bean.getType());
            dv.add(bean.getDevice());
            dv.add(bean.getDateType());
            dv.add(bean.getSearchTimeFormat());

            dtm.addRow(dv);
        }
        historyTable.setModel(dtm);
    }

    /**
     * Returns false and shows a message only while a tail-sales thread is referenced and its state
     * flag is false; a quick-query thread is not checked. Both filters call this first and do
     * nothing when it returns false.
     */
    final boolean checkNotQuerying() {
        if (tailSalesThread != null) {
            if (tailSalesThread.state == false) {
                Utils.ShowInformation("正在查询尾页销量，不能进行关键词过滤，请停止查询后再进行操作！");
                return false;
            }
        }
        return true;
    }

    /**
     * The current quick-query thread, or null. In this file a state flag of false marks the thread
     * as still active, and a second click in startQuickQuery sets the flag to true and drops the
     * reference.
     */
    KeywordSearchThread quickQueryThread = null;
    /**
     * The current tail-sales thread, or null, with the same state-flag convention.
     * checkNotQuerying and loadSelectedHistory refuse to touch the result lists while its flag is
     * false.
     */
    SalesRefreshThread tailSalesThread = null;

    /**
     * Called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        // All components are constructed before any of them is configured, so the configuration
        // and layout code below can refer to any of them. Inner panels receive their GroupLayouts
        // before the panels that contain them.
        keywordTypeGroup = new javax.swing.ButtonGroup();
        platformGroup = new javax.swing.ButtonGroup();
        periodGroup = new javax.swing.ButtonGroup();
        xgssScrollPane = new javax.swing.JScrollPane();
        xgssTable = new MyTable();
        xgssKeywordScrollPane = new javax.swing.JScrollPane();
        xgssKeywordTable = new MyTable();
        glppcScrollPane = new javax.swing.JScrollPane();
        glppcTable = new MyTable();
        glppcKeywordScrollPane = new javax.swing.JScrollPane();
        glppcKeywordTable = new MyTable();
        buttonGroup1 = new javax.swing.ButtonGroup();
        filterPanel = new javax.swing.JPanel();
        filterActionPanel = new javax.swing.JPanel();
        filterResultScrollPane = new javax.swing.JScrollPane();
        filterResultArea = new javax.swing.JTextArea();
        filterRuleScrollPane = new javax.swing.JScrollPane();
        filterRuleArea = new MyTextArea("过滤规则：\n1、请输入要过滤的关键词，一行一个\n2、选择处理方式\n3、点击执行进行处理",Color.WHITE);
        filterRowPanel = new javax.swing.JPanel();
        keepLabel = new javax.swing.JLabel();
        minLengthField = new javax.swing.JTextField();
        toLabel = new javax.swing.JLabel();
        maxLengthField = new javax.swing.JTextField();
        suffixLabel = new javax.swing.JLabel();
        rangeExecuteLabel = new javax.swing.JLabel();
        keepKeywordRadio = new javax.swing.JRadioButton();
        removeKeywordRadio = new javax.swing.JRadioButton();
        filterExecuteLabel = new javax.swing.JLabel();
        saveToDictLabel = new javax.swing.JLabel();
        viewDictLabel = new javax.swing.JLabel();
        historyPanel = new javax.swing.JPanel();
        historyTypeComboBox = new javax.swing.JComboBox<>();
        historyScrollPane = new javax.swing.JScrollPane();
        historyTable = new MyTable();
        loadLabel = new javax.swing.JLabel();
        deleteLabel = new javax.swing.JLabel();
        popupMenu = new javax.swing.JPopupMenu();
        saveToDictMenuItem = new javax.swing.JMenuItem();
        deleteSelectedMenuItem = new javax.swing.JMenuItem();
        resultPanel = new javax.swing.JPanel();
        historyHeaderPanel = new javax.swing.JPanel();
        historyTabLabel = new MyButtonLabel();
        filterTabLabel = new MyButtonLabel();
        contentHostPanel = new javax.swing.JPanel();
        historyTitleLabel = new javax.swing.JLabel();
        separator = new javax.swing.JSeparator();
        statusLabel = new javax.swing.JLabel();
        settingsContainerPanel = new javax.swing.JPanel();
        settingsBodyPanel = new javax.swing.JPanel();
        keywordTypePanel = new javax.swing.JPanel();
        relatedRadio = new javax.swing.JRadioButton();
        brandRadio = new javax.swing.JRadioButton();
        modifierRadio = new javax.swing.JRadioButton();
        hotRadio = new javax.swing.JRadioButton();
        platformPanel = new javax.swing.JPanel();
        allRadio = new javax.swing.JRadioButton();
        pcRadio = new javax.swing.JRadioButton();
        wirelessRadio = new javax.swing.JRadioButton();
        keywordInputScrollPane = new javax.swing.JScrollPane();
        keywordInputArea = new MyTextArea("请输入搜索关键词，\n一行一个",Color.WHITE);
        wordTypeLabel = new javax.swing.JLabel();
        terminalLabel = new javax.swing.JLabel();
        periodLabel = new javax.swing.JLabel();
        last1DayRadio = new javax.swing.JRadioButton();
        last7DayRadio = new javax.swing.JRadioButton();
        last30DayRadio = new javax.swing.JRadioButton();
        loginLabel = new MyButtonLabel();
        quickQueryLabel = new MyButtonLabel();
        tailSalesLabel = new MyButtonLabel();
        preciseQueryCheckBox = new javax.swing.JCheckBox();
        duplicateFilterCheckBox = new javax.swing.JCheckBox();
        settingsTitleLabel = new javax.swing.JLabel();

        xgssScrollPane.setOpaque(false);

        // The sorter this flag creates is the one that initXgssTable and fillXgssTables share with
        // the keyword table. Without it, getRowSorter would return null and the two tables would
        // no longer sort together.
        xgssTable.setAutoCreateRowSorter(true);
        xgssTable.setBackground(Utils.panelBackGroundColor);
        // The 16 header names fix the column order that fillXgssTables writes; the last column
        // holds the row's XGSSCBean.
        xgssTable.setModel(new XgssTableModel(
            this,
            new Object [][] {

            },
            new String [] {
                "编号", "关键词", "搜索人气", "搜索人数占比", "搜索热度", "点击率", "商城点击占比", "在线商品数", "直通车参考价", "点击人气", "点击热度", "交易指数", "支付转化率", "第1页尾销量","第2页尾销量","对象Bean"
            }
        ));
        // With auto-resize off, columns keep their preferred widths and the pane scrolls
        // horizontally, while the row-header keyword table stays fixed.
        xgssTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        xgssTable.setFillsViewportHeight(true);
        xgssTable.setGridColor(new java.awt.Color(185, 209, 234));
        // All four result tables use row height 25, so each keyword row lines up with its data row
        // across the row header and the viewport.
        xgssTable.setRowHeight(25);
        // Single-interval selection keeps every selection contiguous. syncSelection depends on
        // this because it copies only the first and last selected rows.
        xgssTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        xgssTable.getTableHeader().setReorderingAllowed(false);
        xgssTable.addMouseMotionListener(new XgssTableDragListener(this));
        xgssTable.addMouseListener(new XgssTableMouseListener(this));
        xgssScrollPane.setViewportView(xgssTable);
        // Columns 0 (number), 1 (keyword) and 15 (bean) get zero min, preferred and max width, so
        // they are invisible here. The number and keyword are shown in the row-header table
        // instead, while the values stay in the model for code that reads them, such as
        // openWordLibraryFromTable.
        if (xgssTable.getColumnModel().getColumnCount() > 0) {
            xgssTable.getColumnModel().getColumn(0).setMinWidth(0);
            xgssTable.getColumnModel().getColumn(0).setPreferredWidth(0);
            xgssTable.getColumnModel().getColumn(0).setMaxWidth(0);
            xgssTable.getColumnModel().getColumn(1).setMinWidth(0);
            xgssTable.getColumnModel().getColumn(1).setPreferredWidth(0);
            xgssTable.getColumnModel().getColumn(1).setMaxWidth(0);
            xgssTable.getColumnModel().getColumn(2).setPreferredWidth(80);
            xgssTable.getColumnModel().getColumn(3).setPreferredWidth(100);
            xgssTable.getColumnModel().getColumn(4).setPreferredWidth(80);
            xgssTable.getColumnModel().getColumn(5).setPreferredWidth(80);
            xgssTable.getColumnModel().getColumn(6).setPreferredWidth(100);
            xgssTable.getColumnModel().getColumn(7).setPreferredWidth(100);
            xgssTable.getColumnModel().getColumn(8).setPreferredWidth(100);
            xgssTable.getColumnModel().getColumn(9).setPreferredWidth(80);
            xgssTable.getColumnModel().getColumn(10).setPreferredWidth(80);
            xgssTable.getColumnModel().getColumn(11).setPreferredWidth(80);
            xgssTable.getColumnModel().getColumn(12).setPreferredWidth(100);
            xgssTable.getColumnModel().getColumn(13).setPreferredWidth(100);
            xgssTable.getColumnModel().getColumn(14).setPreferredWidth(100);
            xgssTable.getColumnModel().getColumn(15).setMinWidth(0);
            xgssTable.getColumnModel().getColumn(15).setPreferredWidth(0);
            xgssTable.getColumnModel().getColumn(15).setMaxWidth(0);
        }

        xgssKeywordScrollPane.setOpaque(false);

        // This auto-created sorter is replaced by xgssTable's sorter in initXgssTable.
        xgssKeywordTable.setAutoCreateRowSorter(true);
        xgssKeywordTable.setBackground(Utils.panelBackGroundColor);
        xgssKeywordTable.setModel(new SimpleTableModel(
            this,
            new Object [][] {

            },
            new String [] {
                "", "关键词"
            }
        ));
        xgssKeywordTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        xgssKeywordTable.setFillsViewportHeight(true);
        xgssKeywordTable.setGridColor(new java.awt.Color(185, 209, 234));
        xgssKeywordTable.setRowHeight(25);
        xgssKeywordTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        xgssKeywordTable.getTableHeader().setReorderingAllowed(false);
        xgssKeywordTable.addMouseMotionListener(new XgssKeywordTableDragListener(this));
        xgssKeywordTable.addMouseListener(new XgssKeywordTableMouseListener(this));
        xgssKeywordScrollPane.setViewportView(xgssKeywordTable);
        // The 50 + 200 pixel widths add up to the 250-pixel viewport width set in initXgssTable.
        // Equal min and max fix the keyword column at 200.
        if (xgssKeywordTable.getColumnModel().getColumnCount() > 0) {
            xgssKeywordTable.getColumnModel().getColumn(0).setResizable(false);
            xgssKeywordTable.getColumnModel().getColumn(0).setPreferredWidth(50);
            xgssKeywordTable.getColumnModel().getColumn(1).setMinWidth(200);
            xgssKeywordTable.getColumnModel().getColumn(1).setPreferredWidth(200);
            xgssKeywordTable.getColumnModel().getColumn(1).setMaxWidth(200);
        }

        glppcScrollPane.setOpaque(false);

        // The sorter auto-created here is used only until fillGlppcTables installs a fresh shared
        // one.
        glppcTable.setAutoCreateRowSorter(true);
        glppcTable.setBackground(Utils.panelBackGroundColor);
        // The 11 header names fix the order that fillGlppcTables writes; column 10 holds the
        // GLPPCBean.
        glppcTable.setModel(new ElevenColumnTableModel(
            this,
            new Object [][] {

            },
            new String [] {
                "编号", "关键词", "搜索人气", "相关搜索词数", "词均点击率", "点击人气", "词均支付转化率", "直通车参考价", "第1页尾销量", "第2页尾销量", "对象Bean"
            }
        ));
        glppcTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        glppcTable.setFillsViewportHeight(true);
        glppcTable.setGridColor(new java.awt.Color(185, 209, 234));
        glppcTable.setRowHeight(25);
        glppcTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        glppcTable.getTableHeader().setReorderingAllowed(false);
        glppcTable.addMouseMotionListener(new GlppcTableDragListener(this));
        glppcTable.addMouseListener(new GlppcTableMouseListener(this));
        glppcScrollPane.setViewportView(glppcTable);
        // Hides the number, keyword and bean columns the same way as in xgssTable.
        if (glppcTable.getColumnModel().getColumnCount() > 0) {
            glppcTable.getColumnModel().getColumn(0).setMinWidth(0);
            glppcTable.getColumnModel().getColumn(0).setPreferredWidth(0);
            glppcTable.getColumnModel().getColumn(0).setMaxWidth(0);
            glppcTable.getColumnModel().getColumn(1).setMinWidth(0);
            glppcTable.getColumnModel().getColumn(1).setPreferredWidth(0);
            glppcTable.getColumnModel().getColumn(1).setMaxWidth(0);
            glppcTable.getColumnModel().getColumn(2).setPreferredWidth(80);
            glppcTable.getColumnModel().getColumn(3).setPreferredWidth(100);
            glppcTable.getColumnModel().getColumn(4).setPreferredWidth(100);
            glppcTable.getColumnModel().getColumn(5).setPreferredWidth(80);
            glppcTable.getColumnModel().getColumn(6).setPreferredWidth(120);
            glppcTable.getColumnModel().getColumn(7).setPreferredWidth(100);
            glppcTable.getColumnModel().getColumn(8).setPreferredWidth(100);
            glppcTable.getColumnModel().getColumn(9).setPreferredWidth(100);
            glppcTable.getColumnModel().getColumn(10).setMinWidth(0);
            glppcTable.getColumnModel().getColumn(10).setPreferredWidth(0);
            glppcTable.getColumnModel().getColumn(10).setMaxWidth(0);
        }

        glppcKeywordScrollPane.setOpaque(false);

        glppcKeywordTable.setAutoCreateRowSorter(true);
        glppcKeywordTable.setBackground(Utils.panelBackGroundColor);
        glppcKeywordTable.setModel(new TwoColumnTableModel(
            this,
            new Object [][] {

            },
            new String [] {
                "", "关键词"
            }
        ));
        glppcKeywordTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        glppcKeywordTable.setFillsViewportHeight(true);
        glppcKeywordTable.setGridColor(new java.awt.Color(185, 209, 234));
        glppcKeywordTable.setRowHeight(25);
        glppcKeywordTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        glppcKeywordTable.getTableHeader().setReorderingAllowed(false);
        glppcKeywordTable.addMouseMotionListener(new GlppcKeywordTableDragListener(this));
        glppcKeywordTable.addMouseListener(new GlppcKeywordTableMouseListener(this));
        glppcKeywordScrollPane.setViewportView(glppcKeywordTable);
        // Same 250-pixel split as the xgss keyword table, matching the viewport width set in
        // initGlppcTable.
        if (glppcKeywordTable.getColumnModel().getColumnCount() > 0) {
            glppcKeywordTable.getColumnModel().getColumn(0).setResizable(false);
            glppcKeywordTable.getColumnModel().getColumn(0).setPreferredWidth(50);
            glppcKeywordTable.getColumnModel().getColumn(1).setMinWidth(200);
            glppcKeywordTable.getColumnModel().getColumn(1).setPreferredWidth(200);
            glppcKeywordTable.getColumnModel().getColumn(1).setMaxWidth(200);
        }

        filterPanel.setBackground(new java.awt.Color(90, 90, 90));
        filterPanel.setOpaque(false);

        filterActionPanel.setBackground(new java.awt.Color(40, 57, 73));

        filterResultScrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        filterResultScrollPane.setOpaque(false);

        filterResultArea.setEditable(false);
        filterResultArea.setBackground(new java.awt.Color(28, 40, 51));
        filterResultArea.setColumns(20);
        filterResultArea.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        filterResultArea.setForeground(new java.awt.Color(255, 255, 255));
        filterResultArea.setRows(2);
        filterResultScrollPane.setViewportView(filterResultArea);

        filterRuleScrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        filterRuleScrollPane.setOpaque(false);

        filterRuleArea.setBackground(new java.awt.Color(28, 40, 51));
        filterRuleArea.setColumns(20);
        filterRuleArea.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        filterRuleArea.setForeground(new java.awt.Color(255, 255, 255));
        filterRuleArea.setRows(3);
        filterRuleArea.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        filterRuleArea.setCaretColor(new java.awt.Color(255, 255, 255));
        filterRuleScrollPane.setViewportView(filterRuleArea);

        filterRowPanel.setBackground(new java.awt.Color(28, 40, 51));
        filterRowPanel.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

        keepLabel.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        keepLabel.setForeground(new java.awt.Color(255, 255, 255));
        keepLabel.setText("保留");

        minLengthField.setBackground(new java.awt.Color(28, 40, 51));
        minLengthField.setForeground(new java.awt.Color(255, 255, 255));
        minLengthField.setCaretColor(new java.awt.Color(255, 255, 255));

        toLabel.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        toLabel.setForeground(new java.awt.Color(255, 255, 255));
        toLabel.setText("到");

        maxLengthField.setBackground(new java.awt.Color(28, 40, 51));
        maxLengthField.setForeground(new java.awt.Color(255, 255, 255));
        maxLengthField.setCaretColor(new java.awt.Color(255, 255, 255));

        suffixLabel.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        suffixLabel.setForeground(new java.awt.Color(255, 255, 255));
        suffixLabel.setText("个字的关键词");

        // The clickable labels in this panel act as buttons: each has an opaque colored
        // background, a hand cursor and a mouse listener object given this panel. This one sits
        // next to the min and max length fields.
        rangeExecuteLabel.setBackground(new java.awt.Color(237, 85, 101));
        rangeExecuteLabel.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        rangeExecuteLabel.setForeground(new java.awt.Color(255, 255, 255));
        rangeExecuteLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        rangeExecuteLabel.setText("执行");
        rangeExecuteLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        rangeExecuteLabel.setOpaque(true);
        rangeExecuteLabel.addMouseListener(new SycmLengthFilterListener(this));

        javax.swing.GroupLayout filterRowPanelLayout = new javax.swing.GroupLayout(filterRowPanel);
        filterRowPanel.setLayout(filterRowPanelLayout);
        filterRowPanelLayout.setHorizontalGroup(
            filterRowPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(filterRowPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(keepLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(minLengthField, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(toLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(maxLengthField, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(suffixLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 9, Short.MAX_VALUE)
                .addComponent(rangeExecuteLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        filterRowPanelLayout.setVerticalGroup(
            filterRowPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(filterRowPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(filterRowPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(keepLabel)
                    .addComponent(minLengthField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(toLabel)
                    .addComponent(maxLengthField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(suffixLabel)
                    .addComponent(rangeExecuteLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(11, Short.MAX_VALUE))
        );

        // keepKeywordRadio and removeKeywordRadio share buttonGroup1, with keep selected at start.
        // applyKeywordFilter branches on whichever of the two is selected.
        buttonGroup1.add(keepKeywordRadio);
        keepKeywordRadio.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        keepKeywordRadio.setForeground(new java.awt.Color(255, 255, 255));
        keepKeywordRadio.setSelected(true);
        keepKeywordRadio.setText("保留关键词");
        keepKeywordRadio.setOpaque(false);

        buttonGroup1.add(removeKeywordRadio);
        removeKeywordRadio.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        removeKeywordRadio.setForeground(new java.awt.Color(255, 255, 255));
        removeKeywordRadio.setText("去除关键词");
        removeKeywordRadio.setOpaque(false);

        filterExecuteLabel.setBackground(new java.awt.Color(237, 85, 101));
        filterExecuteLabel.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        filterExecuteLabel.setForeground(new java.awt.Color(255, 255, 255));
        filterExecuteLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        filterExecuteLabel.setText("执行");
        filterExecuteLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        filterExecuteLabel.setOpaque(true);
        filterExecuteLabel.addMouseListener(new SycmKeywordFilterListener(this));

        saveToDictLabel.setBackground(new java.awt.Color(79, 192, 232));
        saveToDictLabel.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        saveToDictLabel.setForeground(new java.awt.Color(255, 255, 255));
        saveToDictLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        saveToDictLabel.setText("保存到词库");
        saveToDictLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        saveToDictLabel.setOpaque(true);
        saveToDictLabel.addMouseListener(new SycmSaveLibraryListener(this));

        viewDictLabel.setBackground(new java.awt.Color(160, 212, 104));
        viewDictLabel.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        viewDictLabel.setForeground(new java.awt.Color(255, 255, 255));
        viewDictLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        viewDictLabel.setText("查看词库");
        viewDictLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        viewDictLabel.setOpaque(true);
        viewDictLabel.addMouseListener(new SycmViewLibraryListener(this));

        javax.swing.GroupLayout filterActionPanelLayout = new javax.swing.GroupLayout(filterActionPanel);
        filterActionPanel.setLayout(filterActionPanelLayout);
        filterActionPanelLayout.setHorizontalGroup(
            filterActionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, filterActionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(filterActionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(filterRowPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(filterRuleScrollPane, javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, filterActionPanelLayout.createSequentialGroup()
                        .addComponent(saveToDictLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                        .addComponent(viewDictLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 0, Short.MAX_VALUE))
                    .addComponent(filterResultScrollPane, javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(javax.swing.GroupLayout.Alignment.LEADING, filterActionPanelLayout.createSequentialGroup()
                        .addComponent(keepKeywordRadio)
                        .addGap(6, 6, 6)
                        .addComponent(removeKeywordRadio)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                        .addComponent(filterExecuteLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        filterActionPanelLayout.setVerticalGroup(
            filterActionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(filterActionPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(filterRuleScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 132, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(filterActionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(keepKeywordRadio)
                    .addComponent(removeKeywordRadio)
                    .addComponent(filterExecuteLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(filterRowPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(filterActionPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(saveToDictLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(viewDictLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(filterResultScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );

        javax.swing.GroupLayout filterPanelLayout = new javax.swing.GroupLayout(filterPanel);
        filterPanel.setLayout(filterPanelLayout);
        filterPanelLayout.setHorizontalGroup(
            filterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(filterPanelLayout.createSequentialGroup()
                .addGap(1, 1, 1)
                .addComponent(filterActionPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(1, 1, 1))
        );
        filterPanelLayout.setVerticalGroup(
            filterPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(filterActionPanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        historyPanel.setOpaque(false);

        // The items match the labels from getRelatedTypeLabel. reloadHistory passes the selected
        // item to findByType, and loadSelectedHistory treats the first item as xgss data and every
        // other item as glppc data.
        historyTypeComboBox.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"相关搜索词", "关联品牌词", "关联修饰词", "关联热词"}));
        historyTypeComboBox.addItemListener(new HistoryTypeItemListener(this));

        historyScrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        historyScrollPane.setOpaque(false);

        historyTable.setAutoCreateRowSorter(true);
        historyTable.setBackground(Utils.panelBackGroundColor);
        historyTable.setForeground(new java.awt.Color(255, 255, 255));
        // Eight columns: hidden bean, checkbox, number, keyword, type, device, period and search
        // time, in the order fillHistoryTable writes them.
        historyTable.setModel(new HistoryTableModel(
            this,
            new Object [][] {

            },
            new String [] {
                "ID", "选择", "编号", "关键词", "类型", "终端", "周期", "查询时间"
            }
        ));
        historyTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        historyTable.setFillsViewportHeight(true);
        historyTable.setRowHeight(25);
        historyTable.setSelectionBackground(new java.awt.Color(90, 90, 90).darker());
        historyTable.getTableHeader().setReorderingAllowed(false);
        historyScrollPane.setViewportView(historyTable);
        // Only column 0, the bean, is hidden. Column 6 keeps the default width because no
        // preferred width is set for it.
        if (historyTable.getColumnModel().getColumnCount() > 0) {
            historyTable.getColumnModel().getColumn(0).setMinWidth(0);
            historyTable.getColumnModel().getColumn(0).setPreferredWidth(0);
            historyTable.getColumnModel().getColumn(0).setMaxWidth(0);
            historyTable.getColumnModel().getColumn(1).setPreferredWidth(40);
            historyTable.getColumnModel().getColumn(2).setPreferredWidth(40);
            historyTable.getColumnModel().getColumn(3).setPreferredWidth(80);
            historyTable.getColumnModel().getColumn(4).setPreferredWidth(80);
            historyTable.getColumnModel().getColumn(5).setPreferredWidth(40);
            historyTable.getColumnModel().getColumn(7).setPreferredWidth(120);
        }

        loadLabel.setBackground(new java.awt.Color(252, 110, 81));
        loadLabel.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        loadLabel.setForeground(new java.awt.Color(255, 255, 255));
        loadLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        loadLabel.setText("加载");
        loadLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        loadLabel.setOpaque(true);
        loadLabel.addMouseListener(new LoadHistoryListener(this));

        deleteLabel.setBackground(new java.awt.Color(255, 206, 85));
        deleteLabel.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        deleteLabel.setForeground(new java.awt.Color(255, 255, 255));
        deleteLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        deleteLabel.setText("删除");
        deleteLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        deleteLabel.setOpaque(true);
        deleteLabel.addMouseListener(new DeleteHistoryListener(this));

        javax.swing.GroupLayout historyPanelLayout = new javax.swing.GroupLayout(historyPanel);
        historyPanel.setLayout(historyPanelLayout);
        historyPanelLayout.setHorizontalGroup(
            historyPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(historyPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(historyPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(historyScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                    .addGroup(historyPanelLayout.createSequentialGroup()
                        .addComponent(historyTypeComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 101, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(5, 5, 5)
                        .addComponent(loadLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deleteLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 104, Short.MAX_VALUE)))
                .addContainerGap())
        );
        historyPanelLayout.setVerticalGroup(
            historyPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(historyPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(historyPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(historyTypeComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(loadLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deleteLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(historyScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 238, Short.MAX_VALUE)
                .addContainerGap())
        );

        // One popup menu serves all four result tables; the show*Popup methods open it over
        // whichever table was right-clicked.
        popupMenu.setBackground(Utils.panelBackGroundColor);
        popupMenu.setBorder(Utils.border);

        saveToDictMenuItem.setBackground(Utils.panelBackGroundColor);
        saveToDictMenuItem.setForeground(new java.awt.Color(255, 255, 255));
        saveToDictMenuItem.setText("保存到词库");
        saveToDictMenuItem.setOpaque(true);
        saveToDictMenuItem.addActionListener(new SaveLibraryMenuListener(this));
        popupMenu.add(saveToDictMenuItem);

        deleteSelectedMenuItem.setBackground(Utils.panelBackGroundColor);
        deleteSelectedMenuItem.setForeground(new java.awt.Color(255, 255, 255));
        deleteSelectedMenuItem.setText("删除选择关键词");
        deleteSelectedMenuItem.setOpaque(true);
        deleteSelectedMenuItem.addActionListener(new DeleteRowsMenuListener(this));
        popupMenu.add(deleteSelectedMenuItem);

        setBorder((javax.swing.BorderFactory.createEtchedBorder()));

        resultPanel.setBorder((javax.swing.BorderFactory.createEtchedBorder()));
        resultPanel.addComponentListener(new ResultPanelResizeListener(this));

        javax.swing.GroupLayout resultPanelLayout = new javax.swing.GroupLayout(resultPanel);
        resultPanel.setLayout(resultPanelLayout);
        resultPanelLayout.setHorizontalGroup(
            resultPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 856, Short.MAX_VALUE)
        );
        resultPanelLayout.setVerticalGroup(
            resultPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 634, Short.MAX_VALUE)
        );

        historyHeaderPanel.setBackground(new java.awt.Color(67, 74, 84));

        historyTabLabel.setBackground(new java.awt.Color(72, 207, 173));
        historyTabLabel.setFont(new java.awt.Font("微软雅黑", 1, 14)); // NOI18N
        historyTabLabel.setForeground(new java.awt.Color(255, 255, 255));
        historyTabLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        historyTabLabel.setText("查询历史");
        historyTabLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        historyTabLabel.setOpaque(true);
        historyTabLabel.addMouseListener(new HistoryTabListener(this));

        filterTabLabel.setBackground(new java.awt.Color(68, 138, 202));
        filterTabLabel.setFont(new java.awt.Font("微软雅黑", 1, 14)); // NOI18N
        filterTabLabel.setForeground(new java.awt.Color(255, 255, 255));
        filterTabLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        filterTabLabel.setText("关键词过滤");
        filterTabLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        filterTabLabel.setOpaque(true);
        filterTabLabel.addMouseListener(new FilterTabListener(this));

        contentHostPanel.setBackground(new java.awt.Color(28, 40, 51));
        contentHostPanel.addComponentListener(new HostPanelResizeListener(this));

        javax.swing.GroupLayout contentHostPanelLayout = new javax.swing.GroupLayout(contentHostPanel);
        contentHostPanel.setLayout(contentHostPanelLayout);
        contentHostPanelLayout.setHorizontalGroup(
            contentHostPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );
        contentHostPanelLayout.setVerticalGroup(
            contentHostPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 0, Short.MAX_VALUE)
        );

        historyTitleLabel.setFont(new java.awt.Font("微软雅黑", 0, 16)); // NOI18N
        historyTitleLabel.setForeground(new java.awt.Color(255, 255, 255));
        historyTitleLabel.setText("搜索历史");

        javax.swing.GroupLayout historyHeaderPanelLayout = new javax.swing.GroupLayout(historyHeaderPanel);
        historyHeaderPanel.setLayout(historyHeaderPanelLayout);
        historyHeaderPanelLayout.setHorizontalGroup(
            historyHeaderPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, historyHeaderPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(historyTitleLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                .addComponent(historyTabLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(filterTabLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addComponent(contentHostPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        historyHeaderPanelLayout.setVerticalGroup(
            historyHeaderPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(historyHeaderPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(historyHeaderPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(historyTabLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(filterTabLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(historyTitleLabel))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(contentHostPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        separator.setBackground(new java.awt.Color(105, 117, 128));
        separator.setForeground(new java.awt.Color(105, 117, 128));

        statusLabel.setForeground(new java.awt.Color(252, 218, 42));
        statusLabel.setText("就绪");

        settingsContainerPanel.setBackground(new java.awt.Color(67, 74, 84));
        settingsContainerPanel.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(67, 74, 84)));

        settingsBodyPanel.setBackground(new java.awt.Color(28, 40, 51));

        keywordTypePanel.setOpaque(false);

        // The four word-type radios share keywordTypeGroup, with relatedRadio selected at start,
        // and each has its own change listener. Change events also fire on rollover and press, so
        // the show* methods check isSelected before swapping the result view.
        keywordTypeGroup.add(relatedRadio);
        relatedRadio.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        relatedRadio.setForeground(new java.awt.Color(255, 255, 255));
        relatedRadio.setSelected(true);
        relatedRadio.setText("相关搜索词");
        relatedRadio.setOpaque(false);
        relatedRadio.addChangeListener(new RelatedRadioListener(this));

        keywordTypeGroup.add(brandRadio);
        brandRadio.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        brandRadio.setForeground(new java.awt.Color(255, 255, 255));
        brandRadio.setText("关联品牌词");
        brandRadio.setOpaque(false);
        brandRadio.addChangeListener(new BrandRadioListener(this));

        keywordTypeGroup.add(modifierRadio);
        modifierRadio.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        modifierRadio.setForeground(new java.awt.Color(255, 255, 255));
        modifierRadio.setText("关联修饰词");
        modifierRadio.setOpaque(false);
        modifierRadio.addChangeListener(new ModifierRadioListener(this));

        keywordTypeGroup.add(hotRadio);
        hotRadio.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        hotRadio.setForeground(new java.awt.Color(255, 255, 255));
        hotRadio.setText("关联热词");
        hotRadio.setOpaque(false);
        hotRadio.addChangeListener(new HotRadioListener(this));

        javax.swing.GroupLayout keywordTypePanelLayout = new javax.swing.GroupLayout(keywordTypePanel);
        keywordTypePanel.setLayout(keywordTypePanelLayout);
        keywordTypePanelLayout.setHorizontalGroup(
            keywordTypePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(keywordTypePanelLayout.createSequentialGroup()
                .addGroup(keywordTypePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(relatedRadio)
                    .addComponent(brandRadio)
                    .addComponent(modifierRadio)
                    .addComponent(hotRadio))
                .addGap(0, 12, Short.MAX_VALUE))
        );
        keywordTypePanelLayout.setVerticalGroup(
            keywordTypePanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, keywordTypePanelLayout.createSequentialGroup()
                .addComponent(relatedRadio, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(brandRadio, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(modifierRadio, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(hotRadio, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        platformPanel.setOpaque(false);

        // The platform radios default to all; getPlatformIndex and getPlatformName read them.
        platformGroup.add(allRadio);
        allRadio.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        allRadio.setForeground(new java.awt.Color(255, 255, 255));
        allRadio.setSelected(true);
        allRadio.setText("全部");
        allRadio.setOpaque(false);

        platformGroup.add(pcRadio);
        pcRadio.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        pcRadio.setForeground(new java.awt.Color(255, 255, 255));
        pcRadio.setText("PC");
        pcRadio.setOpaque(false);

        platformGroup.add(wirelessRadio);
        wirelessRadio.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        wirelessRadio.setForeground(new java.awt.Color(255, 255, 255));
        wirelessRadio.setText("无线");
        wirelessRadio.setOpaque(false);

        javax.swing.GroupLayout platformPanelLayout = new javax.swing.GroupLayout(platformPanel);
        platformPanel.setLayout(platformPanelLayout);
        platformPanelLayout.setHorizontalGroup(
            platformPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(platformPanelLayout.createSequentialGroup()
                .addGroup(platformPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(allRadio)
                    .addComponent(pcRadio)
                    .addComponent(wirelessRadio))
                .addGap(0, 48, Short.MAX_VALUE))
        );
        platformPanelLayout.setVerticalGroup(
            platformPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, platformPanelLayout.createSequentialGroup()
                .addComponent(allRadio, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pcRadio, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(wirelessRadio, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        keywordInputArea.setBackground(new java.awt.Color(28, 40, 51));
        keywordInputArea.setColumns(20);
        keywordInputArea.setFont(new java.awt.Font("宋体", 0, 13)); // NOI18N
        keywordInputArea.setForeground(new java.awt.Color(255, 255, 255));
        keywordInputArea.setRows(5);
        keywordInputArea.setCaretColor(new java.awt.Color(255, 255, 255));
        keywordInputArea.setDisabledTextColor(new java.awt.Color(255, 255, 255));
        keywordInputScrollPane.setViewportView(keywordInputArea);

        wordTypeLabel.setFont(new java.awt.Font("微软雅黑", 0, 14)); // NOI18N
        wordTypeLabel.setForeground(new java.awt.Color(237, 85, 101));
        wordTypeLabel.setText("词类型：");

        terminalLabel.setFont(new java.awt.Font("微软雅黑", 0, 14)); // NOI18N
        terminalLabel.setForeground(new java.awt.Color(237, 85, 101));
        terminalLabel.setText("终端：");

        periodLabel.setFont(new java.awt.Font("微软雅黑", 0, 14)); // NOI18N
        periodLabel.setForeground(new java.awt.Color(237, 85, 101));
        periodLabel.setText("周期：");

        // The period radios default to one day; getPeriodDays and getPeriodLabel read them.
        periodGroup.add(last1DayRadio);
        last1DayRadio.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        last1DayRadio.setForeground(new java.awt.Color(255, 255, 255));
        last1DayRadio.setSelected(true);
        last1DayRadio.setText("近1天");
        last1DayRadio.setOpaque(false);

        periodGroup.add(last7DayRadio);
        last7DayRadio.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        last7DayRadio.setForeground(new java.awt.Color(255, 255, 255));
        last7DayRadio.setText("近7天");
        last7DayRadio.setOpaque(false);

        periodGroup.add(last30DayRadio);
        last30DayRadio.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        last30DayRadio.setForeground(new java.awt.Color(255, 255, 255));
        last30DayRadio.setText("近30天");
        last30DayRadio.setOpaque(false);

        // The label text doubles as login state: loginTaobao returns early when it reads the
        // logged-in text.
        loginLabel.setBackground(new java.awt.Color(237, 85, 101));
        loginLabel.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        loginLabel.setForeground(new java.awt.Color(255, 255, 255));
        loginLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        loginLabel.setText("登录生意参谋");
        loginLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        loginLabel.setOpaque(true);
        loginLabel.addMouseListener(new SycmLoginListener(this));

        // startQuickQuery starts a new search only while this label still shows exactly this text.
        quickQueryLabel.setBackground(new java.awt.Color(160, 212, 104));
        quickQueryLabel.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        quickQueryLabel.setForeground(new java.awt.Color(255, 255, 255));
        quickQueryLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        quickQueryLabel.setText("极速查询");
        quickQueryLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        quickQueryLabel.setOpaque(true);
        quickQueryLabel.addMouseListener(new QuickQueryListener(this));

        // startTailSales likewise starts only while the text equals this value.
        tailSalesLabel.setBackground(new java.awt.Color(79, 192, 232));
        tailSalesLabel.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        tailSalesLabel.setForeground(new java.awt.Color(255, 255, 255));
        tailSalesLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        tailSalesLabel.setText("查页尾销量");
        tailSalesLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        tailSalesLabel.setOpaque(true);
        tailSalesLabel.addMouseListener(new TailSalesListener(this));

        preciseQueryCheckBox.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        preciseQueryCheckBox.setForeground(new java.awt.Color(255, 255, 255));
        preciseQueryCheckBox.setText("精准查询");
        preciseQueryCheckBox.setOpaque(false);

        duplicateFilterCheckBox.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        duplicateFilterCheckBox.setForeground(new java.awt.Color(255, 255, 255));
        duplicateFilterCheckBox.setText("开启重复过滤功能");
        duplicateFilterCheckBox.setOpaque(false);

        javax.swing.GroupLayout settingsBodyPanelLayout = new javax.swing.GroupLayout(settingsBodyPanel);
        settingsBodyPanel.setLayout(settingsBodyPanelLayout);
        settingsBodyPanelLayout.setHorizontalGroup(
            settingsBodyPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(settingsBodyPanelLayout.createSequentialGroup()
                .addGroup(settingsBodyPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(settingsBodyPanelLayout.createSequentialGroup()
                        .addComponent(keywordInputScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 194, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(settingsBodyPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(wordTypeLabel)
                            .addComponent(terminalLabel)
                            .addComponent(platformPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(keywordTypePanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(settingsBodyPanelLayout.createSequentialGroup()
                        .addContainerGap()
                        .addGroup(settingsBodyPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(settingsBodyPanelLayout.createSequentialGroup()
                                .addComponent(preciseQueryCheckBox)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(duplicateFilterCheckBox))
                            .addGroup(settingsBodyPanelLayout.createSequentialGroup()
                                .addComponent(periodLabel)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(last1DayRadio)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(last7DayRadio)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(last30DayRadio))
                            .addGroup(settingsBodyPanelLayout.createSequentialGroup()
                                .addComponent(loginLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(quickQueryLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(tailSalesLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        settingsBodyPanelLayout.setVerticalGroup(
            settingsBodyPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(settingsBodyPanelLayout.createSequentialGroup()
                .addGroup(settingsBodyPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addGroup(settingsBodyPanelLayout.createSequentialGroup()
                        .addComponent(wordTypeLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(keywordTypePanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(terminalLabel)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(platformPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(keywordInputScrollPane))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(settingsBodyPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(periodLabel)
                    .addComponent(last1DayRadio, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(last7DayRadio, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(last30DayRadio, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(settingsBodyPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(preciseQueryCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(duplicateFilterCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(settingsBodyPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(loginLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(quickQueryLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(tailSalesLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        settingsTitleLabel.setFont(new java.awt.Font("微软雅黑", 0, 16)); // NOI18N
        settingsTitleLabel.setForeground(new java.awt.Color(255, 255, 255));
        settingsTitleLabel.setText("搜索设置");

        javax.swing.GroupLayout settingsContainerPanelLayout = new javax.swing.GroupLayout(settingsContainerPanel);
        settingsContainerPanel.setLayout(settingsContainerPanelLayout);
        settingsContainerPanelLayout.setHorizontalGroup(
            settingsContainerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, settingsContainerPanelLayout.createSequentialGroup()
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(settingsBodyPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 305, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGroup(settingsContainerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(settingsTitleLabel)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        settingsContainerPanelLayout.setVerticalGroup(
            settingsContainerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, settingsContainerPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(settingsTitleLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, -1, Short.MAX_VALUE)
                .addComponent(settingsBodyPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        // Outer layout: settings above history on the left, the result panel filling the rest of
        // the width, then a 2-pixel separator and the status line at the bottom.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(separator)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(historyHeaderPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(settingsContainerPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(resultPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(statusLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(settingsContainerPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(historyHeaderPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(resultPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(separator, javax.swing.GroupLayout.PREFERRED_SIZE, 2, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(3, 3, 3)
                .addComponent(statusLabel)
                .addGap(5, 5, 5))
        );
    }

    /**
     * Stretches the first child of resultPanel to the panel's size. initXgssTable and the show*
     * methods leave exactly one child there, so component 0 is the visible result pane. With no
     * child, nothing happens.
     */
    void resizeResultPanel() {
        if (resultPanel.getComponentCount() > 0) {
            resultPanel.getComponent(0).setSize(new Dimension(resultPanel.getWidth(), resultPanel.getHeight()));
            resultPanel.updateUI();
        }
    }

    /**
     * Swaps the xgss pane into resultPanel at the panel's current size, but only when relatedRadio
     * is selected. A change event from a radio being deselected or hovered therefore does not swap
     * views. The tables are not refilled and keep their current rows.
     */
    void showXgssScroll() {
        if (relatedRadio.isSelected()) {
            this.resultPanel.removeAll();
            xgssScrollPane.setSize(new Dimension(resultPanel.getWidth(), resultPanel.getHeight()));
            resultPanel.add(xgssScrollPane);
        }
    }

    /**
     * Brand, modifier and hot words all use the glppc pane, so switching among those three keeps
     * the same pane and the same rows. Each of the three methods acts only when its own radio is
     * selected.
     */
    void showGlppcScroll() {
        if (brandRadio.isSelected()) {
            this.resultPanel.removeAll();
            glppcScrollPane.setSize(new Dimension(resultPanel.getWidth(), resultPanel.getHeight()));
            resultPanel.add(glppcScrollPane);
        }
    }

    /**
     * Same glppc swap as showGlppcScroll, guarded by modifierRadio.
     */
    void showGlppcPanelForModifier() {
        if (modifierRadio.isSelected()) {
            this.resultPanel.removeAll();
            glppcScrollPane.setSize(new Dimension(resultPanel.getWidth(), resultPanel.getHeight()));
            resultPanel.add(glppcScrollPane);
        }
    }

    /**
     * Same glppc swap as showGlppcScroll, guarded by hotRadio.
     */
    void showGlppcPanelForHot() {
        if (hotRadio.isSelected()) {
            this.resultPanel.removeAll();
            glppcScrollPane.setSize(new Dimension(resultPanel.getWidth(), resultPanel.getHeight()));
            resultPanel.add(glppcScrollPane);
        }
    }

    /**
     * Copies the keyword table's selection to the data table. Both tables share one sorter, so
     * equal view row indices refer to the same keyword and no index conversion is needed.
     */
    void syncXgssKeywordSelection() {
        syncSelection(xgssKeywordTable, xgssTable);
    }

    /**
     * glppc counterpart of syncXgssKeywordSelection. Once fillGlppcTables has run, both tables
     * share a sorter and view indices match.
     */
    void syncGlppcKeywordSelection() {
        syncSelection(glppcKeywordTable, glppcTable);
    }

    /**
     * Reverse direction: copies the data-table selection onto the keyword table.
     */
    void syncXgssSelection() {
        syncSelection(xgssTable, xgssKeywordTable);
    }

    /**
     * Reverse direction for the glppc pair.
     */
    void syncGlppcSelection() {
        syncSelection(glppcTable, glppcKeywordTable);
    }

    /**
     * Refills the history table with saved searches whose type matches the selected combo item,
     * passing the display text to findByType unchanged. The combo box always has a selection
     * because DefaultComboBoxModel selects its first item.
     */
    final void reloadHistory() {
        String type = this.historyTypeComboBox.getSelectedItem().toString();
        fillHistoryTable(this.historyDao.findByType(type));
    }

    /**
     * Returns at once when the label already shows the logged-in text. Otherwise, the cookie and
     * the final URL are read from the login dialog after CenterDialog returns; a null cookie
     * changes nothing.
     */
    void loginTaobao() {
        if (this.loginLabel.getText().equals("已登录生意参谋")) {
            return;
        }
        LoginDialog ld = LoginDialog.getInstance(null, true, Utils.businessURL);
        DialogUtils.CenterDialog(ld);
        String cookie = ld.cookie;
        String nowURL = ld.nowURL;

        if (cookie != null) {
            // Each cookie name and value from the split string is stored in the client's
            // conversation before the token fetch, which receives the dialog's final URL.
            Map cookieMap = Utils.splitCookie(cookie);
            Set ks = cookieMap.keySet();
            for (Iterator it = ks.iterator(); it.hasNext();) {
                String key = (String) it.next();
                taobaoClient.getConversation().putCookie(key, (String) cookieMap.get(key));
            }

            boolean fetchSycmToken = taobaoClient.fetchSycmToken(nowURL);

            // When the token fetch fails, the method returns with the cookies already stored but
            // the login flag and label unchanged, so the user can try again.
            if (!fetchSycmToken) {
                return;
            }

            // The flag and label are set only after a successful fetch. Unlike the constructor
            // path, the label is not disabled here; later clicks are stopped by the text check at
            // the top.
            taobaoClient.setSycmLoggedIn(true);
            String desc = "已登录生意参谋";
            loginLabel.setText(desc);
        }

    }

    /**
     * Login is required first. A second click while a quick-query thread is active sets its state
     * to true, drops the reference and returns, so the same label both starts and stops a search.
     */
    void startQuickQuery() {
        if (!taobaoClient.isSycmLoggedIn()) {
            Utils.ShowInformation("请先登录生意参谋！");
            return;
        }

        if (this.quickQueryThread != null) {
            if (this.quickQueryThread.state == false) {
                this.quickQueryThread.state = true;
                this.quickQueryThread = null;
                return;
            }
        }

        // A search starts only while the label shows its start text. The input is trimmed and
        // split on newlines, so "a\nb\n\nc" gives four entries, one of them empty; the trim
        // removes only leading and trailing blank lines. A referenced thread whose state is
        // already true is simply replaced.
        if (this.quickQueryLabel.getText().equals("极速查询")) {
            String keywords = keywordInputArea.getText().trim();
            if (keywords.equals("")) {
                Utils.ShowInformation("请输入关键词！");
                return;
            }

            String[] keyList = keywords.split("\n");

            quickQueryThread = new KeywordSearchThread(this, keyList);
            quickQueryThread.start();
        }
    }

    /**
     * Same login check and start/stop toggle as startQuickQuery, for the tail-sales thread. No
     * input is read here; the thread is given only this panel.
     */
    void startTailSales() {
        if (!taobaoClient.isSycmLoggedIn()) {
            Utils.ShowInformation("请先登录生意参谋！");
            return;
        }

        if (this.tailSalesThread != null) {
            if (this.tailSalesThread.state == false) {
                this.tailSalesThread.state = true;
                this.tailSalesThread = null;
                return;
            }
        }

        if (this.tailSalesLabel.getText().equals("查页尾销量")) {
            this.tailSalesThread = new SalesRefreshThread(this);
            tailSalesThread.start();
        }
    }

    /**
     * Replaces whatever contentHostPanel holds with the history panel, sized to the host's current
     * bounds. showFilterPanel does the same with the filter panel, so the two act as tabs.
     */
    final void showHistoryPanel() {
        this.contentHostPanel.removeAll();
        this.historyPanel.setBounds(0, 0, contentHostPanel.getWidth(), contentHostPanel.getHeight());
        this.contentHostPanel.add(this.historyPanel);
        this.contentHostPanel.updateUI();
    }

    /**
     * Filter-tab counterpart of showHistoryPanel.
     */
    void showFilterPanel() {
        this.contentHostPanel.removeAll();
        this.filterPanel.setBounds(0, 0, contentHostPanel.getWidth(), contentHostPanel.getHeight());
        this.contentHostPanel.add(this.filterPanel);
        this.contentHostPanel.updateUI();
    }

    /**
     * Resizes both tab panels to the host's size, including the one not currently added, so
     * whichever is shown next already fits.
     */
    void resizeHostPanels() {
        this.historyPanel.setSize(contentHostPanel.getWidth(), contentHostPanel.getHeight());
        this.filterPanel.setSize(contentHostPanel.getWidth(), contentHostPanel.getHeight());
        this.contentHostPanel.updateUI();
    }

    /**
     * Returns silently while a tail-sales thread is active. Otherwise it collects the bean of
     * every checked history row in view order; when none is checked, it shows a message.
     */
    void loadSelectedHistory() {
        if (this.tailSalesThread != null) {
            if (this.tailSalesThread.state == false) {
                return;
            }
        }

        List list = new ArrayList();
        for (int i = 0; i < historyTable.getRowCount(); i++) {
            // Column 1 is unboxed to boolean. fillHistoryTable always writes a Boolean there, and
            // column 0 holds the SearchHistoryBean.
            boolean checked = (Boolean) historyTable.getValueAt(i, 1);
            if (checked) {
                list.add((SearchHistoryBean) historyTable.getValueAt(i, 0));
            }
        }
        if (list.isEmpty()) {
            Utils.ShowInformation("请先选择要加载的记录！");
            return;
        }
        // The data kind comes from the history combo box, not from the word-type radios: the first
        // item loads xgss rows and any other item loads glppc rows. Results of all checked records
        // are concatenated in row order; for example, records with 20 and 30 saved rows give 50
        // rows numbered 1 to 50. The radios still decide which result pane is visible.
        String tp = this.historyTypeComboBox.getSelectedItem().toString();
        if (tp.equals("相关搜索词")) {
            List dl = new ArrayList();
            for (Iterator it = list.iterator(); it.hasNext();) {
                SearchHistoryBean bean = (SearchHistoryBean) it.next();
                dl.addAll(this.historyDao.loadXgsscHistory(bean.getId()));
            }
            fillXgssTables(dl);
            // fillXgssTables only reads dl, so setting the field afterwards gives the same result.
            // The field must still be set so that later filters and deletes work on the loaded
            // rows.
            this.xgssBeans = dl;
        } else {
            List dl = new ArrayList();
            for (Iterator it = list.iterator(); it.hasNext();) {
                SearchHistoryBean bean = (SearchHistoryBean) it.next();
                dl.addAll(this.historyDao.loadGlppcHistory(bean.getId()));
            }
            fillGlppcTables(dl);
            this.glppcBeans = dl;
        }
    }

    /**
     * Deletes every checked history record through the DAO, shows a success message and reloads
     * the list, so numbering restarts at 1. With nothing checked it returns without a message, and
     * unlike loading it does not check the tail-sales thread.
     */
    void deleteSelectedHistory() {
        List list = new ArrayList();
        for (int i = 0; i < historyTable.getRowCount(); i++) {
            boolean checked = (Boolean) historyTable.getValueAt(i, 1);
            if (checked) {
                list.add((SearchHistoryBean) historyTable.getValueAt(i, 0));
            }
        }
        if (list.isEmpty()) {
            return;
        }

        for (Iterator it = list.iterator(); it.hasNext();) {
            SearchHistoryBean bean = (SearchHistoryBean) it.next();
            this.historyDao.deleteSearchHistory(bean);
        }

        Utils.ShowInformation("删除成功！");
        reloadHistory();
    }

    /**
     * Keeps only keywords whose length lies in the inclusive range typed into the min and max
     * fields. Both values must pass Validate.isInteger and be non-negative, and min must not
     * exceed max. Each failure shows a message and leaves the data unchanged.
     */
    void applyLengthFilter() {
        if (!checkNotQuerying()) {
            return;
        }

        String min_s = minLengthField.getText().trim();
        if (!Validate.isInteger(min_s)) {
            Utils.ShowInformation("关键词字数范围必须为整数！");
            minLengthField.requestFocus();
            return;
        }

        String max_s = maxLengthField.getText().trim();
        if (!Validate.isInteger(max_s)) {
            Utils.ShowInformation("关键词字数范围必须为整数！");
            maxLengthField.requestFocus();
            return;
        }

        int minLength = Integer.parseInt(min_s);
        int maxLength = Integer.parseInt(max_s);
        if (minLength < 0 || maxLength < 0) {
            Utils.ShowInformation("关键词字数范围必须为大于0的整数！");
            return;
        }
        if (minLength > maxLength) {
            Utils.ShowInformation("关键词字数范围开始必须小于结束！");
            return;
        }

        // relatedRadio alone decides which list is filtered: xgssBeans when it is selected,
        // otherwise glppcBeans. Length is String.length(), which counts UTF-16 units, so each
        // common CJK character counts as 1. Example: min 2 and max 3 keep "ab" and "abc" and drop
        // "a" and "abcd", adding 2 to delTotal.
        int delTotal = 0;
        if (relatedRadio.isSelected()) {
            List list = new ArrayList();
            for (Iterator it = xgssBeans.iterator(); it.hasNext();) {
                XGSSCBean bean = (XGSSCBean) it.next();
                if (bean.getKeyword().length() < minLength || bean.getKeyword().length() > maxLength) {
                    delTotal += 1;
                } else {
                    list.add(bean);
                }
            }

            // The kept beans go into a new list that replaces the field, and the tables are
            // rebuilt from it with rows renumbered 1 to n.
            xgssBeans = new ArrayList();
            xgssBeans.addAll(list);

            fillXgssTables(xgssBeans);
        } else {
            List list = new ArrayList();
            for (Iterator it = glppcBeans.iterator(); it.hasNext();) {
                GLPPCBean bean = (GLPPCBean) it.next();
                if (bean.getKeyword().length() < minLength || bean.getKeyword().length() > maxLength) {
                    delTotal += 1;
                } else {
                    list.add(bean);
                }
            }
            glppcBeans = new ArrayList();
            glppcBeans.addAll(list);

            // For glppc the refill also installs a fresh sorter, so any sort order on those tables
            // resets.
            fillGlppcTables(glppcBeans);
        }

        // The count is appended to the result area, which keeps the messages from earlier runs.
        filterResultArea.append("关键词过滤成功，共排除" + delTotal + "个关键词！\n");
    }

    /**
     * Filters the current result list by substring rules, one per line of the rule area. It uses
     * the same relatedRadio list choice and the same replace-and-refill steps as
     * applyLengthFilter.
     */
    void applyKeywordFilter() {
        if (!checkNotQuerying()) {
            return;
        }

        String ruleText = filterRuleArea.getText().trim();
        if (ruleText.equals("")) {
            Utils.ShowInformation("需要过滤的关键词不能为空！");
            return;
        }
        // Only the whole text is trimmed, so inner lines keep their spaces; a rule " red" on an
        // inner line needs that leading space to match. Blank lines are skipped below.
        String[] ruleKeys = ruleText.split("\n");

        int delTotal = 0;
        if (relatedRadio.isSelected()) {
            List list = new ArrayList();
            for (Iterator it = xgssBeans.iterator(); it.hasNext();) {
                XGSSCBean bean = (XGSSCBean) it.next();
                boolean has = false;
                // A keyword matches when it contains any rule, case-sensitively. In keep mode,
                // matching beans stay and the rest are counted as removed; remove mode does the
                // reverse. With rules "red" and "dress", "red shirt" and "blue dress" match while
                // "blue hat" does not.
                for (String key : ruleKeys) {
                    if (key.equals("")) {
                        continue;
                    }
                    if (bean.getKeyword().contains(key)) {
                        has = true;
                        break;
                    }
                }
                if (keepKeywordRadio.isSelected()) {
                    if (has) {
                        list.add(bean);
                    } else {
                        delTotal += 1;
                    }
                } else if (removeKeywordRadio.isSelected()) {
                    if (!has) {
                        list.add(bean);
                    } else {
                        delTotal += 1;
                    }
                }
            }

            xgssBeans = new ArrayList();
            xgssBeans.addAll(list);

            fillXgssTables(xgssBeans);
        } else {
            // The glppc branch repeats the same match and keep/remove logic on glppcBeans.
            List list = new ArrayList();
            for (Iterator it = glppcBeans.iterator(); it.hasNext();) {
                GLPPCBean bean = (GLPPCBean) it.next();
                boolean has = false;
                for (String key : ruleKeys) {
                    if (key.equals("")) {
                        continue;
                    }
                    if (bean.getKeyword().contains(key)) {
                        has = true;
                        break;
                    }
                }
                if (keepKeywordRadio.isSelected()) {
                    if (has) {
                        list.add(bean);
                    } else {
                        delTotal += 1;
                    }
                } else if (removeKeywordRadio.isSelected()) {
                    if (!has) {
                        list.add(bean);
                    } else {
                        delTotal += 1;
                    }
                }
            }
            glppcBeans = new ArrayList();
            glppcBeans.addAll(list);

            fillGlppcTables(glppcBeans);
        }

        filterResultArea.append("关键词过滤成功，共排除" + delTotal + "个关键词！\n");
    }

    /**
     * Collects the keyword column (index 1) of the data table chosen by relatedRadio. getValueAt
     * takes view rows, so the keywords come in the current sort order. With no rows nothing opens;
     * otherwise a word-library dialog is opened with the list and centered.
     */
    void openWordLibraryFromTable() {
        List keywords = new ArrayList();
        if (this.relatedRadio.isSelected()) {
            for (int i = 0; i < this.xgssTable.getRowCount(); i++) {
                keywords.add(this.xgssTable.getValueAt(i, 1).toString());
            }
        } else {
            for (int i = 0; i < this.glppcTable.getRowCount(); i++) {
                keywords.add(this.glppcTable.getValueAt(i, 1).toString());
            }
        }
        if (keywords.isEmpty()) {
            return;
        }

        WordLibraryDialog wld = WordLibraryDialog.open(keywords);
        DialogUtils.CenterDialog(wld);
    }

    /**
     * Opens the word-library view dialog and centers it; it uses no panel state.
     */
    static void openWordLibraryManager() {
        WordLibraryViewDialog dialog = WordLibraryViewDialog.open();
        DialogUtils.CenterDialog(dialog);
    }

    /**
     * Shows the shared popup only for a right-button (BUTTON3) event, at the click point in the
     * table's own coordinates. The three methods below do the same for the other result tables.
     */
    void showXgssPopup(MouseEvent evt) {
        if (evt.getButton() != MouseEvent.BUTTON3) {
            return;
        }
        this.popupMenu.show(this.xgssTable, evt.getX(), evt.getY());
    }

    void showXgssKeywordPopup(MouseEvent evt) {
        if (evt.getButton() != MouseEvent.BUTTON3) {
            return;
        }
        this.popupMenu.show(this.xgssKeywordTable, evt.getX(), evt.getY());
    }

    void showGlppcPopup(MouseEvent evt) {
        if (evt.getButton() != MouseEvent.BUTTON3) {
            return;
        }
        this.popupMenu.show(this.glppcTable, evt.getX(), evt.getY());
    }

    void showGlppcKeywordPopup(MouseEvent evt) {
        if (evt.getButton() != MouseEvent.BUTTON3) {
            return;
        }
        this.popupMenu.show(this.glppcKeywordTable, evt.getX(), evt.getY());
    }

    /**
     * Deletes the selected rows from both tables and from the bean list chosen by relatedRadio.
     * View indices are converted to model indices and sorted ascending, because the models and the
     * bean list share model order.
     */
    void deleteSelectedRows() {
        if (this.relatedRadio.isSelected()) {
            int[] rns = xgssTable.getSelectedRows();
            for (int i = 0; i < rns.length; i++) {
                rns[i] = xgssTable.convertRowIndexToModel(rns[i]);
            }
            Arrays.sort(rns);
            xgssKeywordTable.setRowSorter(null); // 两个表共用一个排序器，只让它听结果表的删除
            DefaultTableModel kw_dtm = (DefaultTableModel) xgssKeywordTable.getModel();
            DefaultTableModel dtm = (DefaultTableModel) xgssTable.getModel();
            for (int i = 0; i < rns.length; i++) {
                // Each removal shifts later rows up by one, so the i-th index is reduced by i.
                // Example: model rows 2, 5 and 6 are removed as 2, then 5 − 1 = 4, then 6 − 2 = 4.
                // With no selection the loop does nothing.
                int r = rns[i] - i;
                kw_dtm.removeRow(r);
                dtm.removeRow(r);
                // r is an int, so List.remove(int) removes by position, which keeps xgssBeans
                // aligned with the model rows.
                xgssBeans.remove(r);
            }
            // Reattaching after the loop gives the keyword table the shared sorter again once both
            // models hold the same rows.
            xgssKeywordTable.setRowSorter(xgssTable.getRowSorter());
        } else {
            int[] rns = glppcTable.getSelectedRows();
            for (int i = 0; i < rns.length; i++) {
                rns[i] = glppcTable.convertRowIndexToModel(rns[i]);
            }
            Arrays.sort(rns);
            glppcKeywordTable.setRowSorter(null); // 两个表共用一个排序器，只让它听结果表的删除
            DefaultTableModel kw_dtm = (DefaultTableModel) glppcKeywordTable.getModel();
            DefaultTableModel dtm = (DefaultTableModel) glppcTable.getModel();
            for (int i = 0; i < rns.length; i++) {
                int r = rns[i] - i;
                kw_dtm.removeRow(r);
                dtm.removeRow(r);
                // The same positional removal keeps glppcBeans aligned with the glppc models.
                glppcBeans.remove(r);
            }
            glppcKeywordTable.setRowSorter(glppcTable.getRowSorter());
        }
    }

    // Copies the selected row range of one table onto the other table's selection
    static void syncSelection(JTable source, JTable target) {
        // getSelectedRows returns ascending view indices, and single-interval selection makes them
        // contiguous, so rows [3, 4, 5] become the interval 3 to 5 on the target. The cast holds
        // for the default selection model that JTable creates. When the source selection is empty,
        // the target selection is left unchanged.
        int[] selectedRows = source.getSelectedRows();
        DefaultListSelectionModel selectionModel = (DefaultListSelectionModel) target.getSelectionModel();
        if (selectedRows.length != 0) {
            selectionModel.setSelectionInterval(selectedRows[0], selectedRows[selectedRows.length - 1]);
        }
    }

    private javax.swing.JRadioButton allRadio;
    private javax.swing.ButtonGroup buttonGroup1;
    javax.swing.JRadioButton brandRadio;
    /**
     * Hosts either historyPanel or filterPanel, swapped by showHistoryPanel and showFilterPanel.
     */
    javax.swing.JPanel contentHostPanel;
    private javax.swing.JLabel deleteLabel;
    private javax.swing.JMenuItem deleteSelectedMenuItem;
    javax.swing.JCheckBox duplicateFilterCheckBox;
    private javax.swing.JPanel filterActionPanel;
    private javax.swing.JLabel filterExecuteLabel;
    javax.swing.JPanel filterPanel;
    private javax.swing.JPanel filterRowPanel;
    /**
     * This file only appends to it, adding one message per filter run.
     */
    javax.swing.JTextArea filterResultArea;
    private javax.swing.JScrollPane filterResultScrollPane;
    javax.swing.JTextArea filterRuleArea;
    private javax.swing.JScrollPane filterRuleScrollPane;
    private javax.swing.JLabel filterTabLabel;
    private javax.swing.JScrollPane glppcKeywordScrollPane;
    javax.swing.JTable glppcKeywordTable;
    javax.swing.JScrollPane glppcScrollPane;
    javax.swing.JTable glppcTable;
    private javax.swing.JPanel historyHeaderPanel;
    javax.swing.JPanel historyPanel;
    private javax.swing.JScrollPane historyScrollPane;
    javax.swing.JTable historyTable;
    private javax.swing.JLabel historyTabLabel;
    private javax.swing.JLabel historyTitleLabel;
    javax.swing.JComboBox<String> historyTypeComboBox;
    javax.swing.JRadioButton hotRadio;
    javax.swing.JRadioButton keepKeywordRadio;
    private javax.swing.JLabel keepLabel;
    javax.swing.JTextArea keywordInputArea;
    private javax.swing.JScrollPane keywordInputScrollPane;
    private javax.swing.JPanel keywordTypePanel;
    private javax.swing.ButtonGroup keywordTypeGroup;
    private javax.swing.JRadioButton last1DayRadio;
    private javax.swing.JRadioButton last30DayRadio;
    private javax.swing.JRadioButton last7DayRadio;
    private javax.swing.JLabel loadLabel;
    javax.swing.JLabel loginLabel;
    javax.swing.JTextField maxLengthField;
    javax.swing.JTextField minLengthField;
    javax.swing.JRadioButton modifierRadio;
    private javax.swing.JLabel periodLabel;
    private javax.swing.ButtonGroup periodGroup;
    private javax.swing.JPanel platformPanel;
    private javax.swing.ButtonGroup platformGroup;
    javax.swing.JCheckBox preciseQueryCheckBox;
    javax.swing.JPopupMenu popupMenu;
    javax.swing.JLabel quickQueryLabel;
    private javax.swing.JRadioButton pcRadio;
    javax.swing.JRadioButton relatedRadio;
    javax.swing.JRadioButton removeKeywordRadio;
    private javax.swing.JLabel rangeExecuteLabel;
    private javax.swing.JLabel toLabel;
    /**
     * Holds one result scroll pane at a time, swapped in by the show* methods and stretched by
     * resizeResultPanel.
     */
    javax.swing.JPanel resultPanel;
    private javax.swing.JMenuItem saveToDictMenuItem;
    private javax.swing.JLabel saveToDictLabel;
    private javax.swing.JSeparator separator;
    private javax.swing.JPanel settingsBodyPanel;
    private javax.swing.JPanel settingsContainerPanel;
    private javax.swing.JLabel settingsTitleLabel;
    javax.swing.JLabel statusLabel;
    private javax.swing.JLabel suffixLabel;
    javax.swing.JLabel tailSalesLabel;
    private javax.swing.JLabel terminalLabel;
    private javax.swing.JLabel viewDictLabel;
    private javax.swing.JRadioButton wirelessRadio;
    private javax.swing.JLabel wordTypeLabel;
    private javax.swing.JScrollPane xgssKeywordScrollPane;
    javax.swing.JTable xgssKeywordTable;
    javax.swing.JScrollPane xgssScrollPane;
    javax.swing.JTable xgssTable;

}

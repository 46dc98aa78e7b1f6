/*
 * Builds the keyword screening panel: an input row (keywords, a three-way source choice, depth 1
 * to 5, extract, filter and login buttons), a checkable table of dropdown keywords, a table of
 * keyword plus attribute pairs, and a text area for expansion words. Each click reaches a private
 * method through a listener class and a static handle method, while extraction and expansion run
 * on new threads. The hidden fifth column of the keyword table holds each row's DropKeyWordBean,
 * so refreshAttrTable can rebuild the attribute table from the checked rows. The two static
 * parsers turn a JSON suggestion reply into beans whose magic lists later fill that attribute
 * table.
 */
package com.veltatia.frame;

import com.bygf.swing.dialog.DialogUtils;
import com.veltatia.bean.DropKeyWordBean;
import com.veltatia.data.TaobaoWebClient;
import com.toolbox.common.LoginDialog;
import com.toolbox.common.MyButtonLabel;
import com.toolbox.common.MyRadioButton;
import com.toolbox.common.MyTable;
import com.toolbox.common.MyTextField;
import com.toolbox.common.Utils;

import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 主界面关键词筛选面板
 */
public final class DropKeyWordPanel extends javax.swing.JPanel {

    /**
     * Shared client from getInstance; loginTaobao copies cookies into its conversation and sets
     * its logged-in flag here.
     */
    TaobaoWebClient dataCenter = TaobaoWebClient.getInstance();

    /**
     * 提取出的关键词列表
     */
    List keyWordBeans;

    /**
     * 主窗口
     */
    TaoCiShenQiFrame parentFrame;

    /**
     * Raw list filled by initRadioButtons; the same instance goes to each MyRadioButton
     * constructor below before it holds any buttons.
     */
    private List radioGroup = new ArrayList();
    MyRadioButton taobaoRadio = new MyRadioButton("淘宝", radioGroup);
    MyRadioButton tianmaoRadio = new MyRadioButton("天猫", radioGroup);
    MyRadioButton wirelessRadio = new MyRadioButton("无线", radioGroup);

    private javax.swing.JLabel deleteDropdownLabel;
    /**
     * Left package-private, like the other unmodified fields below, so classes in this package
     * such as the background tasks and listeners can read them.
     */
    JComboBox depthComboBox;
    private javax.swing.JLabel addFilterLabel;
    private javax.swing.JLabel dedupLabel;
    private javax.swing.JLabel keyWordLabel;
    private javax.swing.JLabel depthLabel;
    private javax.swing.JLabel dropdownTitleLabel;
    private javax.swing.JLabel keyWordAttrTitleLabel;
    private javax.swing.JLabel expandTitleLabel;
    private javax.swing.JPanel dropdownPanel;
    private javax.swing.JPanel keyWordAttrPanel;
    private javax.swing.JPanel expandPanel;
    private javax.swing.JScrollPane expandTextScrollPane;
    private javax.swing.JSeparator topSeparator;
    private javax.swing.JSeparator bottomSeparator;
    JTextField keyWordField;
    /**
     * Columns are number, checked flag, keyword, depth and the bean itself; the bean column is
     * squeezed to zero width in initComponents.
     */
    JTable keyWordTable;
    JLabel loginLabel;
    /**
     * Filled only by refreshAttrTable, one row per attribute string of each checked keyword.
     */
    JTable attrTable;
    private javax.swing.JPanel radioPanel;
    JTextArea expandTextArea;
    private javax.swing.JScrollPane keyWordScrollPane;
    private javax.swing.JScrollPane attrScrollPane;
    JLabel expandButtonLabel;
    JLabel extractButtonLabel;
    JCheckBox selectAllCheckBox;
    JLabel statusLabel;
    private javax.swing.JPanel inputPanel;

    /**
     * Creates new form DropKeyWordPanel
     */
    public DropKeyWordPanel(final TaoCiShenQiFrame parentFrame) {
        // Runs first because installCellRenderers and initRadioButtons use the tables and
        // radioPanel that this call creates.
        initComponents();

        this.parentFrame = parentFrame;
        this.installCellRenderers();
        this.initRadioButtons();
    }

    /**
     * Renderers are set per column by the current column count, which is five for keyWordTable and
     * three for attrTable as built in initComponents; each renderer gets the panel.
     */
    private void installCellRenderers() {
        for (int i = 0; i < keyWordTable.getColumnCount(); i++) {
            keyWordTable.getColumnModel().getColumn(i).setCellRenderer(new MainTableCellRenderer(this));
        }

        for (int i = 0; i < attrTable.getColumnCount(); i++) {
            attrTable.getColumnModel().getColumn(i).setCellRenderer(new LabelCellRenderer(this));
        }
    }

    /**
     * radioPanel has a null layout, so each button is placed by hand: x of 0, 60 and 120, 60 wide
     * and 30 high, which fits the 200 px width set for radioPanel. The first button starts
     * selected.
     */
    private void initRadioButtons() {
        radioGroup.add(taobaoRadio);
        radioGroup.add(tianmaoRadio);
        radioGroup.add(wirelessRadio);
        taobaoRadio.setBounds(0, 0, 60, 30);
        tianmaoRadio.setBounds(60, 0, 60, 30);
        wirelessRadio.setBounds(120, 0, 60, 30);
        radioPanel.add(taobaoRadio);
        radioPanel.add(tianmaoRadio);
        radioPanel.add(wirelessRadio);
        taobaoRadio.setSelect(true);
    }

    /**
     * Each entry of "result" is an array whose index 0 is the keyword and index 1 an int flag;
     * entries flagged 1 get a bean in all but are left out of the returned list. Example: result
     * [["a",0],["b",1],["c",0]] returns beans for a and c, and a magic entry with index 3 lands on
     * c while one with index 2 lands on b's bean, which is not returned.
     */
    public static List parseKeyWordsWithMagic(String jsonStr, int depth) {
        List drops = new ArrayList();
        List all = new ArrayList(); // magic的index按result的位置算，含跳过的

        try {
            // A JSONException anywhere jumps to the catch, which prints the trace and the raw
            // reply; beans added before that point are still returned.
            JSONObject root = new JSONObject(jsonStr);
            JSONArray resultArray = root.getJSONArray("result");

            for (int i = 0; i < resultArray.length(); i++) {
                DropKeyWordBean dropKeyWordBean = new DropKeyWordBean();
                all.add(dropKeyWordBean);
                String key = resultArray.getJSONArray(i).getString(0);
                int isSales = resultArray.getJSONArray(i).getInt(1);
                if (isSales != 1) {
                    // Bold tags around the matched text are stripped, so "<b>ab</b>c" is stored as
                    // "abc".
                    dropKeyWordBean.setKey(key.replace("<b>", "").replace("</b>", ""));
                    dropKeyWordBean.setDepth(depth);
                    drops.add(dropKeyWordBean);
                }
            }

            // The "magic" array is optional here; without it every returned bean keeps an empty
            // magic list.
            if (root.has("magic")) {
                JSONArray magicArray = root.getJSONArray("magic");
                for (int i = 0; i < magicArray.length(); i++) {
                    JSONObject object = magicArray.getJSONObject(i);
                    int index = object.getInt("index");
                    // index is 1-based and counts every result entry, skipped ones included, which
                    // is why all is kept next to drops.
                    if (index <= all.size()) {
                        DropKeyWordBean bean = (DropKeyWordBean) all.get(index - 1);
                        JSONArray array = object.getJSONArray("data");
                        // data is an array of arrays of objects; only each object's "title" string
                        // is taken, with bold tags removed, and appended in reading order.
                        for (int j = 0; j < array.length(); j++) {
                            JSONArray array1 = array.getJSONArray(j);
                            for (int k = 0; k < array1.length(); k++) {
                                JSONObject obj = array1.getJSONObject(k);
                                String value = obj.getString("title");
                                value = value.replace("<b>", "").replace("</b>", "");
                                bean.getMagic().add(value);
                            }
                        }
                    }
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
            System.out.println(jsonStr);
        }

        return drops;
    }

    /**
     * Keeps every "result" entry, with no flag check, so magic indexes map straight onto the
     * returned list, 1-based. A reply without a "magic" array makes getJSONArray throw, which is
     * caught, and the keyword beans built above are returned without attributes.
     */
    public static List parseKeyWordsPlain(String jsonStr, int depth) {
        List drops = new ArrayList();

        try {
            JSONObject root = new JSONObject(jsonStr);
            JSONArray resultArray = root.getJSONArray("result");

            for (int i = 0; i < resultArray.length(); i++) {
                DropKeyWordBean dropKeyWordBean = new DropKeyWordBean();
                String key = resultArray.getJSONArray(i).getString(0);
                dropKeyWordBean.setKey(key.replace("<b>", "").replace("</b>", ""));
                dropKeyWordBean.setDepth(depth);
                drops.add(dropKeyWordBean);
            }

            JSONArray magicArray = root.getJSONArray("magic");
            for (int i = 0; i < magicArray.length(); i++) {
                JSONObject object = magicArray.getJSONObject(i);
                int index = object.getInt("index");
                if (index <= drops.size()) {
                    DropKeyWordBean bean = (DropKeyWordBean) drops.get(index - 1);
                    JSONArray array = object.getJSONArray("data");
                    for (int j = 0; j < array.length(); j++) {
                        // In this form each data element is a plain string, not an object with a
                        // title.
                        String value = array.getString(j);
                        value = value.replace("<b>", "").replace("</b>", "");
                        bean.getMagic().add(value);
                    }
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        return drops;
    }

    /**
     * Appends at the end of the model; i is the number shown in column 0, and the row starts
     * unchecked. The bean goes into column 4 so later code can get the bean back from a row.
     */
    void addKeyWordRow(int i, DropKeyWordBean bean) {
        DefaultTableModel model = (DefaultTableModel) keyWordTable.getModel();

        Vector row = new Vector();
        row.add(i);
        row.add(false);
        row.add(bean.getKey());
        row.add(bean.getDepth());
        row.add(bean);

        model.addRow(row);
    }

    /**
     * Creates and styles every component, hooks each clickable label and the table to its
     * listener, and lays out the panel with GroupLayout; all tables and labels used elsewhere
     * exist only after this runs.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        inputPanel = new javax.swing.JPanel();
        keyWordField = new MyTextField("可以输入多个关键字，以逗号隔开。");
        extractButtonLabel = new MyButtonLabel();
        addFilterLabel = new MyButtonLabel();
        radioPanel = new javax.swing.JPanel();
        keyWordLabel = new javax.swing.JLabel();
        depthLabel = new javax.swing.JLabel();
        depthComboBox = new javax.swing.JComboBox();
        loginLabel = new MyButtonLabel();
        statusLabel = new javax.swing.JLabel();
        topSeparator = new javax.swing.JSeparator();
        bottomSeparator = new javax.swing.JSeparator();
        expandPanel = new javax.swing.JPanel();
        expandTitleLabel = new javax.swing.JLabel();
        expandTextScrollPane = new javax.swing.JScrollPane();
        expandTextArea = new javax.swing.JTextArea();
        expandButtonLabel = new MyButtonLabel();
        dropdownPanel = new javax.swing.JPanel();
        keyWordScrollPane = new javax.swing.JScrollPane();
        keyWordTable = new MyTable();
        selectAllCheckBox = new javax.swing.JCheckBox();
        deleteDropdownLabel = new javax.swing.JLabel();
        dedupLabel = new javax.swing.JLabel();
        dropdownTitleLabel = new javax.swing.JLabel();
        keyWordAttrPanel = new javax.swing.JPanel();
        attrScrollPane = new javax.swing.JScrollPane();
        attrTable = new MyTable();
        keyWordAttrTitleLabel = new javax.swing.JLabel();

        setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

        inputPanel.setOpaque(false);

        keyWordField.setFont(new java.awt.Font("微软雅黑", 0, 14)); // NOI18N
        keyWordField.setForeground(new java.awt.Color(255, 255, 255));
        keyWordField.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(118, 127, 138)));
        keyWordField.setCaretColor(new java.awt.Color(171, 173, 179));

        extractButtonLabel.setBackground(new java.awt.Color(237, 85, 101));
        extractButtonLabel.setFont(new java.awt.Font("微软雅黑", 1, 16)); // NOI18N
        extractButtonLabel.setForeground(new java.awt.Color(255, 255, 255));
        extractButtonLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        extractButtonLabel.setText("提取关键词");
        extractButtonLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        extractButtonLabel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        extractButtonLabel.setOpaque(true);
        // Each listener is given this panel and reaches the private actions through the static
        // handle methods at the end of the class.
        extractButtonLabel.addMouseListener(new ExtractListener(this));

        addFilterLabel.setBackground(new java.awt.Color(160, 212, 104));
        addFilterLabel.setFont(new java.awt.Font("微软雅黑", 1, 16)); // NOI18N
        addFilterLabel.setForeground(new java.awt.Color(255, 255, 255));
        addFilterLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        addFilterLabel.setText("加入筛选");
        addFilterLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        addFilterLabel.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        addFilterLabel.setOpaque(true);
        addFilterLabel.addMouseListener(new AddFilterListener(this));

        radioPanel.setOpaque(false);
        radioPanel.setLayout(null);

        keyWordLabel.setFont(new java.awt.Font("微软雅黑", 0, 16)); // NOI18N
        keyWordLabel.setForeground(new java.awt.Color(255, 255, 255));
        keyWordLabel.setText("关键词");

        depthLabel.setFont(new java.awt.Font("微软雅黑", 0, 16)); // NOI18N
        depthLabel.setForeground(new java.awt.Color(255, 255, 255));
        depthLabel.setText("提取深度");

        depthComboBox.setBackground(new java.awt.Color(113, 112, 112));
        depthComboBox.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        // Depth choices are the strings "1" to "5".
        depthComboBox.setModel(new javax.swing.DefaultComboBoxModel(new String[]{"1", "2", "3", "4", "5"}));
        depthComboBox.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(118, 127, 138)));

        loginLabel.setBackground(new java.awt.Color(237, 85, 101));
        loginLabel.setFont(new java.awt.Font("微软雅黑", 1, 16)); // NOI18N
        loginLabel.setForeground(new java.awt.Color(255, 255, 255));
        loginLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        loginLabel.setText("登录淘宝");
        loginLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        loginLabel.setOpaque(true);
        loginLabel.addMouseListener(new TaobaoLoginListener(this));

        // Input row, left to right: label, 270 px field, 200 px radio panel, depth label and 60 px
        // combo box, then the extract, filter and login buttons at 100, 100 and 90 px.
        javax.swing.GroupLayout inputPanelLayout = new javax.swing.GroupLayout(inputPanel);
        inputPanel.setLayout(inputPanelLayout);
        inputPanelLayout.setHorizontalGroup(
                inputPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(inputPanelLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addComponent(keyWordLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(keyWordField, javax.swing.GroupLayout.PREFERRED_SIZE, 270, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radioPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 200, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(depthLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(depthComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(extractButtonLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(addFilterLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(loginLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );
        inputPanelLayout.setVerticalGroup(
                inputPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                .addGroup(javax.swing.GroupLayout.Alignment.LEADING, inputPanelLayout.createSequentialGroup()
                .addGap(13, 13, 13)
                .addGroup(inputPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                .addComponent(radioPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, inputPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(keyWordLabel)
                .addComponent(keyWordField, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGroup(inputPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(depthLabel)
                .addComponent(depthComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 30, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addComponent(extractButtonLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(addFilterLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(loginLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                );

        statusLabel.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        statusLabel.setForeground(new java.awt.Color(255, 255, 255));
        statusLabel.setText("就绪");

        topSeparator.setBackground(new java.awt.Color(105, 117, 128));
        topSeparator.setForeground(new java.awt.Color(105, 117, 128));

        bottomSeparator.setBackground(new java.awt.Color(105, 117, 128));
        bottomSeparator.setForeground(new java.awt.Color(105, 117, 128));

        expandPanel.setBackground(new java.awt.Color(28, 40, 51));

        expandTitleLabel.setFont(new java.awt.Font("微软雅黑", 0, 18)); // NOI18N
        expandTitleLabel.setForeground(new java.awt.Color(255, 255, 255));
        expandTitleLabel.setText("关键词扩展");

        expandTextScrollPane.setOpaque(false);

        expandTextArea.setBackground(Utils.panelBackGroundColor);
        expandTextArea.setColumns(20);
        expandTextArea.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        expandTextArea.setForeground(new java.awt.Color(255, 255, 255));
        expandTextArea.setRows(5);
        expandTextArea.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        expandTextArea.setCaretColor(new java.awt.Color(255, 255, 255));
        expandTextArea.setMargin(new java.awt.Insets(4, 4, 4, 4));
        expandTextScrollPane.setViewportView(expandTextArea);

        expandButtonLabel.setBackground(new java.awt.Color(237, 85, 101));
        expandButtonLabel.setFont(new java.awt.Font("微软雅黑", 1, 14)); // NOI18N
        expandButtonLabel.setForeground(new java.awt.Color(255, 255, 255));
        expandButtonLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        expandButtonLabel.setText("提取扩展词");
        expandButtonLabel.setBorder(new javax.swing.border.LineBorder(new java.awt.Color(237, 85, 101), 1, true));
        expandButtonLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        expandButtonLabel.setOpaque(true);
        expandButtonLabel.addMouseListener(new ExpandListener(this));

        javax.swing.GroupLayout expandPanelLayout = new javax.swing.GroupLayout(expandPanel);
        expandPanel.setLayout(expandPanelLayout);
        expandPanelLayout.setHorizontalGroup(
                expandPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(expandPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(expandTitleLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(expandButtonLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 85, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
                .addComponent(expandTextScrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 326, Short.MAX_VALUE)
                );
        expandPanelLayout.setVerticalGroup(
                expandPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(expandPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(expandPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(expandTitleLabel)
                .addComponent(expandButtonLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(expandTextScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 478, Short.MAX_VALUE))
                );

        dropdownPanel.setBackground(new java.awt.Color(28, 40, 51));

        keyWordScrollPane.setBackground(new java.awt.Color(28, 40, 51));
        keyWordScrollPane.setAutoscrolls(true);
        keyWordScrollPane.setOpaque(false);

        // With a row sorter, keyWordTable.getValueAt uses view order, while the removal methods
        // read the model directly.
        keyWordTable.setAutoCreateRowSorter(true);
        keyWordTable.setBackground(Utils.panelBackGroundColor);
        // CheckableKeywordTableModel is cast to DefaultTableModel in addKeyWordRow and the removal
        // methods, so it must stay a DefaultTableModel subclass.
        keyWordTable.setModel(new CheckableKeywordTableModel(this,
                new Object[][]{},
                new String[]{
                    "编号", "选择", "关键词", "深度", "Bean"
                }
        ));
        keyWordTable.setFillsViewportHeight(true);
        keyWordTable.setRowHeight(25);
        keyWordTable.getTableHeader().setReorderingAllowed(false);
        keyWordTable.addMouseListener(new KeyWordTableListener(this));
        keyWordScrollPane.setViewportView(keyWordTable);
        // The guard avoids getColumn failing on a model with no columns; with the five headers
        // above it always passes.
        if (keyWordTable.getColumnModel().getColumnCount() > 0) {
            keyWordTable.getColumnModel().getColumn(0).setMinWidth(50);
            keyWordTable.getColumnModel().getColumn(0).setPreferredWidth(50);
            keyWordTable.getColumnModel().getColumn(0).setMaxWidth(50);
            keyWordTable.getColumnModel().getColumn(1).setMinWidth(50);
            keyWordTable.getColumnModel().getColumn(1).setPreferredWidth(50);
            keyWordTable.getColumnModel().getColumn(1).setMaxWidth(50);
            keyWordTable.getColumnModel().getColumn(3).setPreferredWidth(60);
            // Min, preferred and max width 0 hide the bean column while keeping it in the model
            // for getValueAt(i, 4).
            keyWordTable.getColumnModel().getColumn(4).setMinWidth(0);
            keyWordTable.getColumnModel().getColumn(4).setPreferredWidth(0);
            keyWordTable.getColumnModel().getColumn(4).setMaxWidth(0);
        }

        selectAllCheckBox.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        selectAllCheckBox.setForeground(new java.awt.Color(255, 255, 255));
        selectAllCheckBox.setText("全选");
        selectAllCheckBox.setOpaque(false);
        // An item listener, so selectAll runs whenever the box's state changes.
        selectAllCheckBox.addItemListener(new SelectAllListener(this));

        deleteDropdownLabel.setBackground(new java.awt.Color(255, 255, 255));
        deleteDropdownLabel.setForeground(new java.awt.Color(149, 149, 149));
        deleteDropdownLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        deleteDropdownLabel.setText("删除勾选下拉词");
        deleteDropdownLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        deleteDropdownLabel.setOpaque(true);
        deleteDropdownLabel.addMouseListener(new DeleteSelectedListener(this));

        dedupLabel.setBackground(new java.awt.Color(255, 255, 255));
        dedupLabel.setForeground(new java.awt.Color(149, 149, 149));
        dedupLabel.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        dedupLabel.setText("关键词去重");
        dedupLabel.setCursor(new java.awt.Cursor(java.awt.Cursor.HAND_CURSOR));
        dedupLabel.setOpaque(true);
        dedupLabel.addMouseListener(new RemoveDuplicatesListener(this));

        dropdownTitleLabel.setFont(new java.awt.Font("微软雅黑", 0, 18)); // NOI18N
        dropdownTitleLabel.setForeground(new java.awt.Color(255, 255, 255));
        dropdownTitleLabel.setText("下拉关键词");

        javax.swing.GroupLayout dropdownPanelLayout = new javax.swing.GroupLayout(dropdownPanel);
        dropdownPanel.setLayout(dropdownPanelLayout);
        dropdownPanelLayout.setHorizontalGroup(
                dropdownPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(dropdownPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(dropdownPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(dropdownPanelLayout.createSequentialGroup()
                .addComponent(selectAllCheckBox)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(deleteDropdownLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dedupLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addComponent(dropdownTitleLabel))
                .addContainerGap(83, Short.MAX_VALUE))
                .addComponent(keyWordScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                );
        dropdownPanelLayout.setVerticalGroup(
                dropdownPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(dropdownPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(dropdownTitleLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(keyWordScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 441, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(dropdownPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(selectAllCheckBox)
                .addComponent(deleteDropdownLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(dedupLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
                );

        keyWordAttrPanel.setBackground(new java.awt.Color(28, 40, 51));

        attrScrollPane.setOpaque(false);

        attrTable.setAutoCreateRowSorter(true);
        attrTable.setBackground(Utils.panelBackGroundColor);
        attrTable.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        // Three columns: number within its keyword, keyword, attribute; filterKeyWords reads
        // columns 1 and 2.
        attrTable.setModel(new ThreeColumnTableModel(this,
                new Object[][]{},
                new String[]{
                    "编号", "关键词", "属性"
                }
        ));
        attrTable.setFillsViewportHeight(true);
        attrTable.setRowHeight(25);
        attrTable.getTableHeader().setReorderingAllowed(false);
        attrScrollPane.setViewportView(attrTable);
        if (attrTable.getColumnModel().getColumnCount() > 0) {
            attrTable.getColumnModel().getColumn(0).setMinWidth(50);
            attrTable.getColumnModel().getColumn(0).setPreferredWidth(50);
            attrTable.getColumnModel().getColumn(0).setMaxWidth(50);
        }

        keyWordAttrTitleLabel.setFont(new java.awt.Font("微软雅黑", 0, 18)); // NOI18N
        keyWordAttrTitleLabel.setForeground(new java.awt.Color(255, 255, 255));
        keyWordAttrTitleLabel.setText("关键词+属性");

        javax.swing.GroupLayout keyWordAttrPanelLayout = new javax.swing.GroupLayout(keyWordAttrPanel);
        keyWordAttrPanel.setLayout(keyWordAttrPanelLayout);
        keyWordAttrPanelLayout.setHorizontalGroup(
                keyWordAttrPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(keyWordAttrPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(keyWordAttrTitleLabel)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addComponent(attrScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 450, Short.MAX_VALUE)
                );
        keyWordAttrPanelLayout.setVerticalGroup(
                keyWordAttrPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, keyWordAttrPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(keyWordAttrTitleLabel)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(attrScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                );

        // Main layout: the input row on top, then the separator named bottomSeparator, then the
        // dropdown, attribute and expansion panels side by side with only the expansion panel
        // stretching sideways, then topSeparator and the status line.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(inputPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(topSeparator)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(statusLabel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(layout.createSequentialGroup()
                .addComponent(dropdownPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(keyWordAttrPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(expandPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
                .addComponent(bottomSeparator)
                );
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addComponent(inputPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(bottomSeparator, javax.swing.GroupLayout.PREFERRED_SIZE, 10, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(4, 4, 4)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(expandPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(dropdownPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(keyWordAttrPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addComponent(topSeparator, javax.swing.GroupLayout.PREFERRED_SIZE, 2, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(3, 3, 3)
                .addComponent(statusLabel)
                .addGap(5, 5, 5))
                );

        this.setBackground(Utils.panelBackGroundColor);
    }

    /**
     * Returns at once while the extract label is disabled, so the label's enabled state decides
     * whether a new run may start; otherwise KeywordExtractTask runs on a new thread so the UI
     * thread stays free.
     */
    private void startExtract() {
        if (!extractButtonLabel.isEnabled()) {
            return;
        }

        Thread thread = new Thread(new KeywordExtractTask(this));
        thread.start();
    }

    /**
     * 根据勾选的关键词刷新属性表
     */
    final void refreshAttrTable() {
        // Clearing first means the table shows only the current selection, not a sum of past ones.
        DefaultTableModel attrModel = (DefaultTableModel) attrTable.getModel();
        attrModel.setRowCount(0);

        // Walks keyWordTable in view order, so with sorting on, the attribute rows follow the
        // sorted order of the keywords.
        for (int i = 0; i < keyWordTable.getRowCount(); i++) {
            // Unboxes the Boolean in column 1; each row gets false from addKeyWordRow.
            boolean selected = (Boolean) keyWordTable.getValueAt(i, 1);
            if (selected) {
                DropKeyWordBean bean
                        = (DropKeyWordBean) keyWordTable.getValueAt(i, 4);
                // Numbering restarts for each keyword: a bean "x" with magic [m1, m2] yields rows
                // (1, x, m1) and (2, x, m2).
                for (int j = 0; j < bean.getMagic().size(); j++) {
                    Vector row = new Vector();
                    row.add(j + 1);
                    row.add(bean.getKey());
                    row.add(bean.getMagic().get(j));
                    attrModel.addRow(row);
                }
            }
        }
    }

    /**
     * Takes every keyword row, checked or not, plus every attribute row joined as "keyword
     * attribute" with one space, skipping text that is blank after trim. An attribute row whose
     * two cells are both empty becomes " ", which trims to empty and is skipped.
     */
    private void filterKeyWords() {
        List keyWords = new ArrayList();
        for (int i = 0; i < keyWordTable.getRowCount(); i++) {
            Object obj = keyWordTable.getValueAt(i, 2);
            String line = obj.toString();
            if (!line.trim().equals("")) {
                keyWords.add(line);
            }
        }

        for (int i = 0; i < attrTable.getRowCount(); i++) {
            Object obj1 = attrTable.getValueAt(i, 1);
            Object obj2 = attrTable.getValueAt(i, 2);
            String line = obj1.toString() + " " + obj2.toString();
            if (!line.trim().equals("")) {
                keyWords.add(line);
            }
        }

        // Nothing is sent to the main window when both tables give no text.
        if (keyWords.isEmpty()) {
            return;
        }

        parentFrame.filtKeyWord(keyWords);
    }

    /**
     * 按全选框的状态设置所有关键词的选择状态
     */
    private void selectAll() {
        // Writes the box's state into column 1 of every row in view order, then rebuilds the
        // attribute table to match.
        boolean select = selectAllCheckBox.isSelected();
        int rowCount = keyWordTable.getRowCount();
        for (int i = 0; i < rowCount; i++) {
            keyWordTable.setValueAt(select, i, 1);
        }

        refreshAttrTable();
    }

    /**
     * Removes every checked row from the model and its bean from keyWordBeans, matched with
     * List.remove(Object).
     */
    private void removeSelectedRows() {
        DefaultTableModel model = (DefaultTableModel) keyWordTable.getModel();
        // Uses model indices, not view ones, so sorting does not change which rows are removed.
        for (int i = 0; i < model.getRowCount(); i++) {
            boolean selected = (Boolean) model.getValueAt(i, 1);
            if (selected) {
                keyWordBeans.remove(model.getValueAt(i, 4));
                // i-- keeps the index on the row that moved up; with rows 0 and 1 both checked,
                // row 0 goes, i becomes -1, the loop raises it to 0 and the old row 1 is checked
                // next.
                model.removeRow(i--);
            }
        }

        refreshAttrTable();
    }

    /**
     * Same enabled guard as startExtract; the text area is cleared before ExpandWordQueryTask
     * starts on a new thread.
     */
    private void startExpand() {
        if (!expandButtonLabel.isEnabled()) {
            return;
        }

        expandTextArea.setText("");

        Thread thread = new Thread(new ExpandWordQueryTask(this));
        thread.start();
    }

    /**
     * Rebuilds the keyword table from keyWordBeans, keeping the first bean for each key and
     * removing later ones from the list. Check marks are lost because each row comes back
     * unchecked, and the attribute table is not refreshed here.
     */
    private void removeDuplicateRows() {
        Map map = new HashMap();
        DefaultTableModel model = (DefaultTableModel) keyWordTable.getModel();
        model.setRowCount(0);

        for (int i = 0; i < keyWordBeans.size(); i++) {
            DropKeyWordBean bean = (DropKeyWordBean) keyWordBeans.get(i);
            String key = bean.getKey();
            if (map.containsKey(key)) {
                // i-- with the remove keeps the index on the next bean. Example: keys [a, b, a, c]
                // give rows 1 a, 2 b, 3 c and the list shrinks to three.
                keyWordBeans.remove(i--);
                continue;
            }

            map.put(key, key);
            // i + 1 is the bean's position in the shortened list, so numbering stays gapless after
            // removals.
            addKeyWordRow(i + 1, (DropKeyWordBean) keyWordBeans.get(i));
        }
    }

    /**
     * The label text doubles as the login state: once it reads "已登录淘宝", later clicks return at
     * once.
     */
    private void loginTaobao() {
        if (loginLabel.getText().equals("已登录淘宝")) {
            return;
        }

        // The dialog's cookie field is read right after CenterDialog returns; a null cookie ends
        // the method with nothing changed.
        LoginDialog dlg = LoginDialog.getInstance(null, true, Utils.loginTaoBaoURL);
        DialogUtils.CenterDialog(dlg);
        String cookie = dlg.cookie;

        if (cookie == null) {
            return;
        }

        Map cookies = Utils.splitCookie(cookie);

        // Login counts only when the cookie map has an "lgc" key; without it nothing is copied and
        // the label stays as it was.
        if (!cookies.containsKey("lgc")) {
            return;
        }

        // Every cookie pair goes into the shared client's conversation before the logged-in flag
        // is set and the label text is changed.
        for (String key : (Set<String>) cookies.keySet()) {
            dataCenter.getConversation().putCookie(key, (String) cookies.get(key));
        }

        dataCenter.setTaobaoLoggedIn(true);
        loginLabel.setText("已登录淘宝");
    }

    // Entry points used by the panel's listeners and background tasks

    static void handleExtractClick(DropKeyWordPanel panel, MouseEvent event) {
        // The static handlers below ignore their event and only forward to the matching instance
        // method of the given panel.
        panel.startExtract();
    }

    static void handleAddFilterClick(DropKeyWordPanel panel, MouseEvent event) {
        panel.filterKeyWords();
    }

    static void handleLoginClick(DropKeyWordPanel panel, MouseEvent event) {
        panel.loginTaobao();
    }

    static void handleExpandClick(DropKeyWordPanel panel, MouseEvent event) {
        panel.startExpand();
    }

    static void handleKeyWordTableClick(DropKeyWordPanel panel, MouseEvent event) {
        // A click anywhere in the keyword table rebuilds the attribute table, so a changed check
        // box shows its attributes at once.
        panel.refreshAttrTable();
    }

    static void handleSelectAllChanged(DropKeyWordPanel panel, ItemEvent event) {
        panel.selectAll();
    }

    static void handleDeleteSelectedClick(DropKeyWordPanel panel, MouseEvent event) {
        panel.removeSelectedRows();
    }

    static void handleDedupClick(DropKeyWordPanel panel, MouseEvent event) {
        panel.removeDuplicateRows();
    }

    /**
     * Static way for the background tasks to add a row, forwarding to addKeyWordRow with the same
     * number and bean.
     */
    static void appendKeyWordRow(DropKeyWordPanel panel, int i, DropKeyWordBean bean) {
        panel.addKeyWordRow(i, bean);
    }
}

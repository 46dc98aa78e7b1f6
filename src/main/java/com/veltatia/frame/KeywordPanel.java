/*
 * Builds a Swing panel with a name list, two attribute lists, an order selector, two clickable
 * labels and an output area, and turns every combination of the input lines into keyword lines.
 * initComponents creates, styles and lays out all widgets with nested GroupLayouts, and the
 * constructor then sets the shared background colour. Listeners built with this panel are attached
 * to the two labels, and the package-private generateButtonMouseClicked and
 * clearButtonMouseClicked run generation and clearing. The shared state is the four text areas and
 * the combo box: generation reads three inputs and the selected index and appends to the output,
 * while clearing empties all four areas.
 */
package com.veltatia.frame;

import com.toolbox.common.MyButtonLabel;
import com.toolbox.common.Utils;

import java.awt.Cursor;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

/**
 * <strong>关键词分析子面板</strong>
 * <p>
 * 主要功能: 分析商品名称、商品属性, 并输出指定规则的关键词
 *
 */
public final class KeywordPanel extends JPanel {

    /**
     * Creates new form KeywordPanel
     */
    public KeywordPanel() {
        // initComponents must run first because it creates every field used afterwards; the colour
        // set next applies to this panel only, so the child panels keep the darker colour given to
        // them in initComponents.
        initComponents();
        this.setBackground(Utils.panelBackGroundColor);
    }

    /**
     * Every component is created before any is configured because the layouts below refer to all
     * of them; each field is assigned exactly once here.
     */
    private void initComponents() {
        separator = new javax.swing.JSeparator();
        statusLabel = new javax.swing.JLabel();
        namePanel = new javax.swing.JPanel();
        nameLabel = new javax.swing.JLabel();
        nameScroll = new javax.swing.JScrollPane();
        nameArea = new javax.swing.JTextArea();
        attrPanel = new javax.swing.JPanel();
        attrLabel = new javax.swing.JLabel();
        attrScroll = new javax.swing.JScrollPane();
        attrArea = new javax.swing.JTextArea();
        attr2Panel = new javax.swing.JPanel();
        attr2Label = new javax.swing.JLabel();
        attr2Scroll = new javax.swing.JScrollPane();
        attr2Area = new javax.swing.JTextArea();
        orderPanel = new javax.swing.JPanel();
        orderCombo = new javax.swing.JComboBox<>();
        generateButton = new MyButtonLabel();
        clearButton = new MyButtonLabel();
        outputScroll = new javax.swing.JScrollPane();
        outputArea = new javax.swing.JTextArea();

        this.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));

        separator.setBackground(new java.awt.Color(105, 117, 128));
        separator.setForeground(new java.awt.Color(105, 117, 128));

        // Style 0 is Font.PLAIN, so this is plain text at size 12.
        statusLabel.setFont(new java.awt.Font("微软雅黑", 0, 12)); // NOI18N
        statusLabel.setForeground(new java.awt.Color(255, 255, 255));
        // Initial status text; nothing in this class changes it later.
        statusLabel.setText("就绪");

        namePanel.setBackground(new java.awt.Color(67, 74, 84));

        nameLabel.setFont(new java.awt.Font("微软雅黑", 0, 16)); // NOI18N
        nameLabel.setForeground(new java.awt.Color(255, 255, 255));
        nameLabel.setHorizontalAlignment(SwingConstants.LEFT);
        nameLabel.setText("商品名称");

        nameScroll.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        nameScroll.setOpaque(false);

        nameArea.setBackground(new java.awt.Color(28, 40, 51));
        nameArea.setColumns(20);
        nameArea.setFont(new java.awt.Font("宋体", 0, 13)); // NOI18N
        nameArea.setForeground(new java.awt.Color(255, 255, 255));
        nameArea.setRows(5);
        nameArea.setCaretColor(new java.awt.Color(255, 255, 255));
        // Only the scroll pane goes into the layout, so long lists scroll inside it rather than
        // enlarging the column.
        nameScroll.setViewportView(nameArea);

        javax.swing.GroupLayout namePanelLayout = new javax.swing.GroupLayout(namePanel);
        namePanel.setLayout(namePanelLayout);
        // Horizontally the label sits at the left with a flexible gap after it, and the scroll
        // pane spans the full width, preferring 141 pixels and free to grow without limit.
        namePanelLayout.setHorizontalGroup(
                namePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
                        addGroup(namePanelLayout.createSequentialGroup().
                                addContainerGap().
                                addComponent(nameLabel).
                                addContainerGap(-1, Short.MAX_VALUE)).
                        addComponent(nameScroll, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE));

        // Vertically the label comes first and the scroll pane fills the rest of the column's
        // height.
        namePanelLayout.setVerticalGroup(
                namePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
                        addGroup(namePanelLayout.createSequentialGroup().
                                addContainerGap().
                                addComponent(nameLabel).
                                addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                                addComponent(nameScroll)));

        attrPanel.setBackground(new java.awt.Color(67, 74, 84));

        attrLabel.setFont(new java.awt.Font("微软雅黑", 0, 16)); // NOI18N
        attrLabel.setForeground(new java.awt.Color(255, 255, 255));
        attrLabel.setHorizontalAlignment(SwingConstants.LEFT);
        attrLabel.setText("商品属性");

        attrScroll.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        attrScroll.setOpaque(false);

        attrArea.setBackground(new java.awt.Color(28, 40, 51));
        attrArea.setColumns(20);
        attrArea.setFont(new java.awt.Font("宋体", 0, 13)); // NOI18N
        attrArea.setForeground(new java.awt.Color(255, 255, 255));
        attrArea.setRows(5);
        attrArea.setCaretColor(new java.awt.Color(255, 255, 255));
        attrScroll.setViewportView(attrArea);

        GroupLayout attrPanelLayout = new GroupLayout(attrPanel);
        attrPanel.setLayout(attrPanelLayout);
        attrPanelLayout.setHorizontalGroup(
                attrPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
                        addGroup(attrPanelLayout.createSequentialGroup().
                                addContainerGap().
                                addComponent(attrLabel).
                                addContainerGap(-1, Short.MAX_VALUE)).
                        addComponent(attrScroll, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE));
        // This is the only input column whose scroll pane has an explicit preferred height, 261
        // pixels.
        attrPanelLayout.setVerticalGroup(
                attrPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
                        addGroup(attrPanelLayout.createSequentialGroup().
                                addContainerGap().
                                addComponent(attrLabel).
                                addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                                addComponent(attrScroll, GroupLayout.DEFAULT_SIZE, 261, Short.MAX_VALUE)));

        attr2Panel.setBackground(new java.awt.Color(67, 74, 84));

        attr2Label.setFont(new java.awt.Font("微软雅黑", 0, 16)); // NOI18N
        attr2Label.setForeground(new java.awt.Color(255, 255, 255));
        attr2Label.setHorizontalAlignment(SwingConstants.LEFT);
        attr2Label.setText("商品属性");

        attr2Scroll.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        attr2Scroll.setOpaque(false);

        attr2Area.setBackground(new java.awt.Color(28, 40, 51));
        attr2Area.setColumns(20);
        attr2Area.setFont(new java.awt.Font("宋体", 0, 13)); // NOI18N
        attr2Area.setForeground(new java.awt.Color(255, 255, 255));
        attr2Area.setRows(5);
        attr2Area.setCaretColor(new java.awt.Color(255, 255, 255));
        attr2Scroll.setViewportView(attr2Area);

        GroupLayout attr2PanelLayout = new GroupLayout(attr2Panel);
        attr2Panel.setLayout(attr2PanelLayout);
        // This column differs slightly from the first two: the gap after its label has a minimum
        // of 66, and its scroll pane prefers a width of 140.
        attr2PanelLayout.setHorizontalGroup(
                attr2PanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
                        addGroup(attr2PanelLayout.createSequentialGroup().
                                addContainerGap().
                                addComponent(attr2Label).
                                addContainerGap(66, Short.MAX_VALUE)).
                        addComponent(attr2Scroll, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 140, Short.MAX_VALUE));
        attr2PanelLayout.setVerticalGroup(
                attr2PanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
                        addGroup(attr2PanelLayout.createSequentialGroup().
                                addContainerGap().
                                addComponent(attr2Label).
                                addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                                addComponent(attr2Scroll)));

        orderPanel.setBackground(new java.awt.Color(67, 74, 84));

        orderCombo.setBackground(new java.awt.Color(102, 0, 102));
        // The position of each option matters because generateKeywords compares getSelectedIndex()
        // against 0 to 3. Indexes 0 and 1 join the parts with spaces, 2 and 3 join them directly,
        // and 1 and 3 put the name last. Reordering or inserting entries changes which format each
        // choice produces.
        orderCombo.setModel(new DefaultComboBoxModel<>(new String[]{"名称+空格+属性", "属性+空格+名称", "名称+属性", "属性+名称"}));

        generateButton.setBackground(new java.awt.Color(237, 85, 101));
        // Style 1 is Font.BOLD.
        generateButton.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        generateButton.setForeground(new java.awt.Color(255, 255, 255));
        generateButton.setHorizontalAlignment(SwingConstants.CENTER);
        generateButton.setText("生成关键词");
        generateButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        // A label acts as the button here; as with a plain JLabel, its background colour only
        // paints once it is opaque, and the hand cursor plus the mouse listener provide the click
        // behaviour.
        generateButton.setOpaque(true);
        generateButton.addMouseListener(new GenerateListener(this));

        clearButton.setBackground(new java.awt.Color(160, 212, 104));
        clearButton.setFont(new java.awt.Font("微软雅黑", 1, 12)); // NOI18N
        clearButton.setForeground(new java.awt.Color(255, 255, 255));
        clearButton.setHorizontalAlignment(SwingConstants.CENTER);
        clearButton.setText("清空");
        clearButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        clearButton.setOpaque(true);
        // The clear label is styled like the generate label and also gets a listener constructed
        // with this panel.
        clearButton.addMouseListener(new ClearCombinationListener(this));

        outputScroll.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        outputScroll.setOpaque(false);

        outputArea.setBackground(new java.awt.Color(28, 40, 51));
        outputArea.setColumns(20);
        outputArea.setFont(new java.awt.Font("宋体", 0, 13)); // NOI18N
        outputArea.setForeground(new java.awt.Color(255, 255, 255));
        outputArea.setRows(5);
        outputArea.setCaretColor(new java.awt.Color(255, 255, 255));
        outputScroll.setViewportView(outputArea);

        GroupLayout orderPanelLayout = new GroupLayout(orderPanel);
        orderPanel.setLayout(orderPanelLayout);
        // The top row has fixed widths: the combo is 125, generate is 85 and clear is 60, with a
        // flexible gap after them. The output scroll pane spans the full width below.
        orderPanelLayout.setHorizontalGroup(
                orderPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
                        addGroup(orderPanelLayout.createSequentialGroup().
                                addContainerGap().
                                addComponent(orderCombo, GroupLayout.PREFERRED_SIZE, 125, GroupLayout.PREFERRED_SIZE).
                                addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                                addComponent(generateButton, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE).
                                addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                                addComponent(clearButton, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE).
                                addContainerGap(-1, Short.MAX_VALUE)).
                        addComponent(outputScroll, GroupLayout.Alignment.TRAILING));
        // Each top-row control is 22 pixels high. The two labels are baseline-aligned with each
        // other while the combo aligns to the leading edge, and the output area takes the
        // remaining height.
        orderPanelLayout.setVerticalGroup(
                orderPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
                        addGroup(orderPanelLayout.createSequentialGroup().
                                addContainerGap().
                                addGroup(orderPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
                                        addComponent(orderCombo, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE).
                                        addGroup(orderPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE).
                                                addComponent(generateButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE).
                                                addComponent(clearButton, GroupLayout.PREFERRED_SIZE, 22, GroupLayout.PREFERRED_SIZE))).
                                addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                                addComponent(outputScroll)));

        // The four columns sit side by side. Wider gaps separate the first three, and a narrower
        // gap comes before the order column. All four may grow, so extra width is shared among
        // them. The status label spans the full width under the columns, and the separator runs
        // edge to edge without container gaps.
        GroupLayout panelLayout = new GroupLayout(this);
        this.setLayout(panelLayout);
        panelLayout.setHorizontalGroup(
                panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
                        addComponent(separator).
                        addGroup(panelLayout.createSequentialGroup().
                                addContainerGap().
                                addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
                                        addGroup(panelLayout.createSequentialGroup().
                                                addComponent(namePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).
                                                addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).
                                                addComponent(attrPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).
                                                addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).
                                                addComponent(attr2Panel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).
                                                addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                                                addComponent(orderPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).
                                        addComponent(statusLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).
                                addContainerGap()));
        // The four columns share one parallel group and may grow to any height, so they stretch to
        // the same height. Below them come the 2-pixel separator, a 3-pixel gap, the status label
        // and a 5-pixel bottom gap.
        panelLayout.setVerticalGroup(
                panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
                        addGroup(panelLayout.createSequentialGroup().
                                addContainerGap().
                                addGroup(panelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).
                                        addComponent(attrPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).
                                        addComponent(namePanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).
                                        addComponent(orderPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).
                                        addComponent(attr2Panel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)).
                                addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).
                                addComponent(separator, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE).
                                addGap(3).
                                addComponent(statusLabel).
                                addGap(5)));
    }


    /**
     * Builds the cross product of names, first attributes and second attributes: for each name,
     * every attribute pair gives one line, followed by a blank line after that name's block.
     * Example: names "A\nB", attributes "x", second attributes "1\n2", index 0 gives "A x 1", "A x
     * 2", blank, "B x 1", "B x 2", blank; index 2 gives "Ax1" and so on instead.
     */
    private void generateKeywords() {
        // String.split drops trailing empty strings, so "a\nb\n" yields two entries. Blank lines
        // in the middle stay as empty entries. An empty area yields one empty entry and still
        // produces lines, such as "  " for index 0. An area holding only newlines yields no
        // entries, so nothing is produced for that list.
        String[] names = nameArea.getText().split("\n");
        String[] attrs = attrArea.getText().split("\n");
        String[] attrs2 = attr2Area.getText().split("\n");
        for (String name : names) {
            for (String attr : attrs) {
                for (String attr2 : attrs2) {
                    // This starting value matches option 0 and is what remains if no branch below
                    // matches the selected index.
                    String strItem = name + " " + attr + " " + attr2;
                    if (orderCombo.getSelectedIndex() == 0) {
                        strItem = name + " " + attr + " " + attr2;
                    } else if (orderCombo.getSelectedIndex() == 1) {
                        strItem = attr + " " + attr2 + " " + name;
                    } else if (orderCombo.getSelectedIndex() == 2) {
                        strItem = name + attr + attr2;
                    } else if (orderCombo.getSelectedIndex() == 3) {
                        strItem = attr + attr2 + name;
                    }
                    // Lines are appended to whatever the output area already holds, so each click
                    // adds another full set until the area is cleared.
                    outputArea.append(strItem + "\n");
                }
            }
            // The blank separator is written once per name even when the attribute lists produce
            // no lines, so a name list with entries always leaves at least one blank line per
            // name.
            outputArea.append("\n");
        }
    }

    /**
     * Empties all three input areas and the output area; the combo selection and the status text
     * are left as they are.
     */
    private void clearInputs() {
        nameArea.setText("");
        attrArea.setText("");
        attr2Area.setText("");
        outputArea.setText("");
    }

    /**
     * Each call runs one full generation pass and appends again; it is package-private so a
     * listener in this package can call it.
     */
    void generateButtonMouseClicked(MouseEvent evt) {
        generateKeywords();
    }

    /**
     * Package-private entry point that empties all four text areas through clearInputs.
     */
    void clearButtonMouseClicked(MouseEvent evt) {
        clearInputs();
    }

    // Variables declaration
    private JLabel clearButton;
    /**
     * The four column panels each hold a label and a scroll pane, except orderPanel, which holds
     * the controls and the output area.
     */
    private JPanel namePanel;
    private JPanel attrPanel;
    private JPanel attr2Panel;
    private JPanel orderPanel;
    private JScrollPane nameScroll;
    private JScrollPane attrScroll;
    private JScrollPane attr2Scroll;
    private JScrollPane outputScroll;
    private JSeparator separator;
    private JLabel nameLabel;
    private JLabel attrLabel;
    private JLabel attr2Label;
    /**
     * First attribute list, one entry per line, placed right after the name in the space-joined
     * formats. Like the other text areas and the combo box, it is package-private rather than
     * private.
     */
    JTextArea attrArea;
    /**
     * Second attribute list, one entry per line; each entry is paired with every name and every
     * first attribute.
     */
    JTextArea attr2Area;
    private JLabel generateButton;
    /**
     * Receives the generated lines. Within this class only generateKeywords appends to it and only
     * clearInputs empties it.
     */
    JTextArea outputArea;
    private JLabel statusLabel;
    /**
     * Name list, one name per line; each name starts a new block of output lines.
     */
    JTextArea nameArea;
    /**
     * Its selected index, 0 to 3, chooses the join format used by generateKeywords, and its model
     * is set in initComponents.
     */
    JComboBox orderCombo;
    // End of variables declaration

}

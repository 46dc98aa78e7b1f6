/*
 * A Swing panel that holds a working list of keyword strings, shows it in a two-column table, and
 * lets the user narrow it by substring, by a length range or by a word-list file, or remove
 * duplicates, with one step of undo. All operations share two fields: keywords, the current list,
 * and backupKeywords, the list as it stood before the last filter or dedup. Each operation builds
 * or edits keywords and then calls setKeywords, the one place where the table rows and the count
 * label are rebuilt. The keyword, length and both dedup operations also append a line with the
 * removed count to logArea. The constructor attaches one listener object, given this panel, to
 * each clickable label, and the static handle* methods at the end forward a panel and an event to
 * the matching private operation.
 */
package com.veltatia.frame;

import com.bygf.swing.dialog.DialogUtils;
import com.bygf.util.Validate;
import com.veltatia.global.WordLibraryDialog;
import com.veltatia.global.WordLibraryViewDialog;
import com.toolbox.common.MyButtonLabel;
import com.toolbox.common.MyTable;
import com.toolbox.common.MyTextArea;
import com.toolbox.common.Utils;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.MouseEvent;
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
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableModel;

/**
 * GroupLayout panel laid out top to bottom as a row of action labels, a separator, then the
 * keyword table beside the filter controls, another separator and a status line. Every action
 * label is a MyButtonLabel styled as a button (opaque background, hand cursor) and driven by a
 * mouse listener, not an action listener.
 */
public class KeywordFilterPanel extends JPanel {

    /**
     * Builds every component, styles it, wires its listener and places it with nested
     * GroupLayouts, then installs the cell renderers. Components must be created before the
     * layouts run, because each layout call takes the finished component objects.
     */
    public KeywordFilterPanel() {
        new ButtonGroup();
        modeGroup = new ButtonGroup();
        keywordPanel = new JPanel();
        titleLabel = new JLabel();
        countLabel = new JLabel();
        tableScroll = new JScrollPane();
        keywordTable = new MyTable();
        filterPanel = new JPanel();
        filterTitleLabel = new JLabel();
        filterControlPanel = new JPanel();
        inputScroll = new JScrollPane();
        // The instruction text passed here is tied to filterByKeyword: that method treats trimmed
        // input equal to the area's getEmptyTip() value as if nothing had been typed.
        inputArea = new MyTextArea("过滤规则：\n1、请输入要过滤的关键词，一行一个\n2、选择处理方式\n3、点击执行进行处理",Color.WHITE);
        executePanel = new JPanel();
        keepLabel = new JLabel();
        minLengthField = new JTextField();
        toLabel = new JLabel();
        maxLengthField = new JTextField();
        lengthSuffixLabel = new JLabel();
        lengthExecuteButton = new MyButtonLabel();
        keepRadio = new JRadioButton();
        removeRadio = new JRadioButton();
        logScroll = new JScrollPane();
        logArea = new JTextArea();
        executeButton = new MyButtonLabel();
        saveButton = new MyButtonLabel();
        viewLibraryButton = new MyButtonLabel();
        filterByLibraryButton = new MyButtonLabel();
        undoLabel = new JLabel();
        separator1 = new JSeparator();
        statusLabel = new JLabel();
        buttonPanel = new JPanel();
        dedupButton = new MyButtonLabel();
        importButton = new MyButtonLabel();
        clearButton = new MyButtonLabel();
        expressDedupButton = new MyButtonLabel();
        separator2 = new JSeparator();

        keywordPanel.setBackground(new Color(28, 40, 51));

        titleLabel.setFont(new Font("微软雅黑", 0, 18)); // NOI18N
        titleLabel.setForeground(new Color(255, 255, 255));
        titleLabel.setHorizontalAlignment(SwingConstants.LEFT);
        titleLabel.setText("关键词");

        countLabel.setFont(new Font("微软雅黑", 0, 12)); // NOI18N
        countLabel.setForeground(new Color(255, 255, 255));
        countLabel.setText("查询到0个关键词");

        tableScroll.setOpaque(false);

        keywordTable.setBackground(Utils.panelBackGroundColor);
        // The table starts with no rows and two columns, a 1-based row number and the keyword
        // text; setKeywords later fills the rows in that same two-value order.
        keywordTable.setModel(new SubTableModel(this,
            new Object [][] {

            },
            new String [] {
                "编号", "关键词"
            }
        ));
        // Filling the viewport height lets the table's background cover the whole scroll area even
        // when the list has few or no rows.
        keywordTable.setFillsViewportHeight(true);
        keywordTable.setRowHeight(25);
        keywordTable.getTableHeader().setReorderingAllowed(false);
        tableScroll.setViewportView(keywordTable);
        // Column 0 holds only the row number, so its width is pinned at 50 by equal min, preferred
        // and max values; the keyword column takes all remaining width.
        if (keywordTable.getColumnModel().getColumnCount() > 0) {
            keywordTable.getColumnModel().getColumn(0).setMinWidth(50);
            keywordTable.getColumnModel().getColumn(0).setPreferredWidth(50);
            keywordTable.getColumnModel().getColumn(0).setMaxWidth(50);
        }

        GroupLayout keywordPanelLayout = new GroupLayout(keywordPanel);
        keywordPanel.setLayout(keywordPanelLayout);
        keywordPanelLayout.setHorizontalGroup(
            keywordPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(tableScroll, GroupLayout.DEFAULT_SIZE, 541, Short.MAX_VALUE)
            .addGroup(keywordPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(keywordPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(countLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(keywordPanelLayout.createSequentialGroup()
                        .addComponent(titleLabel)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        // Vertically the title sits on top, the table scroll pane can shrink to 0 and grow without
        // bound so it absorbs spare height, and the count label stays pinned 10 pixels above the
        // bottom edge.
        keywordPanelLayout.setVerticalGroup(
            keywordPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, keywordPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(titleLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tableScroll, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(countLabel)
                .addGap(10, 10, 10))
        );

        filterPanel.setBackground(new Color(67, 74, 84));
        filterPanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

        filterTitleLabel.setFont(new Font("微软雅黑", 0, 18)); // NOI18N
        filterTitleLabel.setForeground(new Color(255, 255, 255));
        filterTitleLabel.setHorizontalAlignment(SwingConstants.LEFT);
        filterTitleLabel.setText("过滤筛选");

        filterControlPanel.setBackground(new Color(40, 57, 73));

        inputScroll.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        inputScroll.setOpaque(false);

        inputArea.setBackground(new Color(28, 40, 51));
        inputArea.setColumns(20);
        inputArea.setFont(new Font("微软雅黑", 0, 12)); // NOI18N
        inputArea.setForeground(new Color(255, 255, 255));
        inputArea.setRows(5);
        inputArea.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        inputArea.setCaretColor(new Color(255, 255, 255));
        inputScroll.setViewportView(inputArea);

        executePanel.setBackground(new Color(28, 40, 51));
        executePanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

        keepLabel.setFont(new Font("微软雅黑", 0, 12)); // NOI18N
        keepLabel.setForeground(new Color(255, 255, 255));
        keepLabel.setText("保留");

        // minLengthField and maxLengthField hold the inclusive character-count bounds that
        // filterByLength parses as integers; they start empty, so the length filter rejects its
        // first click until both are filled.
        minLengthField.setBackground(new Color(28, 40, 51));
        minLengthField.setForeground(new Color(255, 255, 255));
        minLengthField.setCaretColor(new Color(255, 255, 255));

        toLabel.setFont(new Font("微软雅黑", 0, 12)); // NOI18N
        toLabel.setForeground(new Color(255, 255, 255));
        toLabel.setText("到");

        maxLengthField.setBackground(new Color(28, 40, 51));
        maxLengthField.setForeground(new Color(255, 255, 255));
        maxLengthField.setCaretColor(new Color(255, 255, 255));

        lengthSuffixLabel.setFont(new Font("微软雅黑", 0, 12)); // NOI18N
        lengthSuffixLabel.setForeground(new Color(255, 255, 255));
        lengthSuffixLabel.setText("个字的关键词");

        lengthExecuteButton.setBackground(new Color(237, 85, 101));
        lengthExecuteButton.setFont(new Font("微软雅黑", 1, 12)); // NOI18N
        lengthExecuteButton.setForeground(new Color(255, 255, 255));
        lengthExecuteButton.setHorizontalAlignment(SwingConstants.CENTER);
        lengthExecuteButton.setText("执行");
        lengthExecuteButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lengthExecuteButton.setOpaque(true);
        // The length "execute" label runs filterByLength; it is separate from executeButton, which
        // runs the substring filter.
        lengthExecuteButton.addMouseListener(new LengthFilterListener(this));

        GroupLayout executePanelLayout = new GroupLayout(executePanel);
        executePanel.setLayout(executePanelLayout);
        // One horizontal row reads as a sentence: keep [min] to [max] characters, then the execute
        // label pushed to the right edge by a stretchable gap; both number fields are fixed at 30
        // pixels wide.
        executePanelLayout.setHorizontalGroup(
            executePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(executePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(keepLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(minLengthField, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(toLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(maxLengthField, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lengthSuffixLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(lengthExecuteButton, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        executePanelLayout.setVerticalGroup(
            executePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(executePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(executePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(keepLabel)
                    .addComponent(minLengthField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(toLabel)
                    .addComponent(maxLengthField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lengthSuffixLabel)
                    .addComponent(lengthExecuteButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(11, Short.MAX_VALUE))
        );

        // keepRadio and removeRadio share modeGroup, so selecting one clears the other;
        // filterByKeyword checks them in that order to pick keep or remove mode.
        modeGroup.add(keepRadio);
        keepRadio.setFont(new Font("微软雅黑", 0, 12)); // NOI18N
        keepRadio.setForeground(new Color(255, 255, 255));
        // Keep mode is the default, so at startup one of the two radios is already selected and
        // filterByKeyword has a mode.
        keepRadio.setSelected(true);
        keepRadio.setText("保留关键词");
        keepRadio.setOpaque(false);

        modeGroup.add(removeRadio);
        removeRadio.setFont(new Font("微软雅黑", 0, 12)); // NOI18N
        removeRadio.setForeground(new Color(255, 255, 255));
        removeRadio.setText("去除关键词");
        removeRadio.setOpaque(false);

        logScroll.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        logScroll.setOpaque(false);

        // logArea is read-only and only ever appended to, so it keeps a running history of each
        // filter and dedup result across operations.
        logArea.setEditable(false);
        logArea.setBackground(new Color(28, 40, 51));
        logArea.setColumns(20);
        logArea.setFont(new Font("微软雅黑", 0, 12)); // NOI18N
        logArea.setForeground(new Color(255, 255, 255));
        logArea.setRows(2);
        logScroll.setViewportView(logArea);

        executeButton.setBackground(new Color(237, 85, 101));
        executeButton.setFont(new Font("微软雅黑", 1, 12)); // NOI18N
        executeButton.setForeground(new Color(255, 255, 255));
        executeButton.setHorizontalAlignment(SwingConstants.CENTER);
        executeButton.setText("执行");
        executeButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        executeButton.setOpaque(true);
        // executeButton applies the lines typed in inputArea as substring filters, in the mode
        // chosen by the radios.
        executeButton.addMouseListener(new KeywordFilterListener(this));

        saveButton.setBackground(new Color(79, 192, 232));
        saveButton.setFont(new Font("微软雅黑", 1, 12)); // NOI18N
        saveButton.setForeground(new Color(255, 255, 255));
        saveButton.setHorizontalAlignment(SwingConstants.CENTER);
        saveButton.setText("保存到词库");
        saveButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        saveButton.setOpaque(true);
        // saveButton opens the word-library dialog with the current keywords list.
        saveButton.addMouseListener(new SaveLibraryListener(this));

        viewLibraryButton.setBackground(new Color(160, 212, 104));
        viewLibraryButton.setFont(new Font("微软雅黑", 1, 12)); // NOI18N
        viewLibraryButton.setForeground(new Color(255, 255, 255));
        viewLibraryButton.setHorizontalAlignment(SwingConstants.CENTER);
        viewLibraryButton.setText("查看词库");
        viewLibraryButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        viewLibraryButton.setOpaque(true);
        // viewLibraryButton opens a viewer dialog that takes no data from this panel.
        viewLibraryButton.addMouseListener(new ViewLibraryListener(this));

        filterByLibraryButton.setBackground(new Color(255, 206, 85));
        filterByLibraryButton.setFont(new Font("微软雅黑", 1, 12)); // NOI18N
        filterByLibraryButton.setForeground(new Color(255, 255, 255));
        filterByLibraryButton.setHorizontalAlignment(SwingConstants.CENTER);
        filterByLibraryButton.setText("按词库过滤");
        filterByLibraryButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        filterByLibraryButton.setOpaque(true);
        // filterByLibraryButton removes every keyword that exactly equals a line of a chosen text
        // file.
        filterByLibraryButton.addMouseListener(new LibraryFilterListener(this));

        GroupLayout filterControlPanelLayout = new GroupLayout(filterControlPanel);
        filterControlPanel.setLayout(filterControlPanelLayout);
        // The filter column stacks, left-aligned, the input area, the mode radios with
        // executeButton pushed to the right, the length row, the three library labels at 85 pixels
        // each, and the log area; the input area, length row and log area span the full width.
        filterControlPanelLayout.setHorizontalGroup(
            filterControlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(executePanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(inputScroll)
            .addGroup(GroupLayout.Alignment.TRAILING, filterControlPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(filterControlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(filterControlPanelLayout.createSequentialGroup()
                        .addGroup(filterControlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(filterControlPanelLayout.createSequentialGroup()
                                .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(viewLibraryButton, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(filterByLibraryButton, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE))
                            .addGroup(filterControlPanelLayout.createSequentialGroup()
                                .addComponent(keepRadio)
                                .addGap(6, 6, 6)
                                .addComponent(removeRadio)))
                        .addGap(0, 3, Short.MAX_VALUE))
                    .addGroup(GroupLayout.Alignment.TRAILING, filterControlPanelLayout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(executeButton, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
            .addComponent(logScroll)
        );
        // Vertically only the input area can grow (preferred 143 pixels), while the log area is
        // fixed at 121 pixels and every action label at 23, so resizing the window changes only
        // the space for typed filter words.
        filterControlPanelLayout.setVerticalGroup(
            filterControlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(filterControlPanelLayout.createSequentialGroup()
                .addComponent(inputScroll, GroupLayout.DEFAULT_SIZE, 143, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(filterControlPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(keepRadio)
                    .addComponent(removeRadio)
                    .addComponent(executeButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(executePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(filterControlPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(viewLibraryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(filterByLibraryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(logScroll, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE))
        );

        undoLabel.setBackground(new Color(255, 255, 255));
        undoLabel.setFont(new Font("微软雅黑", 0, 12)); // NOI18N
        undoLabel.setForeground(new Color(149, 149, 149));
        undoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        undoLabel.setText("恢复上一步");
        undoLabel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        undoLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        undoLabel.setOpaque(true);
        // undoLabel restores the list saved in backupKeywords by the last filter, dedup or file
        // removal; the grey text on white sets it apart from the coloured action labels.
        undoLabel.addMouseListener(new UndoListener(this));

        GroupLayout filterPanelLayout = new GroupLayout(filterPanel);
        filterPanel.setLayout(filterPanelLayout);
        filterPanelLayout.setHorizontalGroup(
            filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(filterControlPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(filterPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(filterTitleLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(undoLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        filterPanelLayout.setVerticalGroup(
            filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(filterPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(filterTitleLabel)
                    .addComponent(undoLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(filterControlPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        separator1.setBackground(new Color(105,117,128));
        separator1.setForeground(new Color(105, 117, 128));

        statusLabel.setFont(new Font("微软雅黑", 0, 12)); // NOI18N
        statusLabel.setForeground(new Color(255, 255, 255));
        statusLabel.setText("就绪");

        buttonPanel.setOpaque(false);

        dedupButton.setBackground(new Color(237, 85, 101));
        dedupButton.setFont(new Font("微软雅黑", 1, 14)); // NOI18N
        dedupButton.setForeground(new Color(255, 255, 255));
        dedupButton.setHorizontalAlignment(SwingConstants.CENTER);
        dedupButton.setText("关键词去重");
        dedupButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        dedupButton.setOpaque(true);
        // The four top labels run exact dedup, space-insensitive dedup, import from file and
        // clear, in that left-to-right order.
        dedupButton.addMouseListener(new DedupListener(this));

        importButton.setBackground(new Color(160, 212, 104));
        importButton.setFont(new Font("微软雅黑", 1, 14)); // NOI18N
        importButton.setForeground(new Color(255, 255, 255));
        importButton.setHorizontalAlignment(SwingConstants.CENTER);
        importButton.setText("导入");
        importButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        importButton.setOpaque(true);
        importButton.addMouseListener(new ImportKeywordsListener(this));

        clearButton.setBackground(new Color(255, 206, 84));
        clearButton.setFont(new Font("微软雅黑", 1, 14)); // NOI18N
        clearButton.setForeground(new Color(255, 255, 255));
        clearButton.setHorizontalAlignment(SwingConstants.CENTER);
        clearButton.setText("清空");
        clearButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        clearButton.setOpaque(true);
        clearButton.addMouseListener(new ClearKeywordsListener(this));

        expressDedupButton.setBackground(new Color(252, 110, 81));
        expressDedupButton.setFont(new Font("微软雅黑", 1, 14)); // NOI18N
        expressDedupButton.setForeground(new Color(255, 255, 255));
        expressDedupButton.setHorizontalAlignment(SwingConstants.CENTER);
        expressDedupButton.setText("直通车去重");
        expressDedupButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        expressDedupButton.setOpaque(true);
        expressDedupButton.addMouseListener(new ExpressDedupListener(this));

        GroupLayout buttonPanelLayout = new GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonPanelLayout);
        // The top row gives each of the four labels a fixed width of 110 pixels with
        // unrelated-size gaps and lets trailing space stretch, so the buttons stay left-aligned at
        // any width.
        buttonPanelLayout.setHorizontalGroup(
            buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(buttonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(dedupButton, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(expressDedupButton, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(importButton, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(clearButton, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        buttonPanelLayout.setVerticalGroup(
            buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(buttonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(dedupButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                        .addComponent(expressDedupButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                    .addComponent(importButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(clearButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        separator2.setBackground(new Color(105,117,128));
        separator2.setForeground(new Color(105, 117, 128));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally the keyword panel and the filter panel share the width equally, both
        // growing without bound with a fixed 8-pixel gap, while the separators and the button row
        // span the full panel width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(separator1)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(keywordPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(8, 8, 8)
                        .addComponent(filterPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(statusLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
            .addComponent(buttonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(separator2)
        );
        // Vertically the order is button row, a 10-pixel separator, the two side-by-side panels
        // that take all spare height, a 2-pixel separator, then the status label with fixed 3 and
        // 5 pixel gaps around it.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(buttonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(separator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(filterPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(keywordPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(separator1, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)
                .addGap(3, 3, 3)
                .addComponent(statusLabel)
                .addGap(5, 5, 5))
        );
        
        this.setBackground(Utils.panelBackGroundColor);
        // Renderers are installed last because initCellRenderers loops over the columns of the
        // model set above; run before setModel, it would style whatever columns the table had
        // then.
        initCellRenderers();
    }

    /**
     * Gives each table column its own SubTableLabelRenderer bound to this panel; with the
     * two-column model that means two renderer instances.
     */
    private void initCellRenderers() {
        for(int i=0; i<keywordTable.getColumnCount(); i++){
            keywordTable.getColumnModel().getColumn(i).setCellRenderer(new SubTableLabelRenderer(this));
        }
    }
    
    /**
     * The current keyword list as raw Strings; every operation reads it, and setKeywords replaces
     * the reference, so the field always names the list the table shows.
     */
    List keywords = new ArrayList();
    /**
     * One-level undo slot: null means nothing to restore; it is set before a change and cleared by
     * restorePrevious after one restore, so a second undo in a row does nothing.
     */
    List backupKeywords = null;
    /**
     * Stores the given list by reference, with no copy, so in-place edits by callers and the list
     * passed in are the same object. It then rebuilds every table row, row numbers starting at 1,
     * and shows the total in countLabel; an empty list leaves an empty table and a count of 0.
     */
    public final void setKeywords(List keywords){
        this.keywords = keywords;
        DefaultTableModel model = (DefaultTableModel) keywordTable.getModel();
        // Clearing the rows first makes the call a full replace rather than an append, so calling
        // it again with the same list does not duplicate rows.
        model.setRowCount(0);
        for(int i=0; i<keywords.size(); i++){
            Vector vector = new Vector();
            // Row numbers are i+1, so they show the keyword's 1-based position in the list; for a
            // list of three keywords the rows read 1, 2, 3 in list order.
            vector.add(i+1);
            vector.add(keywords.get(i));
            model.addRow(vector);
        }
        countLabel.setText("共" + keywords.size() + "个关键词");
    }

    // Same component setup as the constructor; not called.
    private void initComponents() {
        // Running this method on a built panel would assign fresh instances to every component
        // field and attach a second set of listeners to the new labels, as the constructor does.
        new ButtonGroup();
        modeGroup = new ButtonGroup();
        keywordPanel = new JPanel();
        titleLabel = new JLabel();
        countLabel = new JLabel();
        tableScroll = new JScrollPane();
        keywordTable = new MyTable();
        filterPanel = new JPanel();
        filterTitleLabel = new JLabel();
        filterControlPanel = new JPanel();
        inputScroll = new JScrollPane();
        inputArea = new MyTextArea("过滤规则：\n1、请输入要过滤的关键词，一行一个\n2、选择处理方式\n3、点击执行进行处理",Color.WHITE);
        executePanel = new JPanel();
        keepLabel = new JLabel();
        minLengthField = new JTextField();
        toLabel = new JLabel();
        maxLengthField = new JTextField();
        lengthSuffixLabel = new JLabel();
        lengthExecuteButton = new MyButtonLabel();
        keepRadio = new JRadioButton();
        removeRadio = new JRadioButton();
        logScroll = new JScrollPane();
        logArea = new JTextArea();
        executeButton = new MyButtonLabel();
        saveButton = new MyButtonLabel();
        viewLibraryButton = new MyButtonLabel();
        filterByLibraryButton = new MyButtonLabel();
        undoLabel = new JLabel();
        separator1 = new JSeparator();
        statusLabel = new JLabel();
        buttonPanel = new JPanel();
        dedupButton = new MyButtonLabel();
        importButton = new MyButtonLabel();
        clearButton = new MyButtonLabel();
        expressDedupButton = new MyButtonLabel();
        separator2 = new JSeparator();

        keywordPanel.setBackground(new Color(28, 40, 51));

        titleLabel.setFont(new Font("微软雅黑", 0, 18)); // NOI18N
        titleLabel.setForeground(new Color(255, 255, 255));
        titleLabel.setHorizontalAlignment(SwingConstants.LEFT);
        titleLabel.setText("关键词");

        countLabel.setFont(new Font("微软雅黑", 0, 12)); // NOI18N
        countLabel.setForeground(new Color(255, 255, 255));
        countLabel.setText("查询到0个关键词");

        tableScroll.setOpaque(false);

        keywordTable.setBackground(Utils.panelBackGroundColor);
        keywordTable.setModel(new SubTableModel(this,
            new Object [][] {

            },
            new String [] {
                "编号", "关键词"
            }
        ));
        keywordTable.setFillsViewportHeight(true);
        keywordTable.setRowHeight(25);
        keywordTable.getTableHeader().setReorderingAllowed(false);
        tableScroll.setViewportView(keywordTable);
        if (keywordTable.getColumnModel().getColumnCount() > 0) {
            keywordTable.getColumnModel().getColumn(0).setMinWidth(50);
            keywordTable.getColumnModel().getColumn(0).setPreferredWidth(50);
            keywordTable.getColumnModel().getColumn(0).setMaxWidth(50);
        }

        GroupLayout keywordPanelLayout = new GroupLayout(keywordPanel);
        keywordPanel.setLayout(keywordPanelLayout);
        keywordPanelLayout.setHorizontalGroup(
            keywordPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(tableScroll, GroupLayout.DEFAULT_SIZE, 541, Short.MAX_VALUE)
            .addGroup(keywordPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(keywordPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(countLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(keywordPanelLayout.createSequentialGroup()
                        .addComponent(titleLabel)
                        .addGap(0, 0, Short.MAX_VALUE)))
                .addContainerGap())
        );
        keywordPanelLayout.setVerticalGroup(
            keywordPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, keywordPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(titleLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tableScroll, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(countLabel)
                .addGap(10, 10, 10))
        );

        filterPanel.setBackground(new Color(67, 74, 84));
        filterPanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

        filterTitleLabel.setFont(new Font("微软雅黑", 0, 18)); // NOI18N
        filterTitleLabel.setForeground(new Color(255, 255, 255));
        filterTitleLabel.setHorizontalAlignment(SwingConstants.LEFT);
        filterTitleLabel.setText("过滤筛选");

        filterControlPanel.setBackground(new Color(40, 57, 73));

        inputScroll.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        inputScroll.setOpaque(false);

        inputArea.setBackground(new Color(28, 40, 51));
        inputArea.setColumns(20);
        inputArea.setFont(new Font("微软雅黑", 0, 12)); // NOI18N
        inputArea.setForeground(new Color(255, 255, 255));
        inputArea.setRows(5);
        inputArea.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        inputArea.setCaretColor(new Color(255, 255, 255));
        inputScroll.setViewportView(inputArea);

        executePanel.setBackground(new Color(28, 40, 51));
        executePanel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));

        keepLabel.setFont(new Font("微软雅黑", 0, 12)); // NOI18N
        keepLabel.setForeground(new Color(255, 255, 255));
        keepLabel.setText("保留");

        minLengthField.setBackground(new Color(28, 40, 51));
        minLengthField.setForeground(new Color(255, 255, 255));
        minLengthField.setCaretColor(new Color(255, 255, 255));

        toLabel.setFont(new Font("微软雅黑", 0, 12)); // NOI18N
        toLabel.setForeground(new Color(255, 255, 255));
        toLabel.setText("到");

        maxLengthField.setBackground(new Color(28, 40, 51));
        maxLengthField.setForeground(new Color(255, 255, 255));
        maxLengthField.setCaretColor(new Color(255, 255, 255));

        lengthSuffixLabel.setFont(new Font("微软雅黑", 0, 12)); // NOI18N
        lengthSuffixLabel.setForeground(new Color(255, 255, 255));
        lengthSuffixLabel.setText("个字的关键词");

        lengthExecuteButton.setBackground(new Color(237, 85, 101));
        lengthExecuteButton.setFont(new Font("微软雅黑", 1, 12)); // NOI18N
        lengthExecuteButton.setForeground(new Color(255, 255, 255));
        lengthExecuteButton.setHorizontalAlignment(SwingConstants.CENTER);
        lengthExecuteButton.setText("执行");
        lengthExecuteButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        lengthExecuteButton.setOpaque(true);
        lengthExecuteButton.addMouseListener(new LengthFilterListener(this));

        GroupLayout executePanelLayout = new GroupLayout(executePanel);
        executePanel.setLayout(executePanelLayout);
        executePanelLayout.setHorizontalGroup(
            executePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(executePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(keepLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(minLengthField, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(toLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(maxLengthField, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(lengthSuffixLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(lengthExecuteButton, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        executePanelLayout.setVerticalGroup(
            executePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(executePanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(executePanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(keepLabel)
                    .addComponent(minLengthField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(toLabel)
                    .addComponent(maxLengthField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lengthSuffixLabel)
                    .addComponent(lengthExecuteButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(11, Short.MAX_VALUE))
        );

        modeGroup.add(keepRadio);
        keepRadio.setFont(new Font("微软雅黑", 0, 12)); // NOI18N
        keepRadio.setForeground(new Color(255, 255, 255));
        keepRadio.setSelected(true);
        keepRadio.setText("保留关键词");
        keepRadio.setOpaque(false);

        modeGroup.add(removeRadio);
        removeRadio.setFont(new Font("微软雅黑", 0, 12)); // NOI18N
        removeRadio.setForeground(new Color(255, 255, 255));
        removeRadio.setText("去除关键词");
        removeRadio.setOpaque(false);

        logScroll.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        logScroll.setOpaque(false);

        logArea.setEditable(false);
        logArea.setBackground(new Color(28, 40, 51));
        logArea.setColumns(20);
        logArea.setFont(new Font("微软雅黑", 0, 12)); // NOI18N
        logArea.setForeground(new Color(255, 255, 255));
        logArea.setRows(2);
        logScroll.setViewportView(logArea);

        executeButton.setBackground(new Color(237, 85, 101));
        executeButton.setFont(new Font("微软雅黑", 1, 12)); // NOI18N
        executeButton.setForeground(new Color(255, 255, 255));
        executeButton.setHorizontalAlignment(SwingConstants.CENTER);
        executeButton.setText("执行");
        executeButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        executeButton.setOpaque(true);
        executeButton.addMouseListener(new KeywordFilterListener(this));

        saveButton.setBackground(new Color(79, 192, 232));
        saveButton.setFont(new Font("微软雅黑", 1, 12)); // NOI18N
        saveButton.setForeground(new Color(255, 255, 255));
        saveButton.setHorizontalAlignment(SwingConstants.CENTER);
        saveButton.setText("保存到词库");
        saveButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        saveButton.setOpaque(true);
        saveButton.addMouseListener(new SaveLibraryListener(this));

        viewLibraryButton.setBackground(new Color(160, 212, 104));
        viewLibraryButton.setFont(new Font("微软雅黑", 1, 12)); // NOI18N
        viewLibraryButton.setForeground(new Color(255, 255, 255));
        viewLibraryButton.setHorizontalAlignment(SwingConstants.CENTER);
        viewLibraryButton.setText("查看词库");
        viewLibraryButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        viewLibraryButton.setOpaque(true);
        viewLibraryButton.addMouseListener(new ViewLibraryListener(this));

        filterByLibraryButton.setBackground(new Color(255, 206, 85));
        filterByLibraryButton.setFont(new Font("微软雅黑", 1, 12)); // NOI18N
        filterByLibraryButton.setForeground(new Color(255, 255, 255));
        filterByLibraryButton.setHorizontalAlignment(SwingConstants.CENTER);
        filterByLibraryButton.setText("按词库过滤");
        filterByLibraryButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        filterByLibraryButton.setOpaque(true);
        filterByLibraryButton.addMouseListener(new LibraryFilterListener(this));

        GroupLayout filterControlPanelLayout = new GroupLayout(filterControlPanel);
        filterControlPanel.setLayout(filterControlPanelLayout);
        filterControlPanelLayout.setHorizontalGroup(
            filterControlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(executePanel, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(inputScroll)
            .addGroup(GroupLayout.Alignment.TRAILING, filterControlPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(filterControlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(filterControlPanelLayout.createSequentialGroup()
                        .addGroup(filterControlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(filterControlPanelLayout.createSequentialGroup()
                                .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(viewLibraryButton, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(filterByLibraryButton, GroupLayout.PREFERRED_SIZE, 85, GroupLayout.PREFERRED_SIZE))
                            .addGroup(filterControlPanelLayout.createSequentialGroup()
                                .addComponent(keepRadio)
                                .addGap(6, 6, 6)
                                .addComponent(removeRadio)))
                        .addGap(0, 3, Short.MAX_VALUE))
                    .addGroup(GroupLayout.Alignment.TRAILING, filterControlPanelLayout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addComponent(executeButton, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
            .addComponent(logScroll)
        );
        filterControlPanelLayout.setVerticalGroup(
            filterControlPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(filterControlPanelLayout.createSequentialGroup()
                .addComponent(inputScroll, GroupLayout.DEFAULT_SIZE, 143, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(filterControlPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(keepRadio)
                    .addComponent(removeRadio)
                    .addComponent(executeButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(executePanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(filterControlPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(viewLibraryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(filterByLibraryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(logScroll, GroupLayout.PREFERRED_SIZE, 121, GroupLayout.PREFERRED_SIZE))
        );

        undoLabel.setBackground(new Color(255, 255, 255));
        undoLabel.setFont(new Font("微软雅黑", 0, 12)); // NOI18N
        undoLabel.setForeground(new Color(149, 149, 149));
        undoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        undoLabel.setText("恢复上一步");
        undoLabel.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        undoLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        undoLabel.setOpaque(true);
        undoLabel.addMouseListener(new UndoListener(this));

        GroupLayout filterPanelLayout = new GroupLayout(filterPanel);
        filterPanel.setLayout(filterPanelLayout);
        filterPanelLayout.setHorizontalGroup(
            filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(filterControlPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(filterPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(filterTitleLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(undoLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
        );
        filterPanelLayout.setVerticalGroup(
            filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(filterPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(filterPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(filterTitleLabel)
                    .addComponent(undoLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(filterControlPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        separator1.setBackground(new Color(105,117,128));
        separator1.setForeground(new Color(105, 117, 128));

        statusLabel.setFont(new Font("微软雅黑", 0, 12)); // NOI18N
        statusLabel.setForeground(new Color(255, 255, 255));
        statusLabel.setText("就绪");

        buttonPanel.setOpaque(false);

        dedupButton.setBackground(new Color(237, 85, 101));
        dedupButton.setFont(new Font("微软雅黑", 1, 14)); // NOI18N
        dedupButton.setForeground(new Color(255, 255, 255));
        dedupButton.setHorizontalAlignment(SwingConstants.CENTER);
        dedupButton.setText("关键词去重");
        dedupButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        dedupButton.setOpaque(true);
        dedupButton.addMouseListener(new DedupListener(this));

        importButton.setBackground(new Color(160, 212, 104));
        importButton.setFont(new Font("微软雅黑", 1, 14)); // NOI18N
        importButton.setForeground(new Color(255, 255, 255));
        importButton.setHorizontalAlignment(SwingConstants.CENTER);
        importButton.setText("导入");
        importButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        importButton.setOpaque(true);
        importButton.addMouseListener(new ImportKeywordsListener(this));

        clearButton.setBackground(new Color(255, 206, 84));
        clearButton.setFont(new Font("微软雅黑", 1, 14)); // NOI18N
        clearButton.setForeground(new Color(255, 255, 255));
        clearButton.setHorizontalAlignment(SwingConstants.CENTER);
        clearButton.setText("清空");
        clearButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        clearButton.setOpaque(true);
        clearButton.addMouseListener(new ClearKeywordsListener(this));

        expressDedupButton.setBackground(new Color(252, 110, 81));
        expressDedupButton.setFont(new Font("微软雅黑", 1, 14)); // NOI18N
        expressDedupButton.setForeground(new Color(255, 255, 255));
        expressDedupButton.setHorizontalAlignment(SwingConstants.CENTER);
        expressDedupButton.setText("直通车去重");
        expressDedupButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        expressDedupButton.setOpaque(true);
        expressDedupButton.addMouseListener(new ExpressDedupListener(this));

        GroupLayout buttonPanelLayout = new GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonPanelLayout);
        buttonPanelLayout.setHorizontalGroup(
            buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(buttonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(dedupButton, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(expressDedupButton, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(importButton, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(clearButton, GroupLayout.PREFERRED_SIZE, 110, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        buttonPanelLayout.setVerticalGroup(
            buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(buttonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(buttonPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(dedupButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                        .addComponent(expressDedupButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                    .addComponent(importButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE)
                    .addComponent(clearButton, GroupLayout.PREFERRED_SIZE, 30, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        separator2.setBackground(new Color(105,117,128));
        separator2.setForeground(new Color(105, 117, 128));

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(separator1)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(keywordPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGap(8, 8, 8)
                        .addComponent(filterPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addComponent(statusLabel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
            .addComponent(buttonPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(separator2)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(buttonPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(separator2, GroupLayout.PREFERRED_SIZE, 10, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(filterPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(keywordPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(separator1, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)
                .addGap(3, 3, 3)
                .addComponent(statusLabel)
                .addGap(5, 5, 5))
        );
    }

    /**
     * Package-private so classes in the same package, such as the table model and renderers given
     * this panel, can reach the table directly.
     */
    javax.swing.JTable keywordTable;
    private javax.swing.JLabel countLabel;
    private javax.swing.JPanel keywordPanel;
    private javax.swing.JScrollPane logScroll;
    private javax.swing.JScrollPane tableScroll;
    private javax.swing.JScrollPane inputScroll;
    private javax.swing.JLabel titleLabel;
    private javax.swing.JLabel filterTitleLabel;
    private javax.swing.JPanel filterPanel;
    private javax.swing.JPanel filterControlPanel;
    /**
     * Declared as JTextArea but always created as a MyTextArea, which filterByKeyword relies on
     * when it casts the field to call getEmptyTip().
     */
    javax.swing.JTextArea inputArea;
    javax.swing.JRadioButton keepRadio;
    javax.swing.JRadioButton removeRadio;
    private javax.swing.ButtonGroup modeGroup;
    private javax.swing.ButtonGroup buttonGroup;
    private javax.swing.JLabel executeButton;
    private javax.swing.JLabel undoLabel;
    /**
     * Package-private log sink; operations append one line ending in a newline per completed
     * filter or dedup.
     */
    javax.swing.JTextArea logArea;
    private javax.swing.JLabel lengthExecuteButton;
    private javax.swing.JLabel keepLabel;
    private javax.swing.JLabel toLabel;
    /**
     * Package-private text fields read by filterByLength; only their trimmed text is used.
     */
    javax.swing.JTextField minLengthField;
    javax.swing.JTextField maxLengthField;
    private javax.swing.JLabel lengthSuffixLabel;
    private javax.swing.JLabel saveButton;
    private javax.swing.JLabel viewLibraryButton;
    private javax.swing.JLabel filterByLibraryButton;
    private javax.swing.JPanel executePanel;
    private javax.swing.JSeparator separator1;
    private javax.swing.JLabel statusLabel;
    private javax.swing.JLabel dedupButton;
    private javax.swing.JLabel importButton;
    private javax.swing.JLabel clearButton;
    private javax.swing.JLabel expressDedupButton;
    private javax.swing.JSeparator separator2;
    private javax.swing.JPanel buttonPanel;
    /**
     * Splits the trimmed input into lines and tests each keyword for containing any non-empty line
     * as a substring. In keep mode matching keywords survive; in remove mode they are dropped.
     * With keywords [red shoes, blue hat, shoes] and the input line shoes, keep mode leaves red
     * shoes and shoes with 1 excluded, remove mode leaves blue hat with 2 excluded.
     */
    private void filterByKeyword() {
        String text = inputArea.getText().trim();
        // Blank input, or input equal to the area's tip text, stops the operation with a message
        // before any state changes, so backupKeywords keeps its previous value.
        if(text.equals("") || ((com.toolbox.common.MyTextArea)inputArea).getEmptyTip().equals(text)){
            Utils.ShowInformation("需要过滤的关键词不能为空！");
            return;
        }
        // Only the text as a whole is trimmed, so spaces inside or around a single line stay part
        // of that filter word and must appear in the keyword for it to match.
        String[] arr = text.split("\n");
        int filteredCount = 0;
        // The old list can be saved by reference here because it is not modified afterwards:
        // keywords is pointed at a fresh list and only that new list is filled.
        backupKeywords = keywords;
        keywords = new ArrayList();
        //保留过滤的关键词
        if(keepRadio.isSelected()){
            // The label lets a keyword jump to the next keyword as soon as one filter line
            // matches, so a keyword matching several lines is added or counted once.
            Loop:
            for(Object item : backupKeywords){
                String keyword = (String)item;
                for(String value : arr){
                    //其他关键词包含过滤关键词，则保留
                    if(!value.equals("") && keyword.contains(value)){
                        keywords.add(keyword);
                        continue Loop;
                    }
                }
                // Reached only when no filter line matched, so in keep mode the count is the
                // number of keywords dropped for matching nothing.
                filteredCount++;
            }
        }
        //去除过滤的关键词
        else if(removeRadio.isSelected()){
            // Remove mode mirrors keep mode: the first matching line drops the keyword and counts
            // it, and only keywords matching no line reach the add below.
            Loop:
            for(Object item : backupKeywords){
                String keyword = (String)item;
                for(String value : arr){
                    //如果包含过滤关键词，则跳过该条
                    if(!value.equals("") && keyword.contains(value)){
                        filteredCount++;
                        continue Loop;
                    }
                }
                // Empty filter lines never match, so input made only of blank inner lines keeps
                // every keyword in remove mode and drops every keyword in keep mode.
                keywords.add(keyword);
            }
        }
        // If neither radio were selected, neither loop runs and the table is emptied with a count
        // of 0; with the group's default selection one branch always runs.
        this.setKeywords(keywords);
        logArea.append("关键词过滤成功，共排除" + filteredCount + "个关键词！\n");
    }

    /**
     * Swaps the saved list back into keywords and clears the slot, so undo covers exactly one step
     * and is a no-op until the next operation saves a backup.
     */
    private void restorePrevious() {
        if(backupKeywords == null){
            return;
        }
        keywords = backupKeywords;
        // Clearing the slot before refreshing makes a second click return early instead of
        // restoring the same list again.
        backupKeywords = null;
        this.setKeywords(keywords);
    }

    /**
     * Keeps keywords whose length in chars lies in the inclusive range from the min field to the
     * max field. With min 2 and max 4, ab (2) and abcd (4) stay while a (1) and abcde (5) are
     * excluded; an equal min and max keeps one exact length.
     */
    private void filterByLength() {
        String txt = minLengthField.getText().trim();
        // Each field is checked through Validate.isInteger before parsing, and the failing field
        // gets focus so the user can correct it directly.
        if(!Validate.isInteger(txt)){
            Utils.ShowInformation("关键词字数范围必须为整数！");
            minLengthField.requestFocus();
            return;
        }
        String txt2 = maxLengthField.getText().trim();
        if(!Validate.isInteger(txt2)){
            Utils.ShowInformation("关键词字数范围必须为整数！");
            maxLengthField.requestFocus();
            return;
        }
        int minLength = Integer.parseInt(txt);
        int maxLength = Integer.parseInt(txt2);
        // Negative bounds are rejected, but 0 passes this check, so a min of 0 keeps empty
        // strings.
        if(minLength < 0 || maxLength < 0){
            Utils.ShowInformation("关键词字数范围必须为大于0的整数！");
            return;
        }
        // A reversed range stops here; with min greater than max no keyword could satisfy both
        // bounds.
        if(minLength > maxLength){
            Utils.ShowInformation("关键词字数范围开始必须小于结束！");
            return;
        }
        int filteredCount = 0;
        // Safe to save by reference for the same reason as in filterByKeyword: the old list is
        // only read and a new list is built.
        backupKeywords = keywords;
        keywords = new ArrayList();
        for(Object item : backupKeywords){
            String keyword = (String)item;
            // String.length() counts UTF-16 units, so a character outside the Basic Multilingual
            // Plane counts as 2 toward the range.
            if(keyword.length() >= minLength && keyword.length() <= maxLength){
                keywords.add(keyword);
            }else{
                filteredCount++;
            }
        }
        this.setKeywords(keywords);
        logArea.append("关键词过滤成功，共排除" + filteredCount + "个关键词！\n");
    }
    /**
     * Hands the live keywords list, not a copy, to WordLibraryDialog.open and centres the returned
     * dialog.
     */
    private void openWordListDialog(){
        DialogUtils.CenterDialog(WordLibraryDialog.open(keywords));
    }
    /**
     * Static because the library viewer takes no data from the panel; it only opens and centres
     * the dialog.
     */
    private static void openLibraryDialog(){
        DialogUtils.CenterDialog(WordLibraryViewDialog.open());
    }
    /**
     * Asks for a .txt file, loads its lines into a lookup map, then removes every keyword that
     * exactly equals a line, comparing whole lines with no trimming. A cancelled chooser returns
     * early with no change to either list.
     */
    private void removeWordsFromFile(){
        // The relative directory name resolves against the working directory at start-up, so the
        // chooser opens there only if it exists.
        JFileChooser jfc=new JFileChooser(new File("词库"));//设置当前目录
        jfc.setFileFilter(new FileNameExtensionFilter("词库文件","txt"));
        if(jfc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION){
            return;
        }
        File file = jfc.getSelectedFile();//使用文件类获取选择器选择的文件
        if(file == null){
            return;
        }
        // FileReader decodes with the platform default charset, so a word file in another encoding
        // will not match keywords written in that text.
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            Map set = new HashMap<>();
            String line;
            while ((line = reader.readLine()) != null) {
                // The map is used as a set: each line is both key and value, and only containsKey
                // is checked later, so duplicate lines collapse.
                set.put(line, line);
            }
            reader.close();
            // A copy is needed here because the loop below removes from keywords in place; saving
            // the reference would make the backup shrink with it.
            backupKeywords = new ArrayList(keywords);
            for(int i=0; i<keywords.size(); i++){
                if(set.containsKey((String)keywords.get(i))){
                    // Stepping i back after removal re-checks the slot the next element moved
                    // into. For [a, b, a, c] with a in the file: i=0 removes a and retries index 0
                    // (b), then index 1 (a) is removed and retried as c, leaving [b, c].
                    keywords.remove(i--);
                }
            }
            this.setKeywords(keywords);
        } catch (Exception ex) {
            // Any read or lookup failure is logged and the panel is left as it was; since the
            // backup is taken only after reading, a failed read does not overwrite backupKeywords.
            Logger.getLogger(KeywordFilterPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Empties the table and replaces keywords with a new empty list without touching
     * backupKeywords, so a later undo restores the list saved by the last filter or dedup.
     */
    private void clearTable(){
        DefaultTableModel model = (DefaultTableModel) keywordTable.getModel();
        model.setRowCount(0);
        // setKeywords would also clear the rows, so the explicit setRowCount above is a repeat;
        // this call is what resets keywords and the count label.
        this.setKeywords(new ArrayList());
    }
    /**
     * Removes exact repeats in place, keeping the first occurrence of each keyword in its original
     * position. [a, b, a, a] becomes [a, b] with 2 excluded.
     */
    private void dedupKeywords(){
        // Copied before the in-place removal so undo can bring the duplicates back.
        backupKeywords = new ArrayList(keywords);
        Map set = new HashMap<>();
        int filteredCount = 0;
        for(int i=0; i<keywords.size(); i++){
            String keyword = (String) keywords.get(i);
            // The map holds every keyword seen so far, so a hit means an earlier copy already
            // stayed in the list.
            if(set.containsKey(keyword)){
                // The index step-back keeps the loop on the element that slid into position i, so
                // adjacent repeats such as a, a, a are all caught.
                keywords.remove(i--);
                filteredCount++;
            }else{
                set.put(keyword, keyword);
            }
        }
        this.setKeywords(keywords);
        logArea.append("关键词去重过滤成功，共排除" + filteredCount + "个关键词！\n");
    }
    /**
     * Replaces the whole list with the lines of a chosen .txt file, one keyword per line as read,
     * including empty lines and duplicates. It leaves backupKeywords unchanged, so undo afterwards
     * returns to the list saved before the last filter or dedup.
     */
    private void importKeywords(){
        JFileChooser jfc=new JFileChooser(new File("词库"));//设置当前目录
        jfc.setFileFilter(new FileNameExtensionFilter("词库文件","txt"));
        if(jfc.showOpenDialog(this) != JFileChooser.APPROVE_OPTION){
            return;
        }
        File file = jfc.getSelectedFile();//使用文件类获取选择器选择的文件
        if(file == null){
            return;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            List list = new ArrayList<>();
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are kept untrimmed, so a trailing space makes a keyword distinct from its
                // trimmed form for exact dedup and the file-based filter.
                list.add(line);
            }
            reader.close();
            // The list is shown only after the whole file is read; on a read failure the catch
            // logs it and the table keeps its previous contents.
            this.setKeywords(list);
        } catch (Exception ex) {
            Logger.getLogger(KeywordFilterPanel.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    /**
     * Like dedupKeywords but compares keywords with every ASCII space removed, keeping the first
     * form seen. [a b, ab, a  b] becomes [a b] with 2 excluded, since all three compare as ab.
     */
    private void dedupIgnoringSpaces(){
        backupKeywords = new ArrayList(keywords);
        Map set = new HashMap<>();
        int filteredCount = 0;
        for(int i=0; i<keywords.size(); i++){
            String keyword = (String) keywords.get(i);
            //去空格
            String pure_keyword = keyword.replaceAll(" ", "");
            // The map stores the space-free form, while the list keeps the original text of the
            // first occurrence; tabs and other whitespace are not stripped, because replaceAll is
            // given a single literal space.
            if(set.containsKey(pure_keyword)){
                keywords.remove(i--);
                filteredCount++;
            }else{
                set.put(pure_keyword, pure_keyword);
            }
        }
        this.setKeywords(keywords);
        logArea.append("直通车去重过滤成功，共排除" + filteredCount + "个关键词！\n");
    }

    // Entry points used by the panel's listeners

    static void handleClearClick(KeywordFilterPanel panel, MouseEvent event) {
        // Clicking clear empties the table and list while leaving the undo slot as it was.
        panel.clearTable();
    }

    /**
     * Forwards to the space-insensitive dedup on the given panel.
     */
    static void handleExpressDedupClick(KeywordFilterPanel panel, MouseEvent event) {
        panel.dedupIgnoringSpaces();
    }

    /**
     * Forwards to the length filter, which validates both fields before touching the list.
     */
    static void handleLengthFilterClick(KeywordFilterPanel panel, MouseEvent event) {
        panel.filterByLength();
    }

    /**
     * Forwards to the substring filter using the current radio mode.
     */
    static void handleKeywordFilterClick(KeywordFilterPanel panel, MouseEvent event) {
        panel.filterByKeyword();
    }

    /**
     * Opens the save dialog with the given panel's current keyword list.
     */
    static void handleSaveLibraryClick(KeywordFilterPanel panel, MouseEvent event) {
        panel.openWordListDialog();
    }

    /**
     * Opens the library viewer through the static openLibraryDialog, which reads no state from the
     * panel.
     */
    static void handleViewLibraryClick(KeywordFilterPanel panel, MouseEvent event) {
        openLibraryDialog();
    }

    /**
     * Forwards to the file-based removal, which starts with a file chooser owned by the panel.
     */
    static void handleLibraryFilterClick(KeywordFilterPanel panel, MouseEvent event) {
        panel.removeWordsFromFile();
    }

    /**
     * Forwards to the one-step restore; repeated clicks after the first do nothing until another
     * operation saves a backup.
     */
    static void handleUndoClick(KeywordFilterPanel panel, MouseEvent event) {
        panel.restorePrevious();
    }

    /**
     * Forwards to the exact-match dedup, which saves a copy for undo first.
     */
    static void handleDedupClick(KeywordFilterPanel panel, MouseEvent event) {
        panel.dedupKeywords();
    }

    /**
     * Forwards to the file import, which replaces the list without saving an undo copy.
     */
    static void handleImportClick(KeywordFilterPanel panel, MouseEvent event) {
        panel.importKeywords();
    }
}

package com.veltatia.global;

import com.toolbox.common.MyButtonLabel;
import com.toolbox.common.MyPanel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.util.List;

import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

/**
 * Modal, undecorated, always-on-top dialog that asks for a name. WordLibrarySaveMouseListener then
 * writes the given words to a text file under that name.
 */
public final class WordLibraryDialog extends JDialog {
    /**
     * Any earlier dialog is disposed and a fresh one is built on every call, so only the latest is
     * kept. Every element of words must be a String, because the save listener casts each one.
     */
    public static WordLibraryDialog open(List words)
    {
        if (wordLibraryDialog != null)
        {
            wordLibraryDialog.dispose();
        }
        wordLibraryDialog = new WordLibraryDialog(null, true, words);
        return wordLibraryDialog;
    }

    private WordLibraryDialog(Frame frame, boolean modal, List words)
    {
        // The frame and modal arguments are not used: the dialog always has no owner and is modal.
        super((Frame) null, true);
        contentPanel = new MyPanel(this, "\u4FDD\u5B58\u8BCD\u5E93");
        nameLabel = new JLabel();
        nameField = new JTextField();
        saveButton = new MyButtonLabel();
        // Closing disposes the dialog, the same end state as the dispose in open and after a
        // successful save.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setTitle("\u4FDD\u5B58\u8BCD\u5E93");
        setAlwaysOnTop(true);
        setUndecorated(true);
        setResizable(false);
        nameLabel.setFont(new Font("\u5FAE\u8F6F\u96C5\u9ED1", 0, 12));
        nameLabel.setForeground(new Color(255, 255, 255));
        nameLabel.setText("\u8BCD\u5E93\u540D\u79F0\uFF1A");
        saveButton.setBackground(new Color(237, 85, 101));
        saveButton.setFont(new Font("\u5FAE\u8F6F\u96C5\u9ED1", 1, 12));
        saveButton.setForeground(new Color(255, 255, 255));
        saveButton.setHorizontalAlignment(SwingConstants.CENTER);
        saveButton.setText("\u4FDD\u5B58");
        saveButton.setCursor(new Cursor(Cursor.HAND_CURSOR));
        saveButton.setOpaque(true);
        saveButton.addMouseListener(new WordLibrarySaveMouseListener(this));
        GroupLayout contentPanelLayout = new GroupLayout(contentPanel);
        contentPanel.setLayout(contentPanelLayout);
        contentPanelLayout.setHorizontalGroup(
            contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(contentPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(nameLabel)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(nameField, GroupLayout.PREFERRED_SIZE, 170, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 60, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        contentPanelLayout.setVerticalGroup(
            contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(contentPanelLayout.createSequentialGroup()
                .addGap(40, 40, 40)
                .addGroup(contentPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(nameLabel)
                    .addComponent(nameField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(saveButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(contentPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );
        pack();
        // words is only read when save is clicked, so assigning it after pack is enough.
        this.words = words;
    }

    /**
     * Read by WordLibrarySaveMouseListener; each element must be a String.
     */
    List words;
    JTextField nameField;
    private JLabel nameLabel;
    private JPanel contentPanel;
    private JLabel saveButton;
    private static WordLibraryDialog wordLibraryDialog;
}

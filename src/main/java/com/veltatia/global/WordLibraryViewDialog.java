package com.veltatia.global;

import com.toolbox.common.MyPanel;
import com.toolbox.common.Utils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LayoutStyle;

/**
 * 查看词库：左边列出词库目录下的词库，右边显示选中词库的关键词
 */
public final class WordLibraryViewDialog extends JDialog {
    /**
     * Creates the single shared dialog on first use and reloads the list on every open, so files
     * added in the meantime appear.
     */
    public static WordLibraryViewDialog open()
    {
        if (wordLibraryDialog == null)
        {
            wordLibraryDialog = new WordLibraryViewDialog(null, true);
        }
        wordLibraryDialog.loadLibraries();
        return wordLibraryDialog;
    }

    private WordLibraryViewDialog(Frame frame, boolean modal)
    {
        // Always modal, with no owner frame.
        super((Frame) null, true);
        contentPanel = new MyPanel(this, "\u67E5\u770B\u8BCD\u5E93");
        libraryModel = new DefaultListModel<>();
        libraryList = new JList<>(libraryModel);
        wordArea = new JTextArea();
        JScrollPane libraryScroll = new JScrollPane(libraryList);
        JScrollPane wordScroll = new JScrollPane(wordArea);
        // Hiding instead of disposing keeps the instance for the next open().
        setDefaultCloseOperation(HIDE_ON_CLOSE);
        setTitle("\u67E5\u770B\u8BCD\u5E93");
        setAlwaysOnTop(true);
        setUndecorated(true);
        libraryList.setFont(new Font("\u5FAE\u8F6F\u96C5\u9ED1", 0, 12));
        // Fires with a null value when a reload clears the selection, and showWords ignores that
        // value.
        libraryList.addListSelectionListener(e -> showWords(libraryList.getSelectedValue()));
        wordArea.setEditable(false);
        wordArea.setForeground(new Color(0, 0, 0));
        GroupLayout contentPanelLayout = new GroupLayout(contentPanel);
        contentPanel.setLayout(contentPanelLayout);
        contentPanelLayout.setHorizontalGroup(
            contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(contentPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(libraryScroll, GroupLayout.PREFERRED_SIZE, 160, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(wordScroll, GroupLayout.DEFAULT_SIZE, 260, Short.MAX_VALUE)
                .addContainerGap())
        );
        contentPanelLayout.setVerticalGroup(
            contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(contentPanelLayout.createSequentialGroup()
                .addGap(40, 40, 40)
                .addGroup(contentPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(libraryScroll, GroupLayout.DEFAULT_SIZE, 320, Short.MAX_VALUE)
                    .addComponent(wordScroll, GroupLayout.DEFAULT_SIZE, 320, Short.MAX_VALUE))
                .addContainerGap())
        );
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(contentPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        pack();
    }

    private void loadLibraries()
    {
        // Clearing first stops a reopen from listing names twice and drops the text of the
        // previous pick.
        libraryModel.clear();
        wordArea.setText("");
        // Resolved against the working directory. list returns null when the directory is missing
        // or unreadable, which leaves the list empty. The suffix test is case-sensitive.
        String[] names = new File("\u8BCD\u5E93").list((dir, name) -> name.endsWith(".txt"));
        if (names != null)
        {
            // Natural String order, by UTF-16 code units rather than any locale collation.
            Arrays.sort(names);
            for (String name : names)
            {
                // Strips the four-character suffix, so a.txt shows as a.
                libraryModel.addElement(name.substring(0, name.length() - 4));
            }
        }
    }

    private void showWords(String name)
    {
        if (name == null)
        {
            return;
        }
        try
        {
            // The file is read as UTF-8 and rejoined with \n, so CRLF files show without carriage
            // returns and without a trailing newline.
            wordArea.setText(String.join("\n", Files.readAllLines(new File("\u8BCD\u5E93/" + name + ".txt").toPath(), StandardCharsets.UTF_8)));
            // Scrolls back to the first keyword.
            wordArea.setCaretPosition(0);
        } catch (Exception e)
        {
            e.printStackTrace();
            // Any read failure, including malformed UTF-8, keeps the previous text and shows a
            // message.
            Utils.ShowInformation("\u8BFB\u53D6\u8BCD\u5E93\u5931\u8D25\uFF01");
        }
    }

    JList<String> libraryList;
    JTextArea wordArea;
    private DefaultListModel<String> libraryModel;
    private JPanel contentPanel;
    private static WordLibraryViewDialog wordLibraryDialog;
}

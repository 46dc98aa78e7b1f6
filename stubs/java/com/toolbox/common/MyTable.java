/*
 * Stand-in for the maker's library com.toolbox.common (not to be had): a table with a right-click
 * menu that copies the selected cells.
 */
package com.toolbox.common;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

public class MyTable extends JTable {

    private boolean bShowPopupMenu = true;

    public MyTable() {
        JPopupMenu menu = new JPopupMenu();
        JMenuItem copy = new JMenuItem("复制");
        copy.addActionListener(e -> copySelection());
        menu.add(copy);
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                if (bShowPopupMenu && (e.isPopupTrigger() || e.getButton() == MouseEvent.BUTTON3)) {
                    menu.show(MyTable.this, e.getX(), e.getY());
                }
            }
        });
    }

    public void setbShowPopupMenu(boolean show) {
        bShowPopupMenu = show;
    }

    private void copySelection() {
        StringBuilder text = new StringBuilder();
        for (int row : getSelectedRows()) {
            for (int col = 0; col < getColumnCount(); col++) {
                text.append(col > 0 ? "\t" : "").append(getValueAt(row, col));
            }
            text.append("\n");
        }
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text.toString()), null);
    }
}

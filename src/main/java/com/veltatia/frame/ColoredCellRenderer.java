/*
 * Renders table cells as centered text, reusing this one label for every cell: white in column 0,
 * cyan elsewhere, with the darker panel color painted only on selected rows.
 */
package com.veltatia.frame;

import com.toolbox.common.Utils;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

final class ColoredCellRenderer extends JLabel implements TableCellRenderer{
    private SearchKeywordPanel panel;
    ColoredCellRenderer(SearchKeywordPanel panel){
    }
    public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        final Color background = Utils.panelBackGroundColor.darker();
        final Color foreground = new Color(0, 210, 255);
        this.setOpaque(isSelected);
        this.setBackground(background);
        this.setForeground(foreground);
        this.setText(value.toString());
        this.setHorizontalAlignment(JLabel.CENTER);
        // The cyan set above is reapplied on every call, so only column 0 turns white even though
        // the same label is shared by all cells.
        if(column==0){
            this.setForeground(Color.WHITE);
        }
        return this;
    }
}

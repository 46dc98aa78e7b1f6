/*
 * Renders JTable cells: column 1 as a centered check box inside a panel, and every other column as
 * a centered white label. New components are built on each call.
 */
package com.veltatia.frame;

import com.toolbox.common.Utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

final class CheckBoxCellRenderer implements TableCellRenderer{
    private SearchKeywordPanel panel;
    CheckBoxCellRenderer(SearchKeywordPanel panel) {
    }
    /**
     * Components are opaque only when the row is selected, so the darker background shows only on
     * selected rows and other rows let the table paint through.
     */
    public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        final Color background = Utils.panelBackGroundColor.darker();
        final Color foreground = Color.WHITE;
        final Font font = new Font("微软雅黑", Font.PLAIN, 12);
        if(column == 1 ){
            // Unboxing requires column 1 to hold a non-null Boolean; any other value throws.
            final boolean isTrue = (boolean)value;
            JPanel checkBoxPanel = new JPanel();
            final JCheckBox checkBox = new JCheckBox();
            checkBox.setBackground(background);
            checkBox.setForeground(foreground);
            checkBox.setFont(font);
            checkBox.setOpaque(isSelected);
            checkBox.setSelected(isTrue);
            checkBoxPanel.setOpaque(isSelected);
            checkBoxPanel.add(checkBox);
            checkBoxPanel.setBackground(background);
            return checkBoxPanel;
        }
        final JLabel label = new JLabel();
        label.setBackground(background);
        label.setOpaque(isSelected);
        label.setFont(font);
        label.setForeground(foreground);
        label.setHorizontalAlignment(JLabel.CENTER);
        // value must be non-null here, since toString is called on it directly.
        label.setText(value.toString());
        return label;
    }
}

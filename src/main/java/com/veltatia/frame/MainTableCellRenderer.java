/*
 * Cell renderer for the keyword table that builds a fresh component on each call. Column 1 becomes
 * a checkbox inside a panel that shows the Boolean value. Every other column becomes a centred
 * white label, and column 3 gets the 深度 prefix. All cells share one darkened background colour,
 * which shows only on selected rows because opacity follows isSelected.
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
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * 提供table内容的多样性的表达模式，封装一个类进行表达
 */
final class MainTableCellRenderer implements TableCellRenderer {

    @SuppressWarnings("unused")
	private DropKeyWordPanel panel;

    /**
     * The panel argument is ignored, and the renderer keeps no state between calls.
     */
    MainTableCellRenderer(DropKeyWordPanel panel) {
    }

    /**
     * 第二列显示复选框，其余列显示标签
     */
    @Override
    public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
            int column) {
        Color backGroundColor = Utils.panelBackGroundColor.darker();
        Color foregroundColor = Color.WHITE;
        Font font12 = new Font("微软雅黑", Font.PLAIN, 12);
        if (column == 1) {
            JPanel panel = new JPanel();
            JCheckBox checkBox = new JCheckBox();
            checkBox.setBackground(backGroundColor);
            checkBox.setForeground(foregroundColor);
            checkBox.setFont(font12);
            checkBox.setOpaque(isSelected); // 避免默认 开关模式
            panel.setOpaque(isSelected); // 避免默认 开关模式
            // The cast requires column 1 to hold a non-null Boolean, matching the checkable
            // model's Boolean column class.
            checkBox.setSelected(((Boolean) value).booleanValue());
            panel.add(checkBox);
            panel.setBackground(backGroundColor); // 为了与背景色一致
            return panel;
        } else {
            // All columns other than 1 share this label setup, including columns 0, 2 and 4.
            JLabel label = new JLabel();
            label.setBackground(backGroundColor);
            label.setOpaque(isSelected); // 点击的行
            label.setFont(font12);
            label.setForeground(foregroundColor);
            label.setHorizontalAlignment(SwingConstants.CENTER);
            label.setText(value.toString());
            if (column == 3) // 深度与之前连接处理
            {
                // A value of 2 is shown as 深度2.
                label.setText(new StringBuilder().append("深度").append(value.toString()).toString());
            }
            return label;
        }
    }
}

/*
 * Formats numeric table cells as centered white text on one reused label: columns 2, 3 and 5 as
 * whole numbers, 4 and 6 as percentages, 7 with up to two decimals, and any other column as plain
 * text.
 */
package com.veltatia.frame;

import com.toolbox.common.Utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.text.DecimalFormat;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

final class NumericCellRenderer extends JLabel implements TableCellRenderer{
    private SearchKeywordPanel panel;
    NumericCellRenderer(SearchKeywordPanel panel){
    }
    public final  Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        final Color background = Utils.panelBackGroundColor.darker();
        this.setOpaque(isSelected);
        this.setBackground(background);
        this.setForeground(Color.WHITE);
        this.setFont(new Font("微软雅黑",Font.PLAIN,12));
        this.setHorizontalAlignment(JLabel.CENTER);
        // The cast truncates toward zero, so 12.9 shows as 12 and -1.5 as -1; non-numeric text
        // throws NumberFormatException.
        if(column == 2 || column == 3 || column ==5){
            final double num = Double.parseDouble(value.toString());
            int num2 = (int)num;
            this.setText(num2+"");
        }else if(column == 4 || column ==6){
            // Stored values are fractions: 0.125 becomes 12.5 and shows as 12.5%, and 0.5 shows as
            // 50%.
            final double num = Double.parseDouble(value.toString())*100;
            DecimalFormat decimalFormat = new DecimalFormat("0.##");
            this.setText(decimalFormat.format(num)+"%");
        }else if(column == 7){
            final double num = Double.parseDouble(value.toString());
            // The 0.## pattern drops trailing zeros, so 2.0 shows as 2 and 3.14159 as 3.14.
            DecimalFormat decimalFormat = new DecimalFormat("0.##");
            this.setText(decimalFormat.format(num));
        }else
            this.setText(value.toString());
        return this;
    }
}

/*
 * Formats cells of a wider numeric table as centered white text on one reused label: columns 2, 4,
 * 7, 9, 10 and 11 as whole numbers, 3, 5, 6 and 12 as percentages, 8 with up to two decimals, and
 * others as plain text.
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

final class PercentCellRenderer extends JLabel implements TableCellRenderer{
    private SearchKeywordPanel panel;
    PercentCellRenderer(SearchKeywordPanel panel){
    }
    /**
     * As TableCellRenderer defines them, the last parameter is the column index and the third is
     * the selection flag; opacity follows selection, so only selected rows show the darker
     * background.
     */
    public final Component getTableCellRendererComponent(JTable jtable, Object obj, boolean flag, boolean flag1, int i, int j) {
        final Color background = Utils.panelBackGroundColor.darker();
        this.setOpaque(flag);
        this.setBackground(background);
        this.setForeground(Color.WHITE);
        this.setHorizontalAlignment(JLabel.CENTER);
        this.setFont(new Font("微软雅黑",Font.PLAIN,12));
        if(j==2 || j ==4 || j==7 || j==9 || j==10 ||j==11){
            //设置为整数型：
            final double num = Double.parseDouble(obj.toString());
            int num2 = (int)num;
            this.setText(num2+"");
        }else if(j==3 || j==5 || j==6 || j==12){
            //设置为百分比：
            final double num = Double.parseDouble(obj.toString())*100;
            DecimalFormat decimalFormat = new DecimalFormat("0.##");
            this.setText(decimalFormat.format(num)+"%");
        }else if(j==8){
            //设置为两位小数：
            final double num = Double.parseDouble(obj.toString());
            DecimalFormat decimalFormat = new DecimalFormat("0.##");
            this.setText(decimalFormat.format(num));
        }else
            this.setText(obj.toString());
        return this;
    }
}

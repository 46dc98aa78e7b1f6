/*
 * Table model for the keyword table with five columns, of which only the second, a Boolean, can be
 * edited. This lets rows be ticked while every other cell stays read-only.
 */
package com.veltatia.frame;

import javax.swing.table.DefaultTableModel;

/**
 * 构造一个key关键字的选择table 表格模型
 */
final class CheckableKeywordTableModel extends DefaultTableModel {

    /**
     * Indexed by column number, and getColumnClass reads it directly, so a table with more than
     * five columns would throw ArrayIndexOutOfBoundsException.
     */
    private Class[] columnClasses = new Class[] { Integer.class, Boolean.class, String.class, Integer.class, Object.class };

    /**
     * Column 1 is the only true entry, matching the Boolean column class above.
     */
    private boolean[] cellEditable = new boolean[] { false, true, false, false, false };

    @SuppressWarnings("unused")
	private DropKeyWordPanel keywordFilterPanel;

    CheckableKeywordTableModel(DropKeyWordPanel keywordFilterPanel, Object[][] tableData, Object[] columnNames) {
      // The panel argument is not stored; the rows come only from tableData and columnNames.
      super(tableData, columnNames);
    }

    /**
     * 返回列的类型
     * 
     * @param columnIndex 列索引
     */
    @Override
    public final Class getColumnClass(int columnIndex) {
        return columnClasses[columnIndex];
    }

    /**
     * 判断单元格是否可编辑
     * 
     * @param rowIndex 行索引
     * @param columnIndex 列索引
     * @return boolean
     */
    @Override
    public final boolean isCellEditable(int rowIndex, int columnIndex) {
        return cellEditable[columnIndex];
    }
}

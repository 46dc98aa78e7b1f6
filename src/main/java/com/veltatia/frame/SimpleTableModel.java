/*
 * Read-only two-column table model for the search keyword panel. Column 0 reports Integer, column
 * 1 reports Object, and no cell can be edited.
 */
package com.veltatia.frame;

import javax.swing.table.DefaultTableModel;

/**
 * 表格信息添加
 */
final class SimpleTableModel extends DefaultTableModel {
    /**
     * 指定列的业务
     */
    private Class[] columnClasses = new Class[] { Integer.class, Object.class };
    /**
     * 判定表单元格是否可编辑功能设计
     */
    private boolean[] cellEditable = new boolean[] { false, false };

    @SuppressWarnings("unused")
	private SearchKeywordPanel panel;

    /**
     * @param panel 当前面板
     * @param tableData 数据
     * @param columnNames 列名
     */
    SimpleTableModel(SearchKeywordPanel panel, Object[][] tableData, Object[] columnNames) {
        // The panel argument is not kept; the table is filled from tableData and columnNames
        // alone.
        super(tableData, columnNames);
    }

    /**
     * 根据列值明确列代表业务
     * 
     */
    @Override
    public final Class getColumnClass(int columnIndex) {
        // Any index above 1 throws ArrayIndexOutOfBoundsException, so the column names must not
        // exceed two entries.
        return this.columnClasses[columnIndex];
    }

    /**
     * 单元格编辑
     */
    @Override
    public final boolean isCellEditable(int rowIndex, int columnIndex) {
        return this.cellEditable[columnIndex];
    }
}

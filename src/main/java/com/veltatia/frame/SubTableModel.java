/*
 * Read-only two-column table model for the keyword filter panel, reporting Integer for column 0
 * and Object for column 1.
 */
package com.veltatia.frame;

import javax.swing.table.DefaultTableModel;

/**
 * table添加内容
 */
final class SubTableModel extends DefaultTableModel {
	/**
	 * 指定列类型的业务功能设计
	 */
	private Class[] columnClasses = new Class[] { Integer.class, Object.class };
	/**
	 * 单元格禁止编辑功能设计
	 */
	private boolean[] cellEditable = new boolean[] { false, false };

	@SuppressWarnings("unused")
	private KeywordFilterPanel panel;

	/**
	 * @param panel
	 * @param tableData
	 * @param columnNames
	 */
	SubTableModel(KeywordFilterPanel panel, Object[][] tableData, Object[] columnNames) {
		// The panel argument is not stored; data and column names go straight to
		// DefaultTableModel.
		super(tableData, columnNames);
	}

	/**
	 * 明确列的业务功能
	 */
	@Override
	public final Class getColumnClass(int columnIndex) {
		return this.columnClasses[columnIndex];
	}

	/**
	 * 判断单元格是否可编辑
	 */
	@Override
	public final boolean isCellEditable(int rowIndex, int columnIndex) {
		// Every entry is false, so JTable never starts an editor on this model.
		return this.cellEditable[columnIndex];
	}
}

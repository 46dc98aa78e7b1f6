/*
 * Table model for two read-only columns, an integer followed by a string; JTable chooses renderers
 * by these declared classes, and any column index beyond the second throws.
 */
package com.veltatia.frame;

import javax.swing.table.DefaultTableModel;

final class IntStringTableModel extends DefaultTableModel {

	private Top20WPanel owner;
	private Class[] columnClasses = new Class[] { Integer.class, String.class };
	private boolean[] editable = new boolean[] { false, false };

	IntStringTableModel(Top20WPanel owner, Object[][] data, Object[] columnNames) {
		super(data, columnNames);
	}

	@Override
	public final Class getColumnClass(int columnIndex) {
		return columnClasses[columnIndex];
	}

	@Override
	public final boolean isCellEditable(int row, int column) {
		return editable[column];
	}
	
}

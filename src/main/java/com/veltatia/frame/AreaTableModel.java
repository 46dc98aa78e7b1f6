/*
 * Table model for seven read-only columns: the second holds strings and the rest hold integers,
 * and JTable uses these declared types to choose renderers. Any row is accepted, but a column
 * index of seven or more throws.
 */
package com.veltatia.frame;

import javax.swing.table.DefaultTableModel;

final class AreaTableModel extends DefaultTableModel {

	private RegionSearchPanel owner;
	private Class[] columnClasses = new Class[] { Integer.class, String.class, Integer.class, Integer.class, Integer.class, Integer.class, Integer.class };
	private boolean[] editable = new boolean[] { false, false, false, false, false, false, false };

	AreaTableModel(RegionSearchPanel owner, Object[][] data, Object[] columnNames) {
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

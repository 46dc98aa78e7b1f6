package com.veltatia.frame;

import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

/**
 * 直通车查询结果表的模型（流量解析相关词、批量查询关键词）
 */
final class ResultTableModel extends DefaultTableModel {
	// 每列的数据类型：ID、关键词、展现指数、点击指数、点击率、点击转化率、市场均价、竞争度，其后的列开始时为空字符串
	private Class[] columnClasses = new Class[] { Integer.class, String.class, Integer.class, Integer.class, Double.class, Double.class, Double.class, Integer.class };
	private JPanel owner;

	ResultTableModel(JPanel owner, Object[][] data, Object[] columnNames) {
		super(data, columnNames);
		this.owner = owner;
	}

	@Override
	public final Class getColumnClass(int columnIndex) {
		if (owner instanceof BatchQueryPanel && columnIndex == 9) {
			return Float.class; // 升幅
		}
		return columnIndex < columnClasses.length ? columnClasses[columnIndex] : Object.class;
	}

	@Override
	public final boolean isCellEditable(int row, int column) {
		return false;
	}
}

/*
 * Renders each cell of the filter panel's sub-table as a fresh centred label with white 12-point
 * text showing value.toString(). The darkened panel background is visible only on selected rows.
 */
package com.veltatia.frame;

import com.toolbox.common.Utils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * 类型转用JLabel进行封装
 */
final class SubTableLabelRenderer implements TableCellRenderer {

	@SuppressWarnings("unused")
	private KeywordFilterPanel panel;

	/**
	 * @param panel
	 *            当前对象
	 */
	SubTableLabelRenderer(KeywordFilterPanel panel) {
	}

	/**
	 * 数据混合加工显示
	 * 
	 * @param value
	 *            数据单元格内容
	 */
	@Override
	public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		// The constructor ignores its panel, so this renderer holds no state and one instance can
		// serve any number of cells.
		Font font12 = new Font("微软雅黑", Font.PLAIN, 12);
		Color backGroundColor = Utils.panelBackGroundColor.darker();
		Color foregroundColor = Color.WHITE;
		JLabel label = new JLabel();
		label.setOpaque(isSelected); // 仅选中时显示背景
		label.setBackground(backGroundColor);
		label.setHorizontalAlignment(SwingConstants.CENTER); // 居中显示
		// A null cell value would throw NullPointerException here, so rendered columns must hold
		// non-null values.
		label.setText(value.toString());
		label.setForeground(foregroundColor);
		label.setFont(font12);
		return label;
	}
}

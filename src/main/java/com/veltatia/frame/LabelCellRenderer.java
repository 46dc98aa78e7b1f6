/*
 * Cell renderer that draws every cell as a new centred label with white 12-point text showing
 * value.toString(). The darkened panel background is painted only when the row is selected.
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
 * 生成table Label
 *
 */
final class LabelCellRenderer implements TableCellRenderer {

	@SuppressWarnings("unused")
	private DropKeyWordPanel panel;

	LabelCellRenderer(DropKeyWordPanel panel) {
	}

	@Override
	public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column) {
		Font font12 = new Font("微软雅黑", Font.PLAIN, 12);
		JLabel label = new JLabel();
		Color backGroundColor = Utils.panelBackGroundColor.darker();
		Color foregroundColor = Color.WHITE;
		label.setBackground(backGroundColor);
		// Opaque only when selected, so unselected cells let the table's own background show
		// through.
		label.setOpaque(isSelected);
		label.setForeground(foregroundColor);
		label.setHorizontalAlignment(SwingConstants.CENTER);
		// The value must be non-null, or toString throws NullPointerException.
		label.setText(value.toString());
		label.setFont(font12);
		return label;
	}
}

/*
 * Renders each table cell as a new centered label with white text taken from the value's toString.
 * Its darkened panel background shows only for selected rows, because the label is opaque only
 * then.
 */
package com.veltatia.frame;

import com.toolbox.common.Utils;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

final class PlainTableCellRenderer implements TableCellRenderer {
	
	private Top20WPanel owner;

	PlainTableCellRenderer(Top20WPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

		Color background = Utils.panelBackGroundColor.darker();
		Color foreground = Color.WHITE;

		JLabel comp = new JLabel();

		comp.setOpaque(isSelected);
		comp.setBackground(background);
		comp.setHorizontalAlignment(SwingConstants.CENTER);
		comp.setText(value.toString());
		comp.setForeground(foreground);

		return comp;
	}

}

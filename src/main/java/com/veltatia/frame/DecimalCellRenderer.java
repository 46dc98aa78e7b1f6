/*
 * Renders each cell of the area results table with one reused label: centered white text on a
 * darkened panel color, painted opaque only when selected. Column 0 is drawn in a blue tone,
 * columns 4 and 5 as percentages, and column 6 as a plain number, each with at most two decimals.
 */
package com.veltatia.frame;

import com.toolbox.common.Utils;

import java.awt.Color;
import java.awt.Component;
import java.text.DecimalFormat;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

final class DecimalCellRenderer extends JLabel implements TableCellRenderer {

	private RegionSearchPanel owner;
	private DecimalFormat format = new DecimalFormat("0.##");

	DecimalCellRenderer(RegionSearchPanel owner) {
		this.owner = owner;
	}

	@Override
	public final Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

		Color dftBackground = Utils.panelBackGroundColor.darker();
		Color dftForeground = Color.WHITE;
		Color lftForeground = new Color(0, 210, 255);

		setOpaque(isSelected);
		setBackground(dftBackground);
		setForeground(dftForeground);
		setHorizontalAlignment(SwingConstants.CENTER);
		setText(value.toString());

		if (column == 0) {
			setForeground(lftForeground);
		} else if (column == 4 || column == 5) {
			// Parses the cell text, so these columns must hold numeric values; for example, 12.5
			// shows as 12.5% and 3.0 as 3%.
			double doubleValue = Double.parseDouble(value.toString());
			setText(format.format(doubleValue) + "%");
		} else if (column == 6) {
			double doubleValue = Double.parseDouble(value.toString());
			setText(format.format(doubleValue));
		}

		return this;
	}

}

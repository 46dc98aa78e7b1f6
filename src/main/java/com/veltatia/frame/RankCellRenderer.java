/*
 * Renders ranking table cells as new centered labels with white text on a darkened background that
 * is painted only for selected rows. Columns 3 and 4 also get the owning panel's rising, falling
 * or flat icon, chosen by a change type stored on the row's bean, which the model keeps in column
 * 5.
 */
package com.veltatia.frame;

import com.veltatia.bean.TopPaiHangBangBean;
import com.toolbox.common.Utils;

import java.awt.Color;
import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

final class RankCellRenderer implements TableCellRenderer {
	
	private KeywordRankPanel owner;
	
	RankCellRenderer(KeywordRankPanel owner) {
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

		if (column == 3) {
			// 排名涨退
			TopPaiHangBangBean bean = (TopPaiHangBangBean) table.getValueAt(row, 5);

			ImageIcon up = null;

			// A type other than 0, 1 or 2 leaves the icon null, so only the text is shown.
			if (bean.getRankChangeType() == 1) {
				up = owner.risingIcon;
			} else if (bean.getRankChangeType() == 0) {
				up = owner.fallingIcon;
			} else if (bean.getRankChangeType() == 2) {
				up = owner.flatIcon;
			}

			comp.setIcon(up);
		} else if (column == 4) {
			// 排名范围
			TopPaiHangBangBean bean = (TopPaiHangBangBean) table.getValueAt(row, 5);

			ImageIcon up = null;

			if (bean.getRangeChangeType() == 1) {
				up = owner.risingIcon;
			} else if (bean.getRangeChangeType() == 0) {
				up = owner.fallingIcon;
			} else if (bean.getRangeChangeType() == 2) {
				up = owner.flatIcon;
			}

			comp.setIcon(up);
		}

		return comp;
	}

}

/*
 * A clickable colored label for one category name that opens a popup menu just below itself. Its
 * background and border take the color that colorFor picks for the name, and its mouse and popup
 * listeners show and hide the menu. popupVisible and the owner panel's loaded flag record whether
 * a menu is open, so hovering over another label while one is open opens that label's menu too.
 */
package com.veltatia.frame;

import com.toolbox.common.Utils;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

final class CategoryLabel extends JLabel {

	JPopupMenu popupMenu = new JPopupMenu();
	boolean popupVisible = false;
	final KeywordRankPanel owner;

	public CategoryLabel(KeywordRankPanel owner, String bindedCategory) {

		this.owner = owner;

		Font font = new Font("微软雅黑", Font.PLAIN, 16);

		this.setText(bindedCategory);
		this.setFont(font);
		this.setHorizontalAlignment(SwingConstants.CENTER);
		this.setForeground(Color.WHITE);
		this.setCursor(new Cursor(Cursor.HAND_CURSOR));
		this.setSize(new Dimension(100, 30));
		this.setOpaque(true);

		this.setBackground(CategoryLabel.colorFor(bindedCategory));
		this.setBorder(new LineBorder(CategoryLabel.colorFor(bindedCategory)));
		
		popupMenu.setBorder(Utils.border);

		this.addMouseListener(new CategoryLabelMouseHandler(this, owner, bindedCategory));
		
		popupMenu.addPopupMenuListener(new CategoryPopupListener(this, owner));
	}

	void showPopup() {
		// Coordinates are in the parent's space at the label's left edge and bottom, so the menu
		// hangs directly under the label.
		popupMenu.show(getParent(), getX(), getY() + getHeight());
		popupVisible = true;
		owner.loaded = true;
	}

	/**
	 * Maps a fixed set of category names to colors; any other name falls back to the default,
	 * which is the same color the 车|玩具|宠物 case uses.
	 */
	static Color colorFor(String category) {

		Color color = new Color(95, 82, 160);

		switch (category) {
		case "服饰":
			color = new Color(237, 85, 101);
			break;
		case "化妆品":
			color = new Color(255, 206, 84);
			break;
		case "母婴":
			color = new Color(160, 212, 104);
			break;
		case "食品":
			color = new Color(72, 207, 173);
			break;
		case "文体":
			color = new Color(79, 193, 233);
			break;
		case "家居":
			color = new Color(68, 138, 202);
			break;
		case "车|玩具|宠物":
			color = new Color(95, 82, 160);
			break;
		case "数码家电":
			color = new Color(252, 110, 81);
			break;
		}

		return color;
	}

}

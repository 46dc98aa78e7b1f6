/*
 * Handles one category label's hover shading and popup toggling. Entering darkens the background
 * and, when the owner panel already has a menu open, opens this label's menu. Leaving restores the
 * category color. A press closes an open menu and clears both flags, or opens the menu otherwise.
 */
package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class CategoryLabelMouseHandler extends MouseAdapter {
	
	private KeywordRankPanel owner;
	
	private CategoryLabel label;
	private String category;

	CategoryLabelMouseHandler(CategoryLabel label, KeywordRankPanel owner, String category) {
		this.label = label;
		this.category = category;
	}

	@Override
	public final void mouseEntered(MouseEvent event) {
		if (label.owner.loaded) {
			label.showPopup();
		}
		label.setBackground(label.getBackground().darker());
	}

	@Override
	public final void mouseExited(MouseEvent event) {
		label.setBackground(CategoryLabel.colorFor(category));
	}

	@Override
	public final void mousePressed(MouseEvent event) {
		if (label.popupVisible) {
			label.popupMenu.setVisible(false);
			label.popupVisible = false;
			label.owner.loaded = false;
		} else {
			label.showPopup();
		}
	}
	
}

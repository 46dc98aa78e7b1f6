/*
 * Clears the label's popupVisible flag and its owner panel's loaded flag whenever the popup is
 * about to hide, whatever closed it, so the next press or hover opens it again instead of treating
 * it as still open.
 */
package com.veltatia.frame;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

final class CategoryPopupListener implements PopupMenuListener {

	private KeywordRankPanel owner;
	private CategoryLabel label;
	
	CategoryPopupListener(CategoryLabel label, KeywordRankPanel owner) {
		this.label = label;
	}
			
	@Override
	public final void popupMenuWillBecomeVisible(PopupMenuEvent arg0) {
		
	}

	@Override
	public final void popupMenuWillBecomeInvisible(PopupMenuEvent arg0) {
		label.popupVisible = false;
		label.owner.loaded = false;
	}

	@Override
	public final void popupMenuCanceled(PopupMenuEvent arg0) {
		
	}

}

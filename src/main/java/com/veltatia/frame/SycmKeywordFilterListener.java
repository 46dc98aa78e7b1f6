package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SycmKeywordFilterListener extends MouseAdapter {
	private SearchKeywordPanel owner;SycmKeywordFilterListener(SearchKeywordPanel e){owner=e;}
	/**
	 * Fires on release even if the pointer left the button first.
	 */
	public final void mouseReleased(MouseEvent arg0) {
		owner.applyKeywordFilter();
	}
}

package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FilterTabListener extends MouseAdapter {
	private SearchKeywordPanel owner;FilterTabListener(SearchKeywordPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		// Switches to the filter panel on release; the event itself is not used.
		owner.showFilterPanel();
	}
}

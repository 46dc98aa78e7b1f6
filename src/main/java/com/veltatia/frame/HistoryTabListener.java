package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class HistoryTabListener extends MouseAdapter {
	private SearchKeywordPanel owner;HistoryTabListener(SearchKeywordPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		// Shows the history panel on release; the event itself is not used.
		owner.showHistoryPanel();
	}
}

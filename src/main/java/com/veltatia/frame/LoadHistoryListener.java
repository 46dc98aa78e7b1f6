package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Runs on mouse release and ignores the event, loading whatever history entry the owner has
 * selected.
 */
final class LoadHistoryListener extends MouseAdapter {
	private SearchKeywordPanel owner;LoadHistoryListener(SearchKeywordPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		owner.loadSelectedHistory();
	}
}

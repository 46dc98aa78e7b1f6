package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DeleteHistoryListener extends MouseAdapter {
	private SearchKeywordPanel owner;DeleteHistoryListener(SearchKeywordPanel e){owner=e;}
	/**
	 * Runs on release, so a slight drag still deletes the selected history.
	 */
	public final void mouseReleased(MouseEvent arg0) {
		owner.deleteSelectedHistory();
	}
}

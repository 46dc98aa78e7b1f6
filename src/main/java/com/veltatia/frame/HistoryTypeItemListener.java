package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class HistoryTypeItemListener implements ItemListener {
	private SearchKeywordPanel owner;HistoryTypeItemListener(SearchKeywordPanel e){owner=e;}
	public final void itemStateChanged(ItemEvent arg0) {
		// Runs for both DESELECTED and SELECTED events, so one change can reload twice.
		owner.reloadHistory();
	}
}

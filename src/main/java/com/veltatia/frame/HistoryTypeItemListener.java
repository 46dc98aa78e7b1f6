package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class HistoryTypeItemListener implements ItemListener {
	private SycmSearchWordPanel owner;HistoryTypeItemListener(SycmSearchWordPanel e){owner=e;}
	public final void itemStateChanged(ItemEvent arg0) {
		owner.reloadHistory();
	}
}

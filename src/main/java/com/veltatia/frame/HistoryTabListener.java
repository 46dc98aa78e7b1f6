package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class HistoryTabListener extends MouseAdapter {
	private SycmSearchWordPanel owner;HistoryTabListener(SycmSearchWordPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		owner.showHistoryPanel();
	}
}

package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class HistoryTabListener extends MouseAdapter {
	private DrawingPanel owner;HistoryTabListener(DrawingPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		owner.showHistoryPanel();
	}
}

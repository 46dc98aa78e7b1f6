package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class LoadHistoryListener extends MouseAdapter {
	private DrawingPanel owner;LoadHistoryListener(DrawingPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		owner.loadSelectedHistory();
	}
}

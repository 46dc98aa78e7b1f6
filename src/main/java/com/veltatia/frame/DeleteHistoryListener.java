package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DeleteHistoryListener extends MouseAdapter {
	private DrawingPanel owner;DeleteHistoryListener(DrawingPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		owner.deleteSelectedHistory();
	}
}

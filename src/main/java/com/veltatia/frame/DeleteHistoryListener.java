package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DeleteHistoryListener extends MouseAdapter {
	private SycmSearchWordPanel owner;DeleteHistoryListener(SycmSearchWordPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		owner.deleteSelectedHistory();
	}
}

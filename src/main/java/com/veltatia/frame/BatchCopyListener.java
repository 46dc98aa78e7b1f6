package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BatchCopyListener extends MouseAdapter {
	private BatchQueryPanel owner;BatchCopyListener(BatchQueryPanel e){owner=e;}
	/**
	 * Runs on release, so a press with a small drag still copies.
	 */
	public final void mouseReleased(MouseEvent arg0) {
		owner.copySelectedKeywords();
	}
}

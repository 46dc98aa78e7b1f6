package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BatchClearListener extends MouseAdapter {
	private BatchQueryPanel owner;BatchClearListener(BatchQueryPanel e){owner=e;}
	/**
	 * Runs on release, so a press with a small drag still clears.
	 */
	public final void mouseReleased(MouseEvent arg0) {
		owner.clearResults();
	}
}

package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BatchQueryListener extends MouseAdapter {
	private BatchQueryPanel owner;BatchQueryListener(BatchQueryPanel e){owner=e;}
	/**
	 * Runs on release, so the same press either starts or stops the query.
	 */
	public final void mouseReleased(MouseEvent arg0) {
		owner.startOrStopQuery();
	}
}

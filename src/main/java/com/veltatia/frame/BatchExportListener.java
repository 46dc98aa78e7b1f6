package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BatchExportListener extends MouseAdapter {
	private BatchQueryPanel owner;BatchExportListener(BatchQueryPanel e){owner=e;}
	/**
	 * Runs on release, so a press with a small drag still exports.
	 */
	public final void mouseReleased(MouseEvent arg0) {
		owner.exportToExcel();
	}
}

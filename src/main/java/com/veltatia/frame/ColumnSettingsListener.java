package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ColumnSettingsListener extends MouseAdapter {

	private BatchQueryPanel owner;
	ColumnSettingsListener(BatchQueryPanel e){owner=e;}

	/**
	 * Runs on release, so a slight drag still applies the widths.
	 */
	public final void mouseReleased(MouseEvent arg0) {
		owner.applyColumnWidths();
	}
}

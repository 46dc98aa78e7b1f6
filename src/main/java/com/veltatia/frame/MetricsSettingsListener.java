package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Runs on mouse release and ignores the event; all positioning is left to the owner.
 */
final class MetricsSettingsListener extends MouseAdapter {
	private BatchQueryPanel owner;MetricsSettingsListener(BatchQueryPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		owner.centerSettingsDialog();
	}
}

package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Runs once per state change of the source; the event itself is ignored.
 */
final class PcGroupListener implements ItemListener {
	private BatchQueryPanel owner;PcGroupListener(BatchQueryPanel e){owner=e;}
	public final void itemStateChanged(ItemEvent arg0) {
		owner.togglePcGroup();
	}
}

package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class BaseGroupListener implements ItemListener {
	private BatchQueryPanel owner;BaseGroupListener(BatchQueryPanel e){owner=e;}
	/**
	 * The change type is not checked, so the toggle runs on both select and deselect.
	 */
	public final void itemStateChanged(ItemEvent arg0) {
		owner.toggleBaseGroup();
	}
}

package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class TaobaoInnerGroupListener implements ItemListener {
	private BatchQueryPanel owner;TaobaoInnerGroupListener(BatchQueryPanel e){owner=e;}
	public final void itemStateChanged(ItemEvent arg0) {
		// Toggles on both selection and deselection events, once per state change.
		owner.toggleTaobaoInnerGroup();
	}
}

package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class TaobaoOuterGroupListener implements ItemListener {
	private BatchQueryPanel owner;TaobaoOuterGroupListener(BatchQueryPanel e){owner=e;}
	public final void itemStateChanged(ItemEvent arg0) {
		// Called on select and deselect alike; the event itself is not used.
		owner.toggleTaobaoOuterGroup();
	}
}

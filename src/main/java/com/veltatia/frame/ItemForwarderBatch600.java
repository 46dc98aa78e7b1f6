package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ItemForwarderBatch600 implements ItemListener {
	private BatchQueryPanel owner;ItemForwarderBatch600(BatchQueryPanel e){owner=e;}
	public final void itemStateChanged(ItemEvent arg0) {
		owner.toggleTaobaoInnerGroup();
	}
}

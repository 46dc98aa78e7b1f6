package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ItemForwarderMain2100 implements ItemListener {
	private DrawingPanel owner;ItemForwarderMain2100(DrawingPanel e){owner=e;}
	public final void itemStateChanged(ItemEvent arg0) {
		owner.reloadHistory();
	}
}

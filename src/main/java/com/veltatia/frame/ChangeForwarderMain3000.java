package com.veltatia.frame;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class ChangeForwarderMain3000 implements ChangeListener {
	private DrawingPanel owner;ChangeForwarderMain3000(DrawingPanel e){owner=e;}
	public final void stateChanged(ChangeEvent e) {
		owner.showXgssScroll();
	}
}

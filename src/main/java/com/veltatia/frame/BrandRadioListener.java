package com.veltatia.frame;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class BrandRadioListener implements ChangeListener {
	private DrawingPanel owner;BrandRadioListener(DrawingPanel e){owner=e;}
	public final void stateChanged(ChangeEvent e) {
		owner.showGlppcScroll();
	}
}

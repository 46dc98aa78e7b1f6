package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SycmLengthFilterListener extends MouseAdapter {
	private SycmSearchWordPanel owner;SycmLengthFilterListener(SycmSearchWordPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		owner.applyLengthFilter();
	}
}

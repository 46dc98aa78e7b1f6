package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SycmLengthFilterListener extends MouseAdapter {
	private DrawingPanel owner;SycmLengthFilterListener(DrawingPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		owner.applyLengthFilter();
	}
}

package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseReleaseForwarderMain2200 extends MouseAdapter {
	private DrawingPanel owner;MouseReleaseForwarderMain2200(DrawingPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		owner.loadSelectedHistory();
	}
}

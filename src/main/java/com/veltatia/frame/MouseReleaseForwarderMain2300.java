package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseReleaseForwarderMain2300 extends MouseAdapter {
	private DrawingPanel owner;MouseReleaseForwarderMain2300(DrawingPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		owner.deleteSelectedHistory();
	}
}

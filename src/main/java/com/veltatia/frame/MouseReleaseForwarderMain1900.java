package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseReleaseForwarderMain1900 extends MouseAdapter {
	private DrawingPanel owner;MouseReleaseForwarderMain1900(DrawingPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		owner.openWordLibraryFromTable();
	}
}

package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseReleaseForwarderMain2000 extends MouseAdapter {
	private DrawingPanel owner;MouseReleaseForwarderMain2000(DrawingPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		DrawingPanel.openWordLibraryManager();
	}
}

package com.veltatia.frame;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class MouseDragForwarderMain100 extends MouseMotionAdapter {
	private DrawingPanel owner;MouseDragForwarderMain100(DrawingPanel e){owner=e;}
	public final void mouseDragged(MouseEvent arg0) {
		owner.syncXgssSelection();
	}
}

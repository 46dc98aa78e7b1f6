package com.veltatia.frame;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class XgssTableDragListener extends MouseMotionAdapter {
	private DrawingPanel owner;XgssTableDragListener(DrawingPanel e){owner=e;}
	public final void mouseDragged(MouseEvent arg0) {
		owner.syncXgssSelection();
	}
}

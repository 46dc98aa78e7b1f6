package com.veltatia.frame;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class XgssTableDragListener extends MouseMotionAdapter {
	private SycmSearchWordPanel owner;XgssTableDragListener(SycmSearchWordPanel e){owner=e;}
	public final void mouseDragged(MouseEvent arg0) {
		owner.syncXgssSelection();
	}
}

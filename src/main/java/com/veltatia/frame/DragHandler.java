package com.veltatia.frame;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class DragHandler extends MouseMotionAdapter {
	
	private DrawingPanel owner;

	DragHandler(DrawingPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void mouseDragged(MouseEvent event) {owner.syncGlppcKeywordSelection();}

}

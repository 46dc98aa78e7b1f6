package com.veltatia.frame;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class XgssTableDragListener extends MouseMotionAdapter {
	private SearchKeywordPanel owner;XgssTableDragListener(SearchKeywordPanel e){owner=e;}
	/**
	 * Called repeatedly during a drag, which keeps the panel's selection in step with the table.
	 */
	public final void mouseDragged(MouseEvent arg0) {
		owner.syncXgssSelection();
	}
}

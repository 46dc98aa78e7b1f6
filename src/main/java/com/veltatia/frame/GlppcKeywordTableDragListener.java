package com.veltatia.frame;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

final class GlppcKeywordTableDragListener extends MouseMotionAdapter {
	
	private SearchKeywordPanel owner;

	GlppcKeywordTableDragListener(SearchKeywordPanel owner) {
		this.owner = owner;
	}
	
	/**
	 * Re-syncs the keyword selection on every drag step, not only when the drag ends.
	 */
	@Override
	public final void mouseDragged(MouseEvent event) {owner.syncGlppcKeywordSelection();}

}

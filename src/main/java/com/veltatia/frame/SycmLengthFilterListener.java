package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SycmLengthFilterListener extends MouseAdapter {
	private SearchKeywordPanel owner;SycmLengthFilterListener(SearchKeywordPanel e){owner=e;}
	/**
	 * Only release is handled; press and click events are ignored.
	 */
	public final void mouseReleased(MouseEvent arg0) {
		owner.applyLengthFilter();
	}
}

package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SycmSaveLibraryListener extends MouseAdapter {
	private SearchKeywordPanel owner;SycmSaveLibraryListener(SearchKeywordPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		// Reacts to mouse release only; the panel decides what is saved.
		owner.openWordLibraryFromTable();
	}
}

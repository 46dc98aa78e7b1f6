package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SycmViewLibraryListener extends MouseAdapter {
	private SearchKeywordPanel owner;SycmViewLibraryListener(SearchKeywordPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		// Static call: the result does not depend on which panel owns this listener.
		SearchKeywordPanel.openWordLibraryManager();
	}
}

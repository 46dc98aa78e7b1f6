package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BatchImportListener extends MouseAdapter {

	private BatchQueryPanel owner;BatchImportListener(BatchQueryPanel e){owner=e;}

	/**
	 * Enter and exit together give hover feedback; the import itself runs only on release.
	 */
	public final void mouseEntered(MouseEvent arg0) {
		owner.highlightImportButton();
	}
	
	public final void mouseExited(MouseEvent arg0) {
		owner.resetImportButton();
	}

	public final void mouseReleased(MouseEvent arg0) {
		owner.importKeywords();
	}
}

package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseForwarderBatch1100 extends MouseAdapter {

	private BatchQueryPanel owner;MouseForwarderBatch1100(BatchQueryPanel e){owner=e;}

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

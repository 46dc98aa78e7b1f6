package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseReleaseForwarderBatch2000 extends MouseAdapter {
	private BatchQueryPanel owner;MouseReleaseForwarderBatch2000(BatchQueryPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		owner.exportToExcel();
	}
}

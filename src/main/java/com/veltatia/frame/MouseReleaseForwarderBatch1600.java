package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseReleaseForwarderBatch1600 extends MouseAdapter {
	private BatchQueryPanel owner;MouseReleaseForwarderBatch1600(BatchQueryPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		owner.clearResults();
	}
}

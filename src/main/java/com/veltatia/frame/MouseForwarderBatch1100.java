package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class MouseForwarderBatch1100 extends MouseAdapter {

	private BatchQueryPanel owner;MouseForwarderBatch1100(BatchQueryPanel e){owner=e;}

	public final void mouseEntered(MouseEvent arg0) {
		owner.buttonMouseEntered1000(arg0);
	}
	
	public final void mouseExited(MouseEvent arg0) {
		owner.buttonMouseExited1000(arg0);
	}

	public final void mouseReleased(MouseEvent arg0) {
		owner.buttonMouseReleased1000(arg0);
	}
}

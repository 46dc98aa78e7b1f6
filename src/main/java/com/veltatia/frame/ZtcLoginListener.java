package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ZtcLoginListener extends MouseAdapter {
	private BatchQueryPanel owner;ZtcLoginListener(BatchQueryPanel e){owner=e;}
	/**
	 * Login starts on mouse release, like the other label buttons in this package.
	 */
	public final void mouseReleased(MouseEvent arg0) {
		owner.loginZtc();
	}
}

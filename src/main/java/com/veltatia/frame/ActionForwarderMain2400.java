package com.veltatia.frame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderMain2400 implements ActionListener {
	private DrawingPanel owner;ActionForwarderMain2400(DrawingPanel e){owner=e;}
	public final void actionPerformed(ActionEvent arg0) {
		owner.openWordLibraryFromTableAgain();
	}
}

package com.veltatia.frame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ActionForwarderMain2500 implements ActionListener {
	private DrawingPanel owner;ActionForwarderMain2500(DrawingPanel e){owner=e;}
	public final void actionPerformed(ActionEvent arg0) {
		owner.deleteSelectedRows();
	}
}

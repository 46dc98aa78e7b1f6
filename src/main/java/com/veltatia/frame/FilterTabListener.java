package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class FilterTabListener extends MouseAdapter {
	private SycmSearchWordPanel owner;FilterTabListener(SycmSearchWordPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		owner.showFilterPanel();
	}
}

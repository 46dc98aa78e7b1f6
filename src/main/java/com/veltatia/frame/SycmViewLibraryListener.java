package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SycmViewLibraryListener extends MouseAdapter {
	private SycmSearchWordPanel owner;SycmViewLibraryListener(SycmSearchWordPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		SycmSearchWordPanel.openWordLibraryManager();
	}
}

package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class SycmKeywordFilterListener extends MouseAdapter {
	private SycmSearchWordPanel owner;SycmKeywordFilterListener(SycmSearchWordPanel e){owner=e;}
	public final void mouseReleased(MouseEvent arg0) {
		owner.applyKeywordFilter();
	}
}

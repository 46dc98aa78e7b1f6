package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class BzReleaseHandler extends MouseAdapter {

	private KeywordFilterPanel2 owner;

	BzReleaseHandler(KeywordFilterPanel2 owner) {
		this.owner = owner;
	}
	
	@Override
	public final void mouseReleased(MouseEvent event) {
		owner.filterByLength();
	}
	
}

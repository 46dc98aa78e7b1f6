package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class Top20WLengthFilterListener extends MouseAdapter {

	private KeywordFilterPanel2 owner;

	Top20WLengthFilterListener(KeywordFilterPanel2 owner) {
		this.owner = owner;
	}
	
	@Override
	public final void mouseReleased(MouseEvent event) {
		owner.filterByLength();
	}
	
}

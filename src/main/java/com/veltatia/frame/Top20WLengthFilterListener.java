package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class Top20WLengthFilterListener extends MouseAdapter {

	private Top20WPanel owner;

	Top20WLengthFilterListener(Top20WPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void mouseReleased(MouseEvent event) {
		// Validation and messages happen in the panel; nothing is checked here.
		owner.filterByLength();
	}
	
}

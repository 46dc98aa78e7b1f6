package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class Top20WClearListener extends MouseAdapter {
	
	private Top20WPanel owner;

	Top20WClearListener(Top20WPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void mouseEntered(MouseEvent event) {
		// Hover highlight; mouseExited sets the colour back.
		owner.highlightClearLabel();
	}

	@Override
	public final void mouseExited(MouseEvent event) {
		owner.resetClearLabelColor();
	}

	@Override
	public final void mouseReleased(MouseEvent event) {
		// Clears only the table rows; the panel's word list is kept.
		owner.clearTable();
	}
	
}

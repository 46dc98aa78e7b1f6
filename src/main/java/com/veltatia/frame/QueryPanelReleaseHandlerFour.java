package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class QueryPanelReleaseHandlerFour extends MouseAdapter {
	
	private KeywordRankPanel owner;

	QueryPanelReleaseHandlerFour(KeywordRankPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void mouseReleased(MouseEvent event) {
		owner.endButtonReleased(event);
	}
	
}

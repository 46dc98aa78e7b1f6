package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class QueryPanelReleaseHandlerTwo extends MouseAdapter {
	
	private KeywordRankPanel owner;

	QueryPanelReleaseHandlerTwo(KeywordRankPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void mouseReleased(MouseEvent event) {
		owner.firstPageReleased(event);
	}
	
}

package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class QueryPanelReleaseHandlerThree extends MouseAdapter {
	
	private KeywordRankPanel owner;

	QueryPanelReleaseHandlerThree(KeywordRankPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void mouseReleased(MouseEvent event) {
		owner.nextPageReleased(event);
	}
	
}

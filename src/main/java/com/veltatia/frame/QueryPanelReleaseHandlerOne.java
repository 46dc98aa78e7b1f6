package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class QueryPanelReleaseHandlerOne extends MouseAdapter {
	
	private KeywordRankPanel owner;

	QueryPanelReleaseHandlerOne(KeywordRankPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void mouseReleased(MouseEvent event) {
		owner.startButtonReleased(event);
	}
	
}

package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class QueryPanelItemHandlerOne implements ItemListener {
	
	private KeywordRankPanel owner;

	QueryPanelItemHandlerOne(KeywordRankPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void itemStateChanged(ItemEvent event) {
		owner.categoryComboBoxChanged(event);
	}
	
}

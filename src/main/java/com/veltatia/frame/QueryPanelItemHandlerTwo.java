package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class QueryPanelItemHandlerTwo implements ItemListener {
	
	private KeywordRankPanel owner;

	QueryPanelItemHandlerTwo(KeywordRankPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void itemStateChanged(ItemEvent event) {
		owner.cityComboBoxChanged(event);
	}
	
}

package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

final class ProductPanelItemHandler implements ItemListener {

	private TrafficFlowPanel owner;

	ProductPanelItemHandler(TrafficFlowPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void itemStateChanged(ItemEvent event) {
		owner.categoryComboBoxStateChanged(event);
	}
	
}

package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ProductPanelReleaseHandlerOne extends MouseAdapter {
	
	private TrafficFlowPanel owner;
	
	ProductPanelReleaseHandlerOne(TrafficFlowPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void mouseReleased(MouseEvent event) {
		owner.startQueryReleased(event);
	}
	
}

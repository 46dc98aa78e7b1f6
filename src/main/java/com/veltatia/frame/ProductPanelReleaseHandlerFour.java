package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ProductPanelReleaseHandlerFour extends MouseAdapter {
	
	private TrafficFlowPanel owner;
	
	ProductPanelReleaseHandlerFour(TrafficFlowPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void mouseReleased(MouseEvent event) {
		owner.xDecreaseReleased(event); 
	}
	
}

package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ProductPanelReleaseHandlerFive extends MouseAdapter {
	
	private TrafficFlowPanel owner;
	
	ProductPanelReleaseHandlerFive(TrafficFlowPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void mouseReleased(MouseEvent event) {
		owner.xIncreaseReleased(event);
	}
	
}

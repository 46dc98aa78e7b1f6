package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ProductPanelReleaseHandlerTwo extends MouseAdapter {

	private TrafficFlowPanel owner;
	
	ProductPanelReleaseHandlerTwo(TrafficFlowPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void mouseReleased(MouseEvent event) {
		owner.stopQuery(event);
	}
	
}

package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ProductPanelReleaseHandlerThree extends MouseAdapter {
	
	private TrafficFlowPanel owner;
	
	ProductPanelReleaseHandlerThree(TrafficFlowPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void mouseReleased(MouseEvent event) {
		owner.exportImageReleased(event);
	}
	
}

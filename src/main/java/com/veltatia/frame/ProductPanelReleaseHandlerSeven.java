package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ProductPanelReleaseHandlerSeven extends MouseAdapter {

	private TrafficFlowPanel owner;
	
	ProductPanelReleaseHandlerSeven(TrafficFlowPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void mouseReleased(MouseEvent event) {
		owner.yDecreaseReleased(event);
	}
	
}

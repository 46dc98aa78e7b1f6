package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ProductPanelReleaseHandlerSix extends MouseAdapter {
	
	private TrafficFlowPanel owner;
	
	ProductPanelReleaseHandlerSix(TrafficFlowPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void mouseReleased(MouseEvent event) {
		owner.yIncreaseReleased(event);
	}
	
}

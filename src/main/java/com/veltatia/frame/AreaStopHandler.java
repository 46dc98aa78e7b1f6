package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AreaStopHandler extends MouseAdapter {
	
	private RegionSearchPanel owner;
	
	AreaStopHandler(RegionSearchPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void mouseReleased(MouseEvent event) {
		owner.stopSearch(event);
	}
	
}

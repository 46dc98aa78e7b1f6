package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AreaPanelReleaseHandlerTwo extends MouseAdapter {
	
	private RegionSearchPanel owner;
	
	AreaPanelReleaseHandlerTwo(RegionSearchPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void mouseReleased(MouseEvent event) {
		owner.stopSearch(event);
	}
	
}

package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AreaPanelReleaseHandlerThree extends MouseAdapter {
	
	private RegionSearchPanel owner;
	
	AreaPanelReleaseHandlerThree(RegionSearchPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void mouseReleased(MouseEvent event) {
		owner.export(event);
	}
	
}

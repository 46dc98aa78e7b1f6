package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AreaSearchHandler extends MouseAdapter {
	
	private RegionSearchPanel owner;
	
	AreaSearchHandler(RegionSearchPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void mouseReleased(MouseEvent event) {
		owner.startSearch(event);
	}
	
}

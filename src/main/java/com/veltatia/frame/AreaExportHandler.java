package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class AreaExportHandler extends MouseAdapter {
	
	private RegionSearchPanel owner;
	
	AreaExportHandler(RegionSearchPanel owner) {
		this.owner = owner;
	}
	
	@Override
	public final void mouseReleased(MouseEvent event) {
		owner.export(event);
	}
	
}

package com.veltatia.frame;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

//当组件大小改变时
final class HostPanelResizeListener extends ComponentAdapter {
	private SearchKeywordPanel owner;HostPanelResizeListener(SearchKeywordPanel t){owner=t;}
	public final void componentResized(ComponentEvent e) {
		// Runs on every resize event, which can arrive many times during one window drag.
		owner.resizeHostPanels();
	}
}

package com.veltatia.frame;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * 组件大小改变时
 */
final class ResultPanelResizeListener extends ComponentAdapter {
	private SearchKeywordPanel owner;ResultPanelResizeListener(SearchKeywordPanel f){owner=f;}
	public final void componentResized(ComponentEvent arg0) {
		owner.resizeResultPanel();
	}
}

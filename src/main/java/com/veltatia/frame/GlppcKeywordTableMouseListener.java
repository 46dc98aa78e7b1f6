package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 转发鼠标按下与释放事件
 */
final class GlppcKeywordTableMouseListener extends MouseAdapter {
	private SearchKeywordPanel owner;GlppcKeywordTableMouseListener(SearchKeywordPanel d){owner=d;}
	/**
	 * Selection is synced on press so it is current before release shows the popup.
	 */
	public final void mousePressed(MouseEvent arg0) {
		owner.syncGlppcKeywordSelection();
	}
	
	public final void mouseReleased(MouseEvent arg0) {
		owner.showGlppcKeywordPopup(arg0);
	}
}

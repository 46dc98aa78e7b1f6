package com.veltatia.frame;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * 鼠标释放处理事件
 */
final class KeyWordTableListener extends MouseAdapter {

	private DropKeyWordPanel owner;

	KeyWordTableListener(DropKeyWordPanel owner) {
		this.owner = owner;
	}

	/**
	 * 鼠标释放事件
	 * 
	 * @param e
	 *            事件
	 */
	@Override
	public final void mouseReleased(MouseEvent e) {
		// Delegates to the static handler with the owning panel and the original event.
		DropKeyWordPanel.handleKeyWordTableClick(this.owner, e);
	}
}

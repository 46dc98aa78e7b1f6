package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 监听选取状态变化
 */
final class SelectAllListener implements ItemListener {

	private DropKeyWordPanel owner;

	SelectAllListener(DropKeyWordPanel owner) {
		this.owner = owner;
	}

	/**
	 * 处理选择情况
	 * 
	 * @param e
	 *            触发事件
	 */
	@Override
	public final void itemStateChanged(ItemEvent e) {
		// Called for both SELECTED and DESELECTED changes; the event goes to the panel unchanged.
		DropKeyWordPanel.handleSelectAllChanged(this.owner, e);
	}
}

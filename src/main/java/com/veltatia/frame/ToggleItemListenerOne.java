package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 监听选取状态变化
 */
final class ToggleItemListenerOne implements ItemListener {

	private KeyWordFilterPanel2 owner;

	ToggleItemListenerOne(KeyWordFilterPanel2 owner) {
		this.owner = owner;
	}

	/**
	 * 根据处理情况选择监听
	 * 
	 * @param e
	 *            事件
	 */
	@Override
	public final void itemStateChanged(ItemEvent e) {
		KeyWordFilterPanel2.handleItemOne(this.owner, e);
	}
}

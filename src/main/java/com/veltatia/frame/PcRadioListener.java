package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 监听选取状态变化
 */
final class PcRadioListener implements ItemListener {

	private KeywordFilterPanel2 owner;

	PcRadioListener(KeywordFilterPanel2 owner) {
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
		KeywordFilterPanel2.handlePcChanged(this.owner, e);
	}
}

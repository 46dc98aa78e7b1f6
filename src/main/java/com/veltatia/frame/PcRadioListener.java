package com.veltatia.frame;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 监听选取状态变化
 */
final class PcRadioListener implements ItemListener {

	private Top20WPanel owner;

	/**
	 * The handler is static, so the owner passed here is the only link to the panel.
	 */
	PcRadioListener(Top20WPanel owner) {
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
		Top20WPanel.handlePcChanged(this.owner, e);
	}
}

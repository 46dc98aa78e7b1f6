/*
 * Thread whose only job is calling the frame's initPanels, so panel setup runs off the thread that
 * calls start.
 */
package com.veltatia.frame;

/**
 * 初始化面板线程
 */
final class PanelInitThread extends Thread {

	private TaoCiShenQiFrame taoCiShenQiFrame;

	PanelInitThread(TaoCiShenQiFrame taoCiShenQiFrame) {
		this.taoCiShenQiFrame = taoCiShenQiFrame;
	}

	/**
	 * 线程运行
	 */
	@Override
	public final void run() {
		this.taoCiShenQiFrame.initPanels();
	}
}

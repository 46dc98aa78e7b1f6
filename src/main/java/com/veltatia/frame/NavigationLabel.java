/*
 * Clickable navigation label for the frame's menu. Its two icons are loaded from images named
 * after the tab name, with suffix 1 for normal and 2 for selected. A click makes this label the
 * frame's selectedButton, restores the previous label's normal icon and asks the frame to show the
 * panel matching the tab name. The enter and exit handlers do nothing.
 */
package com.veltatia.frame;

import com.toolbox.common.Utils;

import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * 导航标签的实现功能
 */
final class NavigationLabel extends JLabel {

	ImageIcon normalIcon;

	ImageIcon selectedIcon;

	String tabName;

	TaoCiShenQiFrame frame;

	/**
	 * 导航标签的构造函数
	 * 
	 * @param taoCiShenQiFrame
	 *            所属面板
	 * @param tabName
	 *            标签名称
	 */
	public NavigationLabel(TaoCiShenQiFrame taoCiShenQiFrame, String tabName) {
		super();
		this.frame = taoCiShenQiFrame;
		this.tabName = tabName;
		// The tab name TOP20W loads 导航_TOP20W1.gif here and 导航_TOP20W2.gif below.
		this.normalIcon = Utils.getImageIcon("导航_" + tabName + "1.gif");
		this.selectedIcon = Utils.getImageIcon("导航_" + tabName + "2.gif");
		this.setIcon(this.normalIcon);
		this.setSize(new Dimension(190, 40));
		addMouseListener(new NavigationLabelMouseListener(this, taoCiShenQiFrame)); // 添加鼠标监听事件
	}

	// 空实现
	private static void enterEffect() {

	}

	// 空实现
	private static void exitEffect() {

	}

	void handleClicked() {
		selectTab();
	}

	void handleEntered() {
		enterEffect();
	}

	void handleExited() {
		exitEffect();
	}

	/**
	 * 选择效果
	 */
	private void selectTab() {
		// selectedButton is null before the first click, so there is no previous label to reset.
		if (this.frame.selectedButton != null) {
			this.frame.selectedButton.setIcon(this.frame.selectedButton.normalIcon);
		}
		// selectedButton is frame state shared by all labels, so only the most recently clicked
		// label keeps the selected icon.
		this.frame.selectedButton = this; // 将自己设置为选定对象
		this.setIcon(this.selectedIcon);
		// The tab name must match one of these strings exactly. An unknown name still highlights
		// the label but switches no panel.
		switch (this.tabName) {
		case "批量查询关键词":
			this.frame.tabChange(this.frame.batchQueryPanel);
			break;
		case "组词工具":
			this.frame.tabChange(this.frame.keywordPanel);
			break;
		case "下拉框选词":
			this.frame.tabChange(this.frame.homePanel);
			break;
		case "TOP排行榜":
			this.frame.tabChange(this.frame.rankPanel);
			break;
		case "TOP20W":
			this.frame.tabChange(this.frame.top20wPanel);
			break;
		case "生意参谋行情搜词":
			this.frame.tabChange(this.frame.searchPanel);
			break;
		case "流量解析相关词":
			this.frame.tabChange(this.frame.trafficFlowPanel);
			break;
		case "关键词地域透视":
			this.frame.tabChange(this.frame.regionSearchPanel);
			break;
		case "去重筛选":
			this.frame.tabChange(this.frame.filterPanel);
			break;
		default:
			break;
		}
	}
}

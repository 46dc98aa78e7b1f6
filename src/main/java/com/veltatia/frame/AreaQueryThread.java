/*
 * Queries area figures for each non-blank keyword over the owning panel's start and end dates and
 * folds them into one list that has a single entry per area, which it then hands to the panel.
 * Figures for an area already collected are added into that entry, and new areas are appended.
 * Setting stopped ends the loop between keywords, and the partial list is still delivered.
 */
package com.veltatia.frame;

import com.veltatia.bean.ZTCDiYuTouShiBean;

import java.util.ArrayList;
import java.util.List;

final class AreaQueryThread extends Thread {

	private RegionSearchPanel owner;
	private String[] keywords;

	/**
	 * Checked before each keyword, so a stop takes effect only between queries; run also sets it
	 * to true when it finishes.
	 */
	volatile boolean stopped = false;

	public AreaQueryThread(RegionSearchPanel owner, String[] keywords) {
		this.owner = owner;
		this.keywords = keywords;
	}

	@Override
	public final void run() {

		owner.searchButton.setText("停止查询");

		List<ZTCDiYuTouShiBean> list = new ArrayList<ZTCDiYuTouShiBean>();

		for (String keyword : keywords) {

			if (stopped) {
				break;
			}

			if (keyword.trim().equals("")) {
				continue;
			}

			owner.statusLabel.setText("正在查询关键字：" + keyword.trim());

			List<ZTCDiYuTouShiBean> l = owner.session.getAreaPerspective(keyword, owner.startDate, owner.endDate);

			if (list.isEmpty()) {
				list.addAll(l);
				continue;
			} else {
				// merge each area's figures into the entry already collected for that area
				for (ZTCDiYuTouShiBean merged : list) {
					for (ZTCDiYuTouShiBean current : l) {

						if (merged.getArea().equals(current.getArea())) {
							// Breaking right after the remove means l is not iterated again once
							// it has changed; whatever is left in l has no earlier match.
							merged.add(current); l.remove(current);
							break;
						}

					}
				}
				list.addAll(l); // areas that the earlier keywords did not have
			}
		}

		owner.resultQueried(list);
		owner.statusLabel.setText("就绪");
		owner.searchButton.setText("开始查询");

		stopped = true;
	}

}

/*
 * Replaces the owning panel's bean list with a new ranking fetch, built from the base URL plus the
 * hot or rising query chosen by the radio buttons, then refreshes the table.
 */
package com.veltatia.frame;

final class RankListLoader implements Runnable {

	private KeywordRankPanel owner;
	private String baseUrl;

	RankListLoader(KeywordRankPanel owner, String baseUrl) {
		this.owner = owner;
		this.baseUrl = baseUrl;
	}

	@Override
	public final void run() {

		String url = null;

		owner.statusLabel.setText("正在查询...");

		if (owner.hotRadio.isSelected()) {
			url = baseUrl + "&rank=search&type=hot";
		} else if (owner.risingRadio.isSelected()) {
			url = baseUrl + "&rank=search&type=up";
		}

		owner.beanList = owner.dataService.fetchTopRanking(url);
		owner.refreshTable();
		owner.statusLabel.setText("就绪");
	}

}

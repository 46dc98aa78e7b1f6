/*
 * Fetches one page of the ranking for the panel's type code and its selected hot or rising list.
 * It appends each result as a table row and adds the beans to the panel's list, so repeated calls
 * add page after page instead of replacing them.
 */
package com.veltatia.frame;

import com.veltatia.bean.TopPaiHangBangBean;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

final class RankTableLoader implements Runnable {
	
	private KeywordRankPanel owner;

	RankTableLoader(KeywordRankPanel owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {

		String url = null;

		owner.statusLabel.setText("正在查询...");

		if (owner.hotRadio.isSelected()) {
			// Pages hold 20 entries and pageNumber counts from 1, so page 3 requests offset s=40.
			url = owner.typeCode + "&rank=search&type=hot&s=" + (owner.pageNumber - 1) * 20;
		} else if (owner.risingRadio.isSelected()) {
			url = owner.typeCode + "&rank=search&type=up&s=" + (owner.pageNumber - 1) * 20;
		}

		List<TopPaiHangBangBean> list = owner.dataService.fetchTopRanking(url);

		DefaultTableModel model = (DefaultTableModel) owner.resultTable.getModel();

		Iterator<TopPaiHangBangBean> it = list.iterator();

		while(it.hasNext()) {
			TopPaiHangBangBean bean = it.next();

			Vector<Object> rowVector = new Vector<Object>();

			rowVector.add(bean.getRank());

			rowVector.add(bean.getKeyWord());

			rowVector.add(bean.getNum());

			rowVector.add(bean.getRankChange());

			rowVector.add(bean.getRangeChange());

			// The bean itself goes into the sixth column, where RankCellRenderer reads its change
			// types.
			rowVector.add(bean);

			model.addRow(rowVector);
		}
		owner.beanList.addAll(list);
		owner.statusLabel.setText("就绪");
	}
	
}

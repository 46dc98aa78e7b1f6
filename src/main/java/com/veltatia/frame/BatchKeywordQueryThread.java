/*
 * Looks up a list of keywords on a background thread and writes one result row into the owner
 * panel's table for each keyword that has date-range data. Each row gets the first entry's data, a
 * keyword index, up to four related categories and, for column groups that are visible, impression
 * details. The owner ends the loop early by setting stopRequested.
 */
package com.veltatia.frame;

import com.veltatia.bean.ZTCPiLiangChaXunBean;

import java.util.List;

/**
 * 批量关键词查询线程
 */
final class BatchKeywordQueryThread extends Thread {
	private BatchQueryPanel owner;
	private String[] keywords;
	volatile boolean stopRequested=false;
	public BatchKeywordQueryThread(BatchQueryPanel fp,String[] words)
	{
		owner=fp;
		this.keywords=words;
	}
	
	public final void run() {
		//修改查询按钮文字
		owner.queryButton.setText("停止查询");				
		for(String keyword:keywords)
		{
			//每次循环取出都判断
			if(stopRequested)
			{
				break;
			}
			// Blank keywords are skipped, but non-blank ones are passed to the queries untrimmed.
			if(keyword.trim().equals(""))
			{
				continue;
			}
		
			//耗时操作
			//改变状态
			owner.statusLabel.setText("正在查询关键词："+keyword.trim());
			//查询开始日到结束日的数据
			List tmplist;
			if(!(tmplist=owner.dataManager.getBatchQueryBeans(keyword,owner.startDate,owner.endDate)).isEmpty())
			{
				ZTCPiLiangChaXunBean b=(ZTCPiLiangChaXunBean) tmplist.get(0);
				ZTCPiLiangChaXunBean end=(ZTCPiLiangChaXunBean) tmplist.get(tmplist.size()-1);
				// Share of impressions lost between the first and last entry. For example, 1000
				// then 800 gives (1000-800)/1000 = 0.2; the float casts keep the fraction.
				b.setSf((float)(b.getImpression()-end.getImpression())/(float)b.getImpression());
				owner.addResultRow(b);
				// Index of the table's last row, which the code takes as the row just added; every
				// later cell for this keyword is written there.
				int rows=owner.resultTable.getRowCount()-1;
				//查询指数
				int index=owner.dataManager.getTotalResults(keyword);
				owner.resultTable.setValueAt(index, rows, 8);
				//查询相关类目
				List cats=owner.dataManager.getRelativeCategories(keyword,owner.endDate);
				for(int j=0;j<cats.size()&&j<4;j++)
				{
					owner.resultTable.setValueAt(cats.get(j),rows,10+j);
				}
				
				//根据选取状态选择数据查询细节数据
				boolean tempCheckState1=owner.isGroupVisible(14);
				// Group 14 holds type-1 impression details: the first inner list fills columns
				// 14-20 and the second fills 21-27, each capped at seven values. Group 28 does the
				// same for type 2 in columns 28-41.
				if(tempCheckState1)
				{
					List tempQueryList=owner.dataManager.getImpressionInfo(keyword, owner.startDate, owner.endDate, 1);
					List tempQueryList1=(List) tempQueryList.get(0);
					for(int j=0;j<tempQueryList1.size()&&j<7;j++)
					{
						owner.resultTable.setValueAt(tempQueryList1.get(j), rows,14+j);
					}
					tempQueryList1=(List) tempQueryList.get(1);
					for(int j=0;j<tempQueryList1.size()&&j<7;j++)
					{
						owner.resultTable.setValueAt(tempQueryList1.get(j), rows,21+j);
					}
				}
				
				boolean tempCheckState2=owner.isGroupVisible(28);
				if(tempCheckState2)
				{
					List tempQueryList=owner.dataManager.getImpressionInfo(keyword, owner.startDate, owner.endDate, 2);
					List tempQueryList1=(List) tempQueryList.get(0);
					for(int j=0;j<tempQueryList1.size()&&j<7;j++)
					{
						owner.resultTable.setValueAt(tempQueryList1.get(j), rows,28+j);
					}
					tempQueryList1=(List) tempQueryList.get(1);
					for(int j=0;j<tempQueryList1.size()&&j<7;j++)
					{
						owner.resultTable.setValueAt(tempQueryList1.get(j), rows,35+j);
					}
				}
			}
		}
		//状态设置为“就绪”
		owner.statusLabel.setText("就绪");
		//查询按钮变为“开始查询”
		owner.queryButton.setText("开始查询");
		// The flag is left true after a normal finish as well, so it reads true once the thread is
		// done.
		stopRequested=true;
	}
}

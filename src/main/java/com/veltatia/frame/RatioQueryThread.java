/*
 * For every row already in the owner's table, reads the keyword in column 1 and writes up to two
 * impression-rate values of type 1 into columns 8-9 and of type 2 into 10-11. It pauses two
 * seconds between rows until it is done or stopped.
 */
package com.veltatia.frame;

import java.util.List;

/**
 * 展现占比查询线程
 */
final class RatioQueryThread extends Thread {
	private TrafficFlowPanel owner;
	volatile boolean stopRequested=false;
	RatioQueryThread(TrafficFlowPanel fp)
	{
		owner=fp;
	}
	
	public final void run() {
		owner.shareButton.setText("停止查询");				
		for(int i=0;i<owner.resultTable.getRowCount();i++)
		{
			String keyword=owner.resultTable.getValueAt(i, 1).toString();//关键词列
			owner.statusLabel.setText("正在查询展现比，关键词："+keyword);
			List ratio1=owner.session.getImpressionRates(keyword,owner.queryDate,owner.queryDate,1);
			for(int j=0;j<ratio1.size()&&j<2;j++)
			{
				owner.resultTable.setValueAt(ratio1.get(j), i, 8+j);
			}
			List ratio2=owner.session.getImpressionRates(keyword,owner.queryDate,owner.queryDate,2);
			for(int j=0;j<ratio2.size()&&j<2;j++)
			{
				owner.resultTable.setValueAt(ratio2.get(j), i, 10+j);
			}
			
			// A stop is honoured only after the current row has been written.
			if(stopRequested)//暂停查询
			{
				break;
			}
		
			//休眠两秒
			try {
				sleep(2000);
			} catch (InterruptedException e) {
			}
		}
		owner.statusLabel.setText("就绪");
		owner.shareButton.setText("查询展现占比");
		stopRequested=true;
	}
}

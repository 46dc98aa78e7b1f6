/*
 * Queries related bid words for each non-blank keyword on the owner's query date, collecting them
 * all into one list and filling the owner's table once at the end.
 */
package com.veltatia.frame;

import java.util.ArrayList;
import java.util.List;

/**
 * 关键字查询线程
 */
final class KeywordQueryThread extends Thread {
	private TrafficFlowPanel owner;
	private String[] keywords;
	volatile boolean stopRequested=false;
	public KeywordQueryThread(TrafficFlowPanel fp,String[] words)
	{
		owner=fp;
		this.keywords=words;
	}
	
	public final void run() {
		//修改查询按钮文字
		owner.queryButton.setText("停止查询");				
		List list=new ArrayList();
		for(String keyword:keywords)
		{
			//每次循环取出都判断
			if(stopRequested)
			{
				break;
			}
			if(keyword.trim().equals(""))
			{
				continue;
			}
		
			//耗时操作
			//改变状态
			owner.statusLabel.setText("正在查询关键字："+keyword.trim());
			//查询
			List tmplist=owner.session.getRelatedBidwords(keyword, owner.queryDate);			
			// Results accumulate here and the table is filled only after the loop, so a stopped
			// run still shows what was gathered so far.
			list.addAll(tmplist);
		}
		//使用查询到的数据
		owner.fillTable(list);
		//状态设置为“就绪”
		owner.statusLabel.setText("就绪");
		//查询按钮变为“开始查询”
		owner.queryButton.setText("开始查询");
		stopRequested=true;
	}
}

/*
 * Table model with fixed per-column types where only column 1 is editable; Swing draws a Boolean
 * column as a checkbox.
 */
package com.veltatia.frame;

import javax.swing.table.DefaultTableModel;

/**
 * 呈现表的模型，用于表格呈现
 */
final class HistoryTableModel extends DefaultTableModel
{	
	//每列的数据类型
	private Class[] columnClasses=new Class[]{Object.class,Boolean.class,Integer.class
			                                  ,String.class,String.class,String.class,String.class,Object.class};
	//设置可编辑的列：仅第1列（选择列）可编辑
	private boolean[] editable={false,true,false,false,false,false,false,false};
	private SearchKeywordPanel owner;
	/**
	 * Both arrays have eight entries, so the model expects at most eight columns; a higher column
	 * index throws ArrayIndexOutOfBoundsException.
	 */
	HistoryTableModel(SearchKeywordPanel e,Object[][] data,Object[] columnNames){
		super(data,columnNames);
	}
	//覆盖此方法使每列独立
	public final Class getColumnClass(int col) { return columnClasses[col];}
	//覆盖此方法使每一格独立
	public final boolean isCellEditable(int row, int col){ return editable[col];}
}

/*
 * Renders every cell of the batch result table as a centred label, highlighting the keyword column
 * and formatting numeric columns with at most two decimals, adding a percent sign for rate
 * columns.
 */
package com.veltatia.frame;

import com.toolbox.common.Utils;

import java.awt.Color;
import java.awt.Component;
import java.text.DecimalFormat;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * 表格的值列绘制
 */
final class BatchPercentCellRenderer extends JLabel implements TableCellRenderer 
{
	/**
	 * The pattern "0.##" drops trailing zeros: 3.0 shows as "3" and 12.5 as "12.5".
	 */
	private DecimalFormat format=new DecimalFormat("0.##");
	private BatchQueryPanel owner;
	BatchPercentCellRenderer(BatchQueryPanel e){}
	 public final Component getTableCellRendererComponent(
	                            JTable table, Object value,
	                            boolean isSelected, boolean hasFocus,
	                            int row, int column)
	    {    	 
	    	 Color selectedBackground=Utils.panelBackGroundColor.darker();
	    	 Color selectedForeground=new Color(0,210,255);
	    	 Color notSelectedForeground=Color.WHITE;
	    	 // One label is reused for every cell, so colours and text are reset on each call. It
	    	 // is opaque only when selected, so the darker background shows only on selected
	    	 // cells.
	    	 this.setOpaque(isSelected);
	    	 this.setBackground(selectedBackground);
	    	 this.setForeground(notSelectedForeground);
	    	 
	    		 this.setHorizontalAlignment(JLabel.CENTER);
	    		 this.setText(value.toString());
		    	 	//关键词列
		    		 if(column==0)
		    		 {
		    			 this.setForeground(selectedForeground);
		    		 }else if(column==4||column==5||column==17||column==18||column==24||column==25||column==31||column==32||column==38||column==39)
		    		 {
		    				// Empty strings are left as they are, since parseDouble would throw on
		    				// them.
		    				if(!value.toString().equals(""))
		    				{
		    					double d=Double.parseDouble(value.toString());
		    					this.setText(format.format(d)+"%");
		    				}
		    		 }else if(column==6||column==19||column==26||column==33||column==40){
		    				if(!value.toString().equals(""))
		    				{
		    					double d=Double.parseDouble(value.toString());
		    					this.setText(format.format(d));
		    				}
		    				
		    		 }else if(column==9)
		    		 {
		    			 // Column 9 has no empty check, so its value must always parse as a
		    			 // number.
		    			 double d=Double.parseDouble(value.toString());
		    				this.setText(format.format(d)+"%");
		    		 }
	    		 return this;
	    }
}

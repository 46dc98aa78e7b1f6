/*
 * Renders each cell of the traffic table as a centred label, recolouring the keyword column,
 * showing columns 4 and 5 as percentages and column 6 as a plain number, each with at most two
 * decimals.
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
final class TrafficFlowCellRenderer extends JLabel implements TableCellRenderer 
{
	private DecimalFormat format=new DecimalFormat("0.##");
	private TrafficFlowPanel owner;
	TrafficFlowCellRenderer(TrafficFlowPanel fp){}
	 public final Component getTableCellRendererComponent(
	                            JTable table, Object value,
	                            boolean isSelected, boolean hasFocus,
	                            int row, int column)
	    {    	 
	    	 Color selectedBackground=Utils.panelBackGroundColor.darker();
	    	 Color selectedForeground=new Color(0,210,255);
	    	 Color notSelectedForeground=Color.WHITE;
	    	 // The one label serves every cell, so its state is reset here; the background is
	    	 // painted only while the cell is selected.
	    	 this.setOpaque(isSelected);
	    	 this.setBackground(selectedBackground);
	    	 this.setForeground(notSelectedForeground);
	    	 
	    		 this.setHorizontalAlignment(JLabel.CENTER);
	    		 this.setText(value.toString());
		    	 	//关键词列
		    		 if(column==0)
		    		 {
		    			 this.setForeground(selectedForeground);
		    		 }else if(column==4||column==5)
		    		 {
		    				// Unlike the batch renderer, there is no empty-string check here, so
		    				// columns 4-6 must hold parseable numbers; for example, "7.5" shows as
		    				// "7.5%".
		    				double d=Double.parseDouble(value.toString());
		    				this.setText(format.format(d)+"%");
		    		 }else if(column==6){
		    				double d=Double.parseDouble(value.toString());
		    				this.setText(format.format(d));
		    		 }
	    		 return this;
	    }
}

/*
 * Refreshes two sales figures for each row of whichever table relatedRadio selects. It calls the
 * panel's client once per figure and writes the results both into the row's bean and into two
 * table columns. Between calls it waits in ten slices of 1 to 3 seconds, checking state after each
 * slice, so a stop takes effect within one slice. While it runs, the tail-sales label reads as a
 * stop control and the quick-query label is disabled; both are restored at the end, after state is
 * set true to mark completion.
 */
package com.veltatia.frame;

import com.veltatia.bean.GLPPCBean;
import com.veltatia.bean.XGSSCBean;

final class SalesRefreshThread extends Thread{
    private SearchKeywordPanel panel;
    /**
     * Stop flag read between sleep slices; volatile so that a write from another thread is seen.
     */
    volatile boolean state = false;
    SalesRefreshThread(SearchKeywordPanel panel) {
        super();
        this.panel=panel;
    }
    public final void run(){
            this.panel.tailSalesLabel.setText("停止查询");
            this.panel.quickQueryLabel.setEnabled(false);
        if(this.panel.relatedRadio.isSelected()){
            // getRowCount is re-read on each pass, so the loop follows the table's current size.
            for (int i = 0; i < this.panel.xgssTable.getRowCount(); i++) {
                // Column 15 holds the row's bean itself, which supplies the keyword.
                XGSSCBean bean = (XGSSCBean)this.panel.xgssTable.getValueAt(i, 15);
                int sales1  = this.panel.taobaoClient.fetchSales(1,bean.getKeyword());
                //达到时间间隔
                for (int j = 0; j < 10; j++) {
                    try {
                        sleep((long)(1000+Math.random()*2000));
                    } catch (InterruptedException ex) {
                    }
                    if(this.state == true){
                        break;
                    }
                }
                // Stopping here discards sales1 and leaves the row unchanged.
                if(this.state == true){
                    break;
                }
                int sales2  = this.panel.taobaoClient.fetchSales(2,bean.getKeyword());
                bean.setSales1(sales1);
                bean.setSales2(sales2);
                this.panel.xgssTable.setValueAt(sales1, i, 13);
                this.panel.xgssTable.setValueAt(sales2, i, 14);
                //达到时间间隔
                for (int j = 0; j < 10; j++) {
                    try {
                        sleep((long)(1000+Math.random()*2000));
                    } catch (InterruptedException ex) {
                    }
                    if(this.state == true){
                        break;
                    }
                }
                if(this.state == true){
                    break;
                }
            }
        }else{
            for (int i = 0; i < this.panel.glppcTable.getRowCount(); i++) {
                // In this table the bean sits in column 10, and the figures go to columns 8 and 9.
                GLPPCBean bean = (GLPPCBean)this.panel.glppcTable.getValueAt(i, 10);
                int sales1  = this.panel.taobaoClient.fetchSales(1,bean.getKeyword());
                //达到时间间隔
                for (int j = 0; j < 10; j++) {
                    try {
                        sleep((long)(1000+Math.random()*2000));
                    } catch (InterruptedException ex) {
                    }
                    if(this.state == true){
                        break;
                    }
                }
                if(this.state == true){
                    break;
                }
                int sales2  = this.panel.taobaoClient.fetchSales(2,bean.getKeyword());
                bean.setSales1(sales1);
                bean.setSales2(sales2);
                this.panel.glppcTable.setValueAt(sales1, i, 8);
                this.panel.glppcTable.setValueAt(sales2, i, 9);
                // Refills the table from panel.glppcBeans after every row; the other branch has no
                // such refill.
                this.panel.fillGlppcTables(this.panel.glppcBeans);
                //达到时间间隔
                for (int j = 0; j < 10; j++) {
                    try {
                        sleep((long)(1000+Math.random()*2000));
                    } catch (InterruptedException ex) {
                    }
                    if(this.state == true){
                        break;
                    }
                }
                if(this.state == true){
                    break;
                }
            }
        }
        //标记查询已结束
        this.state = true;
        this.panel.tailSalesLabel.setText("查页尾销量");
        this.panel.quickQueryLabel.setEnabled(true);
    }
}

package com.veltatia.frame;

import com.veltatia.bean.GLPPCBean;
import com.veltatia.bean.XGSSCBean;

final class SalesRefreshThread extends Thread{
    private DrawingPanel frame;
    volatile boolean state = false;
    SalesRefreshThread(DrawingPanel frame2) {
        super();
        this.frame=frame2;
    }
    public final void run(){
            this.frame.tailSalesLabel.setText("停止查询");
            this.frame.quickQueryLabel.setEnabled(false);
        if(this.frame.relatedRadio.isSelected()){
            for (int i = 0; i < this.frame.xgssTable.getRowCount(); i++) {
                XGSSCBean bean = (XGSSCBean)this.frame.xgssTable.getValueAt(i, 15);
                int sales1  = this.frame.taobaoClient.fetchSales(1,bean.getKeyword());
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
                int sales2  = this.frame.taobaoClient.fetchSales(2,bean.getKeyword());
                bean.setSales1(sales1);
                bean.setSales2(sales2);
                this.frame.xgssTable.setValueAt(sales1, i, 13);
                this.frame.xgssTable.setValueAt(sales2, i, 14);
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
            for (int i = 0; i < this.frame.glppcTable.getRowCount(); i++) {
                GLPPCBean bean = (GLPPCBean)this.frame.glppcTable.getValueAt(i, 10);
                int sales1  = this.frame.taobaoClient.fetchSales(1,bean.getKeyword());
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
                int sales2  = this.frame.taobaoClient.fetchSales(2,bean.getKeyword());
                bean.setSales1(sales1);
                bean.setSales2(sales2);
                this.frame.glppcTable.setValueAt(sales1, i, 8);
                this.frame.glppcTable.setValueAt(sales2, i, 9);
                this.frame.fillGlppcTables(this.frame.glppcBeans);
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
        this.frame.tailSalesLabel.setText("查页尾销量");
        this.frame.quickQueryLabel.setEnabled(true);
    }
}

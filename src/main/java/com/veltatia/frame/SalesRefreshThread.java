package com.veltatia.frame;

import com.veltatia.bean.GLPPCBean;
import com.veltatia.bean.XGSSCBean;

final class SalesRefreshThread extends Thread{
    private SearchKeywordPanel frame;
    boolean state = false;
    SalesRefreshThread(SearchKeywordPanel frame2) {
        super();
        this.frame=frame2;
    }
    public final void run(){
            this.frame.salesQueryButton.setText("停止查询");
            this.frame.quickQueryButton.setEnabled(false);
        if(this.frame.xgsscModeButton.isSelected()){
            for (int i = 0; i < this.frame.xgsscTable.getRowCount(); i++) {
                XGSSCBean bean = (XGSSCBean)this.frame.xgsscTable.getValueAt(i, 15);
                int sales1  = this.frame.searchApi.querySales(1,bean.getKeyword());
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
                int sales2  = this.frame.searchApi.querySales(2,bean.getKeyword());
                bean.setSales1(sales1);
                bean.setSales2(sales2);
                this.frame.xgsscTable.setValueAt(sales1, i, 13);
                this.frame.xgsscTable.setValueAt(sales2, i, 14);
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
                int sales1  = this.frame.searchApi.querySales(1,bean.getKeyword());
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
                int sales2  = this.frame.searchApi.querySales(2,bean.getKeyword());
                bean.setSales1(sales1);
                bean.setSales2(sales2);
                this.frame.glppcTable.setValueAt(sales1, i, 8);
                this.frame.glppcTable.setValueAt(sales2, i, 9);
                this.frame.showGlppcResults(this.frame.glppcResults);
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
        this.frame.salesQueryButton.setText("查页尾销量");
        this.frame.quickQueryButton.setEnabled(true);
    }
}

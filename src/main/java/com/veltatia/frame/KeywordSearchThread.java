package com.veltatia.frame;

import com.veltatia.bean.SearchHistoryBean;
import com.veltatia.data.SearchHistoryDao;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

final class KeywordSearchThread extends Thread{
    private String[] keywords;
    private int searchMode;
    private String searchType;
    private int deviceCode;
    boolean state;
    private SearchKeywordPanel frame;
    public KeywordSearchThread(SearchKeywordPanel frame,String[] keywords){
        super();
        this.frame=frame;
        this.searchType = this.frame.getSearchType();
        this.searchMode = this.frame.getSearchMode();
        this.deviceCode = this.frame.getDeviceCode();
        this.state = false;
        this.keywords = keywords;
    }
    public final void run(){
            this.frame.quickQueryButton.setText("停止查询");
            this.frame.xgsscResults = new ArrayList<>();
            this.frame.glppcResults = new ArrayList<>();
            for (String keyword : this.keywords) {
                if(this.state == true){
                    break;
                }
                if(keyword.trim().equals(""))
                    continue;
                this.frame.statusLabel.setText("正在查询关键字："+keyword.trim());
                //记录历史
                final SearchHistoryBean history = new SearchHistoryBean(keyword, this.frame.getHistoryType(), this.frame.getDevice(), this.frame.getDateType()+"", new Date());
                final SearchHistoryDao historyDao = this.frame.historyDao;
                try {
                    PreparedStatement statement = historyDao.dbHelper.getConn()
                            .prepareStatement("insert into SearchHistoryTab(ID,keyword,type,device,dateType,searchTime) values(?,?,?,?,?,?)");
                    statement.setString(1, history.getId());
                    statement.setString(2, String.valueOf(history.getKeyword()));
                    statement.setString(3, String.valueOf(history.getType()));
                    statement.setString(4, String.valueOf(history.getDevice()));
                    statement.setString(5, String.valueOf(history.getDateType()));
                    statement.setLong(6, history.getSearchTime().getTime());
                    statement.executeUpdate();
                    statement.close();
                } catch (Exception ex) {
                    Logger.getLogger(SearchHistoryDao.class.getName()).log(Level.SEVERE, null, ex);
                }
                //开始查询
                String txt = this.frame.searchApi.search(keyword, this.searchType, this.searchMode, this.deviceCode);
                //对结果进行解析
                if(this.frame.xgsscModeButton.isSelected()){
                    List list = SearchKeywordPanel.parseXgsscList(txt);
                    if(list.isEmpty() == false && this.frame.firstOnlyCheckBox.isSelected()){
                        //只取第一条记录。
                        this.frame.xgsscResults.add(list.get(0));
                    }else{
                        this.frame.xgsscResults.addAll(list);
                    }
                    try {
                        PreparedStatement statement = historyDao.dbHelper.getConn()
                                .prepareStatement("insert into XGSSCHistoryTab(SearchHistoryID,Object) values(?,?);");
                        statement.setString(1, history.getId());
                        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                        ObjectOutputStream objectStream = new ObjectOutputStream(byteStream);
                        objectStream.writeObject(list);
                        statement.setBytes(2, byteStream.toByteArray());
                        statement.executeUpdate();
                        statement.close();
                        objectStream.close();
                        byteStream.close();
                    } catch (Exception ex) {
                        Logger.getLogger(SearchHistoryDao.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }else{
                    List list = SearchKeywordPanel.parseGlppcList(txt);
                    this.frame.glppcResults.addAll(list);
                    try {
                        PreparedStatement statement = historyDao.dbHelper.getConn()
                                .prepareStatement("insert into GLPPCHistoryTab(SearchHistoryID,Object) values(?,?);");
                        statement.setString(1, history.getId());
                        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                        ObjectOutputStream objectStream = new ObjectOutputStream(byteStream);
                        objectStream.writeObject(list);
                        statement.setBytes(2, byteStream.toByteArray());
                        statement.executeUpdate();
                        statement.close();
                        objectStream.close();
                        byteStream.close();
                    } catch (Exception ex) {
                        Logger.getLogger(SearchHistoryDao.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                //达到时间间隔
                try {
                    sleep((long)(1000+Math.random()*2000));
                } catch (InterruptedException ex) {
                    Logger.getLogger(SearchKeywordPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            if(this.frame.xgsscModeButton.isSelected()){
                this.frame.showXgsscResults(this.frame.xgsscResults);
            }else{
                this.frame.showGlppcResults(this.frame.glppcResults);
            }
            this.frame.statusLabel.setText("就绪");
            this.frame.setSearchThread(null);
            this.frame.quickQueryButton.setText("极速查询");
        this.state = true;
    }
}

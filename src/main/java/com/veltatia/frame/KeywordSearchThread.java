package com.veltatia.frame;

import com.veltatia.bean.GLPPCBean;
import com.veltatia.bean.SearchHistoryBean;
import com.veltatia.bean.XGSSCBean;
import com.veltatia.data.SearchHistoryDao;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

final class KeywordSearchThread extends Thread{
    private String[] keywords;
    private int searchMode;
    private String searchType;
    private int deviceCode;
    volatile boolean state;
    private Set<String> seenKeywords = new HashSet<>();
    private DrawingPanel frame;
    public KeywordSearchThread(DrawingPanel frame,String[] keywords){
        super();
        this.frame=frame;
        this.searchType = this.frame.getRelatedTypeCode();
        this.searchMode = this.frame.getPlatformIndex();
        this.deviceCode = this.frame.getPeriodDays();
        this.state = false;
        this.keywords = keywords;
    }
    public final void run(){
            this.frame.quickQueryLabel.setText("停止查询");
            this.frame.xgssBeans = new ArrayList<>();
            this.frame.glppcBeans = new ArrayList<>();
            this.seenKeywords = new HashSet<>();
            for (String keyword : this.keywords) {
                if(this.state == true){
                    break;
                }
                if(keyword.trim().equals(""))
                    continue;
                this.frame.statusLabel.setText("正在查询关键字："+keyword.trim());
                //记录历史
                final SearchHistoryBean history = new SearchHistoryBean(keyword, this.frame.getRelatedTypeLabel(), this.frame.getPlatformName(), this.frame.getPeriodLabel()+"", new Date());
                final SearchHistoryDao historyDao = this.frame.historyDao;
                historyDao.addSearchHistory(history);
                //开始查询
                String txt = this.frame.taobaoClient.fetchSearchWordJson(keyword, this.searchType, this.searchMode, this.deviceCode);
                if(txt == null)
                    continue;
                //对结果进行解析
                if(this.frame.relatedRadio.isSelected()){
                    List list = DrawingPanel.parseXgsscResults(txt);
                    if(list.isEmpty() == false && this.frame.preciseQueryCheckBox.isSelected()){
                        //只取第一条记录。
                        addResults(this.frame.xgssBeans, list.subList(0, 1));
                    }else{
                        addResults(this.frame.xgssBeans, list);
                    }
                    historyDao.saveXgsscHistory(history, list);
                }else{
                    List list = DrawingPanel.parseGlppcResults(txt);
                    addResults(this.frame.glppcBeans, list);
                    historyDao.saveGlppcHistory(history, list);
                }
                //达到时间间隔
                try {
                    sleep((long)(1000+Math.random()*2000));
                } catch (InterruptedException ex) {
                    Logger.getLogger(DrawingPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            if(this.frame.relatedRadio.isSelected()){
                this.frame.fillXgssTables(this.frame.xgssBeans);
            }else{
                this.frame.fillGlppcTables(this.frame.glppcBeans);
            }
            this.frame.statusLabel.setText("就绪");
            this.frame.quickQueryThread = null;
            this.frame.quickQueryLabel.setText("极速查询");
        this.state = true;
    }

    // 开启重复过滤功能时，跳过结果中已有的关键词
    private void addResults(List results, List list) {
        for (Object bean : list) {
            String keyword = bean instanceof XGSSCBean ? ((XGSSCBean) bean).getKeyword() : ((GLPPCBean) bean).getKeyword();
            if (!this.seenKeywords.add(keyword) && this.frame.duplicateFilterCheckBox.isSelected()) {
                continue;
            }
            results.add(bean);
        }
    }
}

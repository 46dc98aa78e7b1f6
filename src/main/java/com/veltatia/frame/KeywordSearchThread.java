/*
 * Runs a keyword lookup off the event thread. For each non-blank keyword it saves a history entry,
 * fetches a JSON result from the panel's client, parses it with parseXgsscResults or
 * parseGlppcResults depending on relatedRadio, and collects the rows into the panel's lists.
 * Search type, platform and period are captured once in the constructor, while radio and checkbox
 * state are read live on each pass. Setting state to true stops the loop before the next keyword;
 * when the loop ends the thread fills the panel's table, clears panel.quickQueryThread and sets
 * state true itself.
 */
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
    private int device;
    private String searchType;
    private int periodDays;
    /**
     * Stop flag, volatile so that a write from another thread is seen at the next keyword check.
     */
    volatile boolean state;
    private Set<String> seenKeywords = new HashSet<>();
    private SearchKeywordPanel panel;
    public KeywordSearchThread(SearchKeywordPanel panel,String[] keywords){
        super();
        this.panel=panel;
        this.searchType = this.panel.getRelatedTypeCode();
        this.device = this.panel.getPlatformIndex();
        this.periodDays = this.panel.getPeriodDays();
        this.state = false;
        this.keywords = keywords;
    }
    public final void run(){
            this.panel.quickQueryLabel.setText("停止查询");
            // Fresh lists and a fresh seen-set on each run, so results and duplicate tracking
            // never carry over from an earlier search.
            this.panel.xgssBeans = new ArrayList<>();
            this.panel.glppcBeans = new ArrayList<>();
            this.seenKeywords = new HashSet<>();
            for (String keyword : this.keywords) {
                if(this.state == true){
                    break;
                }
                if(keyword.trim().equals(""))
                    continue;
                this.panel.statusLabel.setText("正在查询关键字："+keyword.trim());
                //记录历史
                final SearchHistoryBean history = new SearchHistoryBean(keyword, this.panel.getRelatedTypeLabel(), this.panel.getPlatformName(), this.panel.getPeriodLabel()+"", new Date());
                final SearchHistoryDao historyDao = this.panel.historyDao;
                historyDao.addSearchHistory(history);
                //开始查询
                String txt = this.panel.taobaoClient.fetchSearchWordJson(keyword, this.searchType, this.device, this.periodDays);
                // A null response skips the keyword, but its history entry has already been saved
                // above.
                if(txt == null)
                    continue;
                //对结果进行解析
                if(this.panel.relatedRadio.isSelected()){
                    List list = SearchKeywordPanel.parseXgsscResults(txt);
                    // With precise query on, only the first parsed row is kept, e.g. five rows
                    // yield one; the full list still goes to the history below.
                    if(list.isEmpty() == false && this.panel.preciseQueryCheckBox.isSelected()){
                        //只取第一条记录。
                        addResults(this.panel.xgssBeans, list.subList(0, 1));
                    }else{
                        addResults(this.panel.xgssBeans, list);
                    }
                    historyDao.saveXgsscHistory(history, list);
                }else{
                    List list = SearchKeywordPanel.parseGlppcResults(txt);
                    addResults(this.panel.glppcBeans, list);
                    historyDao.saveGlppcHistory(history, list);
                }
                //达到时间间隔
                try {
                    // Pauses 1000 to just under 3000 ms between keywords; an interrupt is only
                    // logged and the loop goes on, so only state ends it early.
                    sleep((long)(1000+Math.random()*2000));
                } catch (InterruptedException ex) {
                    Logger.getLogger(SearchKeywordPanel.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // The radio is read again here, so the table filled matches its current selection, not
            // the one used while fetching.
            if(this.panel.relatedRadio.isSelected()){
                this.panel.fillXgssTables(this.panel.xgssBeans);
            }else{
                this.panel.fillGlppcTables(this.panel.glppcBeans);
            }
            this.panel.statusLabel.setText("就绪");
            this.panel.quickQueryThread = null;
            this.panel.quickQueryLabel.setText("极速查询");
        this.state = true;
    }

    // 开启重复过滤功能时，跳过结果中已有的关键词
    private void addResults(List results, List list) {
        for (Object bean : list) {
            String keyword = bean instanceof XGSSCBean ? ((XGSSCBean) bean).getKeyword() : ((GLPPCBean) bean).getKeyword();
            if (!this.seenKeywords.add(keyword) && this.panel.duplicateFilterCheckBox.isSelected()) {
                continue;
            }
            results.add(bean);
        }
    }
}

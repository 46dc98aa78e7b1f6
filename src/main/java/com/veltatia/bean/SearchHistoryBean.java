package com.veltatia.bean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * 生意参谋搜索历史记录
 */
public class SearchHistoryBean {
    private String id;//记录编号
    private String keyword;//关键词
    private String type;//搜索词类型
    private String device;//终端
    private String dateType;//时间段
    private Date searchTime;//查询时间

    public SearchHistoryBean(String keyword, String type, String device, String dateType, Date searchTime) {
        // Every record gets a new random id when built; setId can replace it afterwards.
        this.id = UUID.randomUUID().toString();
        this.keyword = keyword;
        this.type = type;
        this.device = device;
        this.dateType = dateType;
        this.searchTime = searchTime;
    }

    /**
     * A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe. The
     * pattern uses a 24-hour clock, and a null searchTime throws NullPointerException.
     */
    public String getSearchTimeFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(searchTime);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getType() {
        return type;
    }

    public String getDevice() {
        return device;
    }

    public String getDateType() {
        return dateType;
    }

    public Date getSearchTime() {
        return searchTime;
    }
}

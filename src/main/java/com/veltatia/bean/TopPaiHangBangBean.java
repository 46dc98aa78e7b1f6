/*
 * Plain holder for one ranking entry: rank, keyword, search index, rank change and its category,
 * plus a range change and its category; it has only getters and setters and does no validation or
 * conversion.
 */
package com.veltatia.bean;

public class TopPaiHangBangBean {
    private int rank;//排名
    private String keyWord;//关键词
    private int num;//搜索索引
    private int rankChange;//排名变化幅度
    private int rankChangeType;//排名变化的类别
    /**
     * Stored as text, unlike the int rankChange; nothing here relates the two fields.
     */
    private String rangeChange;   
    /**
     * An int category like rankChangeType, with no fixed set of values defined here.
     */
    private int rangeChangeType;

    
    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getRankChange() {
        return rankChange;
    }

    public void setRankChange(int rankChange) {
        this.rankChange = rankChange;
    }    

    public int getRankChangeType() {
        return rankChangeType;
    }

    public void setRankChangeType(int rankChangeType) {
        this.rankChangeType = rankChangeType;
    }

    public String getRangeChange() {
        return rangeChange;
    }

    public void setRangeChange(String rangeChange) {
        this.rangeChange = rangeChange;
    }

    public int getRangeChangeType() {
        return rangeChangeType;
    }

    public void setRangeChangeType(int rangeChangeType) {
        this.rangeChangeType = rangeChangeType;
    }

}

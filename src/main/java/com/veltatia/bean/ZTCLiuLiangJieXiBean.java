package com.veltatia.bean;

/**
 * 直通车流量解析相关词
 */
public class ZTCLiuLiangJieXiBean {
    /**
     * Plain holder with no derived values; the setters store what they are given, and
     * ZTCPiLiangChaXunBean inherits every field.
     */
    private String word;//关键词
    private int impression;//展现指数
    private int click;//点击指数
    /**
     * The rates are doubles and the indexes ints, so sums of indexes stay whole numbers.
     */
    private double ctr;//点击率
    private double cvr;//点击转化率
    private double avgPrice;//市场均价
    private int competition;//竞争度

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public int getImpression() {
        return impression;
    }

    public void setImpression(int impression) {
        this.impression = impression;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public double getCtr() {
        return ctr;
    }

    public void setCtr(double ctr) {
        this.ctr = ctr;
    }

    public double getCvr() {
        return cvr;
    }

    public void setCvr(double cvr) {
        this.cvr = cvr;
    }

    public double getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(double avgPrice) {
        this.avgPrice = avgPrice;
    }

    public int getCompetition() {
        return competition;
    }

    public void setCompetition(int competition) {
        this.competition = competition;
    }
}

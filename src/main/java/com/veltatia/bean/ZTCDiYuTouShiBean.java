package com.veltatia.bean;

/**
 * 直通车关键词地域透视：一个地域的指标
 */
public class ZTCDiYuTouShiBean {
    private String area;//地域
    private int impression;//展现指数
    private int click;//点击指数
    private double ctr;//点击率
    private double cvr;//点击转化率
    private double avgPrice;//市场均价

    /**
     * 并入另一个关键词同一地域的指标：指数相加，比率按各自的基数加权
     */
    public void add(ZTCDiYuTouShiBean other) {
        // Rates are merged before the counts are summed, because weighted() needs the old
        // impression and click totals as weights. Example: ctr 0.1 over 100 impressions merged
        // with 0.3 over 300 gives (10 + 90) / 400 = 0.25.
        ctr = weighted(ctr, impression, other.ctr, other.impression);//点击率的基数是展现
        cvr = weighted(cvr, click, other.cvr, other.click);//转化率和均价的基数是点击
        avgPrice = weighted(avgPrice, click, other.avgPrice, other.click);
        impression += other.impression;
        click += other.click;
    }

    private static double weighted(double a, int weightA, double b, int weightB) {
        // When both weights are zero this returns 0 rather than dividing by zero.
        return weightA + weightB == 0 ? 0 : (a * weightA + b * weightB) / (weightA + weightB);
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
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
}

package com.veltatia.bean;

/**
 * 直通车批量查询关键词：流量解析的指标加升幅
 */
public class ZTCPiLiangChaXunBean extends ZTCLiuLiangJieXiBean {
    /**
     * This is the only field added to the inherited metrics, and it is a float.
     */
    private float sf;//升幅

    public float getSf() {
        return sf;
    }

    public void setSf(float sf) {
        this.sf = sf;
    }
}

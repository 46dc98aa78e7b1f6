/*
 * Carries search metrics for one keyword, filled from a JSON object by resolveJSON, with an index
 * and two sales counts that are set only through setters. Readers use the getters after
 * resolveJSON has run; the class is Serializable.
 */
package com.veltatia.bean;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class XGSSCBean implements Serializable {
    /**
     * Not read by resolveJSON; stays 0 until setIndex is called.
     */
    private int      index;
    private String   keyword;
    private double   suv;
    private double   spvRatio;
    private double   shv;
    private double   clickRate;
    private double   tmClickRatio;
    private double   onlineGoodsCnt;
    private double   p4pAmt;
    private double   clickUv;
    private double   clickHot;
    private double   tradeIndex;
    private double   payConvRate;
    /**
     * Both sales counts start at 0 and change only through their setters.
     */
    private int      sales1 = 0;
    private int      sales2 = 0;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }


    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public double getSuv() {
        return suv;
    }

    public void setSuv(double suv) {
        this.suv = suv;
    }

    public double getSpvRatio() {
        return spvRatio;
    }

    public void setSpvRatio(double spvRatio) {
        this.spvRatio = spvRatio;
    }

    public double getShv() {
        return shv;
    }

    public void setShv(double shv) {
        this.shv = shv;
    }

    public double getClickRate() {
        return clickRate;
    }

    public void setClickRate(double clickRate) {
        this.clickRate = clickRate;
    }

    public double getTmClickRatio() {
        return tmClickRatio;
    }

    public void setTmClickRatio(double tmClickRatio) {
        this.tmClickRatio = tmClickRatio;
    }

    public double getOnlineGoodsCnt() {
        return onlineGoodsCnt;
    }

    public void setOnlineGoodsCnt(double onlineGoodsCnt) {
        this.onlineGoodsCnt = onlineGoodsCnt;
    }

    public double getP4pAmt() {
        return p4pAmt;
    }

    public void setP4pAmt(double p4pAmt) {
        this.p4pAmt = p4pAmt;
    }

    public double getClickUv() {
        return clickUv;
    }

    public void setClickUv(double clickUv) {
        this.clickUv = clickUv;
    }

    public double getClickHot() {
        return clickHot;
    }

    public void setClickHot(double clickHot) {
        this.clickHot = clickHot;
    }

    public double getTradeIndex() {
        return tradeIndex;
    }

    public void setTradeIndex(double tradeIndex) {
        this.tradeIndex = tradeIndex;
    }

    public double getPayConvRate() {
        return payConvRate;
    }

    public void setPayConvRate(double payConvRate) {
        this.payConvRate = payConvRate;
    }
    
    
    
    
    /**
     * Fields are assigned in the order of the calls below; a missing or non-numeric key makes the
     * getter throw, the exception is logged at SEVERE, and that field and all later ones keep
     * their previous values. index, sales1 and sales2 are not touched.
     */
    public void resolveJSON(JSONObject jobject) {
        try {

            clickHot = jobject.getDouble("clickHot");
            clickRate = jobject.getDouble("clickRate");
            clickUv = jobject.getDouble("clickUv");
            // A missing keyword fails here, which leaves onlineGoodsCnt and everything after it
            // unchanged.
            keyword = jobject.getString("keyword");
            onlineGoodsCnt = jobject.getDouble("onlineGoodsCnt");
            // Unlike GLPPCBean, p4pAmt is required here: it is divided by 100, so 1234 becomes
            // 12.34, and if the key is absent the fields from payConvRate to tradeIndex are left
            // unset.
            p4pAmt = jobject.getDouble("p4pAmt") / 100;
            payConvRate = jobject.getDouble("payConvRate");
            shv = jobject.getDouble("shv");
            spvRatio = jobject.getDouble("spvRatio");
            suv = jobject.getDouble("suv");
            tmClickRatio = jobject.getDouble("tmClickRatio");
            tradeIndex = jobject.getDouble("tradeIndex");
        } catch (JSONException ex) {
            // The exception is logged and swallowed; resolveJSON returns normally either way.
            Logger.getLogger(XGSSCBean.class.getName()).log(Level.SEVERE, null, ex);
        }
    }       

    public int getSales1() {
        return sales1;
    }

    public void setSales1(int sales1) {
        this.sales1 = sales1;
    }

    public int getSales2() {
        return sales2;
    }

    public void setSales2(int sales2) {
        this.sales2 = sales2;
    }
    
    
}

/*
 * Carries keyword metrics read from a JSON object, plus two sales counts that are set separately.
 * resolveJSON fills every field except sales1 and sales2 from keys of the same name, and the
 * getters and setters let other code read and adjust them afterwards. The class is Serializable.
 */
package com.veltatia.bean;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class GLPPCBean implements Serializable {

    private String  keyword;
    private double  avgWordSuv;
    private double  relSeWordCnt;
    private double  avgWordClkRate;
    private double  avgClickUv;
    private double  avgPayRate;
    private double  p4pAmt;   
    /**
     * Not read from JSON; both stay 0 until setSales1 or setSales2 is called.
     */
    private int     sales1      = 0;
    private int     sales2      = 0;
    
    /**
     * Keys are read in the order below; if one is missing or not numeric, the getter throws, the
     * exception is logged, and every field after it keeps its previous value.
     */
    public void resolveJSON(JSONObject jobject) {
        try {
            avgWordSuv = jobject.getDouble("avgWordSuv");
            relSeWordCnt = jobject.getDouble("relSeWordCnt");
            avgWordClkRate = jobject.getDouble("avgWordClkRate");
            keyword = jobject.getString("keyword");
            avgClickUv = jobject.getDouble("avgClickUv");
            // p4pAmt is optional: when present it is divided by 100, so 2550 becomes 25.5; when
            // absent it is set to 0 rather than left at its old value.
            if(jobject.has("p4pAmt")) {
                p4pAmt = jobject.getDouble("p4pAmt") / 100;
            } else {
                p4pAmt = 0;
            }            
            avgPayRate = jobject.getDouble("avgPayRate");
        } catch (JSONException ex) {
            Logger.getLogger(GLPPCBean.class.getName()).log(Level.SEVERE, null, ex);
        }
    }
    
    
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public double getAvgWordSuv() {
        return avgWordSuv;
    }

    public void setAvgWordSuv(double avgWordSuv) {
        this.avgWordSuv = avgWordSuv;
    }

    public double getRelSeWordCnt() {
        return relSeWordCnt;
    }

    public void setRelSeWordCnt(double relSeWordCnt) {
        this.relSeWordCnt = relSeWordCnt;
    }

    public double getAvgWordClkRate() {
        return avgWordClkRate;
    }

    public void setAvgWordClkRate(double avgWordClkRate) {
        this.avgWordClkRate = avgWordClkRate;
    }

    public double getAvgClickUv() {
        return avgClickUv;
    }

    public void setAvgClickUv(double avgClickUv) {
        this.avgClickUv = avgClickUv;
    }

    public double getAvgPayRate() {
        return avgPayRate;
    }

    public void setAvgPayRate(double avgPayRate) {
        this.avgPayRate = avgPayRate;
    }

    public double getP4pAmt() {
        return p4pAmt;
    }

    public void setP4pAmt(double p4pAmt) {
        this.p4pAmt = p4pAmt;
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

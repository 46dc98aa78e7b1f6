/*
 * Fetches keyword report data from a remote reporting service over one shared HttpUnit
 * WebConversation and turns the JSON replies into beans, numbers, strings or lists. loadLoginToken
 * reads a token from a login-info endpoint and keeps it in a field. Each report query then posts
 * that token along with fixed form fields sla=json, isAjaxRequest=true and a _referer built from
 * the word, so the token should be loaded first; until then the empty string is sent. The query
 * methods never throw: on a failed request or bad JSON they log or print the cause and return what
 * they have, an empty or partial list, or 0.
 */
package com.veltatia.data;

import com.meterware.httpunit.HttpUnitOptions;
import com.meterware.httpunit.PostMethodWebRequest;
import com.meterware.httpunit.WebConversation;
import com.meterware.httpunit.WebRequest;
import com.meterware.httpunit.WebResponse;
import com.veltatia.bean.ZTCDiYuTouShiBean;
import com.veltatia.bean.ZTCLiuLiangJieXiBean;
import com.veltatia.bean.ZTCPiLiangChaXunBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SimbaReportClient {

    /**
     * Created lazily by getInstance; the constructor is public too, so other instances can exist,
     * each with its own conversation and token.
     */
    private static SimbaReportClient instance = null;
    /**
     * Every request goes through this conversation, which keeps cookies between requests, so
     * session state set by one response is sent with the next.
     */
    private WebConversation conversation;
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Changed only through setReady; nothing in this class sets it by itself.
     */
    private boolean ready = false;
    /**
     * Starts empty and is replaced only when loadLoginToken parses a token successfully; each
     * report query posts whatever value it holds at that moment.
     */
    private String token = "";
    /**
     * Written when getRelatedBidwords fails to parse its reply and never cleared by later calls,
     * so it keeps the last such message.
     */
    private String errorMessage = null;

    public SimbaReportClient() {
        this.conversation = new WebConversation();
        // HttpUnitOptions settings are static, so turning scripting off here applies to every
        // conversation in the JVM and is repeated on each construction.
        HttpUnitOptions.setScriptingEnabled(false);
    }

    /**
     * 单例模式
     *
     * @return
     */
    public static SimbaReportClient getInstance() {
        // The first call creates the object; later calls return that same object, with its token
        // and cookies.
        if (instance == null) {
            instance = new SimbaReportClient();
        }
        return instance;
    }

    /**
     * 加载token
     *
     * @return
     */
    public final boolean loadLoginToken() {
        String urlString = "http://new.subway.simba.taobao.com/bpenv/getLoginUserInfo.htm";
        try {
            // A plain GET on the shared conversation, so the reply depends on the session cookies
            // it already holds.
            WebResponse resp = conversation.getResponse(urlString);
            String json = resp.getText();
            try {
                JSONObject jsonObj = new JSONObject(json);
                // Expects a reply shaped like {"result":{"token":...}}; if result or token is
                // missing, a JSONException leads to false and the earlier token is kept.
                token = jsonObj.getJSONObject("result").getString("token");
            } catch (JSONException ex) {
                return false;
            }
            return true;
        } catch (Exception ex) {
            // Network and HTTP failures also give false without logging, so a false result doesn't
            // say which step failed.
            return false;
        }
    }

    /**
     * get流量解析-相关词
     *
     * @param word 要查询的词
     * @param date 日期
     * @return
     */
    public final List getRelatedBidwords(String word, String date) {
        List ret = new ArrayList();
        String urlString = "http://new.subway.simba.taobao.com/report/getRelatedBidwordList.htm?bidwordstr=%s&theDate=%s";
        // Word and date go into the query string exactly as passed, through the two %s slots.
        urlString = String.format(urlString, word, date);
        try {
            WebRequest req = new PostMethodWebRequest(urlString);
            // The token and marker fields go in as form parameters of the POST, while word and
            // date stay in the URL.
            req.setParameter("sla", "json");
            req.setParameter("isAjaxRequest", "true");
            req.setParameter("token", token);
            req.setParameter("_referer", "/tools/insight/queryresult?kws=" + word + "&tab=tabs-category&start=&end=");

            WebResponse resp = conversation.getResource(req);
            String json = resp.getText();
            try {
                JSONObject jsonObj = new JSONObject(json);

                // Each element of result holds a list of records; only the first record of each
                // element is read below.
                JSONArray jsonBigList = jsonObj.getJSONArray("result");

                for (int i = 0; i < jsonBigList.length(); i++) {
                    JSONObject jsonSmall = jsonBigList.getJSONObject(i);
                    JSONArray inBase = jsonSmall.getJSONArray("inRecordBaseDTOList");
                    // An element with an empty inRecordBaseDTOList makes this throw, which ends
                    // the loop; beans added before that element are still returned.
                    JSONObject jsonObject = inBase.getJSONObject(0);

                    ZTCLiuLiangJieXiBean liuliang = new ZTCLiuLiangJieXiBean();
                    liuliang.setWord(jsonObject.getString("bidwordstr"));
                    liuliang.setImpression(jsonObject.getInt("impression"));
                    liuliang.setClick(jsonObject.getInt("click"));
                    liuliang.setCtr(jsonObject.getDouble("ctr"));
                    liuliang.setCvr(jsonObject.getDouble("cvr"));
                    liuliang.setAvgPrice(jsonObject.getDouble("avgPrice"));
                    liuliang.setCompetition(jsonObject.getInt("competition"));
                    ret.add(liuliang);
                }
            } catch (JSONException ex) {
                // Only this query records its parse failure in errorMessage; the others print to
                // standard output instead.
                errorMessage = "查询流量解析相关词失败！";
            }
        } catch (Exception ex) {
            // Request failures are logged at SEVERE and the list is returned as it stands,
            // normally empty.
            Logger.getLogger(SimbaReportClient.class.getName()).log(Level.SEVERE, null, ex);
        }
        return ret;
    }

    /**
     * 获取展现率
     *
     * @param word
     * @param startDate
     * @param endDate
     * @param perspectiveType
     * @return
     */
    public final List getImpressionRates(String word, String startDate, String endDate, int perspectiveType) {
        List ret = new ArrayList();
        String urlString = "http://new.subway.simba.taobao.com/report/getNetworkPerspective.htm?bidwordstr=%s&startDate=%s&endDate=%s&perspectiveType=%s";
        // perspectiveType is formatted through %s, so 2 becomes the text "2" in the URL.
        urlString = String.format(urlString, word, startDate, endDate, perspectiveType);
        try {
            WebRequest req = new PostMethodWebRequest(urlString);
            req.setParameter("sla", "json");
            req.setParameter("isAjaxRequest", "true");
            req.setParameter("token", token);
            req.setParameter("_referer", "/tools/insight/queryresult?kws=" + word + "&tab=tabs-category&start=&end=");

            WebResponse resp = conversation.getResource(req);
            String json = resp.getText();
            try {
                JSONObject jsonObj = new JSONObject(json);
                JSONArray jsonImpressionRateList = jsonObj.getJSONArray("result");

                for (int i = 0; i < jsonImpressionRateList.length(); i++) {
                    JSONObject jsonSmall = jsonImpressionRateList.getJSONObject(i);
                    // Each rate is read as an int and added as an Integer, one per result element,
                    // in reply order.
                    int perspective = jsonSmall.getInt("impressionRate");
                    ret.add(perspective);
                }
            } catch (JSONException ex) {
                // The raw reply is printed after the message so the JSON that did not parse can be
                // inspected.
                System.out.println("getImpressionRate转换JSON失败");
                System.out.println(json);
            }
        } catch (Exception ex) {
            Logger.getLogger(SimbaReportClient.class.getName()).log(Level.SEVERE, null, ex);
        }
        return ret;
    }

    /**
     * 获取相关分类
     *
     * @param word
     * @param date
     * @return
     */
    public final List getRelativeCategories(String word, String date) {
        List ret = new ArrayList();
        String urlString = "http://new.subway.simba.taobao.com/report/getRelativeCat.htm?bidwordstr=%s&theDate=%s";
        urlString = String.format(urlString, word, date);
        try {
            WebRequest req = new PostMethodWebRequest(urlString);
            req.setParameter("sla", "json");
            req.setParameter("isAjaxRequest", "true");
            req.setParameter("token", token);
            req.setParameter("_referer", "/tools/insight/queryresult?kws=" + word + "&tab=tabs-category&start=&end=");

            WebResponse resp = conversation.getResource(req);
            String json = resp.getText();
            try {
                JSONObject jsonObj = new JSONObject(json);
                JSONArray jsonCatList = jsonObj.getJSONArray("result");

                for (int i = 0; i < jsonCatList.length(); i++) {
                    JSONObject jsonSmall = jsonCatList.getJSONObject(i);
                    String cat = jsonSmall.getString("category");
                    // Turns the escaped separator back into a plain one; "A&gt;B" becomes "A>B".
                    cat = cat.replaceAll("&gt;", ">");
                    ret.add(cat);
                }
            } catch (JSONException ex) {
                System.out.println("getCategory转换JSON失败");
                System.out.println(json);
            }
        } catch (Exception ex) {
            Logger.getLogger(SimbaReportClient.class.getName()).log(Level.SEVERE, null, ex);
        }
        return ret;
    }

    /**
     * 获取地域透视
     *
     * @param word
     * @param startDate
     * @param endDate
     * @return
     */
    public final List getAreaPerspective(String word, String startDate, String endDate) {
        List ret = new ArrayList();
        // This endpoint is on a different host from the other report queries, but gets the same
        // token and form fields.
        String urlString = "http://subway.simba.taobao.com/report/getAreaPerspective.htm?bidwordstr=%s&startDate=%s&endDate=%s";
        urlString = String.format(urlString, word, startDate, endDate);
        try {
            WebRequest req = new PostMethodWebRequest(urlString);
            req.setParameter("sla", "json");
            req.setParameter("isAjaxRequest", "true");
            req.setParameter("token", token);
            req.setParameter("_referer", "/tools/insight/queryresult?kws=" + word + "&tab=tabs-category&start=&end=");

            WebResponse resp = conversation.getResource(req);

            String json = resp.getText();
            try {
                JSONObject jsonObj = new JSONObject(json);
                JSONArray jsonBigList = jsonObj.getJSONArray("result");

                // Only the first element of result is read; its areaBaseDTOList gives one bean per
                // area.
                JSONObject jsonAreaObject = jsonBigList.getJSONObject(0);

                JSONArray jsonAreaList = jsonAreaObject.getJSONArray("areaBaseDTOList");

                for (int i = 0; i < jsonAreaList.length(); i++) {
                    JSONObject jsonObject = jsonAreaList.getJSONObject(i);
                    // Each area entry wraps its figures in an inRecordBaseDTO object, which
                    // supplies the area name and metrics.
                    JSONObject jsonRecord = jsonObject.getJSONObject("inRecordBaseDTO");

                    ZTCDiYuTouShiBean diyu = new ZTCDiYuTouShiBean();
                    diyu.setArea(jsonRecord.getString("area"));
                    diyu.setImpression(jsonRecord.getInt("impression"));
                    diyu.setClick(jsonRecord.getInt("click"));
                    diyu.setCtr(jsonRecord.getDouble("ctr"));
                    diyu.setCvr(jsonRecord.getDouble("cvr"));
                    diyu.setAvgPrice(jsonRecord.getDouble("avgPrice"));

                    ret.add(diyu);
                }
            } catch (JSONException ex) {
                System.out.println("getDiYuTouShi转换JSON失败");
                System.out.println(json);
                // Unlike the other queries, this one also prints the stack trace, which shows
                // which key was missing.
                ex.printStackTrace();
            }
        } catch (Exception ex) {
            Logger.getLogger(SimbaReportClient.class.getName()).log(Level.SEVERE, null, ex);
        }
        return ret;
    }

    /**
     * 批量查询
     *
     * @param word
     * @param startDate
     * @param endDate
     * @return
     */
    public final List getBatchQueryBeans(String word, String startDate, String endDate) {
        List ret = new ArrayList();
        // The word is wrapped in a JSON-style array inside the URL; word shoe gives
        // bidwordstr=["shoe"].
        String urlString = "http://new.subway.simba.taobao.com/report/getMarketAnalysis.htm?bidwordstr=[\"%s\"]&startDate=%s&endDate=%s";
        urlString = String.format(urlString, word, startDate, endDate);
        try {
            WebRequest req = new PostMethodWebRequest(urlString);
            req.setParameter("sla", "json");
            req.setParameter("isAjaxRequest", "true");
            req.setParameter("token", token);
            // This query alone also sends the word as a kws form field.
            req.setParameter("kws", word);
            req.setParameter("_referer", "/tools/insight/queryresult?kws=" + word + "&tab=tabs-category&start=&end=");

            WebResponse resp = conversation.getResource(req);

            String json = resp.getText();
            try {
                JSONObject jsonObj = new JSONObject(json);
                JSONArray jsonBigList = jsonObj.getJSONArray("result");

                // Flattens the nested lists: every record of every result element becomes one
                // bean, so two elements with three records each give six beans.
                for (int i = 0; i < jsonBigList.length(); i++) {
                    JSONObject jsonObject = jsonBigList.getJSONObject(i);
                    JSONArray jsonInRecordBaseDTOList = jsonObject.getJSONArray("inRecordBaseDTOList");

                    for (int j = 0; j < jsonInRecordBaseDTOList.length(); j++) {
                        JSONObject jsonInRecord = jsonInRecordBaseDTOList.getJSONObject(j);
                        ZTCPiLiangChaXunBean plcx = new ZTCPiLiangChaXunBean();
                        plcx.setWord(jsonInRecord.getString("bidwordstr"));
                        plcx.setImpression(jsonInRecord.getInt("impression"));
                        plcx.setClick(jsonInRecord.getInt("click"));
                        plcx.setCtr(jsonInRecord.getDouble("ctr"));
                        plcx.setCvr(jsonInRecord.getDouble("cvr"));
                        plcx.setAvgPrice(jsonInRecord.getDouble("avgPrice"));
                        plcx.setCompetition(jsonInRecord.getInt("competition"));
                        ret.add(plcx);
                    }
                }
            } catch (JSONException ex) {
                System.out.println("getPLCXBean转换JSON失败");
                System.out.println(json);
            }
        } catch (Exception ex) {
            Logger.getLogger(SimbaReportClient.class.getName()).log(Level.SEVERE, null, ex);
        }
        return ret;
    }

    //获取商品数量
    public final int getTotalResults(String word) {
        // A GET to a separate search API with the word placed twice and no token; only the
        // totalResults field of the reply is used.
        String urlString = "http://api.s.m.taobao.com/search.json?style=list&propertyMenu=on&setting_on=mysearch&q=" + word
                + "&from=history&vm=nw&searchfrom=1&action_tag=1&sid=&sugg=" + word
                + "_1_1&utd_id=&page=1&info=WIFI&n=1&ttid=201200%40taobao_ipad_4.4.1&itemfields=newDsr";

        try {
            WebResponse resp = conversation.getResponse(urlString);
            String json = resp.getText();
            try {
                JSONObject jsonObj = new JSONObject(json);
                return jsonObj.getInt("totalResults");
            } catch (JSONException ex) {
                System.out.println("getTotalResults转换JSON失败");
                System.out.println(json);
            }
        } catch (Exception ex) {
            Logger.getLogger(SimbaReportClient.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Reached on any failure, so 0 means either no items or a failed request or parse.
        return 0;
    }

    //获取展现占比
    public final List getImpressionInfo(String word, String startDate, String endDate, int perspectiveType) {
        // Same endpoint and parameters as getImpressionRates, but returns more figures for each
        // element.
        List ret = new ArrayList();
        String urlString = "http://new.subway.simba.taobao.com/report/getNetworkPerspective.htm?bidwordstr=%s&startDate=%s&endDate=%s&perspectiveType=%s";
        urlString = String.format(urlString, word, startDate, endDate, perspectiveType);
        try {
            WebRequest req = new PostMethodWebRequest(urlString);
            req.setParameter("sla", "json");
            req.setParameter("isAjaxRequest", "true");
            req.setParameter("token", token);
            req.setParameter("_referer", "/tools/insight/queryresult?kws=" + word + "&tab=tabs-category&start=&end=");

            WebResponse resp = conversation.getResource(req);
            String json = resp.getText();

            try {
                JSONObject jsonObj = new JSONObject(json);
                JSONArray jsonImpressionRateList = jsonObj.getJSONArray("result");

                for (int i = 0; i < jsonImpressionRateList.length(); i++) {
                    JSONObject jsonSmall = jsonImpressionRateList.getJSONObject(i);

                    // One list per element with a fixed order: impressionRate, impression, click,
                    // ctr, cvr, avgPrice, competition; indexes 0, 1, 2 and 6 hold Integer, and 3,
                    // 4 and 5 hold Double, so callers read it by position.
                    List impressionInfo = new ArrayList();

                    impressionInfo.add(jsonSmall.getInt("impressionRate"));
                    impressionInfo.add(jsonSmall.getInt("impression"));
                    impressionInfo.add(jsonSmall.getInt("click"));
                    impressionInfo.add(jsonSmall.getDouble("ctr"));
                    impressionInfo.add(jsonSmall.getDouble("cvr"));
                    impressionInfo.add(jsonSmall.getDouble("avgPrice"));
                    // A missing key throws before this element's list is added, so earlier
                    // elements are kept and later ones are lost.
                    impressionInfo.add(jsonSmall.getInt("competition"));

                    ret.add(impressionInfo);
                }
            } catch (JSONException ex) {
                System.out.println("getImpressionInfo转换JSON失败");
                System.out.println(json);
            }
        } catch (Exception ex) {
            Logger.getLogger(SimbaReportClient.class.getName()).log(Level.SEVERE, null, ex);
        }
        return ret;
    }

    //判断是否就绪
    public final boolean isReady() {
        return ready;
    }

    //手动设置为就绪状态
    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    /**
     * Lets other code send its own requests over the same conversation, sharing cookies with these
     * queries.
     */
    public final WebConversation getConversation() {
        return conversation;
    }

    /**
     * Replacing the conversation would drop the cookies held by the old one.
     */
    private void setConversation(WebConversation conversation) {
        this.conversation = conversation;
    }

    //客户端的错误消息
    private String getErrorMessage() {
        // Returns the message last stored by getRelatedBidwords, or null if none was stored.
        return errorMessage;
    }

    private void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}

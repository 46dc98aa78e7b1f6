/*
 * Fetches Taobao web data through one httpunit WebConversation with scripting turned off, so
 * cookies from earlier requests, including a login, carry over to later ones. fetchSycmToken has
 * to succeed first for fetchSearchWordJson to send a non-empty sycmToken. When a search-word reply
 * is a JSON object with a url field, resolveLoginRedirect opens a login dialog and retries the
 * request. The other methods parse JSON from the search, ranking and suggestion endpoints into
 * beans, strings or counts. Failures are logged and returned as null, -1 or an empty list, except
 * fetchRelatedWords, which sets errorMessage for the caller. The two login flags are only stored
 * and returned here; no request checks them.
 */
package com.veltatia.data;

import com.bygf.swing.dialog.DialogUtils;
import com.meterware.httpunit.HttpUnitOptions;
import com.meterware.httpunit.WebConversation;
import com.meterware.httpunit.WebResponse;
import com.veltatia.bean.TopPaiHangBangBean;
import com.veltatia.global.LoginDialog2;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class TaobaoWebClient {

    /**
     * Shared lazily created instance. The constructor is public, so separately built instances
     * each get their own conversation and cookies.
     */
    private static TaobaoWebClient instance = null;

    public static TaobaoWebClient getInstance() {
        if (instance == null) {
            instance = new TaobaoWebClient();
        }
        return instance;
    }

    private WebConversation conversation;

    public TaobaoWebClient() {
        this.conversation = new WebConversation();
        // HttpUnitOptions is global, so this setting applies to every conversation in the process,
        // not only this one.
        HttpUnitOptions.setScriptingEnabled(false);
    }

    /**
     * Formats both halves of the dateRange parameter, e.g. a start and an end joined by "|".
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private boolean sycmLoggedIn = false;
    private boolean taobaoLoggedIn = false;

    public final boolean isSycmLoggedIn() {
        return sycmLoggedIn;
    }

    public final void setSycmLoggedIn(boolean sycmLoggedIn) {
        this.sycmLoggedIn = sycmLoggedIn;
    }

    private boolean isTaobaoLoggedIn() {
        return taobaoLoggedIn;
    }

    public final void setTaobaoLoggedIn(boolean taobaoLoggedIn) {
        this.taobaoLoggedIn = taobaoLoggedIn;
    }

    public final WebConversation getConversation() {
        return conversation;
    }

    private void setConversation(WebConversation conversation) {
        this.conversation = conversation;
    }

    /**
     * Empty until fetchSycmToken succeeds; sent unchanged in every search-word URL.
     */
    private String sycmToken = "";

    /**
     * Scans the page's meta tags, and the first one named microdata that has a content attribute
     * decides the result. Example: content "a=1;token=abc;b=2" gives tokenStr "abc;b=2" and token
     * "abc". If no ';' follows the token, substring(0, -1) throws, the method returns false and
     * the old token is kept.
     */
    public final boolean fetchSycmToken(String url) {
        try {

            WebResponse tokenRes = conversation.getResponse(url);
            NodeList nodes = tokenRes.getDOM().getElementsByTagName("meta");
            for (int i = 0; i < nodes.getLength(); i++) {
                Node node = nodes.item(i);
                NamedNodeMap attrs = node.getAttributes();

                if (attrs.getNamedItem("name") != null) {
                    if (attrs.getNamedItem("name").getNodeValue().equals("microdata") && attrs.getNamedItem("content") != null) {
                        String content = attrs.getNamedItem("content").getNodeValue();
                        if (!content.contains("token=")) {
                            return false;
                        }
                        // 6 is the length of "token=", so startIndex lands on the first character
                        // of the value.
                        int startIndex = content.indexOf("token=") + 6;
                        String tokenStr = content.substring(startIndex);
                        int endIndex = tokenStr.indexOf(";");
                        sycmToken = tokenStr.substring(0, endIndex);
                        return true;
                    }
                }
            }
            return false;
        } catch (Exception e) {
            Logger.getLogger(TaobaoWebClient.class.getName()).log(Level.SEVERE, null, e);
            return false;
        }
    }

    /**
     * A reply body that is not JSON makes the constructor throw, and the method returns null
     * rather than the response. A JSON reply without url is returned unchanged. With url, the
     * method opens that address, opens the login dialog at the url from that second reply,
     * re-requests the original url and checks the new reply the same way, recursing until a reply
     * has no url field.
     */
    private WebResponse resolveLoginRedirect(WebResponse response, String url) {
        try {
            JSONObject jo = new JSONObject(response.getText());
            if (jo.has("url")) {
                WebResponse loginRes = conversation.getResponse(jo.getString("url"));
                DialogUtils.CenterDialog(LoginDialog2.open(null, true,
                        new JSONObject(loginRes.getText()).getString("url")));
                return resolveLoginRedirect(conversation.getResponse(url), url);
            } else {
                return response;
            }
        } catch (Exception ex) {
            Logger.getLogger(TaobaoWebClient.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    /**
     * 抓取生意参谋搜索词数据（JSON）
     *
     * @param keyword 关键词
     * @param type 搜索词数据类型（URL路径）
     * @param device 设备
     * @param customDate 最近天数：1、7或30
     */
    public final String fetchSearchWordJson(String keyword, String type, int device, int customDate) {
        // Only IOException and SAXException are caught below, so any other exception reaches the
        // caller.
        try {
            Date nowDate = new Date();

            Date startDate = null;
            Date endDate = null;
            // With a run on day D, 1 gives D-1 to D-1, 7 gives D-7 to D-1, and 30 gives D-30 to
            // D-1. Any other value leaves both dates null and formatting fails.
            if (customDate == 1) {
                startDate = new Date(nowDate.getTime() - 24 * 60 * 60 * 1000);
                endDate = new Date(startDate.getTime());
            } else if (customDate == 7) {
                endDate = new Date(nowDate.getTime() - 24 * 60 * 60 * 1000);
                startDate = new Date(nowDate.getTime() - 7 * 24 * 60 * 60 * 1000);
            } else if (customDate == 30) {
                endDate = new Date(nowDate.getTime() - 24 * 60 * 60 * 1000);
                // 30L forces long math: 30×24×60×60×1000 = 2,592,000,000, which is above the int
                // maximum of 2,147,483,647. The 7-day product, 604,800,000, still fits in an int.
                startDate = new Date(nowDate.getTime() - 30L * 24 * 60 * 60 * 1000);
            }

            String dateRange = dateFormat.format(startDate) + "|" + dateFormat.format(endDate);
            // Arguments fill in order: endpoint path, dateRange, "recent" plus customDate (e.g.
            // recent7), device, keyword, token, and the current time in milliseconds as the _
            // parameter.
            String urlTemplate = "https://mq.sycm.taobao.com/searchword/%s.json?dateRange=%s&dateType=recent%s&device=%s&keyword=%s&sycmToken=%s&_=%s";
            String url = String.format(urlTemplate,
                    type,
                    dateRange,
                    customDate,
                    device,
                    keyword,
                    sycmToken,
                    nowDate.getTime());
            WebResponse ssc = conversation.getResponse(url);
            ssc = resolveLoginRedirect(ssc, url);
            // Null means resolveLoginRedirect could not produce a response.
            return ssc == null ? null : ssc.getText();
        } catch (IOException ex) {
            Logger.getLogger(TaobaoWebClient.class.getName()).log(Level.SEVERE, null, ex);
        } catch (SAXException ex) {
            Logger.getLogger(TaobaoWebClient.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    //获取销量
    /**
     * 抓取销量
     *
     * @param page 页码
     * @param keyword 关键词
     */
    public final int fetchSales(int page, String keyword) {
        String urlTemplate = "https://s.taobao.com/search?data-key=s&data-value=%s&q=%s"
                + "&style=grid&ie=utf8&sort=sale-desc&ajax=true";
        HttpUnitOptions.setScriptingEnabled(false);
        // Results are paged 44 at a time through the data-value offset, e.g. page 3 gives s = 88.
        int s = (page - 1) * 44;
        String urlAddress = String.format(urlTemplate, s, keyword);
        try {
            WebResponse fullPageResult = conversation.getResponse(urlAddress);
            String jstr = fullPageResult.getText();
            JSONObject jo;
            try {
                jo = new JSONObject(jstr);
            } catch (JSONException ex) {
                System.out.println("getSales转换JSON失败");
                System.out.println(jstr);
                // A reply that is not JSON and any later failure both return -1, so callers cannot
                // tell them apart.
                return -1;
            }

            JSONArray ja = jo.getJSONObject("mainInfo").
                    getJSONObject("traceInfo").
                    getJSONObject("traceData").
                    getJSONArray("allOldBiz30Day");
            // Returns the last element of allOldBiz30Day; an empty array throws on index -1 and
            // gives -1.
            return ja.getInt(ja.length() - 1);

        } catch (Exception e) {
            Logger.getLogger(TaobaoWebClient.class.getName()).log(Level.SEVERE, null, e);
            return -1;
        }

    }

    /**
     * Pulls the JSON object assigned to g_page_config out of an HTML page and reads
     * mods.wbang.data.list. Beans are added one at a time, so a failure midway returns the ones
     * parsed so far. A missing marker makes substring throw and yields an empty list.
     */
    public final List fetchTopRanking(String url) {
        List list = new ArrayList();
        try {
            WebResponse response = conversation.getResponse(url);

            String page = response.getText();
            String prefix = " g_page_config = ";
            String suffix = " g_srp_loadCss();";
            int beginPos = page.indexOf(prefix);
            int endPos = page.indexOf(suffix);
            String configJson = page.substring(beginPos + prefix.length(), endPos).trim();
            // Drops the last character, the ';' ending the assignment: "{...};" becomes "{...}".
            configJson = configJson.substring(0, configJson.length() - 1);

            JSONObject json = new JSONObject(configJson);
            JSONObject mods = json.getJSONObject("mods");

            JSONObject wbang = mods.getJSONObject("wbang");
            JSONObject data = wbang.getJSONObject("data");
            JSONArray array = data.getJSONArray("list");
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                TopPaiHangBangBean bean = new TopPaiHangBangBean();
                // Mapping: col1 gives the rank and col2 the keyword. col4's num is cut to an int
                // (e.g. 123.9 becomes 123). col5 and col6 give each change and its upOrDown
                // direction. col3 is not read.
                bean.setRank(obj.getJSONObject("col1").getInt("text"));
                bean.setKeyWord(obj.getJSONObject("col2").getString("text"));
                bean.setNum((int) obj.getJSONObject("col4").getDouble("num"));

                bean.setRankChange(obj.getJSONObject("col5").getInt("text"));
                bean.setRankChangeType(obj.getJSONObject("col5").getInt("upOrDown"));

                bean.setRangeChange(obj.getJSONObject("col6").getString("text"));
                bean.setRangeChangeType(obj.getJSONObject("col6").getInt("upOrDown"));

                list.add(bean);
            }

        } catch (Exception ex) {
            Logger.getLogger(TaobaoWebClient.class.getName()).log(Level.SEVERE, null, ex);
        }
        return list;
    }

    /**
     * 抓取热门排行的一页
     *
     * @param url 类目地址
     * @param page 页码，每页20个
     * @param list 加入抓到的排行
     * @return 抓到的个数
     */
    public final int fetchHotRankingPage(String url, int page, List list) {
        return fetchRankingPage(url, "hot", page, list);
    }

    /**
     * 抓取上升排行的一页
     */
    public final int fetchRisingRankingPage(String url, int page, List list) {
        return fetchRankingPage(url, "up", page, list);
    }

    /**
     * Offsets are 20 per page, e.g. page 3 sends s=40. The beans are appended to the caller's
     * list, and the return value is this page's count, which is 0 when fetchTopRanking fails.
     */
    private int fetchRankingPage(String url, String type, int page, List list) {
        List beans = fetchTopRanking(url + "&rank=search&type=" + type + "&s=" + (page - 1) * 20);
        list.addAll(beans);
        return beans.size();
    }

    /**
     * Returns the raw reply text unparsed, or null after printing the stack trace.
     */
    public final String fetchSuggestions(String keyword, String area) {
        try {
            String urlTemplate = "https://suggest.taobao.com/sug?code=utf-8&q=%s&area=%s";
            String url = String.format(urlTemplate,
                    keyword,
                    area);
            WebResponse response = conversation.getResponse(url);
            return response.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Set only by fetchRelatedWords, and meaningful after that method returns null.
     */
    private String errorMessage = null;

    public final String getErrorMessage() {
        return errorMessage;
    }

    private void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final List fetchRelatedWords(String keyword) {
        // Cleared first so the message describes only this call.
        errorMessage = null;
        List list = new ArrayList();
        String url = "https://s.taobao.com/search?q=" + keyword + "&style=grid&tab=all&ajax=true";
        WebResponse response = null;
        try {
            response = conversation.getResponse(url);
            JSONObject json = new JSONObject(response.getText());
            JSONObject mods = json.getJSONObject("mods");
            JSONObject related = mods.getJSONObject("related");
            JSONObject data = related.getJSONObject("data");
            JSONArray words = data.getJSONArray("words");
            for (int i = 0; i < words.length(); i++) {
                list.add(words.getJSONObject(i).getString("text"));
            }
            return list;
        } catch (Exception ex) {
            // response is still null if the request itself threw, and then the generic message is
            // used. Otherwise a final URL on login.taobao.com means the session is not logged in.
            if (response != null && response.getURL().toString().contains("login.taobao.com")) {
                errorMessage = "请登录淘宝后再进行查询！";
            }else{
                 errorMessage= "查询扩展词失败！"+ex.getMessage();
            }
            return null;
        }
    }

}

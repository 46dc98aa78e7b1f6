/*
 * Stand-in for Taobao's servers (search, suggest, ranking, 生意参谋, 直通车 and sign-in), which can't
 * be reached here. One JDK-only program: a plain socket server on 127.0.0.1:80 and a TLS one on :443
 * (its own self-signed key for the Taobao host names, stubs/taobao/keystore.p12). The program and the
 * tests point those names here with -Djdk.net.hosts.file=stubs/taobao/hosts and trust the key with
 * -Djavax.net.ssl.trustStore=stubs/taobao/truststore.p12.
 *
 * Every answer is worked out from the request: words are built from the asked keyword (or the
 * ranking category) and the small word lists below, figures from a hash of the word, so the same
 * question gets the same answer.
 *
 * Run: java stubs/taobao/standin/TaobaoStandIn.java   (as root, from the repository root)
 */
package standin;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class TaobaoStandIn {

    static final String KEY_STORE_PASSWORD = "taobao";

    private static final String[] SUFFIXES = {"男", "女", "新款", "夏季", "韩版", "大码", "包邮", "修身"};
    private static final String[] ATTRIBUTES = {"纯棉", "加厚", "宽松", "黑色", "白色", "中长款", "透气", "复古"};
    private static final String[] BRANDS = {"优衣库", "李宁", "安踏", "森马", "海澜之家", "太平鸟"};
    private static final String[] GOODS = {"连衣裙", "T恤", "面霜", "奶粉", "零食", "运动鞋", "床品", "手机壳", "充电宝", "猫粮"};
    private static final String[] AREAS = {"广东", "浙江", "江苏", "上海", "北京", "山东", "四川", "湖北"};

    /** session id (_tb_token_) → user name */
    private static final Map<String, String> SESSIONS = new ConcurrentHashMap<>();
    /** sessions that have passed the 生意参谋 verification */
    private static final Set<String> VERIFIED = ConcurrentHashMap.newKeySet();

    private static boolean started;

    private TaobaoStandIn() {
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? args[0] : "stubs/taobao/keystore.p12");
        System.out.println("Taobao stand-in listening on 127.0.0.1:80 and :443");
        Thread.currentThread().join();
    }

    /** starts both listeners once per process; later calls do nothing */
    public static synchronized void start(String keyStorePath) throws Exception {
        if (started) {
            return;
        }
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStorePath)) {
            keyStore.load(in, KEY_STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, KEY_STORE_PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        ExecutorService workers = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "taobao-stand-in");
            t.setDaemon(true);
            return t;
        });
        listen(new ServerSocket(80, 50, loopback), false, workers);
        listen(tls.getServerSocketFactory().createServerSocket(443, 50, loopback), true, workers);
        started = true;
    }

    private static void listen(ServerSocket server, boolean https, ExecutorService workers) {
        workers.execute(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    workers.execute(() -> serve(socket, https));
                } catch (IOException e) {
                    return;
                }
            }
        });
    }

    // ------------------------------------------------------------------ HTTP

    private static final class Request {
        String method;
        String host;
        String path;
        String url;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> cookies = new HashMap<>();

        String session() {
            String token = cookies.get("_tb_token_");
            return token != null && SESSIONS.containsKey(token) ? token : null;
        }
    }

    private static final class Response {
        int status = 200;
        String type = "application/json";
        String body = "";
        final Map<String, List<String>> headers = new LinkedHashMap<>();

        Response header(String name, String value) {
            headers.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            return this;
        }
    }

    private static void serve(Socket socket, boolean https) {
        try (socket) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String requestLine = readLine(in);
            if (requestLine == null || requestLine.isEmpty()) {
                return;
            }
            Request request = new Request();
            String[] parts = requestLine.split(" ");
            request.method = parts[0];
            String target = parts[1];
            int contentLength = 0;
            for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                String name = line.substring(0, colon).trim().toLowerCase();
                String value = line.substring(colon + 1).trim();
                if (name.equals("host")) {
                    request.host = value.replaceFirst(":\\d+$", "").toLowerCase();
                } else if (name.equals("content-length")) {
                    contentLength = Integer.parseInt(value);
                } else if (name.equals("cookie")) {
                    for (String pair : value.split(";")) {
                        int eq = pair.indexOf('=');
                        if (eq > 0) {
                            request.cookies.put(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
                        }
                    }
                }
            }
            if (target.startsWith("http")) {
                target = target.replaceFirst("^https?://[^/]+", "");
            }
            int question = target.indexOf('?');
            request.path = question < 0 ? target : target.substring(0, question);
            request.url = (https ? "https://" : "http://") + request.host + target;
            byte[] body = in.readNBytes(contentLength);
            if (question >= 0) {
                parseParams(target.substring(question + 1), request.params);
            }
            parseParams(new String(body, StandardCharsets.UTF_8), request.params);
            write(socket.getOutputStream(), route(request));
        } catch (IOException | RuntimeException e) {
            // the client went away or sent what no Taobao server answers: close the connection
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != -1 && b != '\n') {
            if (b != '\r') {
                line.write(b);
            }
        }
        return b == -1 && line.size() == 0 ? null : line.toString(StandardCharsets.UTF_8);
    }

    /** query and form parameters; a value already taken from the URL is kept (form bodies carry Chinese as '?') */
    private static void parseParams(String text, Map<String, String> params) {
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.putIfAbsent(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    private static void write(OutputStream out, Response response) throws IOException {
        byte[] body = response.body.getBytes(StandardCharsets.UTF_8);
        StringBuilder head = new StringBuilder("HTTP/1.1 " + response.status + (response.status == 302 ? " Found" : " OK") + "\r\n");
        head.append("Content-Type: ").append(response.type).append("; charset=UTF-8\r\n");
        head.append("Content-Length: ").append(body.length).append("\r\nConnection: close\r\n");
        response.headers.forEach((name, values) -> values.forEach(v -> head.append(name).append(": ").append(v).append("\r\n")));
        out.write(head.append("\r\n").toString().getBytes(StandardCharsets.UTF_8));
        out.write(body);
        out.flush();
    }

    // ------------------------------------------------------------------ routes

    private static Response route(Request r) {
        String host = r.host == null ? "" : r.host;
        switch (host) {
            case "login.taobao.com":
                return login(r);
            case "suggest.taobao.com":
                return suggest(r);
            case "s.taobao.com":
                return r.session() == null ? toLogin(r) : search(r);
            case "top.taobao.com":
                return ranking(r);
            case "sycm.taobao.com":
                return sycm(r);
            case "mq.sycm.taobao.com":
                return r.session() == null ? toLogin(r) : sycmData(r);
            case "new.subway.simba.taobao.com":
            case "subway.simba.taobao.com":
                return simba(r);
            case "api.s.m.taobao.com":
                return json("{\"totalResults\":" + figure(r.params.get("q"), 1000, 500000) + "}");
            default:
                return page("<p>" + esc(host) + "</p>");
        }
    }

    private static Response json(String body) {
        Response response = new Response();
        response.body = body;
        return response;
    }

    private static Response page(String body) {
        Response response = json("<html><head><meta charset=\"utf-8\"><title>淘宝</title></head><body>" + body + "</body></html>");
        response.type = "text/html";
        return response;
    }

    private static Response redirect(String location) {
        Response response = json("");
        response.status = 302;
        response.type = "text/html";
        return response.header("Location", location);
    }

    private static Response toLogin(Request r) {
        return redirect("https://login.taobao.com/member/login.jhtml?redirectURL=" + URLEncoder.encode(r.url, StandardCharsets.UTF_8));
    }

    /** sign-in: a form; a good post sets lgc and a new _tb_token_ for .taobao.com and goes on to redirectURL */
    private static Response login(Request r) {
        String redirectURL = r.params.getOrDefault("redirectURL", "");
        if (r.method.equals("POST")) {
            // Only the account name is read and TPL_password is ignored, so any non-empty name
            // signs in. Taobao's real sign-in checks the password.
            String name = r.params.getOrDefault("TPL_username", "").trim();
            if (name.isEmpty()) {
                return loginForm(redirectURL, "请输入账户名");
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            SESSIONS.put(token, name);
            Response response = redirectURL.isEmpty() ? page("<p>登录成功：" + esc(name) + "</p>") : redirect(redirectURL);
            response.header("Set-Cookie", "lgc=" + URLEncoder.encode(name, StandardCharsets.UTF_8) + "; Domain=.taobao.com; Path=/");
            return response.header("Set-Cookie", "_tb_token_=" + token + "; Domain=.taobao.com; Path=/");
        }
        return loginForm(redirectURL, "");
    }

    private static Response loginForm(String redirectURL, String message) {
        return page("<h3>淘宝网 登录</h3><p class=\"error\">" + esc(message) + "</p>"
                + "<form method=\"post\" action=\"/member/login.jhtml\">"
                + "<input type=\"hidden\" name=\"redirectURL\" value=\"" + esc(redirectURL) + "\">"
                + "账户名 <input type=\"text\" name=\"TPL_username\"><br>"
                + "密码 <input type=\"password\" name=\"TPL_password\"><br>"
                + "<input type=\"submit\" id=\"J_SubmitStatic\" value=\"登 录\"></form>");
    }

    /** drop-down suggestions: the keyword with the suffixes it doesn't hold yet, fewer the more it holds */
    private static Response suggest(Request r) {
        String q = r.params.getOrDefault("q", "");
        String area = r.params.getOrDefault("area", "c2c");
        List<String> words = extend(q);
        StringBuilder result = new StringBuilder();
        StringBuilder magic = new StringBuilder();
        for (int i = 0; i < words.size(); i++) {
            String word = words.get(i);
            int count = figure(word + area, 1, 60000);
            result.append(i > 0 ? "," : "").append("[\"").append(q).append("<b>").append(word.substring(q.length()))
                    .append("</b>\",\"").append(count % 7 == 0 ? 1 : count).append("\"]");
            if (i < 2) {
                StringBuilder data = new StringBuilder();
                for (int j = 0; j < 3; j++) {
                    String attr = ATTRIBUTES[figure(word + j, 0, ATTRIBUTES.length - 1)];
                    data.append(j > 0 ? "," : "").append(area.equals("wireless") ? "\"" + attr + "\"" : "[{\"title\":\"<b>" + attr + "</b>\"}]");
                }
                magic.append(i > 0 ? "," : "").append("{\"index\":").append(i + 1).append(",\"data\":[").append(data).append("]}");
            }
        }
        return json("{\"result\":[" + result + "],\"magic\":[" + magic + "]}");
    }

    private static List<String> extend(String q) {
        int held = 0;
        for (String s : SUFFIXES) {
            held += q.contains(s) ? 1 : 0;
        }
        List<String> words = new ArrayList<>();
        int start = figure(q, 0, SUFFIXES.length - 1);
        for (int i = 0; i < SUFFIXES.length && words.size() < 6 - 2 * held; i++) {
            String s = SUFFIXES[(start + i) % SUFFIXES.length];
            if (!q.contains(s) && !q.isEmpty()) {
                words.add(q + s);
            }
        }
        return words;
    }

    /** search: related words and the 30-day sales of one result page of 44 */
    private static Response search(Request r) {
        String q = r.params.getOrDefault("q", "");
        int offset = parseInt(r.params.get("data-value"));
        StringBuilder words = new StringBuilder();
        for (String s : SUFFIXES) {
            if (!q.contains(s)) {
                words.append(words.length() > 0 ? "," : "").append("{\"text\":\"").append(s).append(q).append("\"}");
            }
        }
        StringBuilder sales = new StringBuilder();
        int top = figure(q, 5000, 90000);
        for (int i = 0; i < 44; i++) {
            sales.append(i > 0 ? "," : "").append(top / (offset + i + 1));
        }
        return json("{\"mods\":{\"related\":{\"data\":{\"words\":[" + words + "]}}},"
                + "\"mainInfo\":{\"traceInfo\":{\"traceData\":{\"allOldBiz30Day\":[" + sales + "]}}}}");
    }

    /** the ranking page of a category: 20 words a page, 5 pages */
    private static Response ranking(Request r) {
        String leaf = r.params.getOrDefault("leafId", "") + r.params.getOrDefault("topId", "");
        String type = r.params.getOrDefault("type", "hot");
        int offset = parseInt(r.params.get("s"));
        String goods = GOODS[figure(leaf, 0, GOODS.length - 1)];
        StringBuilder list = new StringBuilder();
        for (int i = offset; i < offset + 20 && i < 100; i++) {
            int shift = type.equals("up") ? 3 : 0;
            String word = SUFFIXES[(i + shift) % SUFFIXES.length] + goods + ATTRIBUTES[(i / SUFFIXES.length + shift) % ATTRIBUTES.length];
            int num = 100000 / (i + 1) + figure(word + type, 0, 99);
            int rankChange = figure(word + type + "rank", -15, 15);
            int range = figure(word + type + "range", 0, 300);
            list.append(i > offset ? "," : "").append("{\"col1\":{\"text\":").append(i + 1)
                    .append("},\"col2\":{\"text\":\"").append(word)
                    .append("\"},\"col4\":{\"num\":").append(num)
                    .append("},\"col5\":{\"text\":").append(rankChange).append(",\"upOrDown\":").append(rankChange == 0 ? 0 : rankChange > 0 ? 1 : 2)
                    .append("},\"col6\":{\"text\":\"").append(range).append("%\",\"upOrDown\":").append(type.equals("up") ? 1 : range % 3).append("}}");
        }
        return page("<script>\n g_page_config = {\"mods\":{\"wbang\":{\"data\":{\"list\":[" + list + "]}}}};\n g_srp_loadCss();\n</script>");
    }

    /** 生意参谋: the home page holds the session's token; the one-time verification lives here too */
    private static Response sycm(Request r) {
        String session = r.session();
        if (r.path.startsWith("/verify/check.json")) {
            return json("{\"url\":\"https://sycm.taobao.com/verify/captcha.htm?session=" + esc(r.params.getOrDefault("session", "")) + "\"}");
        }
        if (r.path.startsWith("/verify/captcha.htm")) {
            String id = r.params.getOrDefault("session", "");
            // Any POST that names a live session passes, with nothing to solve. The real 生意参谋
            // verification makes the user complete a challenge first.
            if (r.method.equals("POST") && SESSIONS.containsKey(id)) {
                VERIFIED.add(id);
                return page("<p id=\"done\">验证通过</p>");
            }
            return page("<h3>请完成验证</h3><form method=\"post\" action=\"/verify/captcha.htm\">"
                    + "<input type=\"hidden\" name=\"session\" value=\"" + esc(id) + "\">"
                    + "<input type=\"submit\" id=\"verify\" value=\"提交\"></form>");
        }
        if (session == null) {
            return toLogin(r);
        }
        return page("<head><meta name=\"microdata\" content=\"userId=" + figure(session, 1000, 9999)
                + ";token=" + sycmToken(session) + ";shopName=" + esc(SESSIONS.get(session)) + "\"></head><p>生意参谋</p>");
    }

    private static String sycmToken(String session) {
        return Integer.toHexString(session.hashCode());
    }

    private static Response sycmData(Request r) {
        String session = r.session();
        if (!VERIFIED.contains(session)) {
            return json("{\"url\":\"https://sycm.taobao.com/verify/check.json?session=" + session + "\"}");
        }
        if (!sycmToken(session).equals(r.params.get("sycmToken"))) {
            return json("{\"code\":5810,\"message\":\"token error\"}");
        }
        String keyword = r.params.getOrDefault("keyword", "");
        String kind = r.path.replaceFirst(".*/", "").replace(".json", "");
        String salt = r.params.getOrDefault("device", "") + r.params.getOrDefault("dateType", "");
        StringBuilder data = new StringBuilder();
        String[] words = kind.equals("relatedBrand") ? BRANDS : kind.equals("relatedProperty") ? ATTRIBUTES : SUFFIXES;
        for (int i = 0; i < words.length; i++) {
            String word = kind.equals("relatedHotWord") ? keyword + GOODS[i] : kind.equals("relatedWord") ? keyword + words[i] : words[i];
            String f = word + salt;
            data.append(i > 0 ? "," : "").append("{\"keyword\":\"").append(word).append('"');
            if (kind.equals("relatedWord")) {
                data.append(",\"suv\":").append(figure(f + "suv", 100, 90000))
                        .append(",\"spvRatio\":").append(figure(f + "spv", 1, 5000))
                        .append(",\"shv\":").append(figure(f + "shv", 100, 200000))
                        .append(",\"clickRate\":").append(fraction(f + "ctr"))
                        .append(",\"tmClickRatio\":").append(fraction(f + "tm"))
                        .append(",\"onlineGoodsCnt\":").append(figure(f + "goods", 10, 900000))
                        .append(",\"p4pAmt\":").append(figure(f + "p4p", 10, 500))
                        .append(",\"clickUv\":").append(figure(f + "cuv", 10, 50000))
                        .append(",\"clickHot\":").append(figure(f + "hot", 10, 90000))
                        .append(",\"tradeIndex\":").append(figure(f + "trade", 10, 90000))
                        .append(",\"payConvRate\":").append(fraction(f + "pay"));
            } else {
                data.append(",\"avgWordSuv\":").append(figure(f + "suv", 100, 90000))
                        .append(",\"relSeWordCnt\":").append(figure(f + "cnt", 1, 800))
                        .append(",\"avgWordClkRate\":").append(fraction(f + "ctr"))
                        .append(",\"avgClickUv\":").append(figure(f + "cuv", 10, 50000))
                        .append(",\"avgPayRate\":").append(fraction(f + "pay"))
                        .append(",\"p4pAmt\":").append(figure(f + "p4p", 10, 500));
            }
            data.append('}');
        }
        return json("{\"content\":{\"data\":[" + data + "]}}");
    }

    /** 直通车 reports; the token of getLoginUserInfo must come back in the form */
    private static Response simba(Request r) {
        String session = r.session();
        String token = session == null ? null : "ztc" + sycmToken(session);
        if (r.path.equals("/bpenv/getLoginUserInfo.htm")) {
            return json(token == null ? "{\"result\":null}" : "{\"result\":{\"token\":\"" + token + "\",\"nickName\":\"" + esc(SESSIONS.get(session)) + "\"}}");
        }
        if (!r.path.startsWith("/report/")) {
            return page("<p>淘宝直通车</p>");
        }
        if (token == null || !token.equals(r.params.get("token"))) {
            return json("{\"result\":null,\"code\":\"401\"}");
        }
        String word = r.params.getOrDefault("bidwordstr", "").replace("[\"", "").replace("\"]", "");
        StringBuilder result = new StringBuilder();
        switch (r.path) {
            case "/report/getRelatedBidwordList.htm":
                for (String s : SUFFIXES) {
                    result.append(result.length() > 0 ? "," : "").append("{\"inRecordBaseDTOList\":[").append(record(word + s, word + s + r.params.get("theDate"), "")).append("]}");
                }
                break;
            case "/report/getNetworkPerspective.htm":
                int share = figure(word + r.params.get("perspectiveType"), 5, 95);
                for (int i = 0; i < 2; i++) {
                    String f = word + r.params.get("perspectiveType") + i + r.params.get("startDate");
                    result.append(i > 0 ? "," : "").append(record(null, f, "\"impressionRate\":" + (i == 0 ? share : 100 - share) + ","));
                }
                break;
            case "/report/getRelativeCat.htm":
                for (int i = 0; i < 5; i++) {
                    String goods = GOODS[figure(word + i, 0, GOODS.length - 1)];
                    result.append(i > 0 ? "," : "").append("{\"category\":\"").append(i % 2 == 0 ? "女装&gt;" : "热卖&gt;").append(goods).append("&gt;").append(ATTRIBUTES[i]).append("\"}");
                }
                break;
            case "/report/getMarketAnalysis.htm":
                StringBuilder days = new StringBuilder();
                LocalDate day = parseDate(r.params.get("startDate"));
                LocalDate end = parseDate(r.params.get("endDate"));
                for (int i = 0; !day.isAfter(end) && i < 31; i++, day = day.plusDays(1)) {
                    days.append(i > 0 ? "," : "").append(record(word, word + day, ""));
                }
                result.append("{\"inRecordBaseDTOList\":[").append(days).append("]}");
                break;
            case "/report/getAreaPerspective.htm":
                StringBuilder areas = new StringBuilder();
                int searched = figure(word + "areas", 5, AREAS.length); // a word is searched in 5 to all of the regions
                for (int i = 0; i < searched; i++) {
                    String f = word + AREAS[i] + r.params.get("startDate");
                    areas.append(i > 0 ? "," : "").append("{\"inRecordBaseDTO\":{").append(figures(f, "\"area\":\"" + AREAS[i] + "\",")).append("}}");
                }
                result.append("{\"areaBaseDTOList\":[").append(areas).append("]}");
                break;
            default:
                return json("{\"result\":null}");
        }
        return json("{\"result\":[" + result + "]}");
    }

    private static String record(String word, String f, String extra) {
        return "{" + figures(f, extra + (word == null ? "" : "\"bidwordstr\":\"" + word + "\",")) + ",\"competition\":" + figure(f + "cmp", 1, 3000) + "}";
    }

    /** impression, click and the rates that follow from them */
    private static String figures(String f, String head) {
        int impression = figure(f + "imp", 500, 200000);
        int click = impression * figure(f + "clk", 1, 80) / 1000;
        double ctr = Math.round(10000.0 * click / impression) / 100.0;
        return head + "\"impression\":" + impression + ",\"click\":" + click + ",\"ctr\":" + ctr
                + ",\"cvr\":" + rate(f + "cvr") + ",\"avgPrice\":" + figure(f + "price", 20, 500) / 100.0;
    }

    // ------------------------------------------------------------------ figures

    /** a number in [min, max] that the text alone decides */
    private static int figure(String text, int min, int max) {
        return min + Math.floorMod(String.valueOf(text).hashCode() * 31 + 17, max - min + 1);
    }

    private static double rate(String text) {
        return figure(text, 10, 2000) / 100.0;
    }

    /** a rate as 生意参谋 sends it: a fraction, 0.001 to 0.2 */
    private static double fraction(String text) {
        return figure(text, 10, 2000) / 10000.0;
    }

    private static int parseInt(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static LocalDate parseDate(String text) {
        try {
            return LocalDate.parse(text);
        } catch (RuntimeException e) {
            return LocalDate.now().minusDays(1);
        }
    }

    private static String esc(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}

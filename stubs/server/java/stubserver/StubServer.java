// Stand-in for the app's own backend server, which is not in this repo (see the class comment).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stands for the app's own backend server, which can't be had here: a small working replacement
 * written from the app's Retrofit calls (api/*). It serves the catalogue in seed.json and keeps the
 * sessions, users and everything the app's calls change in memory. Every answer is HTTP 200 with
 * {"code","message","data"}; sessions are keyed on the request header "token".
 */
public class StubServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final String NOT_LOGGED_IN = "40010";

    private final HttpServer http;
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();

    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Map<String, String> devices = new HashMap<>();

    private final Map<String, JsonObject> houses = new LinkedHashMap<>();
    private final Map<String, JsonObject> projects = new LinkedHashMap<>();
    private final Map<String, JsonObject> communities = new LinkedHashMap<>();

    static class Session {
        User user;
        boolean located;
        String city;
        final Map<String, String> answers = new HashMap<>();
    }

    static class User {
        String phone;
        String userCode;
        String nickName;
        String avatar;
        int downPayment;
        int downRatio;
        boolean buylimit;
        String buylimitChoices = "";
        String officeAddress = "";
        String officeCity;
        String officeDistrict;
        double[] officeLngLat;
        String email = "";
        boolean subscribed;
        boolean modified;
        boolean located;
        final Set<String> collects = new LinkedHashSet<>();
        final Set<String> follows = new LinkedHashSet<>();
        final List<String[]> views = new ArrayList<>();
        final LinkedList<String> searches = new LinkedList<>();
        final Map<String, String> reserves = new HashMap<>();
        final Map<String, String[]> prefs = new HashMap<>();
        final List<String> feedback = new ArrayList<>();
    }

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
            seed = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("communities")) {
            communities.put(str(e, "standId"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("houses")) {
            JsonObject h = e.getAsJsonObject();
            JsonObject c = communities.get(str(h, "standId"));
            for (String k : new String[]{"community", "city", "district", "blockName", "longlat"}) {
                h.add(k, c.get(k));
            }
            houses.put(str(h, "id"), h);
        }
        for (JsonElement e : seed.getAsJsonArray("projects")) {
            projects.put(str(e, "id"), e.getAsJsonObject());
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot listen on " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
        ((java.util.concurrent.ExecutorService) http.getExecutor()).shutdownNow();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The last SMS code sent to this phone and not yet used, for tests. */
    public synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8086;
        start(port);
        System.out.println("stub server listens on http://127.0.0.1:" + port + "/");
    }

    // ---------------------------------------------------------------- transport

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/img/")) {
                send(ex, "image/png", image(path));
                return;
            }
            if (path.startsWith("/upload/") && uploads.containsKey(path)) {
                send(ex, "image/jpeg", uploads.get(path));
                return;
            }
            if (path.startsWith("/h5/")) {
                send(ex, "text/html; charset=utf-8", page(path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + getPort());
            JsonObject res;
            synchronized (this) {
                Session s = session(ex.getRequestHeaders().getFirst("token"));
                try {
                    res = api(path, q, s, body, ex.getRequestHeaders().getFirst("Content-Type"));
                } catch (RuntimeException e) {
                    res = fail("500", "服务器错误：" + e);
                }
            }
            absolutize(res, base);
            send(ex, "application/json; charset=utf-8", GSON.toJson(res).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            q.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    /** Makes this server's own paths ("/img/...", "/h5/...", "/upload/...") absolute URLs. */
    private static void absolutize(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if (isLocalUrl(v)) {
                    en.setValue(new JsonPrimitive(base + v.getAsString()));
                } else {
                    absolutize(v, base);
                }
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                if (isLocalUrl(a.get(i))) {
                    a.set(i, new JsonPrimitive(base + a.get(i).getAsString()));
                } else {
                    absolutize(a.get(i), base);
                }
            }
        }
    }

    private static boolean isLocalUrl(JsonElement v) {
        if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString()) {
            return false;
        }
        String s = v.getAsString();
        return s.startsWith("/img/") || s.startsWith("/h5/") || s.startsWith("/upload/");
    }

    /** A small solid-colour PNG, its colour derived from the path. */
    private byte[] image(String path) throws IOException {
        byte[] png = images.get(path);
        if (png == null) {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(160, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
            int h = path.hashCode();
            int rgb = 0x404040 | (h & 0xBFBFBF);
            for (int y = 0; y < 120; y++) {
                for (int x = 0; x < 160; x++) {
                    img.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", out);
            png = out.toByteArray();
            images.put(path, png);
        }
        return png;
    }

    /** The web pages the app opens: the agreement, shared links and the download page. */
    private String page(String path) {
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        if (path.equals("/h5/agreement")) {
            JsonObject a = seed.getAsJsonObject("agreement");
            b.append("<h3>").append(str(a, "title")).append("</h3>");
            for (JsonElement p : a.getAsJsonArray("paragraphs")) {
                b.append("<p>").append(p.getAsString()).append("</p>");
            }
        } else if (path.startsWith("/h5/share/")) {
            String id = path.substring("/h5/share/".length());
            JsonObject share = share(id, id.startsWith("x") ? 2 : id.startsWith("c") ? 3 : 1);
            b.append("<h3>").append(str(share, "title")).append("</h3><p>").append(str(share, "content")).append("</p>");
        } else {
            b.append("<p>").append(str(seed.getAsJsonObject("version"), "version")).append("</p>");
        }
        return b.append("</body></html>").toString();
    }

    // ---------------------------------------------------------------- sessions

    private Session session(String token) {
        if (token == null || token.isEmpty()) {
            return new Session();
        }
        Session s = sessions.get(token);
        if (s == null) {
            s = new Session();
            sessions.put(token, s);
        }
        return s;
    }

    private String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    // ---------------------------------------------------------------- envelope

    private static JsonObject ok(JsonElement data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", "0");
        o.addProperty("message", message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    private static JsonObject fail(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    // ---------------------------------------------------------------- the API

    private JsonObject api(String path, Map<String, String> q, Session s, byte[] body, String contentType) {
        String p = path.replaceFirst("^/api/v1/", "").replaceFirst("^/api/", "");
        User u = s.user;
        switch (p) {
            case "token/refresh": {
                Session fresh = new Session();
                fresh.user = s.user;
                fresh.located = s.located;
                fresh.city = s.city;
                fresh.answers.putAll(s.answers);
                String token = newToken();
                sessions.put(token, fresh);
                return ok(new JsonPrimitive(token), "ok");
            }
            case "msgCode/send": {
                String phone = q.get("phone");
                if (phone == null || !phone.matches("1\\d{10}")) {
                    return fail("1", "请输入正确的手机号");
                }
                int digits = 4 + random.nextInt(3);
                StringBuilder code = new StringBuilder();
                for (int i = 0; i < digits; i++) {
                    code.append(random.nextInt(10));
                }
                smsCodes.put(phone, code.toString());
                System.out.println("[stubserver] SMS to " + phone + ": " + code);
                return ok(null, "验证码已发送");
            }
            case "loginByPhone": {
                String phone = q.get("phone");
                String code = q.get("msgCode");
                if (code == null || code.isEmpty()) {
                    return fail("1", "请输入验证码");
                }
                if (phone == null || !code.equals(smsCodes.get(phone))) {
                    return fail("1", "验证码错误");
                }
                smsCodes.remove(phone);
                User user = users.get(phone);
                if (user == null) {
                    user = new User();
                    user.phone = phone;
                    user.userCode = "U" + Long.toHexString(random.nextLong() & 0xffffffffL);
                    user.nickName = "用户" + phone.substring(7);
                    users.put(phone, user);
                }
                user.located |= s.located;
                s.user = user;
                JsonObject data = new JsonObject();
                data.addProperty("UserCode", user.userCode);
                return ok(data, "登录成功");
            }
            case "aide/userStatus/get": {
                JsonObject o = new JsonObject();
                o.addProperty("logined", u != null);
                o.addProperty("modified", u != null && u.modified);
                o.addProperty("located", s.located || u != null && u.located);
                o.addProperty("subscribed", u != null && u.subscribed);
                o.addProperty("id", u != null ? u.userCode : "");
                o.addProperty("clientKey", u != null ? u.phone : "");
                return ok(o, "ok");
            }
            case "logout":
                if (u == null) {
                    return fail(NOT_LOGGED_IN, "请先登录");
                }
                s.user = null;
                return ok(null, "已退出登录");
            case "device/save":
                devices.put(q.getOrDefault("android_id", ""), q.getOrDefault("imei", ""));
                return ok(null, "设备已记录");
            case "app/version":
                return ok(seed.getAsJsonObject("version").deepCopy(), "ok");
            case "get/protocol": {
                JsonObject o = new JsonObject();
                o.addProperty("protocol", "/h5/agreement");
                return ok(o, "ok");
            }
            case "get/shareH5": {
                JsonObject share = share(q.getOrDefault("refId", ""), intOf(q.get("shareType"), 4));
                return share == null ? fail("1", "分享内容不存在") : ok(share, "ok");
            }
            case "loading": {
                int type = intOf(q.get("type"), 0);
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("ads")) {
                    if (e.getAsJsonObject().getAsJsonArray("type").contains(new JsonPrimitive(type))) {
                        JsonObject ad = e.getAsJsonObject().deepCopy();
                        ad.remove("type");
                        list.add(ad);
                    }
                }
                return ok(list, "ok");
            }
            case "city/list": {
                boolean all = intOf(q.get("isAll"), 0) == 1;
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("cities")) {
                    if (all || e.getAsJsonObject().getAsJsonArray("districts").size() > 0) {
                        JsonObject c = new JsonObject();
                        c.addProperty("city", str(e, "city"));
                        c.addProperty("cityImg", str(e, "cityImg"));
                        list.add(c);
                    }
                }
                return ok(list, "ok");
            }
            case "regions/list": {
                JsonArray list = new JsonArray();
                for (JsonElement d : city(currentCity(s)).getAsJsonArray("districts")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("district", str(d, "district"));
                    o.addProperty("pingyin", str(d, "pingyin"));
                    JsonArray blocks = new JsonArray();
                    // The first entry stands for the whole district: no block pinyin.
                    JsonObject whole = new JsonObject();
                    whole.addProperty("block", "不限");
                    whole.addProperty("pingyin", "");
                    blocks.add(whole);
                    for (JsonElement bl : d.getAsJsonObject().getAsJsonArray("blocks")) {
                        JsonObject b = new JsonObject();
                        b.addProperty("block", str(bl, "block"));
                        b.addProperty("pingyin", str(bl, "pingyin"));
                        blocks.add(b);
                    }
                    o.add("blocks", blocks);
                    list.add(o);
                }
                return ok(list, "ok");
            }
            case "setLocations": {
                s.located = true;
                String city = q.getOrDefault("city", "");
                for (JsonElement c : seed.getAsJsonArray("cities")) {
                    if (!city.isEmpty() && (city.contains(str(c, "city")) || str(c, "city").contains(city))) {
                        s.city = str(c, "city");
                    }
                }
                if (u != null) {
                    u.located = true;
                }
                return ok(null, s.city != null ? "已定位到" + s.city : "当前城市暂未开通，为您展示" + currentCity(s));
            }
            case "house/category": {
                JsonArray list = new JsonArray();
                for (JsonElement c : seed.getAsJsonArray("categories")) {
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"id", "name", "subtitle", "buttonStr"}) {
                        o.addProperty(k, str(c, k));
                    }
                    o.add("houseList", cards(page(feed(s, inCity(s, c.getAsJsonObject().getAsJsonObject("filter"))), 1, 4), u, false));
                    list.add(o);
                }
                return ok(list, "ok");
            }
            case "house/more": {
                JsonObject c = category(q.get("categoryId"));
                if (c == null) {
                    return fail("1", "分类不存在");
                }
                List<JsonObject> all = feed(s, inCity(s, c.getAsJsonObject("filter")));
                JsonObject o = new JsonObject();
                o.addProperty("name", str(c, "name"));
                o.addProperty("subtitle", str(c, "subtitle") + " · 共" + all.size() + "套");
                o.add("houseList", cards(page(all, intOf(q.get("pageNum"), 1), intOf(q.get("pageSize"), 10)), u, false));
                return ok(o, "ok");
            }
            case "house/recommend": {
                List<JsonObject> all = feed(s, inCity(s, null));
                if (u != null && u.downPayment > 0) {
                    double budget = u.downPayment / (Math.max(3, Math.min(10, u.downRatio == 0 ? 3 : u.downRatio)) / 10.0);
                    List<JsonObject> fit = new ArrayList<>();
                    for (JsonObject h : all) {
                        if (dbl(h, "totalPrice") <= budget) {
                            fit.add(h);
                        }
                    }
                    all.removeAll(fit);
                    all.addAll(0, fit);
                }
                int pageNum = intOf(q.get("pageNum"), 1);
                int pageSize = intOf(q.get("pageSize"), 10);
                List<JsonObject> items = page(all, pageNum, pageSize);
                JsonObject o = new JsonObject();
                o.add("content", cards(items, u, false));
                o.addProperty("totalElements", all.size());
                o.addProperty("totalPages", (all.size() + pageSize - 1) / Math.max(1, pageSize));
                o.addProperty("number", pageNum);
                o.addProperty("size", pageSize);
                o.addProperty("last", pageNum * pageSize >= all.size());
                return ok(o, "ok");
            }
            case "house/region/search": {
                String dpy = q.getOrDefault("districtPy", "");
                String bpy = q.getOrDefault("blockPy", "");
                List<JsonObject> found = new ArrayList<>();
                String name = "";
                for (JsonObject h : feed(s, null)) {
                    String[] py = pinyin(h);
                    if ((dpy.isEmpty() || dpy.equals(py[0])) && (bpy.isEmpty() || bpy.equals(py[1]))) {
                        found.add(h);
                        name = str(h, "district") + (bpy.isEmpty() ? "" : "·" + str(h, "blockName"));
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("name", name.isEmpty() ? "该区域" : name);
                o.addProperty("subtitle", "共" + found.size() + "套在售");
                o.add("houseList", cards(page(found, intOf(q.get("pageNum"), 1), intOf(q.get("pageSize"), 10)), u, false));
                return ok(o, "ok");
            }
            case "house/search": {
                String standId = q.getOrDefault("standId", "");
                String room = q.getOrDefault("room", "");
                String name = communities.containsKey(standId) ? str(communities.get(standId), "community") : "";
                Set<String> near = new LinkedHashSet<>();
                if (communities.containsKey(standId)) {
                    near.add(standId);
                }
                for (JsonElement sc : seed.getAsJsonArray("schools")) {
                    if (str(sc, "id").equals(standId)) {
                        name = str(sc, "name");
                        for (JsonElement c : sc.getAsJsonObject().getAsJsonArray("standIds")) {
                            near.add(c.getAsString());
                        }
                    }
                }
                if (near.isEmpty()) {
                    return fail("1", "小区不存在");
                }
                Set<String> cities = new LinkedHashSet<>();
                for (String c : near) {
                    cities.add(str(communities.get(c), "city"));
                }
                List<JsonObject> in = new ArrayList<>();
                List<JsonObject> around = new ArrayList<>();
                for (JsonObject h : onlineHouses()) {
                    if (!room.isEmpty() && !room.equals(str(h, "room"))) {
                        continue;
                    }
                    if (near.contains(str(h, "standId"))) {
                        in.add(h);
                    } else if (cities.contains(str(h, "city"))) {
                        around.add(h);
                    }
                }
                answersFirst(s, in);
                in.addAll(answersFirst(s, around));
                JsonObject o = new JsonObject();
                o.addProperty("name", name);
                o.addProperty("subtitle", "共" + in.size() + "套" + (room.isEmpty() ? "" : room + "室") + "在售");
                o.add("houseList", cards(page(in, intOf(q.get("pageNum"), 1), intOf(q.get("pageSize"), 10)), u, false));
                return ok(o, "ok");
            }
            case "house/question/get": {
                for (JsonElement e : seed.getAsJsonArray("questions")) {
                    if (!s.answers.containsKey(str(e, "key"))) {
                        JsonObject o = e.getAsJsonObject().deepCopy();
                        o.remove("key");
                        return ok(o, "ok");
                    }
                }
                return fail("40004", "问题已全部回答");
            }
            case "house/question/post": {
                for (JsonElement e : seed.getAsJsonArray("questions")) {
                    if (str(e, "id").equals(q.get("id"))) {
                        s.answers.put(str(e, "key"), q.getOrDefault("choice", ""));
                        return ok(null, "已根据您的选择更新推荐");
                    }
                }
                return fail("1", "问题不存在");
            }
            case "aide/panel/get":
                return ok(panel(q.getOrDefault("eventId", ""), q.get("cid"), s), "ok");
            case "esf/detail": {
                JsonObject h = houses.get(q.getOrDefault("id", ""));
                if (h == null) {
                    return fail("1", "房源不存在");
                }
                viewed(u, str(h, "id"));
                return ok(oldHouse(h, u), "ok");
            }
            case "esf/search": {
                String room = q.getOrDefault("room", "");
                JsonArray content = new JsonArray();
                for (JsonObject h : onlineHouses()) {
                    if (str(h, "standId").equals(q.get("communityId")) && (room.isEmpty() || room.equals(str(h, "room")))) {
                        content.add(card(h, u, false));
                    }
                }
                JsonObject o = new JsonObject();
                o.add("content", content);
                return ok(o, "ok");
            }
            case "xinfang/suit": {
                int room = intOf(q.get("room"), 0);
                double price = dblOf(q.get("totalPrice"));
                JsonArray content = new JsonArray();
                for (JsonObject x : projects.values()) {
                    if (x.get("room").getAsInt() == room && (price <= 0 || dbl(x, "totalPrice") <= price * 1.3)) {
                        content.add(sameNew(x, u));
                    }
                }
                JsonObject o = new JsonObject();
                o.add("content", content);
                return ok(o, "ok");
            }
            case "xinfang/same": {
                JsonObject me = projects.get(q.getOrDefault("id", ""));
                if (me == null) {
                    return fail("1", "楼盘不存在");
                }
                JsonArray list = new JsonArray();
                for (JsonObject x : projects.values()) {
                    if (x != me && str(x, "city").equals(str(me, "city"))) {
                        list.add(sameNew(x, u));
                    }
                }
                return ok(list, "ok");
            }
            case "xinfang/detail": {
                JsonObject x = projects.get(q.getOrDefault("id", ""));
                if (x == null) {
                    return fail("1", "楼盘不存在");
                }
                viewed(u, str(x, "id"));
                return ok(newHouse(x, u), "ok");
            }
            case "xinfang/isReserve": {
                String date = u == null ? null : u.reserves.get(q.getOrDefault("id", ""));
                JsonObject o = new JsonObject();
                o.addProperty("reserve", date != null);
                o.addProperty("date", date);
                return ok(o, "ok");
            }
            case "xinfang/reserve": {
                if (u == null) {
                    return fail(NOT_LOGGED_IN, "请先登录");
                }
                String id = q.getOrDefault("id", "");
                String date = q.getOrDefault("date", "");
                if (!projects.containsKey(id)) {
                    return fail("1", "楼盘不存在");
                }
                if (date.isEmpty()) {
                    return fail("1", "请选择看房日期");
                }
                String zone = "2".equals(q.get("timeZone")) ? "下午" : "上午";
                boolean again = u.reserves.containsKey(id);
                u.reserves.put(id, date + " " + zone);
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("date", date + " " + zone);
                return ok(o, (again ? "已改约至" : "预约成功：") + date + " " + zone);
            }
            case "encrypt/agentPhone": {
                String id = q.getOrDefault("houseId", "");
                if (!houses.containsKey(id) && !projects.containsKey(id)) {
                    return fail("1", "房源不存在");
                }
                long n = Math.abs((long) (id + "|" + q.get("isXin")).hashCode()) % 100000000L;
                return ok(new JsonPrimitive(String.format("170%08d", n)), "ok");
            }
            case "xiaoqu/detail": {
                JsonObject c = communities.get(q.getOrDefault("standId", ""));
                return c == null ? fail("1", "小区不存在") : ok(community(c, u), "ok");
            }
            case "xiaoqu/tuijian": {
                JsonObject c = communities.get(q.getOrDefault("standId", ""));
                if (c == null) {
                    return fail("1", "小区不存在");
                }
                List<JsonObject> in = new ArrayList<>();
                List<JsonObject> around = new ArrayList<>();
                for (JsonObject h : feed(s, null)) {
                    if (str(h, "standId").equals(str(c, "standId"))) {
                        in.add(h);
                    } else if (str(h, "district").equals(str(c, "district")) && str(h, "city").equals(str(c, "city"))) {
                        around.add(h);
                    }
                }
                in.addAll(around);
                JsonObject o = new JsonObject();
                o.add("content", cards(in, u, false));
                return ok(o, "ok");
            }
            case "xiaoqu/dealRecords": {
                JsonObject c = communities.get(q.getOrDefault("standId", ""));
                if (c == null) {
                    return fail("1", "小区不存在");
                }
                Map<String, JsonArray> kinds = new LinkedHashMap<>();
                for (JsonElement d : c.getAsJsonArray("dealRecords")) {
                    String kind = str(d, "room") + "室";
                    if (!kinds.containsKey(kind)) {
                        kinds.put(kind, new JsonArray());
                    }
                    kinds.get(kind).add(deal(d));
                }
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonArray> e : kinds.entrySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("kind", e.getKey());
                    o.add("dataList", e.getValue());
                    list.add(o);
                }
                return ok(list, "ok");
            }
            case "xiaoqu/house/region/search": {
                JsonObject c = communities.get(q.getOrDefault("standId", ""));
                if (c == null) {
                    return fail("1", "小区不存在");
                }
                String room = q.getOrDefault("room", "");
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject h : onlineHouses()) {
                    if (str(h, "standId").equals(str(c, "standId")) && (room.isEmpty() || room.equals(str(h, "room")))) {
                        found.add(h);
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("title", str(c, "community") + (room.isEmpty() ? "" : " " + room + "室") + " 在售" + found.size() + "套");
                JsonObject minTotal = null;
                JsonObject minUnit = null;
                for (JsonObject h : found) {
                    if (minTotal == null || dbl(h, "totalPrice") < dbl(minTotal, "totalPrice")) {
                        minTotal = h;
                    }
                    if (minUnit == null || unitPrice(h) < unitPrice(minUnit)) {
                        minUnit = h;
                    }
                }
                o.add("minTotal", minTotal == null ? JsonNull.INSTANCE : card(minTotal, u, false));
                o.add("minUnit", minUnit == null ? JsonNull.INSTANCE : card(minUnit, u, false));
                found.remove(minTotal);
                found.remove(minUnit);
                o.add("others", cards(found, u, false));
                return ok(o, "ok");
            }
            case "xiaoqu/search": {
                String kw = q.getOrDefault("community", "").trim();
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject c : communities.values()) {
                    String text = str(c, "community") + str(c, "address") + str(c, "district") + str(c, "blockName");
                    for (JsonElement sc : schoolsOf(str(c, "standId"))) {
                        text += str(sc, "name");
                    }
                    if (kw.isEmpty() || text.contains(kw)) {
                        found.add(c);
                    }
                }
                if (u != null && !kw.isEmpty() && !found.isEmpty() && intOf(q.get("pageNum"), 1) == 1) {
                    String id = str(found.get(0), "standId");
                    u.searches.remove(id);
                    u.searches.addFirst(id);
                }
                JsonArray list = new JsonArray();
                for (JsonObject c : page(found, intOf(q.get("pageNum"), 1), intOf(q.get("pageSize"), 10))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("standId", str(c, "standId"));
                    o.addProperty("community", str(c, "community"));
                    o.addProperty("address", str(c, "address"));
                    o.addProperty("district", str(c, "district"));
                    o.addProperty("total", onSale(str(c, "standId")));
                    o.addProperty("useType", "普通住宅");
                    list.add(o);
                }
                return ok(list, "ok");
            }
            case "xiaoqu/search/history": {
                if (u == null) {
                    return fail(NOT_LOGGED_IN, "请先登录");
                }
                JsonArray list = new JsonArray();
                for (String id : u.searches) {
                    JsonObject o = new JsonObject();
                    o.addProperty("communtiy", str(communities.get(id), "community"));
                    o.addProperty("standId", id);
                    list.add(o);
                }
                return ok(list, "ok");
            }
            case "xiaoqu/search/history/delete":
                if (u == null) {
                    return fail(NOT_LOGGED_IN, "请先登录");
                }
                u.searches.clear();
                return ok(null, "搜索记录已清空");
            default:
                break;
        }
        if (!(p.startsWith("collect/") || p.startsWith("user/") || p.startsWith("require/") || p.equals("xiaoqu/subscribe"))) {
            return fail("404", "未知接口：" + path);
        }
        if (u == null) {
            return fail(NOT_LOGGED_IN, "请先登录");
        }
        return userApi(p, q, s, u, body, contentType);
    }

    /** The endpoints that need a logged-in user. */
    private JsonObject userApi(String p, Map<String, String> q, Session s, User u, byte[] body, String contentType) {
        switch (p) {
            case "collect/operate": {
                String id = q.getOrDefault("houseId", "");
                if (!houses.containsKey(id) && !projects.containsKey(id)) {
                    return fail("1", "房源不存在");
                }
                boolean now = !u.collects.remove(id);
                if (now) {
                    u.collects.add(id);
                }
                JsonObject o = new JsonObject();
                o.addProperty("collect", now);
                return ok(o, now ? "收藏成功" : "取消收藏");
            }
            case "collect/filter/tags": {
                JsonArray list = new JsonArray();
                for (JsonElement t : seed.getAsJsonArray("collectTags")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("tagId", str(t, "tagId"));
                    o.addProperty("name", str(t, "name"));
                    list.add(o);
                }
                return ok(list, "ok");
            }
            case "collect/house": {
                JsonObject filter = null;
                for (JsonElement t : seed.getAsJsonArray("collectTags")) {
                    if (str(t, "tagId").equals(q.get("tagId"))) {
                        filter = t.getAsJsonObject().getAsJsonObject("filter");
                    }
                }
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject h : saved(u, true)) {
                    if (matches(h, filter)) {
                        list.add(h);
                    }
                }
                return ok(cards(list, u, true), "ok");
            }
            case "collect/house/offline":
                return ok(cards(saved(u, false), u, true), "ok");
            case "collect/clear/offline": {
                List<JsonObject> off = saved(u, false);
                for (JsonObject h : off) {
                    u.collects.remove(str(h, "id"));
                }
                return ok(null, off.isEmpty() ? "没有失效房源" : "已清除" + off.size() + "套失效房源");
            }
            case "xiaoqu/subscribe": {
                String id = q.getOrDefault("communityId", "");
                if (!communities.containsKey(id)) {
                    return fail("1", "小区不存在");
                }
                boolean now = !u.follows.remove(id);
                if (now) {
                    u.follows.add(id);
                }
                JsonObject o = new JsonObject();
                o.addProperty("collect", now);
                return ok(o, now ? "关注成功" : "已取消关注");
            }
            case "user/xiaoqu/collect":
            case "user/xiaoqu/tuijian": {
                boolean mine = p.endsWith("collect");
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : communities.values()) {
                    if (u.follows.contains(str(c, "standId")) == mine) {
                        list.add(c);
                    }
                }
                if (!mine) {
                    Collections.sort(list, (a, b) -> followers(b) - followers(a));
                }
                JsonArray out = new JsonArray();
                for (JsonObject c : list) {
                    JsonObject o = new JsonObject();
                    o.addProperty("communityId", str(c, "standId"));
                    o.addProperty("name", str(c, "community"));
                    o.addProperty("picUrl", c.getAsJsonArray("photos").get(0).getAsString());
                    o.addProperty("unitPrice", c.get("unitPrice").getAsInt());
                    o.addProperty("collectCount", followers(c));
                    o.addProperty("collect", mine);
                    o.add("regions", regions(c, false));
                    out.add(o);
                }
                return ok(out, "ok");
            }
            case "user/view/history": {
                Map<String, JsonArray> days = new LinkedHashMap<>();
                Set<String> seen = new java.util.HashSet<>();
                for (int i = u.views.size() - 1; i >= 0; i--) {
                    String[] v = u.views.get(i);
                    if (!seen.add(v[1] + v[0])) {
                        continue;
                    }
                    JsonObject item = houses.containsKey(v[0]) ? houses.get(v[0]) : projects.get(v[0]);
                    if (!days.containsKey(v[1])) {
                        days.put(v[1], new JsonArray());
                    }
                    days.get(v[1]).add(card(item, u, false));
                }
                JsonArray list = new JsonArray();
                for (Map.Entry<String, JsonArray> e : days.entrySet()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("createDate", e.getKey());
                    o.add("dataList", e.getValue());
                    list.add(o);
                }
                return ok(list, "ok");
            }
            case "user/getInfo": {
                JsonObject o = new JsonObject();
                o.addProperty("nickName", u.nickName);
                o.addProperty("avatar", u.avatar);
                return ok(o, "ok");
            }
            case "user/uploadMaterial": {
                String nick = q.get("nickName");
                if (nick != null && !nick.trim().isEmpty()) {
                    u.nickName = nick.trim();
                }
                byte[] file = multipartFile(body, contentType);
                if (file != null && file.length > 0) {
                    String url = "/upload/" + u.userCode + "-" + Long.toHexString(random.nextLong() & 0xffffffL) + ".jpg";
                    uploads.put(url, file);
                    u.avatar = url;
                }
                return ok(null, file != null ? "资料已更新" : "昵称已更新");
            }
            case "user/get/subscribe": {
                JsonObject o = new JsonObject();
                o.addProperty("email", u.email);
                o.addProperty("subscribe", u.subscribed);
                return ok(o, "ok");
            }
            case "user/subscribe": {
                String email = q.getOrDefault("email", "").trim();
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                    return fail("1", "请输入正确的邮箱");
                }
                u.email = email;
                u.subscribed = true;
                return ok(null, "订阅成功，房源报告将发送至" + email);
            }
            case "user/cancel/subscribe":
                if (!u.subscribed) {
                    return fail("1", "您还没有订阅");
                }
                u.subscribed = false;
                u.email = "";
                return ok(null, "已取消订阅");
            case "require/shoufu":
            case "user/shoufu/update": {
                int pay = intOf(q.get("downPayment"), -1);
                if (pay <= 0) {
                    return fail("1", "请选择首付预算");
                }
                u.downPayment = pay;
                return ok(null, "首付预算已设为" + pay + "万");
            }
            case "require/downRatio":
            case "user/downRatio/update": {
                int ratio = intOf(q.get("downRatio"), -1);
                if (ratio != 3 && ratio != 5 && ratio != 7 && ratio != 10) {
                    return fail("1", "请选择首付比例");
                }
                u.buylimit = intOf(q.get("buylimit"), 0) == 1;
                u.downRatio = ratio;
                // Budget and ratio are the requirements; the email step after them is optional.
                u.modified = true;
                return ok(null, ratio == 10 ? "已设为全款购房" : "首付比例已设为" + ratio + "成");
            }
            case "require/subscribe": {
                String email = q.getOrDefault("email", "").trim();
                if (!email.isEmpty()) {
                    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                        return fail("1", "请输入正确的邮箱");
                    }
                    u.email = email;
                    u.subscribed = true;
                }
                u.modified = true;
                return ok(null, "购房需求已保存");
            }
            case "user/requirement": {
                JsonObject o = new JsonObject();
                o.addProperty("downPayment", u.downPayment);
                o.addProperty("downRatio", u.downRatio);
                o.addProperty("buylimit", u.buylimit);
                o.addProperty("officeAddress", u.officeAddress);
                JsonObject r = new JsonObject();
                r.addProperty("city", u.officeCity != null ? u.officeCity : currentCity(s));
                r.addProperty("district", u.officeDistrict != null ? u.officeDistrict : "");
                o.add("regions", r);
                return ok(o, "ok");
            }
            case "user/office/save": {
                String address = q.getOrDefault("address", "").trim();
                if (address.isEmpty()) {
                    return fail("1", "请选择地址");
                }
                u.officeAddress = address;
                u.officeCity = q.getOrDefault("city", "");
                u.officeDistrict = q.getOrDefault("district", "");
                double lat = dblOf(q.get("latitude"));
                double lng = dblOf(q.get("longitude"));
                u.officeLngLat = lat != 0 || lng != 0 ? new double[]{lng, lat} : null;
                return ok(null, "工作地址已保存");
            }
            case "user/preferece/get": {
                JsonArray list = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("preferences")) {
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    String[] pref = u.prefs.get(str(o, "id"));
                    String choose = pref == null ? "" : pref[0];
                    o.addProperty("choose", choose);
                    o.addProperty("item", pref == null ? "" : pref[1]);
                    List<String> chosen = java.util.Arrays.asList(choose.split(","));
                    for (JsonElement opt : o.getAsJsonArray("options")) {
                        opt.getAsJsonObject().addProperty("defSelect", chosen.contains(str(opt, "values")));
                    }
                    list.add(o);
                }
                return ok(list, "ok");
            }
            case "user/preferece/save": {
                for (JsonElement e : seed.getAsJsonArray("preferences")) {
                    if (str(e, "id").equals(q.get("id"))) {
                        String choice = q.getOrDefault("choice", "").replaceAll(",+$", "");
                        // The first option is "no requirement": its answer keeps no school name.
                        String none = str(e.getAsJsonObject().getAsJsonArray("options").get(0), "values");
                        u.prefs.put(str(e, "id"), new String[]{choice, choice.equals(none) ? "" : q.getOrDefault("item", "")});
                        return ok(null, "偏好已保存");
                    }
                }
                return fail("1", "问题不存在");
            }
            case "user/schools/search": {
                String kw = q.getOrDefault("keyword", "").trim();
                JsonArray list = new JsonArray();
                for (JsonElement sc : seed.getAsJsonArray("schools")) {
                    if (str(sc, "name").contains(kw)) {
                        JsonObject o = new JsonObject();
                        o.addProperty("name", str(sc, "name"));
                        list.add(o);
                    }
                }
                return ok(list, "ok");
            }
            case "user/buylimit/get": {
                JsonArray tree = seed.getAsJsonArray("buylimit").deepCopy();
                if (!u.buylimitChoices.isEmpty()) {
                    markChoices(tree, java.util.Arrays.asList(u.buylimitChoices.split(",")));
                }
                return ok(tree, "ok");
            }
            case "user/buylimit/result":
            case "user/buylimit/update": {
                List<String> choices = new ArrayList<>();
                for (String c : q.getOrDefault("choices", "").split(",")) {
                    if (!c.trim().isEmpty()) {
                        choices.add(c.trim());
                    }
                }
                if (choices.isEmpty()) {
                    return fail("1", "请先回答问题");
                }
                String[] r = buylimit(choices);
                if (p.endsWith("update")) {
                    u.buylimitChoices = String.join(",", choices);
                    u.buylimit = !r[0].equals("不限购");
                    if (r[1].startsWith("最低首付比例")) {
                        u.downRatio = r[1].charAt(6) - '0';
                    } else if (r[1].equals("禁贷")) {
                        u.downRatio = 10;
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("buylimit", r[0]);
                o.addProperty("shoufu", r[1]);
                return ok(o, p.endsWith("update") ? "已保存" : "ok");
            }
            case "user/feedback": {
                String idea = q.getOrDefault("idea", "").trim();
                if (idea.isEmpty()) {
                    return fail("1", "请填写您的意见");
                }
                u.feedback.add(idea);
                return ok(null, "感谢您的反馈");
            }
            default:
                return fail("404", "未知接口：" + p);
        }
    }

    // ---------------------------------------------------------------- rules

    /** The buy-limit result for the chosen answers: {buylimit, shoufu}. */
    private static String[] buylimit(List<String> c) {
        if (c.contains("credit_bad")) {
            return new String[]{"禁贷", "禁贷"};
        }
        boolean local = !c.contains("hj_other");
        if (!local && c.contains("sb_no") || c.contains("own2") || !local && c.contains("own1")) {
            return new String[]{"禁止购买", "禁止购买"};
        }
        if (c.contains("own1")) {
            return new String[]{"不限购", c.contains("loan_yes") ? "最低首付比例7成" : "最低首付比例5成"};
        }
        return new String[]{"不限购", "最低首付比例3成"};
    }

    private static void markChoices(JsonArray tree, List<String> chosen) {
        for (JsonElement qn : tree) {
            for (JsonElement opt : qn.getAsJsonObject().getAsJsonArray("options")) {
                opt.getAsJsonObject().addProperty("defSelect", chosen.contains(str(opt, "values")));
                markChoices(opt.getAsJsonObject().getAsJsonArray("children"), chosen);
            }
        }
    }

    private JsonObject panel(String eventId, String cid, Session s) {
        User u = s.user;
        JsonObject tpl = seed.getAsJsonObject("panels").getAsJsonObject(eventId);
        if (tpl == null) {
            tpl = seed.getAsJsonObject("panels").getAsJsonObject(u != null ? "evtid20190702" : "evtid20190701");
        }
        JsonArray cats = seed.getAsJsonArray("categories");
        JsonObject cat = category(cid);
        if (cat == null) {
            cat = cats.get(0).getAsJsonObject();
        }
        JsonObject next = cats.get(0).getAsJsonObject();
        for (int i = 0; i < cats.size(); i++) {
            if (cats.get(i).equals(cat)) {
                next = cats.get((i + 1) % cats.size()).getAsJsonObject();
            }
        }
        String req = u == null || u.downPayment == 0 ? "完善购房需求，推荐更精准"
                : "首付" + u.downPayment + "万，" + (u.downRatio == 10 ? "全款" : u.downRatio + "成首付")
                + (u.officeAddress.isEmpty() ? "" : "，工作地点" + u.officeAddress);
        String text = GSON.toJson(tpl)
                .replace("{nick}", u != null ? u.nickName : "您好")
                .replace("{req}", req)
                .replace("{category}", str(cat, "name"))
                .replace("{cid}", str(cat, "id"))
                .replace("{next}", str(next, "id"))
                .replace("{nextName}", str(next, "name"));
        StringBuilder b = new StringBuilder();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{count:(\\w+)\\}").matcher(text);
        while (m.find()) {
            JsonObject c = category(m.group(1));
            m.appendReplacement(b, String.valueOf(c == null ? 0 : feed(s, inCity(s, c.getAsJsonObject("filter"))).size()));
        }
        m.appendTail(b);
        return new JsonParser().parse(b.toString()).getAsJsonObject();
    }

    private JsonObject category(String id) {
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            if (str(c, "id").equals(id)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** Every item on the market (second-hand and new) that passes the filter, the session's answers first. */
    private List<JsonObject> feed(Session s, JsonObject filter) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject h : onlineHouses()) {
            if (matches(h, filter)) {
                all.add(h);
            }
        }
        for (JsonObject x : projects.values()) {
            if (x.get("online").getAsBoolean() && matches(x, filter)) {
                all.add(x);
            }
        }
        return answersFirst(s, all);
    }

    /** The items that fit the session's answers to the question card first, the others after them. */
    private List<JsonObject> answersFirst(Session s, List<JsonObject> all) {
        List<JsonObject> first = new ArrayList<>();
        for (JsonObject h : all) {
            if (fitsAnswers(h, s.answers)) {
                first.add(h);
            }
        }
        all.removeAll(first);
        all.addAll(0, first);
        return all;
    }

    /** The filter limited to the session's city, as the home feed and its categories are. */
    private JsonObject inCity(Session s, JsonObject filter) {
        JsonObject f = filter == null ? new JsonObject() : filter.deepCopy();
        f.addProperty("city", currentCity(s));
        return f;
    }

    private boolean fitsAnswers(JsonObject h, Map<String, String> a) {
        if (a.isEmpty()) {
            return false;
        }
        JsonObject f = new JsonObject();
        for (Map.Entry<String, String> e : a.entrySet()) {
            if (e.getValue().isEmpty()) {
                continue;
            }
            if (e.getKey().equals("xin")) {
                f.addProperty("xin", e.getValue().equals("1"));
            } else if (e.getKey().equals("room")) {
                f.addProperty(Integer.parseInt(e.getValue()) >= 4 ? "minRoom" : "room", Integer.parseInt(e.getValue()));
            } else {
                f.addProperty(e.getKey(), Double.parseDouble(e.getValue()));
            }
        }
        return matches(h, f);
    }

    private boolean matches(JsonObject h, JsonObject f) {
        if (f == null) {
            return true;
        }
        boolean xin = projects.containsKey(str(h, "id"));
        if (f.has("city") && !str(f, "city").equals(str(h, "city"))) {
            return false;
        }
        if (f.has("xin") && f.get("xin").getAsBoolean() != xin) {
            return false;
        }
        if (f.has("maxDiscount") && dbl(h, "discountRate") > f.get("maxDiscount").getAsDouble()) {
            return false;
        }
        if (f.has("school") && (xin || schoolsOf(str(h, "standId")).size() == 0)) {
            return false;
        }
        int room = h.get("room").getAsInt();
        if (f.has("maxRoom") && room > f.get("maxRoom").getAsInt()
                || f.has("minRoom") && room < f.get("minRoom").getAsInt()
                || f.has("room") && room != f.get("room").getAsInt()) {
            return false;
        }
        return !f.has("maxTotal") || dbl(h, "totalPrice") <= f.get("maxTotal").getAsDouble();
    }

    private List<JsonObject> onlineHouses() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : houses.values()) {
            if (h.get("online").getAsBoolean()) {
                list.add(h);
            }
        }
        return list;
    }

    /** The user's saved houses and projects, newest first, on or off the market. */
    private List<JsonObject> saved(User u, boolean online) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : u.collects) {
            JsonObject h = houses.containsKey(id) ? houses.get(id) : projects.get(id);
            if (h.get("online").getAsBoolean() == online) {
                list.add(0, h);
            }
        }
        return list;
    }

    private void viewed(User u, String id) {
        if (u != null) {
            u.views.add(new String[]{id, new SimpleDateFormat("yyyy-MM-dd").format(new Date())});
        }
    }

    private int onSale(String standId) {
        int n = 0;
        for (JsonObject h : onlineHouses()) {
            if (str(h, "standId").equals(standId)) {
                n++;
            }
        }
        return n;
    }

    private int followers(JsonObject c) {
        int n = c.get("followers").getAsInt();
        for (User u : users.values()) {
            if (u.follows.contains(str(c, "standId"))) {
                n++;
            }
        }
        return n;
    }

    private JsonArray schoolsOf(String standId) {
        JsonArray list = new JsonArray();
        for (JsonElement sc : seed.getAsJsonArray("schools")) {
            if (sc.getAsJsonObject().getAsJsonArray("standIds").contains(new JsonPrimitive(standId))) {
                JsonObject o = new JsonObject();
                o.addProperty("name", str(sc, "name"));
                o.addProperty("category", str(sc, "category"));
                o.addProperty("nature", str(sc, "nature"));
                list.add(o);
            }
        }
        return list;
    }

    private String currentCity(Session s) {
        if (s.city != null) {
            return s.city;
        }
        if (s.user != null && s.user.officeCity != null && city(s.user.officeCity) != null) {
            return str(city(s.user.officeCity), "city");
        }
        return str(seed.getAsJsonArray("cities").get(0), "city");
    }

    private JsonObject city(String name) {
        for (JsonElement c : seed.getAsJsonArray("cities")) {
            if (name != null && (name.contains(str(c, "city")) || str(c, "city").contains(name)) && !name.isEmpty()) {
                return c.getAsJsonObject();
            }
        }
        return seed.getAsJsonArray("cities").get(0).getAsJsonObject();
    }

    /** {districtPy, blockPy} of an item. */
    private String[] pinyin(JsonObject h) {
        String[] py = {"", ""};
        for (JsonElement d : city(str(h, "city")).getAsJsonArray("districts")) {
            if (str(d, "district").equals(str(h, "district"))) {
                py[0] = str(d, "pingyin");
                for (JsonElement b : d.getAsJsonObject().getAsJsonArray("blocks")) {
                    if (str(b, "block").equals(str(h, "blockName"))) {
                        py[1] = str(b, "pingyin");
                    }
                }
            }
        }
        return py;
    }

    // ---------------------------------------------------------------- shapes

    /** The house card of the lists; collections name the id "houseId". */
    private JsonObject card(JsonObject h, User u, boolean asHouseId) {
        boolean xin = projects.containsKey(str(h, "id"));
        JsonObject o = new JsonObject();
        o.addProperty(asHouseId ? "houseId" : "id", str(h, "id"));
        o.addProperty("title", xin ? str(h, "projectName") + " " + str(h, "houseType") : str(h, "title"));
        o.addProperty("picUrl", xin ? str(h.getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("pics").get(0), "target")
                : h.getAsJsonArray("photos").get(0).getAsString());
        o.addProperty("community", xin ? str(h, "projectName") : str(h, "community"));
        o.addProperty("blockName", str(h, "blockName"));
        o.addProperty("district", str(h, "district"));
        o.addProperty("houseType", xin ? str(h, "houseType") : str(h, "huxing"));
        o.addProperty("orientation", str(h, "orientation"));
        o.add("area", num(dbl(h, "area")));
        o.add("totalPrice", num(dbl(h, "totalPrice")));
        o.add("unitPrice", num(unitPrice(h)));
        o.addProperty("useType", str(h, "useType"));
        o.add("tips", h.has("tips") ? h.get("tips") : JsonNull.INSTANCE);
        o.add("discountRate", h.get("discountRate"));
        o.addProperty("collect", u != null && u.collects.contains(str(h, "id")));
        o.addProperty("xin", xin);
        return o;
    }

    private JsonArray cards(List<JsonObject> items, User u, boolean asHouseId) {
        JsonArray a = new JsonArray();
        for (JsonObject h : items) {
            a.add(card(h, u, asHouseId));
        }
        return a;
    }

    private static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return from >= all.size() || pageSize <= 0 ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + pageSize));
    }

    private JsonObject sameNew(JsonObject x, User u) {
        JsonObject c = card(x, u, false);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "picUrl", "community", "totalPrice", "useType", "collect"}) {
            o.add(k, c.get(k));
        }
        return o;
    }

    private double unitPrice(JsonObject h) {
        if (h.has("unitPrice")) {
            return dbl(h, "unitPrice");
        }
        return Math.round(dbl(h, "totalPrice") * 10000 / dbl(h, "area"));
    }

    private JsonObject regions(JsonObject item, boolean withCity) {
        JsonObject r = new JsonObject();
        if (withCity) {
            r.addProperty("city", str(item, "city"));
        }
        r.addProperty("district", str(item, "district"));
        r.addProperty("blockName", str(item, "blockName"));
        return r;
    }

    private static JsonObject deal(JsonElement d) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"area", "dealTime", "houseType", "totalPrice", "unitPrice"}) {
            o.addProperty(k, str(d, k));
        }
        return o;
    }

    /** Units for sale in a community grouped by room count. */
    private JsonObject unitTypes(String standId) {
        Map<Integer, List<JsonObject>> byRoom = new java.util.TreeMap<>();
        for (JsonObject h : onlineHouses()) {
            if (str(h, "standId").equals(standId)) {
                int room = h.get("room").getAsInt();
                if (!byRoom.containsKey(room)) {
                    byRoom.put(room, new ArrayList<JsonObject>());
                }
                byRoom.get(room).add(h);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Integer, List<JsonObject>> e : byRoom.entrySet()) {
            double minTotal = Double.MAX_VALUE;
            double minUnit = Double.MAX_VALUE;
            for (JsonObject h : e.getValue()) {
                minTotal = Math.min(minTotal, dbl(h, "totalPrice"));
                minUnit = Math.min(minUnit, unitPrice(h));
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", e.getKey() + "室");
            o.addProperty("room", e.getKey());
            o.addProperty("guapai", e.getValue().size());
            o.add("minTotal", num(minTotal));
            o.add("minUnit", num(minUnit));
            list.add(o);
        }
        JsonObject a = new JsonObject();
        a.add("unitType", list);
        return a;
    }

    /** centerTip, centerAddr and drivingTime from the user's work address, else the city centre. */
    private void center(JsonObject o, JsonObject item, User u) {
        double[] from = lngLat(str(item, "longlat"));
        double[] to;
        if (u != null && u.officeLngLat != null) {
            to = u.officeLngLat;
            o.addProperty("centerTip", "距您的工作地点");
            o.addProperty("centerAddr", u.officeAddress);
        } else {
            JsonObject c = city(str(item, "city")).getAsJsonObject("center");
            to = lngLat(str(c, "longlat"));
            o.addProperty("centerTip", "距市中心");
            o.addProperty("centerAddr", str(c, "name"));
        }
        double dx = (from[0] - to[0]) * 111 * Math.cos(Math.toRadians(from[1]));
        double dy = (from[1] - to[1]) * 111;
        double km = Math.sqrt(dx * dx + dy * dy) * 1.3;
        o.addProperty("drivingTime", "驾车约" + Math.max(5, Math.round(km / 30 * 60 + 5)) + "分钟");
    }

    private static double[] lngLat(String s) {
        String[] p = s.split(",");
        return new double[]{Double.parseDouble(p[0]), Double.parseDouble(p[1])};
    }

    private JsonObject oldHouse(JsonObject h, User u) {
        JsonObject c = communities.get(str(h, "standId"));
        JsonObject o = new JsonObject();
        o.addProperty("id", str(h, "id"));
        for (String k : new String[]{"title", "huxing", "orientation", "floor", "decorationType", "useType", "dataFrom"}) {
            o.addProperty(k, str(h, k));
        }
        o.addProperty("buildYear", str(c, "buildYear"));
        o.addProperty("url", "/h5/share/" + str(h, "id"));
        o.add("area", num(dbl(h, "area")));
        o.add("room", h.get("room"));
        o.add("totalPrice", num(dbl(h, "totalPrice")));
        o.add("unitPrice", num(unitPrice(h)));
        o.addProperty("collect", u != null && u.collects.contains(str(h, "id")));
        o.add("online", h.get("online"));
        JsonArray photos = new JsonArray();
        for (JsonElement ph : h.getAsJsonArray("photos")) {
            JsonObject t = new JsonObject();
            t.add("target", ph);
            photos.add(t);
        }
        o.add("photos", photos);
        o.add("regions", regions(c, true));
        JsonObject cm = new JsonObject();
        for (String k : new String[]{"standId", "community", "address", "longlat"}) {
            cm.addProperty(k, str(c, k));
        }
        JsonObject blk = new JsonObject();
        blk.addProperty("blockName", str(c, "blockName"));
        cm.add("regions", blk);
        cm.add("analysis", unitTypes(str(c, "standId")));
        cm.add("schools", schoolsOf(str(c, "standId")));
        JsonArray deals = new JsonArray();
        for (JsonElement d : c.getAsJsonArray("dealRecords")) {
            deals.add(deal(d));
        }
        cm.add("dealRecords", deals);
        o.add("community", cm);

        double unit = unitPrice(h);
        double sUnit = c.get("unitPrice").getAsDouble();
        int sTotal = (int) Math.round(sUnit * dbl(h, "area") / 10000);
        double total = dbl(h, "totalPrice");
        JsonObject a = new JsonObject();
        a.add("reason1", h.get("reason1"));
        a.addProperty("reason2", str(h, "reason2"));
        a.addProperty("unitP", (unit <= sUnit ? "低于" : "高于") + "小区均价" + Math.round(Math.abs(sUnit - unit) * 100 / sUnit) + "%");
        a.addProperty("totalP", (total <= sTotal ? "低于" : "高于") + "估价" + Math.round(Math.abs(sTotal - total)) + "万");
        a.add("unitPrice", num(unit));
        a.add("sUnitPrice", num(sUnit));
        a.add("totalPrice", num(total));
        a.addProperty("sTotalPrice", sTotal);
        a.add("belowUnit", num(sUnit - unit));
        a.add("belowTotal", num(sTotal - total));
        a.addProperty("disRate", new java.math.BigDecimal(total / sTotal).setScale(2, java.math.RoundingMode.HALF_UP));
        a.addProperty("strategy", str(h, "strategy"));
        a.addProperty("houseDetails", str(h, "houseDetails"));
        center(a, c, u);
        o.add("analysis", a);

        JsonObject e = new JsonObject();
        for (String k : new String[]{"listingTime", "lastTradeTime", "mortgage", "porpertyRights", "huxingStructure", "isEvevators"}) {
            e.addProperty(k, str(h, k));
        }
        JsonArray agents = new JsonArray();
        agents.add(h.get("agent"));
        e.add("agents", agents);
        o.add("extension", e);
        return o;
    }

    private JsonObject newHouse(JsonObject x, User u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "projectName", "houseType", "orientation", "lastTime", "hxfx", "saleStatus", "decorationType"}) {
            o.addProperty(k, str(x, k));
        }
        o.add("area", num(dbl(x, "area")));
        o.add("totalPrice", num(dbl(x, "totalPrice")));
        o.add("unitPrice", num(dbl(x, "unitPrice")));
        o.add("online", x.get("online"));
        o.addProperty("collect", u != null && u.collects.contains(str(x, "id")));
        o.add("tags", x.get("tags"));

        JsonObject a = new JsonObject();
        a.addProperty("reason", str(x, "reason"));
        a.addProperty("worth", str(x, "worth"));
        center(a, x, u);
        JsonObject cost = new JsonObject();
        int ratio = u != null && u.downRatio > 0 ? u.downRatio : 3;
        double total = dbl(x, "totalPrice");
        double esfTotal = Math.round(esfUnitPrice(x) * dbl(x, "area") / 10000);
        cost.add("xinf", cost(total, dbl(x, "area"), ratio, true));
        cost.add("esf", cost(esfTotal, dbl(x, "area"), ratio, false));
        a.add("cost", cost);
        o.add("analysis", a);

        JsonObject l = new JsonObject();
        for (String k : new String[]{"address", "longlat", "license", "useType", "buildType", "developers", "gas", "greenRate", "heating",
                "hydro", "numParking", "openDate", "plotRate", "power", "preferential", "propertyCompany", "propertyFee", "propertyYear", "recentDate"}) {
            l.addProperty(k, str(x, k));
        }
        l.addProperty("unitPrice", str(x, "unitPrice"));
        l.add("regions", regions(x, true));
        l.add("photos", x.get("photos"));
        l.add("houseType", x.get("layouts"));
        l.add("dongtais", x.get("dongtais"));
        o.add("loupan", l);
        return o;
    }

    /** Average second-hand unit price in the project's district (its own price where there is none). */
    private double esfUnitPrice(JsonObject x) {
        double sum = 0;
        int n = 0;
        for (JsonObject c : communities.values()) {
            if (str(c, "district").equals(str(x, "district"))) {
                sum += c.get("unitPrice").getAsDouble();
                n++;
            }
        }
        return n == 0 ? dbl(x, "unitPrice") : sum / n;
    }

    /** What buying costs up front (万): down payment and taxes; second-hand adds VAT, income tax and agency fee. */
    private static JsonObject cost(double total, double area, int ratio, boolean xin) {
        double downpay = total * ratio / 10;
        double deedt = total * (area <= 90 ? 0.01 : 0.015);
        double vat = xin ? 0 : total * 0.053;
        double tax = xin ? 0 : total * 0.01;
        double redt = xin ? area * 0.01 : 0;
        double agcfee = xin ? 0 : total * 0.02;
        JsonObject o = new JsonObject();
        o.add("total", num(round1(downpay + deedt + vat + tax + redt + agcfee)));
        o.add("downpay", num(round1(downpay)));
        o.add("deedt", num(round1(deedt)));
        o.add("vat", num(round1(vat)));
        o.add("tax", num(round1(tax)));
        o.add("redt", num(round1(redt)));
        o.add("agcfee", num(round1(agcfee)));
        return o;
    }

    private JsonObject community(JsonObject c, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("standName", str(c, "community"));
        for (String k : new String[]{"standId", "community", "address", "longlat", "buildYear", "unitCount", "structure", "numParking",
                "houseCount", "nStore", "propertyFee", "propertyCompany", "developers"}) {
            o.addProperty(k, str(c, k));
        }
        o.addProperty("collect", u != null && u.follows.contains(str(c, "standId")));
        o.addProperty("collectCount", followers(c));
        center(o, c, u);
        o.add("regions", regions(c, false));
        JsonArray photos = new JsonArray();
        for (JsonElement ph : c.getAsJsonArray("photos")) {
            JsonObject t = new JsonObject();
            t.add("target", ph);
            photos.add(t);
        }
        o.add("photos", photos);
        o.add("analysis", unitTypes(str(c, "standId")));
        o.add("schools", schoolsOf(str(c, "standId")));
        JsonArray deals = new JsonArray();
        for (JsonElement d : c.getAsJsonArray("dealRecords")) {
            deals.add(deal(d));
        }
        o.add("dealRecords", deals);
        return o;
    }

    /** The share card of a second-hand house (1), a new-build project (2), a community (3) or the app (4). */
    private JsonObject share(String refId, int type) {
        JsonObject o = new JsonObject();
        if (type == 1 && houses.containsKey(refId)) {
            JsonObject h = houses.get(refId);
            o.addProperty("title", str(h, "title"));
            o.addProperty("content", str(h, "huxing") + " " + num(dbl(h, "area")) + "㎡ " + num(dbl(h, "totalPrice")) + "万");
            o.addProperty("imgsrc", h.getAsJsonArray("photos").get(0).getAsString());
        } else if (type == 2 && projects.containsKey(refId)) {
            JsonObject x = projects.get(refId);
            o.addProperty("title", str(x, "projectName"));
            o.addProperty("content", str(x, "houseType") + " 均价" + str(x, "unitPrice") + "元/㎡ " + str(x, "preferential"));
            o.addProperty("imgsrc", str(x.getAsJsonArray("photos").get(0).getAsJsonObject().getAsJsonArray("pics").get(0), "target"));
        } else if (type == 3 && communities.containsKey(refId)) {
            JsonObject c = communities.get(refId);
            o.addProperty("title", str(c, "community"));
            o.addProperty("content", str(c, "district") + "·" + str(c, "blockName") + " 均价" + str(c, "unitPrice") + "元/㎡，在售" + onSale(refId) + "套");
            o.addProperty("imgsrc", c.getAsJsonArray("photos").get(0).getAsString());
        } else if (type == 4) {
            o.addProperty("title", "找房助手 " + refId);
            o.addProperty("content", "在售" + houses.size() + "套二手房、" + projects.size() + "个新楼盘，按需求为你推荐");
            o.addProperty("imgsrc", "/img/app-icon.png");
            o.addProperty("link", str(seed.getAsJsonObject("version"), "downloadUrl"));
            return o;
        } else {
            return null;
        }
        o.addProperty("link", "/h5/share/" + refId);
        return o;
    }

    // ---------------------------------------------------------------- small helpers

    /** Extracts the first file part of a multipart body, or null when there is none. */
    private static byte[] multipartFile(byte[] body, String contentType) {
        if (contentType == null || !contentType.contains("boundary=")) {
            return null;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0];
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("filename=")) {
                continue;
            }
            String data = part.substring(head + 4);
            if (data.endsWith("\r\n")) {
                data = data.substring(0, data.length() - 2);
            }
            return data.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    private static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static double dbl(JsonObject o, String key) {
        return o.get(key).getAsDouble();
    }

    private static int intOf(String s, int def) {
        try {
            return s == null ? def : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static double dblOf(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round1(double d) {
        return Math.round(d * 10) / 10.0;
    }

    /** A JSON number, written without ".0" when whole. */
    private static JsonPrimitive num(double d) {
        if (d == Math.rint(d)) {
            return new JsonPrimitive((long) d);
        }
        return new JsonPrimitive(new java.math.BigDecimal(d).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros());
    }
}

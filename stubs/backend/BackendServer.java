/*
 * Backend stand-in for the app: no real backend is available, so this small server answers every
 * endpoint of MallApiService, ShopApiService and ApiService that the app calls, from in-memory
 * state seeded from /backend/seed.json. This file holds the core: start/stop, routing, request
 * parsing, the JSON envelope {"code","message","data"}, token lookup, files and pages, and the API
 * for tests.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class BackendServer {

    public static final int DEFAULT_PORT = 18090;
    /** Code the app treats as "token unknown or expired". */
    static final int RELOGIN = -1000;
    /** Code the app reads as "the user has no pay password". */
    static final int NO_PAY_PWD = -1002;
    static final int FAIL = 500;

    private static BackendServer running;

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool;
    private final int port;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Random random = new Random();
    /** Live state: the parsed seed, changed in place by the handlers. */
    private JsonObject state;
    /** phone + "|" + codeType -> code still valid. */
    final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    /** Uploaded files by name (served under files/). */
    final Map<String, byte[]> uploads = new HashMap<>();

    interface Handler {
        Object handle(Req r);
    }

    /** A failure answered as {"code": code, "message": message}. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static ApiError fail(String message) {
        return new ApiError(FAIL, message);
    }

    /** Raw bytes answered as they are (images, html, apk). */
    static final class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: query params (GET) or JSON body (POST), the token header and raw bytes. */
    static final class Req {
        final BackendServer server;
        final String path;
        final Map<String, String> query;
        final JsonElement body;
        final byte[] raw;
        final String contentType;
        final String token;

        Req(BackendServer server, String path, Map<String, String> query, JsonElement body, byte[] raw, String contentType, String token) {
            this.server = server;
            this.path = path;
            this.query = query;
            this.body = body;
            this.raw = raw;
            this.contentType = contentType;
            this.token = token;
        }

        /** A parameter as text from the query or the JSON body; null when absent or empty. */
        String str(String key) {
            String v = query.get(key);
            if (v == null && body != null && body.isJsonObject()) {
                JsonElement e = body.getAsJsonObject().get(key);
                if (e != null && !e.isJsonNull()) {
                    v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
                }
            }
            return v == null || v.trim().isEmpty() ? null : v.trim();
        }

        String need(String key, String message) {
            String v = str(key);
            if (v == null) throw fail(message);
            return v;
        }

        double num(String key, double def) {
            String v = str(key);
            if (v == null) return def;
            try {
                return Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw fail("参数错误: " + key);
            }
        }

        long id(String key) {
            return (long) num(key, 0);
        }

        int integer(String key, int def) {
            return (int) num(key, def);
        }

        JsonElement json(String key) {
            return body != null && body.isJsonObject() ? body.getAsJsonObject().get(key) : null;
        }

        /** The user of the token header; code -1000 when the token is missing or unknown. */
        JsonObject user() {
            JsonObject u = token == null ? null : server.userByToken(token);
            if (u == null) throw new ApiError(RELOGIN, "登录已失效,请重新登录");
            return u;
        }

        String phone() {
            return s(user(), "phone");
        }
    }

    private BackendServer(int port) throws IOException {
        state = loadSeed();
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        this.port = http.getAddress().getPort();
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        AccountApi.register(this);
        WalletApi.register(this);
        MerchantApi.register(this);
        MallApi.register(this);
        OrderApi.register(this);
        http.start();
    }

    // ------------------------------------------------------------------ API for tests and main

    /** Starts the server on the port, or returns the one already running. */
    public static synchronized BackendServer start(int port) {
        if (running == null) {
            try {
                running = new BackendServer(port);
            } catch (IOException e) {
                throw new IllegalStateException("backend cannot listen on port " + port, e);
            }
        }
        return running;
    }

    public static synchronized BackendServer get() {
        return running;
    }

    public void stop() {
        synchronized (BackendServer.class) {
            http.stop(0);
            pool.shutdownNow();
            if (running == this) running = null;
        }
    }

    /** Puts the state back to the seed and forgets codes and uploads. */
    public synchronized void reset() {
        state = loadSeed();
        codes.clear();
        lastCodes.clear();
        uploads.clear();
    }

    public String baseUrl() {
        return "http://localhost:" + port + "/";
    }

    /** The latest verify code generated for the phone, or null. */
    public synchronized String lastVerifyCode(String phone) {
        return lastCodes.get(phone);
    }

    /**
     * The live state (sections as in seed.json: users, shopOrders, mallOrders, startupAd,
     * update, ...). Read or change it inside synchronized (server) { ... }.
     */
    public synchronized JsonObject data() {
        return state;
    }

    /** The user with this phone (fields as in seed.json: pointBalance, cashP, payPwd, ...). */
    public synchronized JsonObject user(String phone) {
        return findBy(arr("users"), "phone", phone);
    }

    /** The shop orders of a user (field _state: NotPay, NotDeliver, NotReceived, NotEvaluate, Finished, Cancelled). */
    public synchronized List<JsonObject> shopOrders(String phone) {
        return owned("shopOrders", phone);
    }

    /** The mall (merchant) orders of a user. */
    public synchronized List<JsonObject> mallOrders(String phone) {
        return owned("mallOrders", phone);
    }

    /** Turns the start-up ad on or off. */
    public synchronized void setStartupAd(boolean enabled) {
        state.getAsJsonObject("startupAd").addProperty("enabled", enabled);
    }

    /** Sets what the update check answers. */
    public synchronized void setUpdate(int version, boolean force, String... desc) {
        JsonObject u = state.getAsJsonObject("update");
        u.addProperty("version", version);
        u.addProperty("forceUpdate", String.valueOf(force));
        JsonArray d = new JsonArray();
        for (String s : desc) d.add(s);
        u.add("desc", d);
    }

    public static void main(String[] args) {
        BackendServer s = start(DEFAULT_PORT);
        System.out.println("backend listening on " + s.baseUrl());
    }

    // ------------------------------------------------------------------ routing and envelope

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        byte[] raw = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String token = ex.getRequestHeaders().getFirst("token");
        JsonElement body = null;
        if (raw.length > 0 && (type == null || !type.startsWith("multipart/"))) {
            try {
                body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            } catch (RuntimeException ignored) {
                // not JSON: the handler reads raw
            }
        }
        Req req = new Req(this, path, query, body, raw, type, token == null || token.isEmpty() ? null : token);
        int status = 200;
        String contentType = "application/json;charset=UTF-8";
        byte[] out;
        JsonObject envelope = new JsonObject();
        try {
            Object data;
            JsonElement copy = null;
            synchronized (this) {
                data = dispatch(req);
                // copied under the lock: handlers may return live parts of the state
                if (!(data instanceof Raw)) {
                    copy = pub(data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
                }
            }
            if (data instanceof Raw) {
                contentType = ((Raw) data).type;
                out = ((Raw) data).bytes;
                send(ex, status, contentType, out);
                return;
            }
            envelope.addProperty("code", 200);
            envelope.addProperty("message", "ok");
            envelope.add("data", copy);
        } catch (ApiError e) {
            if (e.code == 404) status = 404;
            envelope.addProperty("code", e.code);
            envelope.addProperty("message", e.getMessage());
            envelope.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope.addProperty("code", FAIL);
            envelope.addProperty("message", "服务器错误");
            envelope.add("data", JsonNull.INSTANCE);
        }
        out = gson.toJson(envelope).replace("{base}", baseUrl()).getBytes(StandardCharsets.UTF_8);
        send(ex, status, contentType, out);
    }

    private Object dispatch(Req r) {
        Handler h = routes.get(r.path);
        if (h != null) return h.handle(r);
        if (r.path.matches("common/v1/[^/]+/android/update")) return update();
        if (r.path.startsWith("files/")) return file(r.path.substring(6));
        if (r.path.startsWith("pages/")) return page(r.path);
        throw new ApiError(404, "接口不存在: " + r.path);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** A deep copy without the internal keys (those starting with "_"). */
    static JsonElement pub(JsonElement e) {
        if (e == null) return JsonNull.INSTANCE;
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(pub(x));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (!en.getKey().startsWith("_")) o.add(en.getKey(), pub(en.getValue()));
            }
            return o;
        }
        return e;
    }

    private static Map<String, String> parseQuery(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String pair : q.split("&")) {
            int i = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
                String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
                m.put(k, v);
            } catch (IOException ignored) {
                // UTF-8 is always there
            }
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    private JsonObject loadSeed() {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json");
        if (in == null) throw new IllegalStateException("/backend/seed.json is not on the class path");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ state helpers

    JsonObject state() {
        return state;
    }

    JsonArray arr(String section) {
        JsonArray a = state.getAsJsonArray(section);
        if (a == null) {
            a = new JsonArray();
            state.add(section, a);
        }
        return a;
    }

    JsonObject obj(String section) {
        return state.getAsJsonObject(section);
    }

    JsonObject userByToken(String token) {
        return findBy(arr("users"), "token", token);
    }

    List<JsonObject> owned(String section, String phone) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(section)) {
            if (phone.equals(s(e.getAsJsonObject(), "_phone"))) l.add(e.getAsJsonObject());
        }
        return l;
    }

    long nextId() {
        long id = state.get("seq").getAsLong() + 1;
        state.addProperty("seq", id);
        return id;
    }

    static JsonObject findBy(JsonArray a, String key, String value) {
        if (value == null) return null;
        for (JsonElement e : a) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && !v.isJsonNull() && value.equals(v.getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double d(JsonObject o, String key) {
        String v = s(o, key);
        return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** Money as "12.30". */
    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    /** Points as "1200" or "12.5". */
    static String points(double v) {
        String t = String.format(Locale.US, "%.2f", v);
        return t.replaceAll("\\.?0+$", "");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static String stamp() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date());
    }

    static String maskPhone(String phone) {
        return phone != null && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** One page (1-based) of a list. */
    static JsonArray page(List<JsonObject> all, int page, int size) {
        JsonArray a = new JsonArray();
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        for (int i = from; i < all.size() && i < from + size; i++) a.add(all.get(i));
        return a;
    }

    /** The items after the one whose idKey is startId (all from the start when startId is null). */
    static JsonArray after(List<JsonObject> all, String idKey, String startId, int size) {
        int from = 0;
        if (startId != null) {
            from = all.size();
            for (int i = 0; i < all.size(); i++) {
                if (startId.equals(s(all.get(i), idKey))) {
                    from = i + 1;
                    break;
                }
            }
        }
        JsonArray a = new JsonArray();
        for (int i = from; i < all.size() && i < from + size; i++) a.add(all.get(i));
        return a;
    }

    /** {current, pageSize, total, isLastPage, list} for screens that page by "current". */
    static JsonObject pageMap(List<JsonObject> all, int current, int size) {
        JsonObject m = new JsonObject();
        current = Math.max(current, 1);
        m.addProperty("current", current);
        m.addProperty("pageSize", size);
        m.addProperty("total", all.size());
        m.addProperty("isLastPage", current * size >= all.size());
        m.add("list", page(all, current, size));
        return m;
    }

    static void prepend(JsonArray a, JsonElement e) {
        a.add(e);
        for (int i = a.size() - 1; i > 0; i--) a.set(i, a.get(i - 1));
        a.set(0, e);
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    // ------------------------------------------------------------------ verify codes and passwords

    String newCode(String phone, String type) {
        String code = String.format(Locale.US, "%06d", random.nextInt(1000000));
        codes.put(phone + "|" + type, code);
        lastCodes.put(phone, code);
        System.out.println("verify code for " + phone + " " + type + ": " + code);
        return code;
    }

    void checkCode(String phone, String type, String code) {
        if (code == null) throw fail("请输入验证码");
        if (!code.equals(codes.get(phone + "|" + type))) throw fail("验证码错误");
        codes.remove(phone + "|" + type);
    }

    /** Checks the pay password of the user: -1002 when none is set. */
    static void checkPayPwd(JsonObject user, String payPwd) {
        if (s(user, "payPwd") == null) throw new ApiError(NO_PAY_PWD, "你没有设置支付密码,请先设置支付密码");
        if (payPwd == null) throw fail("请输入支付密码");
        if (!payPwd.equals(s(user, "payPwd"))) throw fail("支付密码错误");
    }

    // ------------------------------------------------------------------ update, files and pages

    private JsonObject update() {
        JsonObject u = obj("update");
        JsonObject m = new JsonObject();
        m.addProperty("version", u.get("version").getAsInt());
        m.addProperty("forceUpdate", s(u, "forceUpdate"));
        m.addProperty("md5", md5(apk()));
        m.addProperty("download", "{base}files/app-update.apk");
        m.addProperty("desc", u.get("desc").toString());
        return m;
    }

    private byte[] apk() {
        return ("PK\u0003\u0004 update package stand-in, version " + obj("update").get("version").getAsInt())
                .getBytes(StandardCharsets.UTF_8);
    }

    static String md5(byte[] b) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(b)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Raw file(String name) {
        byte[] up = uploads.get(name);
        if (up != null) return new Raw(name.endsWith(".jpg") ? "image/jpeg" : "image/png", up);
        if (name.equals("app-update.apk")) return new Raw("application/vnd.android.package-archive", apk());
        if (name.endsWith(".png") || name.endsWith(".jpg")) {
            boolean tall = name.startsWith("startup");
            return new Raw("image/png", png(tall ? 90 : 64, tall ? 160 : 64, 0x404040 + (name.hashCode() & 0x7f7f7f)));
        }
        throw new ApiError(404, "文件不存在");
    }

    private Raw page(String path) {
        JsonObject pages = obj("pages");
        String title = pages.has(path) ? s(pages, path) : "详情";
        return html(title, "<p>" + title + "</p>");
    }

    static Raw html(String title, String body) {
        String h = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>";
        return new Raw("text/html;charset=UTF-8", h.getBytes(StandardCharsets.UTF_8));
    }

    /** A solid-colour RGB PNG. */
    static byte[] png(int w, int h, int rgb) {
        byte[] rows = new byte[h * (1 + 3 * w)];
        for (int y = 0, i = 0; y < h; y++) {
            rows[i++] = 0;
            for (int x = 0; x < w; x++) {
                rows[i++] = (byte) (rgb >> 16);
                rows[i++] = (byte) (rgb >> 8);
                rows[i++] = (byte) rgb;
            }
        }
        Deflater def = new Deflater();
        def.setInput(rows);
        def.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!def.finished()) z.write(buf, 0, def.deflate(buf));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10}, 0, 8);
        byte[] ihdr = {0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        int n = data.length;
        out.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n}, 0, 4);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t, 0, 4);
        out.write(data, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c}, 0, 4);
    }

    /** The first file part of a multipart/form-data body (or the raw body): {name, bytes}. */
    static Object[] uploadedFile(Req r) {
        String type = r.contentType == null ? "" : r.contentType;
        int b = type.indexOf("boundary=");
        if (b < 0) return r.raw.length > 0 ? new Object[]{"upload.png", r.raw} : null;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String body = new String(r.raw, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            if (!head.contains("name=\"file\"") && !head.contains("filename=")) continue;
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = "upload.png";
            int f = head.indexOf("filename=\"");
            if (f >= 0) name = head.substring(f + 10, head.indexOf('"', f + 10));
            return new Object[]{name, content.getBytes(StandardCharsets.ISO_8859_1)};
        }
        return null;
    }

    /** Stores an upload and returns its URL (with the {base} placeholder). */
    String storeUpload(String name, byte[] bytes) {
        String ext = name.toLowerCase(Locale.US).endsWith(".jpg") || name.toLowerCase(Locale.US).endsWith(".jpeg") ? ".jpg" : ".png";
        String stored = "upload-" + nextId() + ext;
        uploads.put(stored, bytes);
        return "{base}files/" + stored;
    }
}

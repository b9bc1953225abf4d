// Stand-in for the app's backend server (every RequestUrl path): a plain HTTP server on the JDK's
// com.sun.net.httpserver, state in memory, envelope {code, msg, data} as the app's RequestManager reads it.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    public static final int DEFAULT_PORT = 18181;
    static final int NONE = 0, USER = 1, UC = 2;

    interface Handler {
        Object handle(Call c);
    }

    static final class Route {
        String methods;
        int auth;
        boolean arg;
        Handler handler;
    }

    /** A refused request: its code, message and data go into the envelope. */
    static final class Refused extends RuntimeException {
        final int code;
        final Object data;

        Refused(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    static Refused fail(String msg) {
        return new Refused(400, msg, null);
    }

    /** One request: its path argument, parameters (query or JSON body) and the caller. */
    static final class Call {
        String method, path, arg, host;
        JSONObject p = new JSONObject();
        Object body;
        Store.Session session;
        Store.User user;
        Store.Uc uc;

        String str(String key) {
            String v = p.getString(key);
            return v == null ? null : v.trim();
        }

        String need(String key) {
            String v = str(key);
            if (v == null || v.isEmpty()) {
                throw fail("Missing " + key);
            }
            return v;
        }

        String base() {
            return "http://" + host;
        }
    }

    /** The IM server that the backend imports its members into and signals call rooms through. */
    public interface Im {
        void setUserProfile(String userId, String nickName, String faceUrl);

        /** An online-only custom message, as the app's in-call signals are. */
        void sendCustomMessage(String senderId, String userId, byte[] data);
    }

    /** Set by whoever runs the IM beside this server; none when the backend runs alone. */
    public Im im;
    final Store store = new Store();
    final JSONObject data;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;
    private ExecutorService pool;

    BackendServer() {
        data = loadData();
        JSONObject files = data.getJSONObject("files");
        if (files != null) {
            for (String key : files.keySet()) {
                store.objects.put("static/" + key, new Store.Obj(Base64.getDecoder().decode(files.getString(key)),
                        URLConnection.guessContentTypeFromName(key)));
            }
        }
        new AccountRoutes(this).register();
        new ServiceRoutes(this).register();
    }

    public static BackendServer start(int port) {
        BackendServer b = new BackendServer();
        try {
            b.server = HttpServer.create(new InetSocketAddress(port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot listen on port " + port, e);
        }
        b.server.createContext("/", b::serve);
        b.pool = Executors.newCachedThreadPool();
        b.server.setExecutor(b.pool);
        b.server.start();
        return b;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer b = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Backend listening on http://127.0.0.1:" + b.getPort());
    }

    /** The last verification code sent to a mobile ("+86 13800000000") for a purpose: register, password, mobile, loginNo. */
    public String lastCode(String mobile, String purpose) {
        synchronized (store) {
            Store.Code c = store.codes.get(purpose + "|" + Store.normMobile(mobile));
            return c == null ? null : c.code;
        }
    }

    /** The XR device's side: it scans the binding code the phone shows; false if the code is unknown or expired. */
    public boolean bindXrDevice(String qrCode) {
        synchronized (store) {
            for (Store.Uc uc : store.ucs.values()) {
                if (qrCode != null && qrCode.equals(uc.xrCode) && uc.xrCodeExpires > System.currentTimeMillis()) {
                    uc.xrBound = true;
                    uc.xrCode = null;
                    return true;
                }
            }
            return false;
        }
    }

    /** The operator's side: releases a version of the app, its APK served from this server's storage. */
    public void publishVersion(int versionCode, String versionName, String content, boolean forced, byte[] apk) {
        synchronized (store) {
            String key = "static/selvedor-" + versionName + ".apk";
            store.objects.put(key, new Store.Obj(apk, "application/vnd.android.package-archive"));
            JSONObject v = data.getJSONObject("appVersion");
            v.put("versionCode", versionCode);
            v.put("versionName", versionName);
            v.put("content", content);
            v.put("url", "/cos/" + key);
            v.put("updateType", forced ? 1 : 0);
        }
    }

    /** A call room as the server holds it: its scene, "members" (userCompanyIds) and "ended"; null if unknown. */
    public JSONObject room(int roomNo) {
        synchronized (store) {
            Store.Room r = store.rooms.get(roomNo);
            if (r == null) {
                return null;
            }
            JSONObject o = new JSONObject();
            o.put("roomNo", r.no);
            o.put("members", array(r.members));
            o.put("ended", r.ended);
            o.put("videoPeopleId", r.videoPeopleId);
            o.put("mode", r.mode);
            o.put("markAnchorId", r.markAnchorId);
            return o;
        }
    }

    /** The userCompanyId that approved a desktop login code ("login_qr_code:..."), or null. */
    public String pcLoginApproval(String qrCodeStr) {
        synchronized (store) {
            return store.pcLogins.get(qrCodeStr);
        }
    }

    /** The complaints filed so far, oldest first: content, chatType, chatTarget, pictures (URLs), userCompanyId. */
    public List<JSONObject> complaints() {
        synchronized (store) {
            return new ArrayList<>(store.complaints);
        }
    }

    void route(String methods, String path, int auth, Handler h) {
        Route r = new Route();
        r.methods = methods;
        r.auth = auth;
        r.arg = path.endsWith("/*");
        r.handler = h;
        routes.put(r.arg ? path.substring(0, path.length() - 2) : path, r);
    }

    private JSONObject loadData() {
        try (InputStream in = open()) {
            return JSON.parseObject(new String(read(in), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read backend/data.json", e);
        }
    }

    private static InputStream open() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("data.json");
        return in != null ? in : new FileInputStream("stubs/backend/data.json");
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] in = read(ex.getRequestBody());
            if (path.startsWith("/cos/")) {
                cos(ex, path.substring(5), in);
            } else if (path.startsWith("/web/")) {
                send(ex, 200, "text/html; charset=utf-8", webPage(ex, path).getBytes(StandardCharsets.UTF_8));
            } else {
                api(ex, path, in);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path, byte[] in) throws IOException {
        String method = ex.getRequestMethod();
        Call c = new Call();
        Route r = routes.get(path);
        if (r == null || r.arg) {
            int slash = path.lastIndexOf('/');
            r = slash > 0 ? routes.get(path.substring(0, slash)) : null;
            if (r == null || !r.arg || slash == path.length() - 1) {
                send(ex, 404, "text/plain", ("No such path " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            c.arg = path.substring(slash + 1);
        }
        if (!("|" + r.methods + "|").contains("|" + method + "|")) {
            send(ex, 405, "text/plain", (method + " not allowed on " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        c.method = method;
        c.path = path;
        c.host = ex.getRequestHeaders().getFirst("Host");
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    c.p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        JSONObject out = new JSONObject();
        try {
            String text = new String(in, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                try {
                    c.body = JSON.parse(text);
                } catch (RuntimeException e) {
                    throw fail("Malformed JSON body");
                }
                if (c.body instanceof JSONObject) {
                    c.p.putAll((JSONObject) c.body);
                }
            }
            Object result;
            synchronized (store) {
                authorize(c, r.auth, ex.getRequestHeaders().getFirst("Authorization"));
                result = r.handler.handle(c);
            }
            out.put("code", 200);
            out.put("msg", "success");
            out.put("data", result == null ? "" : result);
        } catch (Refused e) {
            out.put("code", e.code);
            out.put("msg", e.getMessage());
            out.put("data", e.data == null ? new JSONObject() : e.data);
        }
        send(ex, 200, "application/json; charset=utf-8", out.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    private void authorize(Call c, int auth, String header) {
        if (auth == NONE) {
            return;
        }
        String token = header == null ? "" : header.trim();
        if (token.contains(" ")) {
            token = token.substring(token.lastIndexOf(' ') + 1);
        }
        Store.Session s = store.sessions.get(token);
        if (s == null || s.expires < System.currentTimeMillis() || store.users.get(s.userId).gone) {
            throw new Refused(401, "Login expired, please log in again", null);
        }
        c.session = s;
        c.user = store.users.get(s.userId);
        Store.Uc uc = s.ucId == null ? null : store.ucs.get(s.ucId);
        c.uc = uc != null && uc.active() && !store.companies.get(uc.companyId).gone ? uc : null;
        if (c.uc != null && c.uc.xrMode && !c.path.equals("/app/deviceBind/disable")) {
            throw new Refused(684, "This account is in XR mode", store.ucBean(c.uc));
        }
        if (auth == UC && c.uc == null) {
            throw new Refused(403, "Enter a company first", null);
        }
    }

    private void cos(HttpExchange ex, String key, byte[] in) throws IOException {
        String method = ex.getRequestMethod();
        if (method.equals("GET") || method.equals("HEAD")) {
            Store.Obj o;
            synchronized (store) {
                o = store.objects.get(key);
            }
            if (o == null) {
                send(ex, 404, "text/plain", ("No such object " + key).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, o.type, method.equals("HEAD") ? null : o.bytes);
            }
            return;
        }
        if (!method.equals("PUT") && !method.equals("POST")) {
            send(ex, 405, "text/plain", new byte[0]);
            return;
        }
        String token = ex.getRequestHeaders().getFirst("x-cos-security-token");
        synchronized (store) {
            Store.CosCredential cred = token == null ? null : store.cosCredentials.get(token);
            int slash = key.indexOf('/');
            String bucket = slash < 0 ? "" : key.substring(0, slash);
            if (cred == null || cred.expires < System.currentTimeMillis()
                    || !(bucket.equals(cred.bucket) || bucket.equals(cred.tmpBucket))
                    || !key.substring(slash + 1).startsWith(cred.prefix) || key.endsWith("/")) {
                send(ex, 403, "text/plain", "Access denied".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            store.objects.put(key, new Store.Obj(in, type != null ? type : URLConnection.guessContentTypeFromName(key)));
        }
        send(ex, 200, "text/plain", new byte[0]);
    }

    private String webPage(HttpExchange ex, String path) {
        String query = ex.getRequestURI().getQuery();
        String who = "not signed in";
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (!pair.startsWith("code=")) {
                continue;
            }
            synchronized (store) {
                Store.Uc uc = store.redeemAuthCode(pair.substring(5));
                if (uc != null) {
                    who = uc.name + " (" + store.companies.get(uc.companyId).name + ")";
                }
            }
        }
        return "<html><body><h1>" + esc(path.substring(5)) + "</h1><p>" + esc(who) + "</p>" + shareText(path) + "</body></html>";
    }

    /**
     * A company's share page (/web/share/CODE) offers the text to copy before opening the app: its
     * invitation {"type":"1","bizId":the creator's userCompanyId} in AES-ECB/PKCS5 (key of 16 zeros), Base64, between "##".
     */
    private String shareText(String path) {
        if (!path.startsWith("/web/share/")) {
            return "";
        }
        String code = path.substring(11);
        synchronized (store) {
            for (Store.Company co : store.companies.values()) {
                if (!co.gone && code.equals(co.inviteCode) && co.inviteExpires > System.currentTimeMillis()) {
                    JSONObject o = new JSONObject();
                    o.put("type", "1");
                    o.put("bizId", co.creatorUc);
                    try {
                        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
                        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, new javax.crypto.spec.SecretKeySpec(
                                "0000000000000000".getBytes(StandardCharsets.UTF_8), "AES"));
                        String secret = Base64.getEncoder().encodeToString(cipher.doFinal(o.toJSONString().getBytes(StandardCharsets.UTF_8)));
                        return "<p>Join " + esc(co.name) + ": copy <code>##" + secret + "##</code> and open the app</p>";
                    } catch (java.security.GeneralSecurityException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return "<p>This invitation has expired</p>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(status, body == null || body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }
    }

    static JSONArray array(Iterable<?> items) {
        JSONArray a = new JSONArray();
        for (Object o : items) {
            a.add(o);
        }
        return a;
    }
}

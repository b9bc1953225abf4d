/*
 * Each instance is one client session. token starts null, register sets it, and every later call
 * sends it as a Bearer header. call returns the parsed envelope whatever its code, while ok also
 * requires code 200. tempToken, register and enterNewCompany chain the registration and company
 * steps the tests repeat. tempToken reads the verification code straight from the server object.
 */
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Calls the backend replacement over HTTP as the app does: JSON bodies, the Authorization header, the envelope. */
public final class Api {
    final BackendServer server;
    public String token;

    public Api(BackendServer server) {
        this.server = server;
    }

    public JSONObject call(String method, String path, Object body) throws IOException {
        // Opens a new loopback connection on the server's port for every call; no connection is
        // reused.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        // Every non-GET request sends a JSON body, an empty object when body is null, so a PUT or
        // DELETE without arguments still posts "{}".
        if (!method.equals("GET")) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(JSON.toJSONString(body == null ? new JSONObject() : body).getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection.getInputStream throws IOException for HTTP status 400 and above, so
        // only HTTP-success replies reach the parser and app-level codes come from the body.
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int n; (n = in.read()) >= 0; ) {
                b.write(n);
            }
            return JSON.parseObject(new String(b.toByteArray(), StandardCharsets.UTF_8));
        }
    }

    public JSONObject ok(String method, String path, Object body) throws IOException {
        JSONObject r = call(method, path, body);
        if (r.getIntValue("code") != 200) {
            // An AssertionError makes JUnit report a failure that shows the path and the whole
            // reply.
            throw new AssertionError(path + " -> " + r);
        }
        return r;
    }

    /**
     * Pairs alternating keys and values: map("a", 1, "b", 2) gives {"a":1,"b":2}. An odd count
     * throws ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException.
     */
    public static JSONObject map(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    String tempToken(String mobile) throws IOException {
        ok("POST", "/app/user/sendRegCode", map("mobile", mobile));
        // The code comes from the server just after the send, and the data of preRegister is the
        // temp token string.
        return ok("POST", "/app/user/preRegister", map("mobile", mobile, "code", server.lastCode(mobile, "register"))).getString("data");
    }

    public Api register(String mobile) throws IOException {
        // Every registered user gets the password "secret123", which AccountRulesTest uses as
        // srcPassword.
        token = ok("POST", "/app/user/register", map("tempToken", tempToken(mobile), "password", "secret123"))
                .getJSONObject("data").getString("access_token");
        return this;
    }

    /** Creates a company and enters it; returns the UserCompanyBean. */
    JSONObject enterNewCompany(String company, String name) throws IOException {
        // Creating a company does not enter it. The changeCompany PUT that follows switches into
        // it and returns the membership.
        String id = ok("POST", "/app/company/create", map("companyName", company, "name", name, "dictIndustryId", "1", "dictScaleId", "1"))
                .getJSONObject("data").getString("companyId");
        return ok("PUT", "/app/company/changeCompany/" + id, null).getJSONObject("data");
    }
}

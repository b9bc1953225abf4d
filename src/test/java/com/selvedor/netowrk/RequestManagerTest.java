/*
 * Runs real HTTP exchanges through Request and its listener against an in-process JDK HttpServer,
 * then checks how each reply is routed: to a per-request success, to a per-request failure, or to
 * one of the global NetworkConfig listeners. setUp starts the server on a free port and registers
 * a header and the two global listeners. tearDown stops the server and clears all three, because
 * NetworkConfig holds them statically for every test. send resets the two result slots and starts
 * a request, and await then pumps the main looper until a slot fills.
 */
package com.selvedor.netowrk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selvedor.netowrk.bean.Error;
import com.selvedor.netowrk.listener.IRequestListener;
import com.selvedor.netowrk.manager.Request;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * RequestManager through Request, against a local server: /echo answers 200 with what it got,
 * /code/N answers business code N, /http500 an HTTP error.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
    private HttpServer server;
    private String base;
    /**
     * Written by the listener callbacks and read by the polling test. The atomic references and
     * the volatile flag keep these values visible across threads if a callback runs off the test
     * thread.
     */
    private final AtomicReference<Object> success = new AtomicReference<>();
    private final AtomicReference<Error> failure = new AtomicReference<>();
    private final AtomicReference<String> xrData = new AtomicReference<>();
    private volatile boolean tokenInvalid;

    /**
     * Mirrors the four keys that the /echo handler puts into data; the tests get it back as the
     * parsed success value.
     */
    public static class EchoBean {
        private String method;
        private String query;
        private String body;
        private String language;

        public String getMethod() { return method; }
        public void setMethod(String method) { this.method = method; }
        public String getQuery() { return query; }
        public void setQuery(String query) { this.query = query; }
        public String getBody() { return body; }
        public void setBody(String body) { this.body = body; }
        public String getLanguage() { return language; }
        public void setLanguage(String language) { this.language = language; }
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the OS pick a free port, and the real port is read back into base once the
        // server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The body is read fully on every path, including GET, where it is empty.
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JSONObject reply = new JSONObject();
            int status = 200;
            if (path.equals("/echo")) {
                JSONObject data = new JSONObject();
                data.put("method", exchange.getRequestMethod());
                data.put("query", exchange.getRequestURI().getQuery());
                data.put("body", body);
                data.put("language", exchange.getRequestHeaders().getFirst("language"));
                reply.put("code", 200);
                reply.put("data", data);
            } else if (path.startsWith("/code/")) {
                // The code is everything after "/code/", so /code/100107 replies with HTTP 200,
                // code 100107, msg refused, and the roomId object as data.
                reply.put("code", Integer.parseInt(path.substring(6)));
                reply.put("msg", "refused");
                reply.put("data", JSON.parseObject("{\"roomId\":\"r1\"}"));
            } else {
                // Any other path, such as /http500, answers HTTP 500 with the empty JSON object {}
                // as its body.
                status = 500;
            }
            byte[] bytes = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
            // Sends the exact byte length, because a length of 0 would switch the JDK server to
            // chunked encoding.
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // Every request is expected to carry this header, and /echo reflects it back as language.
        NetworkConfig.putHeader("language", "en");
        // Global hooks: code 401 sets tokenInvalid, and code 684 hands the reply's data to xrData
        // as a string.
        NetworkConfig.setTokenInvalidListener(() -> tokenInvalid = true);
        NetworkConfig.setXrModelListener(xrData::set);
    }

    @After
    public void tearDown() {
        server.stop(0);
        // NetworkConfig is static, so the header and listeners must be reset or they would leak
        // into later tests.
        NetworkConfig.clearHeader();
        NetworkConfig.setTokenInvalidListener(null);
        NetworkConfig.setXrModelListener(null);
    }

    /**
     * Clears both slots before every call, so a result left over from an earlier request in the
     * same test cannot satisfy the next await.
     */
    private void send(Request request, Type type) {
        success.set(null);
        failure.set(null);
        // The type decides how data is parsed: a bean class yields that bean, and String.class
        // yields the data object's JSON text.
        request.setResponseType(type).request(new IRequestListener<Object>() {
            @Override
            public void onSuccess(Object response) {
                success.set(response);
            }

            @Override
            public void onFailure(Error error) {
                failure.set(error);
            }
        });
    }

    /**
     * Polls for up to 10 s and fails with "no callback" on timeout. Idling the paused Robolectric
     * main looper runs any work posted to it, so callbacks delivered there can fire.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("no callback", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void fourVerbsParseData() throws Exception {
        // With no request type set, the request is a GET and the map goes into the query string as
        // page=2.
        send(new Request(base + "/echo").addRequestMap("page", 2), EchoBean.class);
        await(() -> success.get() != null);
        EchoBean get = (EchoBean) success.get();
        assertEquals("GET", get.getMethod());
        assertEquals("page=2", get.getQuery());
        assertEquals("en", get.getLanguage());

        String[] methods = {"POST", "PUT", "DELETE"};
        // Types 1, 2 and 3 map to POST, PUT and DELETE (methods[type - 1]). For these verbs the
        // map travels as a JSON body, here {"name":"a"}.
        for (int type = 1; type <= 3; type++) {
            send(new Request(base + "/echo").setRequestType(type).addRequestMap("name", "a"), EchoBean.class);
            await(() -> success.get() != null);
            EchoBean echo = (EchoBean) success.get();
            assertEquals(methods[type - 1], echo.getMethod());
            assertEquals("a", JSON.parseObject(echo.getBody()).getString("name"));
        }

        // An explicit empty body is still sent as a POST, and with String.class the success value
        // is the data object as JSON text.
        send(new Request(base + "/echo").setRequestType(1).setRequestBody(new JSONObject()), String.class);
        await(() -> success.get() != null);
        assertEquals("POST", JSON.parseObject((String) success.get()).getString("method"));
    }

    @Test
    public void businessCodeGivesErrorWithData() throws Exception {
        send(new Request(base + "/code/100107").setRequestType(1), String.class);
        await(() -> failure.get() != null);
        // A code other than 200 becomes a failure carrying code, msg and data, with data kept as a
        // JSON string.
        assertEquals(100107, failure.get().getCode().intValue());
        assertEquals("refused", failure.get().getMessage());
        assertEquals("r1", JSON.parseObject(failure.get().getData()).getString("roomId"));
    }

    @Test
    public void code401And684GoToGlobalListenersOnly() throws Exception {
        // There is no wait on success here: code 401 must reach only the global listener, which
        // sets tokenInvalid.
        send(new Request(base + "/code/401"), String.class);
        await(() -> tokenInvalid);
        send(new Request(base + "/code/684").setRequestType(2), String.class);
        await(() -> xrData.get() != null);
        assertEquals("r1", JSON.parseObject(xrData.get()).getString("roomId"));
        // Gives any late per-request callback time to run, so the two null checks below would
        // catch it.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(success.get());
        assertNull(failure.get());
    }

    @Test
    public void httpAndTransportFailures() throws Exception {
        send(new Request(base + "/http500").setRequestType(3), String.class);
        await(() -> failure.get() != null);
        // An HTTP status failure maps to code 10000, here with DELETE.
        assertEquals(10000, failure.get().getCode().intValue());

        int closedPort;
        // The socket closes on leaving the block, so nothing listens on closedPort. The connection
        // attempt then fails at transport level, which maps to 10001 with the localized
        // connection-failed text.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        send(new Request("http://127.0.0.1:" + closedPort + "/echo"), String.class);
        await(() -> failure.get() != null);
        assertEquals(10001, failure.get().getCode().intValue());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_connection_failed), failure.get().getMessage());
    }
}

// Stand-in for the app's backend: a small server on 127.0.0.1 that serves every POST
// endpoint of the app's Api.kt with state kept in memory for the run, plus the other hosts the app
// reaches: the IP-location lookup (GET /json, ipinfo's shape), the captcha page (GET
// /captcha2.html), the invite page of shared links (GET /share.html, /share.png), the service's QR
// code (GET /help_qr.png), the object store for uploads (POST / or /upload, GET /files/<key>) and
// the IM service (POST /im/<op>, plain JSON: Im.java).
// Main API answers are always HTTP 200; the body is Base64 of a random 16-byte IV followed by the
// AES/CBC/PKCS5Padding ciphertext (key "PROD_AES_KEY_16B") of {"data":…,"meta":{…}}.
package com.evnono.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Backend {
    private static final byte[] KEY = "PROD_AES_KEY_16B".getBytes(StandardCharsets.US_ASCII);
    private static final int MAX_BODY = 8 << 20, THREADS = 4, SERVER_ERROR = 500;

    /** A non-API answer: status, content type, bytes. */
    record Reply(int status, String type, byte[] body) {
        static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An endpoint and the data it answers with when it fails. */
    private record Route(Function<Req, Object> handler, JsonElement empty) {}

    private final Store store = new Store();
    private final Sms sms = new Sms();
    private final ObjectStore objects = new ObjectStore();
    private final Accounts accounts = new Accounts(store, sms, objects);
    private final Im im = new Im(store, accounts, objects);
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService pool = Executors.newFixedThreadPool(THREADS);

    private Backend(int port) throws IOException {
        accounts.routes(this);
        new People(store).routes(this);
        new Moments(store).routes(this);
        new Shop(store, im).routes(this);
        new Misc(store).routes(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(pool);
        server.createContext("/", this::exchange);
    }

    /** Starts the stand-in on 127.0.0.1:port (0: any free port). */
    public static Backend start(int port) throws IOException {
        Backend b = new Backend(port);
        b.server.start();
        return b;
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The outbox of the SMS gateway stand-in (login codes) and the one-click token issuer. */
    public Sms sms() {
        return sms;
    }

    /** The IM service stand-in (what the app's IM SDK stand-in talks to). */
    public Im im() {
        return im;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 18765);
        System.out.println("Backend stand-in running at " + b.url());
    }

    void on(String path, Function<Req, Object> handler) {
        on(path, new JsonObject(), handler);
    }

    /** A list endpoint: on failure it still answers {key: []}, which the app's lists read unchecked. */
    void list(String path, String key, Function<Req, Object> handler) {
        on(path, Json.obj(key, new JsonArray()), handler);
    }

    void on(String path, JsonElement empty, Function<Req, Object> handler) {
        if (routes.put(path, new Route(handler, empty)) != null) throw new IllegalStateException("twice: " + path);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            Reply reply;
            try {
                reply = answer(ex);
            } catch (RuntimeException e) {
                reply = Reply.json(500, Json.obj("error", e.toString()));
            }
            ex.getResponseHeaders().set("Content-Type", reply.type());
            ex.getResponseHeaders().set("X-Reqid", store.key());
            ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
            ex.getResponseBody().write(reply.body());
        }
    }

    private Reply answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        byte[] body = ex.getRequestBody().readNBytes(MAX_BODY + 1);
        if (body.length > MAX_BODY) return Reply.json(413, Json.obj("error", "body too large"));
        boolean post = method.equals("POST"), get = method.equals("GET");
        if (post && path.startsWith(Im.PATH)) return im.answer(path.substring(Im.PATH.length()), parse(body), base(ex));
        if (post && (routes.containsKey(path) || path.startsWith("/api/"))) {
            return api(routes.get(path), new Req(store, parse(body), base(ex), path, ex.getRequestURI().getRawQuery()));
        }
        if (post && (path.equals("/") || path.equals("/upload"))) {
            return objects.upload(ex.getRequestHeaders().getFirst("Content-Type"), body);
        }
        if (get && path.startsWith(ObjectStore.PATH)) return objects.file(path.substring(ObjectStore.PATH.length()));
        if (get && path.equals("/json")) return location(ex);
        if (get && path.equals(Misc.SHARE_ICON)) return new Reply(200, "image/png", Misc.SHARE_ICON_PNG);
        if (get && path.equals(Misc.HELP_QR)) return new Reply(200, "image/png", Misc.HELP_QR_PNG);
        if (get && path.equals(Misc.SHARE_PAGE)) {
            synchronized (store) {
                return new Reply(200, "text/html; charset=utf-8",
                        Misc.sharePage(store, ex.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8));
            }
        }
        if (get && path.equals("/captcha2.html")) {
            synchronized (store) {
                return new Reply(200, "text/html; charset=utf-8", accounts.captchaPage().getBytes(StandardCharsets.UTF_8));
            }
        }
        return Reply.json(404, Json.obj("error", "not found"));
    }

    private static JsonObject parse(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (JsonParseException e) {
            return new JsonObject();
        }
    }

    /** How the client reached this server (its Host header), else the bound address. */
    private String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host != null && host.matches("[A-Za-z0-9.\\-\\[\\]:]+") ? "http://" + host : url().substring(0, url().length() - 1);
    }

    private Reply api(Route route, Req r) {
        JsonElement data;
        int code = 0;
        String message = "";
        try {
            if (route == null) throw new Fail(Fail.MISSING, "接口不存在");
            synchronized (store) {
                data = Json.tree(route.handler().apply(r));
            }
            if (r.then != null) r.then.run();
        } catch (RuntimeException e) {
            Fail f = e instanceof Fail x ? x : new Fail(SERVER_ERROR, "服务器错误：" + e);
            data = route == null ? new JsonObject() : route.empty();
            code = f.code;
            message = f.getMessage();
            r.next = "";
        }
        JsonObject meta = Json.obj("code", code, "success", code == 0, "error_message", message, "hostname", "stand-in",
                "count", r.count, "real_count", r.realCount, "next_url", r.next, "notify", null);
        return new Reply(200, "text/plain; charset=utf-8", seal(Json.obj("data", data, "meta", meta).toString()));
    }

    /** Base64 of IV + AES/CBC ciphertext, as CustomGsonConverterFactory reads it. */
    private byte[] seal(String json) {
        try {
            byte[] iv = new byte[16];
            store.random.nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(iv));
            byte[] sealed = c.doFinal(json.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[16 + sealed.length];
            System.arraycopy(iv, 0, out, 0, 16);
            System.arraycopy(sealed, 0, out, 16, sealed.length);
            return Base64.getEncoder().encode(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The IP-location lookup in ipinfo's shape; every address resolves to the data file's ipCity. */
    private Reply location(HttpExchange ex) {
        JsonObject c = store.ipCity();
        return Reply.json(200, Json.obj("ip", ex.getRemoteAddress().getAddress().getHostAddress(),
                "city", c.get("cityName"), "region", c.get("province"), "country", "CN",
                "loc", c.get("lat").getAsString() + "," + c.get("lon").getAsString(), "timezone", Store.ZONE.getId()));
    }
}

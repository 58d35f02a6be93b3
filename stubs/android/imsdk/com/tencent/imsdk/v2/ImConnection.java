// Stand-in for Tencent IM SDK (com.tencent.imsdk.v2) internals: the link to the IM server stand-in
// of stubs/backend (Im.java), found at the system property api.base.url as the app's ApiClient
// does. Each call is a JSON POST to <base>im/<op> answered {"code","desc","data"}; calls run in
// order on one background thread and their callbacks run on the main thread, as the SDK's do.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

final class ImConnection {
    static final int ERR_NOT_INITIALIZED = 6013, ERR_NOT_LOGGED_IN = 6014, ERR_INVALID_PARAMETERS = 6017,
            ERR_HTTP_REQ_FAILED = 6010, ERR_KICKED = 6208, ERR_SIG_EXPIRED = 70001;
    private static final ExecutorService IO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "imsdk-io");
        t.setDaemon(true);
        return t;
    });

    static final class ImError extends Exception {
        final int code;

        ImError(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    private ImConnection() {
    }

    static void main(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static JsonObject body(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Object v = keysAndValues[i + 1];
            if (v instanceof JsonElement) o.add((String) keysAndValues[i], (JsonElement) v);
            else if (v instanceof Number) o.addProperty((String) keysAndValues[i], (Number) v);
            else if (v != null) o.addProperty((String) keysAndValues[i], v.toString());
        }
        return o;
    }

    /** One blocking call: the answer's data, or ImError for a non-zero code or a failed request. */
    static JsonElement call(String op, JsonObject body, int readTimeoutMs) throws ImError {
        String base = System.getProperty("api.base.url", "https://api.backend.example/");
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/") + "im/" + op).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(readTimeoutMs);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            JsonObject answer;
            try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                answer = JsonParser.parseReader(in).getAsJsonObject();
            } finally {
                c.disconnect();
            }
            int code = answer.get("code").getAsInt();
            if (code != 0) throw new ImError(code, answer.get("desc").getAsString());
            return answer.get("data");
        } catch (IOException | RuntimeException e) {
            throw new ImError(ERR_HTTP_REQ_FAILED, String.valueOf(e));
        }
    }

    /** A call of the logged-in session: its data mapped on the background thread, then handed to the callback. */
    static <T> void request(String op, JsonObject body, Function<JsonElement, T> map, V2TIMValueCallback<T> callback) {
        String token = V2TIMManager.getInstance().token;
        if (token == null) {
            fail(callback, new ImError(ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        body.addProperty("token", token);
        IO.execute(() -> {
            try {
                T value = map.apply(call(op, body, 15_000));
                if (callback != null) main(() -> callback.onSuccess(value));
            } catch (ImError e) {
                fail(callback, e);
            }
        });
    }

    static void request(String op, JsonObject body, V2TIMCallback callback) {
        request(op, body, data -> null, adapt(callback));
    }

    static V2TIMValueCallback<Object> adapt(V2TIMCallback callback) {
        return callback == null ? null : new V2TIMValueCallback<Object>() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess(Object o) {
                callback.onSuccess();
            }
        };
    }

    /** Runs on the background thread, in order with the calls. */
    static void run(Runnable r) {
        IO.execute(r);
    }

    static void fail(V2TIMValueCallback<?> callback, ImError e) {
        if (callback != null) main(() -> callback.onError(e.code, e.getMessage()));
    }
}

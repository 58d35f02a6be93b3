// Stand-in for the Qiniu upload SDK (com.qiniu.android.storage): uploads a file as Qiniu's form
// upload, a multipart POST of token, key (if given), the option fields and file to the configured
// upload host, on a background thread; the handler is called on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class UploadManager {
    private final Configuration config;

    public UploadManager(Configuration config) {
        this.config = config;
    }

    /**
     * This stub sends a single form upload per call, with no retry or backup host. It makes no
     * early check of token or file, so a null token or a missing file only fails inside the catch,
     * as status -1. The Qiniu SDK instead rejects such arguments before sending anything, and
     * retries failed requests.
     */
    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> {
            ResponseInfo info;
            JSONObject body = null;
            try {
                Map<String, String> fields = new LinkedHashMap<>();
                fields.put("token", token);
                if (key != null) fields.put("key", key);
                if (options != null) fields.putAll(options.params);
                HttpURLConnection c = (HttpURLConnection) new URL(config.upHost).openConnection();
                c.setConnectTimeout(config.connectTimeout * 1000);
                c.setReadTimeout(config.responseTimeout * 1000);
                c.setDoOutput(true);
                String boundary = UUID.randomUUID().toString();
                c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                try (DataOutputStream out = new DataOutputStream(c.getOutputStream())) {
                    for (Map.Entry<String, String> f : fields.entrySet()) {
                        part(out, boundary, "name=\"" + f.getKey() + "\"");
                        out.write(f.getValue().getBytes(StandardCharsets.UTF_8));
                        out.writeBytes("\r\n");
                    }
                    File file = new File(filePath);
                    part(out, boundary, "name=\"file\"; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream");
                    try (InputStream in = new FileInputStream(file)) {
                        copy(in, out);
                    }
                    out.writeBytes("\r\n--" + boundary + "--\r\n");
                }
                int status = c.getResponseCode();
                String text = read(status < 400 ? c.getInputStream() : c.getErrorStream());
                body = text.isEmpty() ? new JSONObject() : new JSONObject(text);
                info = new ResponseInfo(status, status == 200 ? null : body.optString("error", "status " + status));
            } catch (Exception e) {
                info = new ResponseInfo(-1, String.valueOf(e));
            }
            ResponseInfo done = info;
            JSONObject answer = body;
            new Handler(Looper.getMainLooper()).post(() -> handler.complete(key, done, answer));
        }, "qiniu-upload").start();
    }

    private static void part(DataOutputStream out, String boundary, String disposition) throws IOException {
        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; " + disposition + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (InputStream i = in) {
            copy(i, b);
        }
        return b.toString("UTF-8");
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
    }
}

// Stand-in for the app's backend: its object store (the Qiniu bucket behind getUploadToken). It
// signs upload tokens in Qiniu's shape (access key : signature : policy), takes the SDK's form
// upload (multipart POST with token, optional key and file; resumable uploads are not served),
// answers {"key","hash"} with Qiniu's etag as hash, and serves the bytes back under /files/<key>.
package com.evnono.backend;

import com.google.gson.JsonParser;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class ObjectStore {
    static final String PATH = "/files/";
    private static final String ACCESS_KEY = "stand-in-ak", BUCKET = "evnono-media";
    private static final int BLOCK = 4 << 20;
    private static final long MAX_BYTES = 64L << 20;
    private static final Pattern NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Base64.Encoder B64 = Base64.getUrlEncoder();
    private final byte[] secret = new byte[20];
    private final Map<String, byte[]> files = new HashMap<>();
    private long bytes;

    ObjectStore() {
        new SecureRandom().nextBytes(secret);
    }

    /** An upload token valid for an hour, for a signed-in user. */
    String token(User owner) {
        long deadline = System.currentTimeMillis() / 1000 + 3600;
        String policy = B64.encodeToString(Json.obj("scope", BUCKET, "deadline", deadline, "endUser", String.valueOf(owner.id)).toString().getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + sign(policy) + ":" + policy;
    }

    private String sign(String policy) {
        return hmac(secret, policy);
    }

    /** URL-safe Base64 of HMAC-SHA1(key, text), as Qiniu signs; also used for other stand-in signatures. */
    static String hmac(byte[] key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            return B64.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean valid(String token) {
        String[] t = token.split(":");
        if (t.length != 3 || !t[0].equals(ACCESS_KEY) || !t[1].equals(sign(t[2]))) return false;
        var policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8));
        return policy.getAsJsonObject().get("deadline").getAsLong() > System.currentTimeMillis() / 1000;
    }

    /** A form upload: multipart fields token, key (optional, default the hash) and file. */
    synchronized Backend.Reply upload(String contentType, byte[] body) {
        Map<String, byte[]> form = multipart(contentType, body);
        byte[] data = form.get("file");
        String token = new String(form.getOrDefault("token", new byte[0]), StandardCharsets.UTF_8);
        if (data == null) return error(400, "file is missing");
        if (!valid(token)) return error(401, "bad token");
        String hash = etag(data);
        String key = form.containsKey("key") ? new String(form.get("key"), StandardCharsets.UTF_8) : hash;
        if (!store(key, data)) return error(413, "storage is full");
        put(hash, data);
        return Backend.Reply.json(200, Json.obj("key", key, "hash", hash));
    }

    /** Stores a file (a form upload, or one the IM service received with no token); false when storage is full. */
    synchronized boolean store(String key, byte[] data) {
        if (bytes + data.length > MAX_BYTES) return false;
        put(key, data);
        return true;
    }

    private void put(String key, byte[] data) {
        byte[] old = files.put(key, data);
        bytes += data.length - (old == null ? 0 : old.length);
    }

    synchronized Backend.Reply file(String key) {
        byte[] data = files.get(key);
        if (data == null) return error(404, "no such file");
        String type = URLConnection.guessContentTypeFromName(key);
        return new Backend.Reply(200, type == null ? "application/octet-stream" : type, data);
    }

    private static Backend.Reply error(int status, String message) {
        return Backend.Reply.json(status, Json.obj("error", message));
    }

    /** Qiniu's etag: SHA-1 of the data (one 4 MiB block) or of the blocks' SHA-1s, with a prefix byte. */
    static String etag(byte[] data) {
        try {
            MessageDigest outer = MessageDigest.getInstance("SHA-1");
            int blocks = Math.max(1, (data.length + BLOCK - 1) / BLOCK);
            for (int i = 0; i < blocks; i++) {
                byte[] block = Arrays.copyOfRange(data, i * BLOCK, Math.min(data.length, (i + 1) * BLOCK));
                outer.update(blocks == 1 ? block : MessageDigest.getInstance("SHA-1").digest(block));
            }
            byte[] out = new byte[21];
            out[0] = (byte) (blocks == 1 ? 0x16 : 0x96);
            System.arraycopy(outer.digest(), 0, out, 1, 20);
            return B64.encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The parts of a multipart/form-data body by field name. */
    static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = "--" + contentType.substring(b + 9).split(";")[0].replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (int at = text.indexOf(boundary); at >= 0; ) {
            int head = at + boundary.length() + 2, end = text.indexOf("\r\n" + boundary, head);
            int split = text.indexOf("\r\n\r\n", head);
            if (end < 0 || split < 0 || split > end) break;
            String headers = text.substring(head, split);
            Matcher name = NAME.matcher(headers);
            if (name.find()) parts.put(name.group(1), Arrays.copyOfRange(body, split + 4, end));
            at = end + 2;
        }
        return parts;
    }
}

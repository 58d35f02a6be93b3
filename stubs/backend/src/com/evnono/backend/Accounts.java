// Stand-in for the app's backend: accounts. Phone login with a code sent through the SMS stand-in
// (or the one-click carrier token), sessions, the own profile, album and voice intro, WeChat, upload
// tokens, feedback and account deletion, face and identity verification requests (recorded; no
// result ever arrives, so they stay pending), notices, devices, invites and the captcha page.
package com.evnono.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Accounts {
    private static final long CODE_LIFE = 5 * 60_000;
    private static final int CODE_TRIES = 5, MAX_ALBUM = 9, KEEP = 10_000;
    private static final Set<Integer> MEDIA_TYPES = Set.of(0, 2, 3, 5);

    private static final class Code {
        final String code;
        final long until;
        int tries;

        Code(String code, long until) {
            this.code = code;
            this.until = until;
        }
    }

    /** A verification request: face (detectAuth) or identity (cert/init). */
    private record Check(String kind, String id, int user, String nonce, long at) {}

    private final Store st;
    private final Sms sms;
    private final ObjectStore objects;
    private final byte[] secret = new byte[20];
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> tickets = new LinkedHashMap<>();
    private final Map<String, Check> checks = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> devices = new HashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();

    Accounts(Store st, Sms sms, ObjectStore objects) {
        this.st = st;
        this.sms = sms;
        this.objects = objects;
        st.random.nextBytes(secret);
    }

    void routes(Backend b) {
        b.on("/api/v1/auth/sendCode", r -> sendCode(r, false));
        b.on("/api/v2/auth/sendCode", r -> sendCode(r, true));
        b.on("/api/v1/auth/phoneLogin", this::phoneLogin);
        b.on("/api/v1/auth/phoneLoginUseUVerify", this::oneClickLogin);
        b.on("/api/v1/auth/logout", r -> {
            st.sessions.remove(r.s("session_key"));
            return null;
        });
        b.on("/api/v3/user/me", r -> st.mine(r.me(), r.s("session_key")));
        b.on("/api/v1/user/update", this::update);
        b.on("/api/v1/user/addAlbum", this::addAlbum);
        b.on("/api/v1/user/delAlbum", this::delAlbum);
        b.on("/api/v1/user/deleteVoiceIntro", r -> {
            r.me().voiceUrl = "";
            return null;
        });
        b.on("/api/v1/misc/fixWechat", r -> {
            User u = r.me();
            u.wx = r.need("wx");
            u.wxImage = r.s("img");
            return null;
        });
        b.on("/api/v1/qiniu/getUploadToken", r -> Json.obj("token", objects.token(r.me()), "host", r.base + "/files"));
        b.on("/api/v1/misc/feedback", this::feedback);
        b.on("/api/v2/misc/confirmNotify", this::confirmNotify);
        b.on("/api/v2/misc/detectAuth", this::detectAuth);
        b.on("/api/v2/misc/getDetectInfo", r -> {
            if (!check(r, "face", r.need("order_no")).nonce().equals(r.need("nonce"))) throw new Fail(Fail.BAD, "参数错误：nonce");
            throw new Fail(Fail.PENDING, "认证结果未出，请稍后再试");
        });
        b.on("/api/v1/user/cert/init", r -> certInit(r));
        b.on("/api/v1/user/cert/getResult", r -> zim(check(r, "identity", r.need("certify_id")), "202", "认证结果未出"));
        b.on("/api/v1/misc/getCertFeedBack", r -> {
            int me = r.me().id;
            return checks.values().stream().filter(c -> c.user() == me).reduce((x, y) -> y)
                    .map(c -> Json.obj("type", c.kind(), "id", c.id(), "status", "pending", "created_on", st.time(c.at())))
                    .orElse(Json.obj());
        });
        b.on("/api/v1/device/fraud-detection", r -> {
            r.me().deviceToken = r.need("token");
            return null;
        });
        b.on("/api/v1/device/active", this::deviceActive);
        b.on("/api/v1/user/syncGetuiCid", r -> {
            r.me().pushId = r.need("cid");
            return null;
        });
        b.on("/api/v1/phone/syncContact", r -> {
            User u = r.me();
            u.contacts = JsonParser.parseString(r.need("data")).getAsJsonArray().size();
            return null;
        });
        b.on("/api/v1/im/timSign", r -> {
            User u = r.me();
            String expires = String.valueOf(st.now() / 1000 + 86_400 * 7);
            // The signature is user id, then expiry seven days ahead in epoch seconds, then an
            // HMAC of those two under this run's random secret. Only timSigExpiry can check it. A
            // signature from an earlier run fails that check, because the secret is drawn again at
            // start.
            return Json.obj("sign", u.id + "." + expires + "." + ObjectStore.hmac(secret, u.id + "." + expires));
        });
        b.on("/api/v1/share/inviteUrl", r -> Json.obj("invite_code", String.valueOf(r.me().id)));
        b.on("/api/v1/publicShare/getKey", r -> String.valueOf(inviter(r.need("key")).id));
    }

    /** Until when (epoch seconds) a timSign signature of this user is valid; -1 if it is not one this server issued. */
    long timSigExpiry(String userId, String sig) {
        String[] p = sig == null ? new String[0] : sig.split("\\.");
        if (p.length != 3 || !p[0].equals(userId) || !p[2].equals(ObjectStore.hmac(secret, p[0] + "." + p[1]))) return -1;
        return Long.parseLong(p[1]);
    }

    // ---- login ----

    private static String number(Req r) {
        String number = r.need("number");
        if (!number.matches("\\d{5,15}")) throw new Fail(Fail.BAD, "请输入正确的手机号");
        return number;
    }

    private static String phone(Req r) {
        return phone(r, number(r));
    }

    private static String phone(Req r, String number) {
        return (r.has("calling_code") ? r.s("calling_code") : "86") + "-" + number;
    }

    private Object sendCode(Req r, boolean captcha) {
        String number = number(r), phone = phone(r, number);
        if (captcha && !r.need("random_code").equals(tickets.remove(r.need("ticket")))) {
            throw new Fail(Fail.FORBIDDEN, "认证校验失败，请稍后再试");
        }
        codes.values().removeIf(c -> c.until < st.now());
        if (codes.size() >= KEEP && !codes.containsKey(phone)) throw new Fail(Fail.FULL, "存储已满");
        String code = String.format("%04d", st.random.nextInt(10_000));
        codes.put(phone, new Code(code, st.now() + CODE_LIFE));
        // The code only goes to the Sms outbox of this process (Backend.sms()), where a test can
        // read it. No text message reaches the number.
        sms.send(number, code);
        return null;
    }

    private Object phoneLogin(Req r) {
        String phone = phone(r);
        Code c = codes.get(phone);
        if (c == null || c.until < st.now() || !c.code.equals(r.s("code"))) {
            if (c != null && ++c.tries >= CODE_TRIES) codes.remove(phone);
            throw new Fail(Fail.BAD, "验证码错误或已过期");
        }
        codes.remove(phone);
        return login(phone);
    }

    private Object oneClickLogin(Req r) {
        String number = sms.redeem(r.need("token"));
        if (number == null) throw new Fail(Fail.FORBIDDEN, "一键登录失败，请使用验证码登录");
        return login("86-" + number);
    }

    /** Signs in the account of a phone number, creating it at its first login. */
    private Object login(String phone) {
        User u = st.byPhone.get(phone);
        if (u == null || u.deleted) u = st.newUser(phone);
        u.lastSeen = st.now();
        return st.mine(u, st.session(u));
    }

    /** The captcha page for CaptchaActivity's WebView: its button hands a ticket this server issued to the app. */
    String captchaPage() {
        if (tickets.size() >= KEEP) tickets.remove(tickets.keySet().iterator().next());
        String ticket = st.key(), randstr = st.key().substring(0, 8);
        tickets.put(ticket, randstr);
        return "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>安全验证</title></head><body style=\"font:16px sans-serif;text-align:center;padding-top:40%\">"
                + "<p>请完成安全验证</p>"
                + "<p><button onclick=\"android.getCaptchaData('" + randstr + "','" + ticket + "')\">我不是机器人</button></p>"
                + "<p><a href=\"#\" onclick=\"android.v1Login()\">收不到？直接发送验证码</a></p>"
                + "<p><a href=\"#\" onclick=\"android.cancelCaptcha()\">取消</a></p></body></html>";
    }

    // ---- profile ----

    private Object update(Req r) {
        User u = r.me();
        if (r.body.has("username")) u.username = text(r, "username", 1, 20);
        if (r.body.has("desc")) u.desc = text(r, "desc", 0, 200);
        if (r.body.has("job")) u.job = text(r, "job", 0, 20);
        if (r.body.has("wx")) u.wx = text(r, "wx", 0, 40);
        if (r.body.has("avatar_url")) u.avatar = text(r, "avatar_url", 0, 500);
        if (r.body.has("height")) u.height = range(r, "height", 0, 250);
        if (r.body.has("weight")) u.weight = range(r, "weight", 0, 300);
        if (r.body.has("birthday")) u.birthday = birthday(r.s("birthday"));
        if (r.body.has("is_hidden")) u.hidden = r.b("is_hidden");
        if (r.body.has("is_protect")) u.protect = r.b("is_protect");
        if (r.body.has("is_invisible")) u.invisible = r.b("is_invisible");
        if (r.body.has("is_contact_block")) u.contactBlock = r.b("is_contact_block");
        if (r.body.has("is_sms_notify")) u.smsNotify = r.b("is_sms_notify");
        if (r.has("invite") && u.inviter.isEmpty()) u.inviter = String.valueOf(inviter(r.s("invite")).id);
        if (r.body.has("voice_intro_url")) {
            u.voiceUrl = text(r, "voice_intro_url", 0, 500);
            u.voiceDuration = range(r, "voice_intro_duration", 0, 600);
            u.voiceOn = st.now() / 1000;
        }
        if (r.body.has("gender") && u.gender == 0) chooseGender(u, range(r, "gender", 1, 2));
        return st.user(u, u);
    }

    /** The gender is chosen once; then a welcome notice suggests a few users to greet. */
    private void chooseGender(User u, int gender) {
        u.gender = gender;
        List<Integer> suggested = st.others(u).filter(o -> o.gender == 3 - gender && !o.hidden)
                .sorted((a, c) -> Long.compare(c.lastSeen, a.lastSeen)).limit(6).map(o -> o.id).toList();
        st.notice(u, "欢迎来到XQ", "完善资料、上传照片，附近的人更容易看到你。", suggested);
    }

    private static String text(Req r, String key, int min, int max) {
        String v = r.s(key);
        if (v.length() < min || v.length() > max) throw new Fail(Fail.BAD, "参数错误：" + key);
        return v;
    }

    private static int range(Req r, String key, int min, int max) {
        int v = r.i(key);
        if (v < min || v > max) throw new Fail(Fail.BAD, "参数错误：" + key);
        return v;
    }

    private String birthday(String s) {
        try {
            LocalDate day = LocalDate.parse(s.length() >= 10 ? s.substring(0, 10) : s);
            if (day.isAfter(st.today().minusYears(18))) throw new Fail(Fail.BAD, "需年满18岁");
            return day + " 00:00:00";
        } catch (DateTimeParseException e) {
            throw new Fail(Fail.BAD, "参数错误：birthday");
        }
    }

    private User inviter(String code) {
        User u = st.live(code);
        if (u == null) throw new Fail(Fail.MISSING, "邀请码无效");
        return u;
    }

    private Object addAlbum(Req r) {
        User u = r.me();
        int type = r.i("url_type");
        if (!MEDIA_TYPES.contains(type)) throw new Fail(Fail.BAD, "参数错误：url_type");
        if (u.album.size() >= MAX_ALBUM) throw new Fail(Fail.DONE, "相册最多" + MAX_ALBUM + "个");
        User.Media m = new User.Media(st.id(), r.need("url"), type);
        u.album.add(m);
        return Store.media(m);
    }

    private Object delAlbum(Req r) {
        long id = r.n("media_id");
        if (!r.me().album.removeIf(m -> m.id() == id)) throw new Fail(Fail.MISSING, "相册不存在");
        return null;
    }

    /** Feedback and reports (both spellings the app sends); report_type "1" deletes the account. */
    private Object feedback(Req r) {
        User u = r.me();
        String type = r.has("report_type") ? r.s("report_type") : r.s("type");
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("from", u.id);
        row.put("type", type);
        row.put("reported_user", first(r, "reported_user_id", "report_user_id", "user_id"));
        row.put("object", first(r, "obj_id", "object_id", "target_id"));
        row.put("text", first(r, "desc", "content"));
        row.put("images", r.body.has("imgs") && r.body.get("imgs").isJsonArray() ? r.body.getAsJsonArray("imgs") : new JsonArray());
        row.put("at", st.time(st.now()));
        st.add(feedback, row);
        if (type.equals("1")) {
            u.deleted = true;
            st.sessions.values().removeIf(s -> s == u);
        }
        return null;
    }

    private static String first(Req r, String... keys) {
        for (String k : keys) if (r.has(k)) return r.s(k);
        return "";
    }

    private Object confirmNotify(Req r) {
        User u = r.me();
        long id = r.n("notify_id");
        Store.Notice n = st.notices.stream().filter(x -> x.id == id && x.user == u.id).findFirst()
                .orElseThrow(() -> new Fail(Fail.MISSING, "通知不存在"));
        n.seen = true;
        return null;
    }

    private Object deviceActive(Req r) {
        Map<String, String> d = new LinkedHashMap<>();
        for (String k : new String[] {"device", "imei", "android_id", "mac", "oaid"}) d.put(k, r.s(k));
        if (devices.size() >= KEEP && !devices.containsKey(r.s("android_id"))) throw new Fail(Fail.FULL, "存储已满");
        devices.put(r.s("android_id"), d);
        return null;
    }

    // ---- verification requests ----

    private Check record(User u, String kind, String id) {
        if (checks.size() >= KEEP) throw new Fail(Fail.FULL, "存储已满");
        Check c = new Check(kind, id, u.id, st.key(), st.now());
        checks.put(id, c);
        return c;
    }

    private Check check(Req r, String kind, String id) {
        Check c = checks.get(id);
        if (c == null || c.user() != r.me().id || !c.kind().equals(kind)) throw new Fail(Fail.MISSING, "认证请求不存在");
        return c;
    }

    /** Face verification: the photo is checked to be Base64 data, then a WeBank-style order is recorded. */
    private Object detectAuth(Req r) {
        User u = r.me();
        byte[] photo;
        try {
            photo = Base64.getMimeDecoder().decode(r.need("img_data"));
        } catch (IllegalArgumentException e) {
            throw new Fail(Fail.BAD, "参数错误：img_data");
        }
        if (photo.length == 0) throw new Fail(Fail.BAD, "参数错误：img_data");
        Check c = record(u, "face", "FV" + st.id());
        return Json.obj("faceId", st.key(), "licence", "stand-in", "nonce", c.nonce(), "orderNo", c.id(),
                "sign", ObjectStore.hmac(secret, c.id() + c.nonce()), "sourcePhotoType", "2",
                "userId", String.valueOf(u.id), "version", "1.0.0", "webankAppId", "stand-in");
    }

    private Object certInit(Req r) {
        r.need("meta_info");
        return zim(record(r.me(), "identity", st.key()), "200", "success");
    }

    private Object zim(Check c, String code, String message) {
        return Json.obj("certify_id", c.id(), "code", code, "message", message, "request_id", c.nonce());
    }
}

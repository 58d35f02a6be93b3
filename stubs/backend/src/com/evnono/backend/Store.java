// Stand-in for the app's backend: the state of one run, in memory (users, sessions, the ties between
// users, notices and interactions), the shipped data (cities.json, catalog.json) and the JSON views
// of users that every area answers with.
package com.evnono.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

final class Store {
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZONE);
    private static final long MINUTE = 60_000, ONLINE = 5 * MINUTE, DAY = 1440 * MINUTE;
    /** Every collection of the run stays below this many rows. */
    static final int MAX_ROWS = 100_000;

    record Rating(int from, int to, int[] scores, long at) {}

    static final class Notice {
        final int id, user;
        final String title, content;
        final List<Integer> suggested;
        boolean seen;

        Notice(int id, int user, String title, String content, List<Integer> suggested) {
            this.id = id;
            this.user = user;
            this.title = title;
            this.content = content;
            this.suggested = suggested;
        }
    }

    /** A row of interaction/list; text = title, subtitle, action label, action URL. */
    record Interaction(int id, int user, int actor, int type, int related, long at, List<String> text) {}

    final SecureRandom random = new SecureRandom();
    final JsonObject catalog = Json.resource("catalog.json");
    private final JsonObject geo = Json.resource("cities.json");
    private final List<JsonObject> cities = Json.list(geo.getAsJsonArray("cities")).stream().map(JsonElement::getAsJsonObject).toList();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, User> byPhone = new HashMap<>(), sessions = new HashMap<>();
    /** Directed pairs (from, to); seenMedia holds (viewer, media id). */
    final Set<Long> likes = new LinkedHashSet<>(), blocks = new LinkedHashSet<>(), talks = new LinkedHashSet<>(),
            wechats = new HashSet<>(), seenMedia = new HashSet<>();
    /** Latest visit time per (visitor, visited), oldest first. */
    final LinkedHashMap<Long, Long> visits = new LinkedHashMap<>();
    final Map<Long, Rating> ratings = new LinkedHashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Interaction> interactions = new ArrayList<>();
    private int seq = 1, userSeq = 10_000;
    /** The customer-service account that the config names (helperAccount); without a gender, no list shows it. */
    final User helper = newUser("86-10000");

    {
        helper.username = "在线客服";
    }

    long now() {
        return System.currentTimeMillis();
    }

    LocalDate today() {
        return LocalDate.now(ZONE);
    }

    boolean isToday(long ms) {
        return Instant.ofEpochMilli(ms).atZone(ZONE).toLocalDate().equals(today());
    }

    int id() {
        return seq++;
    }

    static long pair(int from, int to) {
        return ((long) from << 32) | (to & 0xffffffffL);
    }

    static int from(long pair) {
        return (int) (pair >> 32);
    }

    static int to(long pair) {
        return (int) pair;
    }

    /** Rows in the order they were added, newest first. */
    static <T> List<T> newestFirst(Stream<T> rows) {
        List<T> list = new ArrayList<>(rows.toList());
        Collections.reverse(list);
        return list;
    }

    static long number(String s) {
        return (long) Double.parseDouble(s.trim());
    }

    String key() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** Refuses a new row once a collection holds size rows: the run stays bounded. */
    static void room(int size) {
        if (size >= MAX_ROWS) throw new Fail(Fail.FULL, "存储已满");
    }

    /** A position a client can report: 0,0 means none. */
    static boolean validPosition(double lat, double lon) {
        return !(lat == 0 && lon == 0 || Math.abs(lat) > 90 || Math.abs(lon) > 180);
    }

    /** Adds a row, refusing once the collection is full. */
    <T> T add(Collection<T> rows, T row) {
        room(rows.size());
        rows.add(row);
        return row;
    }

    User newUser(String phone) {
        room(users.size());
        User u = new User(++userSeq, phone, now());
        users.put(u.id, u);
        byPhone.put(phone, u);
        return u;
    }

    String session(User u) {
        room(sessions.size());
        String key = key();
        sessions.put(key, u);
        return key;
    }

    /** The live user with this id ("10001"), or null. */
    User live(String id) {
        User u = id.matches("\\d{1,9}") ? users.get(Integer.parseInt(id)) : null;
        return u == null || u.deleted ? null : u;
    }

    boolean blocked(User a, User b) {
        return blocks.contains(pair(a.id, b.id)) || blocks.contains(pair(b.id, a.id));
    }

    /** Live users other than the viewer that neither blocked the other. */
    Stream<User> others(User viewer) {
        return users.values().stream().filter(u -> u.id != viewer.id && visible(viewer, u));
    }

    /** Whether viewer sees u in lists: u's account is live and neither blocked the other. */
    boolean visible(User viewer, User u) {
        return !u.deleted && !blocked(viewer, u);
    }

    void charge(User u, int diamonds) {
        if (u.diamond < diamonds) throw new Fail(Fail.DIAMONDS, "钻石不足");
        u.diamond -= diamonds;
    }

    int setting(String group, String key) {
        return catalog.getAsJsonObject(group).get(key).getAsInt();
    }

    String time(long ms) {
        return TIME.format(Instant.ofEpochMilli(ms));
    }

    /** "刚刚", "5分钟前", "3小时前", "2天前". */
    String ago(long ms) {
        long idle = now() - ms;
        if (idle < MINUTE) return "刚刚";
        if (idle < 60 * MINUTE) return idle / MINUTE + "分钟前";
        return idle < DAY ? idle / (60 * MINUTE) + "小时前" : idle / DAY + "天前";
    }

    // ---- cities ----

    List<JsonObject> cities() {
        return cities;
    }

    JsonObject city(String code) {
        return cities().stream().filter(c -> Json.text(c, "cityCode").equals(code)).findFirst().orElse(null);
    }

    JsonObject nearestCity(double lat, double lon) {
        return cities().stream().min(Comparator.comparingDouble(
                c -> km(lat, lon, c.get("lat").getAsDouble(), c.get("lon").getAsDouble()))).orElseThrow();
    }

    /** A city as the app's City entity reads it. */
    static JsonObject cityJson(JsonObject c) {
        return Json.obj("cityCode", c.get("cityCode"), "cityName", c.get("cityName"), "cityPYName", c.get("cityPYName"));
    }

    JsonArray hotCities() {
        return Json.arr(Json.list(geo.getAsJsonArray("hotCity")), code -> cityJson(city(code.getAsString())));
    }

    JsonObject ipCity() {
        return city(Json.text(geo, "ipCity"));
    }

    /** Takes a position a client reported (0,0 = none) and the city within 150 km of it. */
    void locate(User u, double lat, double lon) {
        if (!validPosition(lat, lon)) return;
        u.lat = lat;
        u.lon = lon;
        JsonObject c = nearestCity(lat, lon);
        if (km(lat, lon, c.get("lat").getAsDouble(), c.get("lon").getAsDouble()) < 150) u.cityCode = Json.text(c, "cityCode");
    }

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }

    /** Distance text from the viewer to a place, "" when either has no position. */
    String distance(User viewer, double lat, double lon) {
        return viewer == null || !viewer.located() || Double.isNaN(lat) ? ""
                : String.format(Locale.ROOT, "%.1fkm", km(viewer.lat, viewer.lon, lat, lon));
    }

    // ---- notices and interactions ----

    void notice(User to, String title, String content, List<Integer> suggested) {
        add(notices, new Notice(id(), to.id, title, content, suggested));
    }

    Notice pendingNotice(User u) {
        return notices.stream().filter(n -> n.user == u.id && !n.seen).findFirst().orElse(null);
    }

    JsonObject noticeJson(Notice n, User viewer) {
        if (n == null) return null;
        List<User> suggested = n.suggested.stream().map(users::get).filter(u -> u != null && !u.deleted).toList();
        return Json.obj("notification_type", "NORMAL", "image_url", "", "id", String.valueOf(n.id), "content", n.content,
                "url", "", "title", n.title, "button", "知道了", "subTitle", "",
                "users", Json.arr(suggested, u -> user(u, viewer)),
                "buttons", List.of(Json.obj("type", "ok", "text", "知道了", "action_url", "", "open_in_browser", false)),
                "parameters", null);
    }

    /** Records what actor did to another user's profile or content; nothing for oneself or blocked pairs. */
    void interact(User actor, User to, int type, int related, String title, String action) {
        if (actor.id == to.id || blocked(actor, to)) return;
        String url = "app://userHome?userid=" + actor.id;
        add(interactions, new Interaction(id(), to.id, actor.id, type, related, now(),
                List.of(actor.username + title, time(now()), action, url)));
    }

    // ---- users as JSON ----

    /** A user as UserEntity, seen by viewer (null: nobody signed in). */
    JsonObject user(User u, User viewer) {
        boolean self = viewer != null && viewer.id == u.id, shown = self || !u.invisible;
        long idle = now() - u.lastSeen;
        JsonObject city = city(u.cityCode);
        String cityName = city == null ? "" : Json.text(city, "cityName"), dist = self ? "" : distance(viewer, u.lat, u.lon);
        boolean iLike = viewer != null && likes.contains(pair(viewer.id, u.id));
        boolean theyLike = viewer != null && likes.contains(pair(u.id, viewer.id));
        int age = u.birthday.isEmpty() ? 0 : LocalDate.parse(u.birthday.substring(0, 10)).until(today()).getYears();
        List<String> tags = Stream.of(age > 0 ? age + "岁" : "", u.height > 0 ? u.height + "cm" : "", u.job)
                .filter(t -> !t.isEmpty()).toList();
        return Json.obj("id", String.valueOf(u.id), "avatar_url", u.avatar, "username", u.username,
                "ip_location", cityName, "register_time_desc", time(u.created).substring(0, 10) + "注册",
                "review_username", "", "review_avatar", "", "review_desc", "",
                "gender", u.gender, "gender_f", u.gender == 1 ? "男" : u.gender == 2 ? "女" : "",
                "birthday", u.birthday, "birthday_f", u.birthday.isEmpty() ? "" : u.birthday.substring(0, 10),
                "last_seen_on", shown ? time(u.lastSeen) : "", "last_seen_on_f", !shown ? "" : idle < ONLINE ? "在线" : ago(u.lastSeen),
                "last_timestamp", shown ? u.lastSeen : 0, "status", !shown ? 0 : idle < ONLINE ? 1 : idle < DAY ? 2 : 0,
                "height_f", u.height > 0 ? u.height + "cm" : "", "weight_f", u.weight > 0 ? u.weight + "kg" : "",
                "age", age, "height", u.height, "weight", u.weight, "job", u.job,
                "city_name", cityName, "city_f", cityName, "city", u.cityCode,
                "province", city == null ? "" : Json.text(city, "province"),
                "like_number", likes.stream().filter(p -> from(p) == u.id).count(),
                "received_like_number", likes.stream().filter(p -> to(p) == u.id).count(),
                "diamond", self ? u.diamond : 0, "dst", dist.isEmpty() ? 0.0 : km(viewer.lat, viewer.lon, u.lat, u.lon),
                "dstF", dist, "distance_tag", dist, "cert_level", u.certLevel, "vip_level", u.vip, "vip_real_level", u.vip,
                "tags", tags, "phone_number", self ? u.number() : "", "desc", u.desc,
                "images", u.album.stream().filter(m -> m.type() == 0).map(User.Media::url).toList(),
                "videos", u.album.stream().filter(m -> m.type() == 3).map(User.Media::url).toList(),
                "album", Json.arr(u.album, Store::media), "my_album", Json.arr(self ? u.album : List.of(), Store::media),
                "hidden_wx", u.wx.isEmpty() ? "" : u.wx.charAt(0) + "****" + u.wx.charAt(u.wx.length() - 1),
                "wx", self || viewer != null && wechats.contains(pair(viewer.id, u.id)) ? u.wx : "",
                "received_estimate", estimate(u), "relationship", iLike ? theyLike ? 2 : 1 : 0, "is_favorite", iLike,
                "vip_expire_time", "", "svip_expire_time", "", "is_hidden", u.hidden, "is_protect", u.protect,
                "is_contact_block", u.contactBlock, "is_invisible", u.invisible, "is_sms_notify", u.smsNotify,
                "estimate_status", viewer != null && !self && !ratings.containsKey(pair(viewer.id, u.id)) ? 1 : 0,
                "has_video_album", u.album.stream().anyMatch(m -> m.type() == 3 || m.type() == 5) ? 1 : 0,
                "album_number", u.album.size(), "identity_cert_level", 0,
                "notify", self ? noticeJson(pendingNotice(u), u) : null,
                "voice_intro", u.voiceUrl.isEmpty() ? null : Json.obj("created_on", u.voiceOn, "duration", u.voiceDuration,
                        "review_duration", u.voiceDuration, "review_msg", "", "review_url", u.voiceUrl, "status", 1, "url", u.voiceUrl),
                "current_vip_status", null);
    }

    /** MineEntity: the signed-in user and their session key. */
    JsonObject mine(User u, String sessionKey) {
        return Json.obj("me", user(u, u), "session_key", sessionKey);
    }

    static JsonObject media(User.Media m) {
        return Json.obj("cover_img", "", "id", m.id(), "left_tip", m.isPrivate() ? "阅后即焚" : "", "url", m.url(),
                "url_type", m.type(), "state", 0);
    }

    /** EstimateEntity averaging the ratings a user received. */
    JsonObject estimate(User u) {
        List<Rating> got = ratings.values().stream().filter(r -> r.to() == u.id).toList();
        double[] avg = new double[4];
        for (Rating r : got) for (int i = 0; i < 4; i++) avg[i] += r.scores()[i] / (double) got.size();
        long last = got.stream().mapToLong(Rating::at).max().orElse(0);
        return Json.obj("body_score", avg[0], "face_score", avg[1], "humour_score", avg[2], "patient_score", avg[3],
                "total", got.size(), "avg_score", (avg[0] + avg[1] + avg[2] + avg[3]) / 4,
                "updated_on", last == 0 ? "" : time(last), "to_user", null);
    }
}

// Stand-in for Tencent's IM service, which the app reaches through its IM SDK (stand-in in
// stubs/android/imsdk): one-to-one messages and conversations per user, in memory. The SDK logs in
// with the user sig of the backend's timSign and POSTs JSON to /im/<op>, answered
// {"code","desc","data"} with Tencent's error codes; new and revoked messages reach it through a
// long poll, and images sent are uploaded to the backend's object store first (op upload). Tests act
// as another user through send/sendCustom/sendImage and read the state back.
package com.evnono.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Im {
    static final String PATH = "/im/";
    private static final int TEXT = 1, CUSTOM = 2, IMAGE = 3, KEEP_EVENTS = 10_000;
    private static final long WAIT = 10_000, REVOKE_WINDOW = 120_000;
    private static final Set<String> SERVER_KEYS = Set.of("id", "from", "to", "time", "read", "revoked", "nick", "face");

    private static final class Msg {
        final String id, from, to;
        final long seq, at;
        final JsonObject elem;
        final Set<String> deletedFor = new HashSet<>();
        boolean read, revoked;

        Msg(String id, String from, String to, long seq, long at, JsonObject elem) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.seq = seq;
            this.at = at;
            this.elem = elem;
        }

        boolean between(String a, String b) {
            return from.equals(a) && to.equals(b) || from.equals(b) && to.equals(a);
        }
    }

    private record Session(String user, long until) {}

    private record Event(long seq, String user, JsonObject body) {}

    private record Draft(String text, long at) {}

    private final Store st;
    private final Accounts accounts;
    private final ObjectStore objects;
    private final List<Msg> msgs = new ArrayList<>();
    private final Map<String, Msg> byId = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    /** The newest session token of each user; an older one was taken over (kicked off). */
    private final Map<String, String> current = new HashMap<>();
    private final Map<String, Draft> drafts = new LinkedHashMap<>();
    private final Deque<Event> events = new ArrayDeque<>();
    private long seq;

    Im(Store st, Accounts accounts, ObjectStore objects) {
        this.st = st;
        this.accounts = accounts;
        this.objects = objects;
    }

    /** One call of the SDK stand-in, which reached this server at {@code base} ("http://host:port"). */
    Backend.Reply answer(String op, JsonObject in, String base) {
        JsonObject out;
        try {
            out = Json.obj("code", 0, "desc", "", "data", call(op, in, base));
        } catch (Fail f) {
            out = Json.obj("code", f.code, "desc", f.getMessage(), "data", null);
        }
        return Backend.Reply.json(200, out);
    }

    private synchronized Object call(String op, JsonObject in, String base) {
        if (op.equals("login")) return login(Json.text(in, "user"), Json.text(in, "sig"));
        String me = me(in), peer = Json.text(in, "peer");
        switch (op) {
            case "logout" -> {
                sessions.remove(Json.text(in, "token"));
                current.remove(me, Json.text(in, "token"));
                notifyAll();
            }
            case "poll" -> {
                return poll(in, me);
            }
            case "upload" -> {
                return Json.obj("url", base + ObjectStore.PATH + upload(Json.text(in, "name"), Json.text(in, "data")));
            }
            case "send" -> {
                JsonObject msg = in.has("msg") && in.get("msg").isJsonObject() ? in.getAsJsonObject("msg") : new JsonObject();
                return view(store(me, Json.text(in, "to"), msg, Json.text(msg, "id")), me);
            }
            case "history" -> {
                Msg before = byId.get(Json.text(in, "before"));
                if (!Json.text(in, "before").isEmpty() && before == null) return new JsonArray();
                List<Msg> page = Store.newestFirst(chat(me, need(peer)).stream().filter(m -> before == null || m.seq < before.seq));
                return Json.arr(page.subList(0, (int) Math.min(page.size(), Math.max(1, n(in, "count")))), m -> view(m, me));
            }
            case "read" -> chat(me, need(peer)).forEach(m -> m.read |= m.to.equals(me));
            case "revoke" -> revoke(me, Json.text(in, "id"));
            case "delete" -> {
                Msg m = byId.get(Json.text(in, "id"));
                if (m != null && (m.from.equals(me) || m.to.equals(me))) m.deletedFor.add(me);
            }
            case "conversations" -> {
                List<String> peers = peers(me);
                int from = (int) Math.min(peers.size(), n(in, "next")), to = (int) Math.min(peers.size(), from + Math.max(1, n(in, "count")));
                return Json.obj("next", to, "finished", to >= peers.size(), "list", Json.arr(peers.subList(from, to), p -> conversation(me, p)));
            }
            case "conversation" -> {
                return conversation(me, need(peer));
            }
            case "deleteConversation" -> {
                chat(me, need(peer)).forEach(m -> m.deletedFor.add(me));
                drafts.remove(me + "/" + peer);
            }
            case "draft" -> {
                if (Json.text(in, "text").isEmpty()) drafts.remove(me + "/" + need(peer));
                else put(drafts, me + "/" + need(peer), new Draft(Json.text(in, "text"), st.now()));
            }
            default -> throw new Fail(Fail.MISSING, "no such call");
        }
        return null;
    }

    // ---- for tests: another user's side ----

    /** A text message from {@code from} to {@code to}, as that user's SDK would send it; returns its id. */
    public synchronized String send(String from, String to, String text) {
        return store(from, to, Json.obj("type", TEXT, "text", text), "").id;
    }

    /** A custom message (gift, notice): UTF-8 {@code data} and a description such as "gift" or "notify". */
    public synchronized String sendCustom(String from, String to, String data, String description) {
        return store(from, to, Json.obj("type", CUSTOM, "data", Base64.getEncoder().encodeToString(data.getBytes(StandardCharsets.UTF_8)),
                "desc", description), "").id;
    }

    /** An image message whose pictures are at {@code url}. */
    public synchronized String sendImage(String from, String to, String url) {
        return store(from, to, Json.obj("type", IMAGE, "url", url), "").id;
    }

    /** The chat of {@code user} with {@code peer} as the user sees it, oldest first (the SDK's message fields). */
    public synchronized List<JsonObject> history(String user, String peer) {
        return chat(user, peer).stream().map(m -> view(m, user)).toList();
    }

    /** How many messages of {@code peer} {@code user} has not read. */
    public synchronized int unread(String user, String peer) {
        return unread(chat(user, peer), user);
    }

    private static int unread(List<Msg> chat, String user) {
        return (int) chat.stream().filter(m -> m.to.equals(user) && !m.read).count();
    }

    // ---- the service ----

    private JsonObject login(String user, String sig) {
        long until = accounts.timSigExpiry(user, sig);
        if (until < 0) throw new Fail(70003, "userSig 校验失败");
        if (until * 1000 < st.now()) throw new Fail(70001, "userSig 已过期");
        String token = st.key(), old = current.put(user, token);
        if (old != null) notifyAll();
        put(sessions, token, new Session(user, until * 1000));
        return Json.obj("token", token, "seq", seq);
    }

    private String me(JsonObject in) {
        Session s = sessions.get(Json.text(in, "token"));
        if (s == null) throw new Fail(6014, "未登录");
        if (!Json.text(in, "token").equals(current.get(s.user()))) throw new Fail(6208, "账号已在其他设备登录");
        if (s.until() < st.now()) throw new Fail(70001, "userSig 已过期");
        return s.user();
    }

    private JsonObject poll(JsonObject in, String me) {
        long after = n(in, "after"), until = st.now() + WAIT;
        while (true) {
            List<JsonObject> mine = events.stream().filter(e -> e.seq() > after && e.user().equals(me)).map(Event::body).toList();
            long left = until - st.now();
            if (!mine.isEmpty() || left <= 0) return Json.obj("seq", seq, "events", mine);
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return Json.obj("seq", after, "events", List.of());
            }
            me(in);
        }
    }

    private Msg store(String from, String to, JsonObject msg, String id) {
        synchronized (st) {
            if (st.live(to) == null) throw new Fail(20003, "无效的用户ID：" + to);
        }
        Store.room(msgs.size());
        JsonObject elem = msg.deepCopy();
        SERVER_KEYS.forEach(elem::remove);
        Msg m = new Msg(id.isEmpty() || byId.containsKey(id) ? st.key() : id, from, to, ++seq, st.now(), elem);
        msgs.add(m);
        byId.put(m.id, m);
        push(to, Json.obj("kind", "msg", "msg", view(m, to)));
        return m;
    }

    /** An image of a message, Base64; stored under its etag with the file's extension, as the service stores it. */
    private String upload(String name, String data) {
        byte[] bytes;
        try {
            bytes = Base64.getDecoder().decode(data);
        } catch (IllegalArgumentException e) {
            throw new Fail(6017, "参数错误：data");
        }
        if (bytes.length == 0) throw new Fail(6017, "参数错误：data");
        String key = ObjectStore.etag(bytes) + (name.matches(".*\\.[A-Za-z0-9]{1,5}") ? name.substring(name.lastIndexOf('.')) : "");
        if (!objects.store(key, bytes)) throw new Fail(80001, "存储空间已满");
        return key;
    }

    private void revoke(String me, String id) {
        Msg m = byId.get(id);
        if (m == null || !m.from.equals(me)) throw new Fail(6017, "无效的消息");
        if (st.now() - m.at > REVOKE_WINDOW) throw new Fail(20016, "消息撤回超过了时间限制");
        m.revoked = true;
        push(m.to, Json.obj("kind", "revoke", "id", m.id));
    }

    private void push(String user, JsonObject body) {
        events.addLast(new Event(++seq, user, body));
        while (events.size() > KEEP_EVENTS) events.removeFirst();
        notifyAll();
    }

    private static <V> void put(Map<String, V> map, String key, V value) {
        if (!map.containsKey(key)) Store.room(map.size());
        map.put(key, value);
    }

    private static long n(JsonObject in, String key) {
        try {
            return Json.text(in, key).isEmpty() ? 0 : Math.max(0, Store.number(Json.text(in, key)));
        } catch (NumberFormatException e) {
            throw new Fail(6017, "参数错误：" + key);
        }
    }

    private static String need(String peer) {
        if (peer.isEmpty()) throw new Fail(6004, "无效的会话");
        return peer;
    }

    /** The messages between the two users that {@code me} has not deleted, oldest first. */
    private List<Msg> chat(String me, String peer) {
        return msgs.stream().filter(m -> m.between(me, peer) && !m.deletedFor.contains(me)).toList();
    }

    /** The user's conversation partners, latest activity (message or draft) first. */
    private List<String> peers(String me) {
        Map<String, Long> latest = new HashMap<>();
        for (Msg m : msgs) {
            if ((m.from.equals(me) || m.to.equals(me)) && !m.deletedFor.contains(me)) latest.put(m.from.equals(me) ? m.to : m.from, m.at);
        }
        drafts.forEach((k, d) -> {
            if (k.startsWith(me + "/")) latest.merge(k.substring(me.length() + 1), d.at(), Math::max);
        });
        return latest.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).map(Map.Entry::getKey).toList();
    }

    private JsonObject conversation(String me, String peer) {
        List<Msg> chat = chat(me, peer);
        Draft d = drafts.get(me + "/" + peer);
        String[] p = profile(peer);
        return Json.obj("peer", peer, "name", p[0], "face", p[1], "unread", unread(chat, me),
                "last", chat.isEmpty() ? null : view(chat.get(chat.size() - 1), me),
                "draft", d == null ? "" : d.text(), "draftTime", d == null ? 0 : d.at() / 1000);
    }

    /** A message as {@code viewer}'s SDK gets it. */
    private JsonObject view(Msg m, String viewer) {
        JsonObject v = m.elem.deepCopy();
        String[] p = profile(m.from);
        Json.obj("id", m.id, "from", m.from, "to", m.to, "time", m.at / 1000, "read", m.read, "revoked", m.revoked, "nick", p[0], "face", p[1])
                .entrySet().forEach(e -> v.add(e.getKey(), e.getValue()));
        return v;
    }

    /** Nickname and avatar from the backend's profile (the id and "" for an unknown account). */
    private String[] profile(String id) {
        synchronized (st) {
            User u = st.live(id);
            return u == null ? new String[] {id, ""} : new String[] {u.username, u.avatar};
        }
    }
}

// Stand-in for the app's backend: one POST of the main API (its JSON body, session and paging).
package com.evnono.backend;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Function;

final class Req {
    private static final int DEFAULT_LIMIT = 20, MAX_LIMIT = 50;

    final Store st;
    final JsonObject body;
    /** Where the client reached this server ("http://host:port"), for next-page and file URLs. */
    final String base;
    private final String path;
    private final int offset;
    /** meta.next_url, meta.count and meta.real_count of the answer. */
    String next = "";
    int count, realCount;
    /** Runs once the answer is made, outside the store's lock (what the IM service delivers). */
    Runnable then;

    Req(Store st, JsonObject body, String base, String path, String query) {
        this.st = st;
        this.body = body;
        this.base = base;
        this.path = path;
        int off = 0;
        for (String p : query == null ? new String[0] : query.split("&")) {
            if (p.startsWith("offset=")) off = Math.max(0, (int) Store.number(p.substring(7)));
        }
        this.offset = off;
    }

    /** Form fields arrive as strings, @Body fields keep their JSON types; both read leniently. */
    String s(String key) {
        return Json.text(body, key).trim();
    }

    long n(String key) {
        String v = s(key);
        try {
            return v.isEmpty() ? 0 : Store.number(v);
        } catch (NumberFormatException e) {
            throw new Fail(Fail.BAD, "参数错误：" + key);
        }
    }

    int i(String key) {
        return (int) n(key);
    }

    double d(String key) {
        try {
            return s(key).isEmpty() ? 0 : Double.parseDouble(s(key));
        } catch (NumberFormatException e) {
            throw new Fail(Fail.BAD, "参数错误：" + key);
        }
    }

    boolean b(String key) {
        return s(key).equals("true") || s(key).equals("1");
    }

    boolean has(String key) {
        return !s(key).isEmpty();
    }

    String need(String key) {
        if (!has(key)) throw new Fail(Fail.BAD, "缺少参数：" + key);
        return s(key);
    }

    /** The signed-in user of this request's session_key; marks them seen now. */
    User me() {
        User u = st.sessions.get(s("session_key"));
        if (u == null || u.deleted) throw new Fail(Fail.LOGIN, "请先登录");
        u.lastSeen = st.now();
        return u;
    }

    /** The live user named by a parameter. */
    User user(String key) {
        User u = st.live(need(key));
        if (u == null) throw new Fail(Fail.MISSING, "用户不存在");
        return u;
    }

    /** One page of a list under {key: [...]}: offset from the URL, limit from the body. */
    <T> JsonObject page(String key, List<T> all, Function<? super T, ?> f) {
        long asked = n("limit");
        int limit = (int) Math.min(MAX_LIMIT, asked > 0 ? asked : DEFAULT_LIMIT);
        int from = Math.min(offset, all.size()), to = Math.min(all.size(), from + limit);
        count = all.size();
        next = to < all.size() ? base + path + "?offset=" + to : "";
        return Json.obj(key, Json.arr(all.subList(from, to), f));
    }
}

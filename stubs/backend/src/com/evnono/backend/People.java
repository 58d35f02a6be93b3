// Stand-in for the app's backend: users among each other. Home lists by tab and city, profile views
// (with visits and a daily quota), likes, blocks, visits, ratings, chat and WeChat unlocks (diamonds
// or a VIP quota), greetings, interactions and the notice poll.
package com.evnono.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

final class People {
    private static final long DAY = 86_400_000L;
    private static final int UNLIMITED = 999;

    private record Greeting(int id, int from, int to, String content, long at) {}

    private final Store st;
    private final Map<Long, Greeting> greetings = new LinkedHashMap<>();
    /** Quota uses of today: "user:kind:date" → count. */
    private final Map<String, Integer> used = new HashMap<>();

    People(Store st) {
        this.st = st;
    }

    void routes(Backend b) {
        b.list("/api/v2/index/nearby", "users", r -> users(r, "nearby"));
        b.list("/api/v1/index/nearbyDist", "users", r -> users(r, "distance"));
        b.list("/api/v2/index/VIPUsers", "users", r -> users(r, "vip"));
        b.list("/api/v2/index/girlUsers", "users", r -> users(r, "girls"));
        b.list("/api/v3/index/newUsers", "users", r -> users(r, "new"));
        b.on("/api/v3/friend/view", r -> view(r, true));
        b.on("/api/v3/friend/viewBasic", r -> view(r, false));
        b.on("/api/v1/friend/viewMedia", this::viewMedia);
        b.on("/api/v1/friend/like", this::like);
        b.list("/api/v1/friend/likeList", "users", r -> pairs(r, st.likes, true));
        b.list("/api/v1/friend/likeMeList", "users", r -> pairs(r, st.likes, false));
        b.on("/api/v1/friend/block", r -> block(r, true));
        b.on("/api/v1/friend/unblock", r -> block(r, false));
        b.list("/api/v1/friend/blackList", "users", r -> pairs(r, st.blocks, true));
        b.list("/api/v1/friend/visitList", "users", r -> visits(r, false));
        b.list("/api/v1/friend/myViewUserList", "users", r -> visits(r, true));
        b.on("/api/v1/friend/lastVisit", r -> lastVisit(r.me()));
        b.on("/api/v1/friend/estimate", this::estimate);
        b.list("/api/v1/friend/estimateList", "users", this::estimateList);
        b.on("/api/v2/friend/canTalk", r -> {
            User me = r.me();
            return Json.obj("canTalk", canTalk(me, r.user("user_id")), "permission", permission(me));
        });
        b.on("/api/v1/friend/buyTalkChance", this::buyTalkChance);
        b.on("/api/v2/friend/getWechat", this::getWechat);
        b.on("/api/v1/friend/talkList", r -> {
            int me = r.me().id;
            return Json.obj("user_ids", st.talks.stream().filter(p -> Store.from(p) == me || Store.to(p) == me)
                    .map(p -> Store.from(p) == me ? Store.to(p) : Store.from(p)).distinct().toList());
        });
        b.on("/api/v1/friend/sayHi", this::sayHi);
        b.list("/api/v1/friend/sayHiList", "users", this::sayHiList);
        b.list("/api/v1/interaction/list", "interactions", this::interactions);
        b.on("/api/v2/misc/notify", r -> notifyState(r.me()));
    }

    // ---- home lists ----

    /** Opposite-gender users (all for a viewer without gender), by tab, optionally in one city. */
    private Object users(Req r, String tab) {
        User me = r.me();
        st.locate(me, r.d("latitude"), r.d("longitude"));
        String city = r.has("city_id") ? r.s("city_id") : r.s("city_code");
        int other = me.gender == 0 ? 0 : 3 - me.gender;
        Predicate<User> fits = switch (tab) {
            case "vip" -> u -> u.gender == 1 && u.vip > 0;
            case "girls" -> u -> u.gender == 2;
            case "new" -> u -> (other == 0 || u.gender == other) && st.now() - u.created < 7 * DAY;
            default -> u -> other == 0 || u.gender == other;
        };
        Comparator<User> order = switch (tab) {
            case "distance" -> Comparator.comparingDouble(u -> me.located() && u.located()
                    ? Store.km(me.lat, me.lon, u.lat, u.lon) : Double.MAX_VALUE);
            case "new" -> Comparator.comparingLong((User u) -> u.created).reversed();
            default -> Comparator.comparingLong((User u) -> u.lastSeen).reversed();
        };
        List<User> found = st.others(me).filter(u -> !u.hidden && u.gender != 0).filter(fits)
                .filter(u -> city.isEmpty() || city.equals("0") || u.cityCode.equals(city)).sorted(order).toList();
        return r.page("users", found, u -> st.user(u, me));
    }

    // ---- profiles ----

    private Object view(Req r, boolean visit) {
        User me = r.me(), u = r.user("user_id");
        if (st.blocked(me, u)) throw new Fail(Fail.FORBIDDEN, "无法查看该用户");
        long key = Store.pair(me.id, u.id);
        if (visit && me != u) {
            Long last = st.visits.get(key);
            if ((last == null || !st.isToday(last)) && permission(me).get("view_remain").getAsInt() <= 0) {
                throw new Fail(Fail.VIEWS_USED, "今日查看次数已用完，开通会员可无限查看");
            }
            st.visits.remove(key);
            if (st.visits.size() >= Store.MAX_ROWS) st.visits.remove(st.visits.keySet().iterator().next());
            st.visits.put(key, st.now());
        }
        return Json.obj("user", st.user(u, me), "permission", permission(me));
    }

    /** Today's quotas: profile views for non-members; chat and WeChat unlocks for members (vip stays 0). */
    private JsonObject permission(User me) {
        long viewed = st.visits.entrySet().stream()
                .filter(e -> Store.from(e.getKey()) == me.id && st.isToday(e.getValue())).count();
        int talks = me.vip > 0 ? st.setting("quotas", "vipTalk") : 0, wechats = me.vip > 0 ? st.setting("quotas", "vipWechat") : 0;
        return Json.obj("view_remain", me.vip > 0 ? UNLIMITED : Math.max(0, st.setting("quotas", "view") - viewed),
                "talk_remain", talks - uses(me, "talk"), "talk_total", talks,
                "wx_remain", wechats - uses(me, "wx"), "wx_total", wechats, "isNotGreetWxVisible", false);
    }

    private int uses(User me, String kind) {
        return used.getOrDefault(me.id + ":" + kind + ":" + st.today(), 0);
    }

    /** Pays an unlock with diamonds ("use_diamond" = "1") or with today's member quota. */
    private void pay(Req r, User me, String kind, String price) {
        if (r.b("use_diamond")) {
            st.charge(me, st.setting("prices", price));
        } else {
            if (permission(me).get(kind + "_remain").getAsInt() <= 0) throw new Fail(Fail.USED_UP, "今日次数已用完，开通会员可获得更多次数");
            if (used.size() >= Store.MAX_ROWS) used.clear();
            used.merge(me.id + ":" + kind + ":" + st.today(), 1, Integer::sum);
        }
    }

    private Object viewMedia(Req r) {
        User me = r.me();
        long id = r.n("media_id");
        User owner = st.users.values().stream().filter(u -> !u.deleted && u.album.stream().anyMatch(m -> m.id() == id))
                .findFirst().orElseThrow(() -> new Fail(Fail.MISSING, "内容不存在"));
        if (st.blocked(me, owner)) throw new Fail(Fail.FORBIDDEN, "无法查看");
        boolean burns = owner != me && owner.album.stream().anyMatch(m -> m.id() == id && m.isPrivate());
        if (burns && st.seenMedia.contains(Store.pair(me.id, (int) id))) throw new Fail(Fail.DONE, "已焚毁");
        if (burns) st.add(st.seenMedia, Store.pair(me.id, (int) id));
        return null;
    }

    private User other(Req r, User me) {
        User u = r.user("user_id");
        if (u == me) throw new Fail(Fail.BAD, "不能对自己操作");
        if (st.blocked(me, u)) throw new Fail(Fail.FORBIDDEN, "对方不可见");
        return u;
    }

    /** Toggles a like. */
    private Object like(Req r) {
        User me = r.me(), u = other(r, me);
        long key = Store.pair(me.id, u.id);
        boolean liked = !st.likes.remove(key);
        if (liked) {
            st.add(st.likes, key);
            st.interact(me, u, 1, me.id, "喜欢了你", "看看TA");
        }
        return Json.obj("is_favorite", liked);
    }

    private Object block(Req r, boolean on) {
        User me = r.me(), u = r.user("user_id");
        if (u == me) throw new Fail(Fail.BAD, "不能对自己操作");
        long key = Store.pair(me.id, u.id);
        if (on) {
            if (!st.blocks.contains(key)) st.add(st.blocks, key);
        } else if (!st.blocks.remove(key)) {
            throw new Fail(Fail.MISSING, "不在黑名单中");
        }
        return null;
    }

    /** Users at the other end of my pairs, newest first: outgoing (to) or incoming (from). */
    private Object pairs(Req r, Set<Long> set, boolean outgoing) {
        User me = r.me();
        List<User> found = Store.newestFirst(set.stream()
                .filter(p -> (outgoing ? Store.from(p) : Store.to(p)) == me.id)
                .map(p -> st.users.get(outgoing ? Store.to(p) : Store.from(p)))
                .filter(u -> !u.deleted && (set == st.blocks || !st.blocked(me, u))));
        return r.page("users", found, u -> {
            JsonObject user = st.user(u, me);
            return Json.obj("user", user, "from_user", user);
        });
    }

    // ---- visits ----

    /** Who visited me (or whom I visited), latest visit first, each a user with visit_time (ms). */
    private Object visits(Req r, boolean mine) {
        User me = r.me();
        List<Map.Entry<Long, Long>> rows = visitRows(me, mine);
        if (!mine) me.visitsReadAt = st.now();
        return r.page("users", rows, e -> {
            JsonObject u = st.user(st.users.get(party(e.getKey(), mine)), me);
            u.addProperty("visit_time", e.getValue());
            return u;
        });
    }

    private static int party(long pair, boolean mine) {
        return mine ? Store.to(pair) : Store.from(pair);
    }

    private List<Map.Entry<Long, Long>> visitRows(User me, boolean mine) {
        return Store.newestFirst(st.visits.entrySet().stream()
                .filter(e -> party(e.getKey(), !mine) == me.id)
                .filter(e -> st.visible(me, st.users.get(party(e.getKey(), mine)))));
    }

    /** VisitEntity: the latest visitor, unread visits and the latest greeting received. */
    private JsonObject lastVisit(User me) {
        List<Map.Entry<Long, Long>> rows = visitRows(me, false);
        User u = rows.isEmpty() ? null : st.users.get(party(rows.get(0).getKey(), false));
        Greeting hi = greetings.values().stream().filter(g -> g.to() == me.id).reduce((a, c) -> c).orElse(null);
        return Json.obj("avatar", u == null ? "" : u.avatar, "lastSeenOn", u == null ? "" : st.time(u.lastSeen),
                "last_seen_on_f", u == null ? "" : st.ago(u.lastSeen),
                "unReadCnt", rows.stream().filter(e -> e.getValue() > me.visitsReadAt).count(),
                "userTip", u == null ? "" : u.username + "看过你", "username", u == null ? "" : u.username,
                "last_say_hi", hi == null ? null : Json.obj("created_on_f", st.ago(hi.at()), "subTitle", hi.content(),
                        "time", hi.at() / 1000.0, "title", st.users.get(hi.from()).username + "向你打招呼"));
    }

    /** NotifySayHiEntity (lastVisit kept while a visit or a greeting exists); type 1: a notice waits, 2: new visitors, 0: nothing new. */
    private JsonObject notifyState(User me) {
        JsonObject last = lastVisit(me), notice = st.noticeJson(st.pendingNotice(me), me);
        int unreadVisits = last.get("unReadCnt").getAsInt();
        long unread = st.interactions.stream().filter(i -> i.user() == me.id && i.id() > me.seenInteraction).count();
        boolean none = last.get("username").getAsString().isEmpty() && last.get("last_say_hi").isJsonNull();
        return Json.obj("lastVisit", none ? null : last, "notify", notice,
                "type", notice != null ? 1 : unreadVisits > 0 ? 2 : 0, "interactionUnreadCount", unread);
    }

    // ---- ratings ----

    private Object estimate(Req r) {
        User me = r.me(), u = other(r, me);
        if (st.ratings.containsKey(Store.pair(me.id, u.id))) throw new Fail(Fail.DONE, "已经评价过了");
        int[] scores = Stream.of("body_score", "face_score", "humour_score", "patient_score").mapToInt(r::i).toArray();
        if (Arrays.stream(scores).anyMatch(s -> s < 1 || s > 5)) throw new Fail(Fail.BAD, "评分为1到5分");
        st.ratings.put(Store.pair(me.id, u.id), new Store.Rating(me.id, u.id, scores, st.now()));
        st.interact(me, u, 5, me.id, "评价了你", "查看");
        return st.estimate(u);
    }

    /** The ratings I gave, newest first; to_user is the rated user. */
    private Object estimateList(Req r) {
        User me = r.me();
        List<Store.Rating> mine = Store.newestFirst(st.ratings.values().stream().filter(x -> x.from() == me.id));
        return r.page("users", mine, x -> Json.obj("body_score", x.scores()[0], "face_score", x.scores()[1],
                "humour_score", x.scores()[2], "patient_score", x.scores()[3], "total", 1,
                "avg_score", Arrays.stream(x.scores()).average().orElse(0), "updated_on", st.time(x.at()),
                "to_user", st.user(st.users.get(x.to()), me)));
    }

    // ---- chat and WeChat ----

    /** Women chat freely (the app checks their verification); men after an unlock by either side; the service always. */
    private boolean canTalk(User me, User u) {
        return me != u && !st.blocked(me, u)
                && (me.gender == 2 || u == st.helper || st.talks.contains(Store.pair(me.id, u.id)) || st.talks.contains(Store.pair(u.id, me.id)));
    }

    private Object buyTalkChance(Req r) {
        User me = r.me(), u = other(r, me);
        if (!canTalk(me, u)) {
            pay(r, me, "talk", "talk");
            st.add(st.talks, Store.pair(me.id, u.id));
        }
        return null;
    }

    private Object getWechat(Req r) {
        User me = r.me(), u = other(r, me);
        if (u.wx.isEmpty()) throw new Fail(Fail.NO_WECHAT, "对方还没有填写微信");
        if (!st.wechats.contains(Store.pair(me.id, u.id))) {
            pay(r, me, "wx", "wechat");
            st.add(st.wechats, Store.pair(me.id, u.id));
            st.interact(me, u, 6, me.id, "查看了你的微信", "看看TA");
        }
        return Json.obj("wx", u.wx);
    }

    /** notify true greets each user once; false dismisses the suggestion. Answers the notice poll. */
    private Object sayHi(Req r) {
        User me = r.me();
        if (r.b("notify") && r.body.has("user_ids") && r.body.get("user_ids").isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray("user_ids")) {
                User u = st.live(e.getAsString());
                long key = Store.pair(me.id, u == null ? 0 : u.id);
                if (u == null || u == me || st.blocked(me, u) || greetings.containsKey(key)) continue;
                Store.room(greetings.size());
                greetings.put(key, new Greeting(st.id(), me.id, u.id, st.catalog.get("greeting").getAsString(), st.now()));
                st.interact(me, u, 7, me.id, "向你打了招呼", "回复TA");
            }
        }
        return notifyState(me);
    }

    /** The greetings I sent, newest first; status 1 once the other greeted back. */
    private Object sayHiList(Req r) {
        User me = r.me();
        List<Greeting> sent = Store.newestFirst(greetings.values().stream()
                .filter(g -> g.from() == me.id && !st.users.get(g.to()).deleted));
        return r.page("users", sent, g -> Json.obj("content", g.content(), "created_on", st.time(g.at()), "id", g.id(),
                "status", greetings.containsKey(Store.pair(g.to(), me.id)) ? 1 : 0, "to_user", st.user(st.users.get(g.to()), me)));
    }

    private Object interactions(Req r) {
        User me = r.me();
        List<Store.Interaction> rows = Store.newestFirst(st.interactions.stream().filter(i -> i.user() == me.id)
                .filter(i -> st.visible(me, st.users.get(i.actor()))));
        rows.stream().mapToInt(Store.Interaction::id).max().ifPresent(id -> me.seenInteraction = Math.max(me.seenInteraction, id));
        return r.page("interactions", rows, i -> Json.obj("actor_user", st.user(st.users.get(i.actor()), me),
                "created_on_f", st.ago(i.at()), "display_text", i.text(), "id", i.id(), "interaction_type", i.type(),
                "related_id", i.related()));
    }
}

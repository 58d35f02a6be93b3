// Stand-in for the app's backend: moments (posts with text, photos or a video, music and place),
// their likes, and comments with replies.
package com.evnono.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

final class Moments {
    private static final int MAX_MEDIA = 9, MAX_TEXT = 1000, MAX_COMMENT = 500;

    private static final class Moment {
        final int id, user;
        final String text, place, music, cityCode;
        final List<User.Media> album;
        final double lat, lon;
        final long at;
        final Set<Integer> likers = new LinkedHashSet<>();
        boolean deleted;

        Moment(int id, User u, String text, String place, String music, String cityCode, List<User.Media> album, long at) {
            this.id = id;
            this.user = u.id;
            this.text = text;
            this.place = place;
            this.music = music;
            this.cityCode = cityCode;
            this.album = album;
            this.lat = u.lat;
            this.lon = u.lon;
            this.at = at;
        }
    }

    /** parent 0: a comment on the moment; else a reply under that top-level comment. */
    private record Comment(int id, int moment, int user, int parent, int replyTo, String content, String media, long at) {}

    private final Store st;
    private final Map<Integer, Moment> moments = new LinkedHashMap<>();
    private final Map<Integer, Comment> comments = new LinkedHashMap<>();

    Moments(Store st) {
        this.st = st;
    }

    void routes(Backend b) {
        b.list("/api/v2/moment/search", "moments", this::search);
        b.list("/api/v2/moment/my", "moments", r -> {
            User me = r.me();
            return page(r, me, m -> m.user == me.id);
        });
        b.list("/api/v1/moment/user", "moments", r -> {
            User me = r.me(), u = r.user("obj_id");
            return page(r, me, m -> m.user == u.id);
        });
        b.on("/api/v1/moment/add", this::add);
        b.on("/api/v1/moment/like", this::like);
        b.on("/api/v1/moment/delete", r -> {
            User me = r.me();
            Moment m = moment(me, r.n("obj_id"));
            if (m.user != me.id) throw new Fail(Fail.FORBIDDEN, "只能删除自己的动态");
            m.deleted = true;
            return null;
        });
        b.list("/api/v1/moment/likeUsers", "users", r -> {
            User me = r.me();
            List<User> likers = Store.newestFirst(moment(me, r.n("obj_id")).likers.stream().map(st.users::get)
                    .filter(u -> st.visible(me, u)));
            return r.page("users", likers, u -> {
                JsonObject user = st.user(u, me);
                return Json.obj("from_user", user, "user", user);
            });
        });
        b.on("/api/v1/moment/backgroundMusic", r -> Json.obj("list", st.catalog.get("music")));
        b.list("/api/v1/comment/list", "comments", this::comments);
        b.list("/api/v1/comment/replies", "replies", this::replies);
        b.on("/api/v1/comment/add", this::comment);
    }

    /** A moment the viewer may see. */
    private Moment moment(User me, long id) {
        Moment m = moments.get((int) id);
        if (m == null || m.deleted || st.users.get(m.user).deleted) throw new Fail(Fail.MISSING, "动态不存在");
        if (st.blocked(me, st.users.get(m.user))) throw new Fail(Fail.FORBIDDEN, "无法查看该动态");
        return m;
    }

    private List<Moment> visible(User me, Predicate<Moment> which) {
        List<Moment> found = Store.newestFirst(moments.values().stream().filter(m -> !m.deleted).filter(which)
                .filter(m -> st.visible(me, st.users.get(m.user))));
        return found;
    }

    private Object page(Req r, User me, Predicate<Moment> which) {
        return r.page("moments", visible(me, which), m -> json(m, me));
    }

    /** Recommend: {city_id: 0 = everywhere, else that city}, newest first; nearby: no city_id, nearest first. */
    private Object search(Req r) {
        User me = r.me();
        if (r.body.has("city_id")) {
            String city = r.s("city_id");
            return page(r, me, m -> city.isEmpty() || city.equals("0") || m.cityCode.equals(city));
        }
        st.locate(me, r.d("latitude"), r.d("longitude"));
        List<Moment> found = new ArrayList<>(visible(me, m -> true));
        if (me.located()) {
            found.sort(Comparator.comparingDouble(m -> Double.isNaN(m.lat) ? Double.MAX_VALUE : Store.km(me.lat, me.lon, m.lat, m.lon)));
        }
        return r.page("moments", found, m -> json(m, me));
    }

    private JsonObject json(Moment m, User me) {
        User author = st.users.get(m.user);
        List<User> recent = Store.newestFirst(m.likers.stream().map(st.users::get).filter(u -> !u.deleted));
        JsonObject city = st.city(m.cityCode);
        return Json.obj("id", m.id, "user_id", String.valueOf(m.user), "user", st.user(author, me), "text", m.text,
                "album", Json.arr(m.album, Store::media), "bgm_url", m.music,
                "comment_count", comments.values().stream().filter(c -> c.moment() == m.id).count(),
                "received_like_number", m.likers.size(),
                "last_ten_like_users", Json.arr(recent.subList(0, Math.min(10, recent.size())), u -> st.user(u, me)),
                "dstF", me == author ? "" : st.distance(me, m.lat, m.lon), "created_on_f", st.ago(m.at), "city_name", city == null ? "" : Json.text(city, "cityName"),
                "loc_desc", m.place, "is_favorite", m.likers.contains(me.id));
    }

    private Object add(Req r) {
        User me = r.me();
        String text = r.s("text");
        List<User.Media> album = new ArrayList<>();
        if (r.body.has("imgs") && r.body.get("imgs").isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray("imgs")) {
                JsonObject img = e.getAsJsonObject();
                int type = img.has("url_type") ? img.get("url_type").getAsInt() : 0;
                if (Json.text(img, "url").isEmpty() || type < 0 || type > 5) throw new Fail(Fail.BAD, "参数错误：imgs");
                album.add(new User.Media(st.id(), Json.text(img, "url"), type));
            }
        }
        if (text.length() > MAX_TEXT || album.size() > MAX_MEDIA) throw new Fail(Fail.BAD, "内容过长或图片过多");
        if (text.isEmpty() && album.isEmpty()) throw new Fail(Fail.BAD, "请输入内容或选择图片");
        String place = r.s("loc_desc");
        String city = st.cities().stream().filter(c -> !place.isEmpty() && place.contains(Json.text(c, "cityName")))
                .map(c -> Json.text(c, "cityCode")).findFirst().orElse(me.cityCode);
        Moment m = new Moment(st.id(), me, text, place, r.s("bgm_url"), city, album, st.now());
        Store.room(moments.size());
        moments.put(m.id, m);
        return Json.obj("id", m.id);
    }

    /** Toggles my like of a moment. */
    private Object like(Req r) {
        User me = r.me();
        Moment m = moment(me, r.n("obj_id"));
        boolean liked = !m.likers.remove(me.id);
        if (liked) {
            m.likers.add(me.id);
            st.interact(me, st.users.get(m.user), 2, m.id, "赞了你的动态", "查看");
        }
        return Json.obj("is_favorite", liked, "received_like_number", m.likers.size());
    }

    // ---- comments ----

    private JsonObject commentJson(Comment c, User me) {
        User to = st.users.get(c.replyTo());
        return Json.obj("content", c.content(), "created_on", st.time(c.at()), "id", c.id(), "is_liked", false, "is_top", 0,
                "media_url", c.media(), "parent_id", c.parent(), "received_like_number", 0, "replies", List.of(),
                "reply_to_user", to == null ? null : st.user(to, me), "status", 1, "target_id", c.moment(), "target_type", 1,
                "user", st.user(st.users.get(c.user()), me));
    }

    private List<Comment> find(User me, Predicate<Comment> which) {
        return comments.values().stream().filter(which)
                .filter(c -> st.visible(me, st.users.get(c.user()))).toList();
    }

    /** Top-level comments of a moment, newest first; meta.real_count counts replies too. */
    private Object comments(Req r) {
        User me = r.me();
        Moment m = moment(me, r.n("target_id"));
        List<Comment> all = find(me, c -> c.moment() == m.id);
        List<Comment> top = Store.newestFirst(all.stream().filter(c -> c.parent() == 0));
        r.realCount = all.size();
        return r.page("comments", top, c -> commentJson(c, me));
    }

    /** Replies under a top-level comment, oldest first. */
    private Object replies(Req r) {
        User me = r.me();
        Comment parent = comments.get(r.i("obj_id"));
        if (parent == null) throw new Fail(Fail.MISSING, "评论不存在");
        moment(me, parent.moment());
        return r.page("replies", find(me, c -> c.parent() == parent.id()), c -> commentJson(c, me));
    }

    private Object comment(Req r) {
        User me = r.me();
        Moment m = moment(me, r.n("target_id"));
        String content = r.s("content");
        if (content.isEmpty() || content.length() > MAX_COMMENT) throw new Fail(Fail.BAD, "评论内容为1到" + MAX_COMMENT + "字");
        Comment parent = r.has("parent_id") && r.n("parent_id") != 0 ? comments.get(r.i("parent_id")) : null;
        if (r.has("parent_id") && r.n("parent_id") != 0 && (parent == null || parent.moment() != m.id)) {
            throw new Fail(Fail.MISSING, "评论不存在");
        }
        int root = parent == null ? 0 : parent.parent() == 0 ? parent.id() : parent.parent();
        User replyTo = r.has("reply_to_user_id") && r.n("reply_to_user_id") != 0 ? r.user("reply_to_user_id")
                : parent == null ? null : st.users.get(parent.user());
        Store.room(comments.size());
        Comment c = new Comment(st.id(), m.id, me.id, root, replyTo == null ? 0 : replyTo.id, content, r.s("media_url"), st.now());
        comments.put(c.id(), c);
        User author = st.users.get(m.user);
        st.interact(me, author, 3, m.id, "评论了你的动态", "查看");
        if (replyTo != null && replyTo != author) st.interact(me, replyTo, 4, m.id, "回复了你的评论", "查看");
        return Json.obj("comment_id", c.id(), "success", true);
    }
}

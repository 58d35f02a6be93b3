// Stand-in for the app's backend: app configuration and cities (from the shipped data files), the
// policy, banners and share link, the city of a position, and each user's chat phrases ("words").
package com.evnono.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Misc {
    private static final int MAX_WORDS = 20, MAX_WORD = 50;
    /** The invite page a shared link opens, the icon the home tab floats for it, the service's QR code. */
    static final String SHARE_PAGE = "/share.html", SHARE_ICON = "/share.png", HELP_QR = "/help_qr.png";

    /** A phrase of a user's own; status 3 = sendable (no review step). */
    private record Word(int id, int user, String content, long at) {}

    private final Store st;
    private final Map<Integer, Word> words = new LinkedHashMap<>();

    Misc(Store st) {
        this.st = st;
    }

    void routes(Backend b) {
        b.on("/api/v2/misc/config", this::config);
        b.list("/api/v1/misc/city", "city", r -> Json.obj("city", Json.arr(st.cities(), Store::cityJson), "hotCity", st.hotCities()));
        b.on("/api/v1/misc/policy", r -> st.catalog.get("policy"));
        b.on("/api/v1/misc/banners", new JsonArray(), r -> st.catalog.get("banners"));
        b.on("/api/v1/misc/getSharedLink", r -> Json.obj("icon", r.base + SHARE_ICON, "link", r.base + SHARE_PAGE + "?invite=" + r.me().id));
        b.on("/api/v1/misc/getCityByLocation", this::cityByLocation);
        b.list("/api/v1/words/recommend", "words", r -> {
            List<String> all = new ArrayList<>();
            st.catalog.getAsJsonArray("words").forEach(w -> all.add(w.getAsString()));
            mine(r.me()).forEach(w -> all.add(w.content()));
            return Json.obj("words", all);
        });
        b.list("/api/v1/words/list", "words", r -> Json.obj("words", Json.arr(mine(r.me()), w -> Json.obj(
                "content", w.content(), "created_on", st.time(w.at()), "id", w.id(), "status", 3, "user_id", w.user()))));
        b.on("/api/v1/words/add", this::addWord);
        b.on("/api/v1/words/delete", r -> {
            User me = r.me();
            Word w = words.get(r.i("obj_id"));
            if (w == null || w.user() != me.id) throw new Fail(Fail.MISSING, "常用语不存在");
            words.remove(w.id());
            return null;
        });
    }

    /** GlobalConfigEntity: the catalog's switches with the hot cities, job lists and customer-service account and QR code. */
    private JsonObject config(Req r) {
        JsonObject c = st.catalog.getAsJsonObject("config").deepCopy();
        c.add("hotCity", st.hotCities());
        c.add("women_jobs", st.catalog.get("womenJobs"));
        c.add("man_jobs", st.catalog.get("manJobs"));
        c.addProperty("helperAccount", String.valueOf(st.helper.id));
        c.addProperty("helpQr", r.base + HELP_QR);
        return c;
    }

    /** The invite page of a shared link (?invite=<user id>): the code to enter at sign-up. */
    static String sharePage(Store st, String query) {
        Matcher m = Pattern.compile("(?:^|&)invite=(\\d{1,9})(?:&|$)").matcher(query == null ? "" : query);
        User inviter = m.find() ? st.live(m.group(1)) : null;
        return "<!doctype html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>邀请好友</title></head><body style=\"font:16px sans-serif;text-align:center;padding-top:40%\">"
                + (inviter == null ? "<p>邀请链接已失效</p>" : "<p>好友邀请你加入XQ</p><p>注册时填写邀请码 <b>" + inviter.id + "</b></p>")
                + "</body></html>";
    }

    static final byte[] SHARE_ICON_PNG = image(SHARE_ICON), HELP_QR_PNG = image(HELP_QR);

    private static byte[] image(String path) {
        try (InputStream in = Misc.class.getResourceAsStream(path)) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** LocationEntity of the nearest shipped city. */
    private Object cityByLocation(Req r) {
        double lat = r.d("latitude"), lon = r.d("longitude");
        if (!Store.validPosition(lat, lon)) throw new Fail(Fail.BAD, "无法定位");
        JsonObject c = st.nearestCity(lat, lon);
        String code = Json.text(c, "cityCode");
        return Json.obj("city_id", code, "city_name", c.get("cityName"), "country", "中国",
                "parent_code", code.substring(0, 2) + "0000", "source", "nearest");
    }

    private List<Word> mine(User u) {
        return words.values().stream().filter(w -> w.user() == u.id).toList();
    }

    private Object addWord(Req r) {
        User me = r.me();
        String content = r.need("content");
        if (content.length() > MAX_WORD) throw new Fail(Fail.BAD, "常用语最多" + MAX_WORD + "字");
        if (mine(me).size() >= MAX_WORDS) throw new Fail(Fail.DONE, "常用语最多" + MAX_WORDS + "条");
        Word w = new Word(st.id(), me.id, content, st.now());
        words.put(w.id(), w);
        return Json.obj("id", w.id());
    }
}

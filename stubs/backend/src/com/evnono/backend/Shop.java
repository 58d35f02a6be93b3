// Stand-in for the app's backend: diamonds and what they buy. Gifts (sent once per request_id),
// gift records, VIP and diamond products, orders and the daily sign-in that credits diamonds.
// Orders are created through a billing stand-in that prepares the payment but never receives one:
// every order stays unpaid, and nothing here marks one paid.
package com.evnono.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Shop {
    private static final int MAX_QUANTITY = 999;

    private record GiftRecord(int id, int from, int to, JsonObject gift, int quantity, long value, long at) {}

    private record Order(String no, int user, JsonObject product, String type, String channel, long at) {}

    /** Stand-in for Alipay and WeChat Pay: prepares a payment for the SDKs; no payment ever comes back. */
    static final class Billing {
        String prepay(Order o, String nonce) {
            String amount = o.product().get("price").getAsString();
            if (o.channel().equals("1")) {
                return Json.obj("appid", "stand-in", "partnerid", "stand-in", "prepayid", o.no(),
                        "timestamp", String.valueOf(o.at() / 1000), "package", "Sign=WXPay", "noncestr", nonce, "sign", nonce).toString();
            }
            return "app_id=stand-in&out_trade_no=" + o.no() + "&total_amount=" + amount + "&subject="
                    + URLEncoder.encode(Json.text(o.product(), "sub_title"), StandardCharsets.UTF_8);
        }

        String status(String orderNo) {
            return "unpaid";
        }
    }

    private final Store st;
    private final Im im;
    private final Billing billing = new Billing();
    private final Map<String, GiftRecord> gifts = new LinkedHashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();

    Shop(Store st, Im im) {
        this.st = st;
        this.im = im;
    }

    void routes(Backend b) {
        b.list("/api/v1/gift/list", "gifts", r -> Json.obj("gifts", st.catalog.get("gifts")));
        b.on("/api/v1/gift/send", this::send);
        b.list("/api/v1/gift/records", "records", this::records);
        b.list("/api/v1/order/products", "products", r -> products("vipProducts"));
        b.list("/api/v1/order/diamondProducts", "products", r -> products("diamondProducts"));
        b.on("/api/v1/order/create", this::order);
        b.on("/api/v1/activity/signInDetail", r -> signInState(r.me()));
        b.on("/api/v1/activity/signIn", this::signIn);
    }

    // ---- gifts ----

    private JsonObject find(String list, String key, String id) {
        for (JsonElement e : st.catalog.getAsJsonArray(list)) {
            if (Json.text(e.getAsJsonObject(), key).equals(id)) return e.getAsJsonObject();
        }
        throw new Fail(Fail.MISSING, "商品不存在");
    }

    /**
     * Sends quantity × gift, paid with diamonds, and delivers it in the chat as the "gift" custom
     * message the app shows; a repeated request_id changes nothing.
     */
    private Object send(Req r) {
        User me = r.me(), to = r.user("receiver_id");
        String request = r.need("request_id");
        if (gifts.containsKey(request)) return null;
        if (to == me || st.blocked(me, to)) throw new Fail(Fail.FORBIDDEN, "无法赠送");
        JsonObject gift = find("gifts", "id", String.valueOf(r.n("gift_id")));
        int quantity = r.i("quantity");
        if (quantity < 1 || quantity > MAX_QUANTITY) throw new Fail(Fail.BAD, "参数错误：quantity");
        long value = gift.get("price").getAsLong() * quantity;
        Store.room(gifts.size());
        st.charge(me, (int) value);
        GiftRecord g = new GiftRecord(st.id(), me.id, to.id, gift, quantity, value, st.now());
        gifts.put(request, g);
        st.interact(me, to, 8, g.id(), "送了你" + quantity + "个" + Json.text(gift, "name"), "查看");
        String message = Json.obj("gift_id", gift.get("id"), "gift_name", gift.get("name"), "gift_image", gift.get("small_image_url"),
                "price", gift.get("price"), "quantity", quantity, "is_combo", false, "record_id", g.id(), "request_id", request,
                "timestamp", g.at() / 1000, "unknownMsg", "unknow", "sender", party(me), "receiver", party(to)).toString();
        r.then = () -> im.sendCustom(String.valueOf(me.id), String.valueOf(to.id), message, "gift");
        return null;
    }

    private static JsonObject party(User u) {
        return Json.obj("user_id", u.id, "username", u.username, "avatar", u.avatar);
    }

    /** type 0: gifts I sent, 1: gifts I received; newest first. */
    private Object records(Req r) {
        User me = r.me();
        boolean sent = r.i("type") == 0;
        List<GiftRecord> mine = Store.newestFirst(gifts.values().stream().filter(g -> (sent ? g.from() : g.to()) == me.id));
        return r.page("records", mine, g -> Json.obj("can_convert", false, "created_on", st.time(g.at()),
                "created_on_text", st.ago(g.at()), "freeze_until", "", "gift", g.gift(), "gift_id", g.gift().get("id"),
                "id", g.id(), "message", "", "quantity", g.quantity(), "receiver", st.user(st.users.get(g.to()), me),
                "sender", st.user(st.users.get(g.from()), me), "status", 1, "status_text", "已送达",
                "transaction_id", g.id(), "value", g.value()));
    }

    // ---- products and orders ----

    private Object products(String list) {
        return Json.obj("default", 0, "products", st.catalog.get(list), "type", 0, "pay_list", List.of(0, 1));
    }

    /** product_type "0" VIP, "1" diamonds; pay_channel "4" Alipay, "1" WeChat. */
    private Object order(Req r) {
        User me = r.me();
        String type = r.need("product_type"), channel = r.need("pay_channel");
        if (!type.equals("0") && !type.equals("1")) throw new Fail(Fail.BAD, "参数错误：product_type");
        if (!channel.equals("4") && !channel.equals("1")) throw new Fail(Fail.BAD, "不支持的支付方式");
        JsonObject product = find(type.equals("0") ? "vipProducts" : "diamondProducts", "id", r.need("product_id"));
        Store.room(orders.size());
        Order o = new Order("XQ" + st.today().toString().replace("-", "") + st.id(), me.id, product, type, channel, st.now());
        orders.put(o.no(), o);
        return Json.obj("order", Json.obj("pay_info", billing.prepay(o, st.key()), "order_no", o.no(),
                "status", billing.status(o.no())));
    }

    // ---- daily sign-in ----

    /** The streak still counts if the last sign-in was today or yesterday. */
    private int streak(User u) {
        return u.signedOn != null && !u.signedOn.isBefore(st.today().minusDays(1)) ? u.streak : 0;
    }

    private JsonObject signInState(User u) {
        return Json.obj("activity", Json.obj("today_is_checked_in", st.today().equals(u.signedOn),
                "sign_in_streak", streak(u), "reward_table", st.catalog.get("signInRewards")));
    }

    /** Once a day: the streak grows and day (streak-1) mod 7 of the table is credited in diamonds. */
    private Object signIn(Req r) {
        User me = r.me();
        if (st.today().equals(me.signedOn)) throw new Fail(Fail.DONE, "今天已经签到过了");
        me.streak = streak(me) + 1;
        me.signedOn = st.today();
        var table = st.catalog.getAsJsonArray("signInRewards");
        JsonObject day = table.get((me.streak - 1) % table.size()).getAsJsonObject();
        int reward = day.get("diamond").getAsInt() + (me.vip > 0 ? day.get("vip_additional").getAsInt() : 0);
        me.diamond += reward;
        return Json.obj("activity", Json.obj("reward_amount", reward));
    }
}

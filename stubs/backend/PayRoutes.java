/*
 * Backend stand-in, payment, coupons and membership: the bill of an order of any kind and
 * the WeChat and UnionPay pre-payments for it, the payment notice that marks it paid, the user's
 * coupons, the membership tiers and the membership order. Seed: key "pay" of seed.json ("viplist" the
 * tiers, "wechat" the merchant's WeChat app, "kinds" the coupon kind of the product categories the
 * order screens send (any other is the shop's, 6; 0 fits every order), "coupons" the users' coupons,
 * each used once an order that is not closed or cancelled names it as "couponno").
 * Amounts from the app: yuan in order/pay, whole fen in the pre-payments. Times in milliseconds.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

class PayRoutes {

    static final String VIP_CATEGORY = "1605270013";

    static void register(final Backend b) {
        // MyorderOnLinePayBean: the bill of the user's unpaid order, to pay with the netpay asked for.
        b.route("POST", "/golf/my/order/pay", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject order = b.order(req.param("orderno"));
                if (order == null || !order.get("userno").equals(req.user.get("userno"))
                        || order.get("status").getAsInt() != 0) {
                    throw b.fail(400, 400);
                }
                if (!order.has("billno")) {
                    order.addProperty("billno", "P" + order.get("orderno").getAsString());
                }
                JsonObject reply = new JsonObject();
                reply.add("billno", order.get("billno"));
                return reply;
            }
        });
        // WeiXinPreBean: a prepay order for the bill, signed for the merchant's app; code 1 when the
        // bill is unknown or already paid.
        b.route("POST", "/golf/bill/preWeipay", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) throws Exception {
                JsonObject reply = new JsonObject();
                if (bill(b, req.param("billno")) == null) {
                    reply.addProperty("code", 1);
                    return reply;
                }
                JsonObject wechat = b.<JsonObject>data("pay").getAsJsonObject("wechat");
                reply.add("appid", wechat.get("appid"));
                reply.add("partnerid", wechat.get("partnerid"));
                reply.addProperty("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
                reply.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                reply.addProperty("timestamp", System.currentTimeMillis() / 1000);
                reply.addProperty("package", "Sign=WXPay");
                StringBuilder signed = new StringBuilder();
                for (String k : new String[]{"appid", "noncestr", "package", "partnerid", "prepayid", "timestamp"}) {
                    signed.append(k).append('=').append(reply.get(k).getAsString()).append('&');
                }
                byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.toString().getBytes(StandardCharsets.UTF_8));
                reply.addProperty("sign", String.format("%032X", new BigInteger(1, md5)));
                reply.addProperty("code", 0);
                return reply;
            }
        });
        // UnionPreBean: a UnionPay trade number for the bill; none when it is unknown or already paid.
        b.route("POST", "/golf/bill/preUnionPay", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject data = new JsonObject();
                data.addProperty("tn", bill(b, req.param("billno")) == null ? ""
                        : new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + req.param("total_fee"));
                JsonObject reply = new JsonObject();
                reply.add("data", data);
                return reply;
            }
        });
        // The payment service's notice (Alipay's notify_url and the like): a paid bill makes its order
        // paid, and a paid membership order gives the user its tier for a year.
        b.route("POST", "/golf/bill/payback/*", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject order = bill(b, req.param("out_trade_no"));
                String status = req.param("trade_status");
                if (order == null || !"TRADE_SUCCESS".equals(status) && !"TRADE_FINISHED".equals(status)) {
                    return "fail";
                }
                order.addProperty("status", 1);
                order.addProperty("netpay", req.path.substring(req.path.lastIndexOf('/') + 1));
                if ("vip".equals(order.get("kind").getAsString())) {
                    JsonObject tier = tier(b, order.get("proid").getAsInt());
                    JsonObject vip = vip(user(b, order));
                    vip.add("grade", tier.get("grade"));
                    vip.add("proid", tier.get("proid"));
                    Calendar expire = Calendar.getInstance();
                    expire.add(Calendar.YEAR, 1);
                    vip.addProperty("expire", new SimpleDateFormat("yyyy-MM-dd").format(expire.getTime()));
                    user(b, order).add("grade", tier.get("grade"));
                }
                return "success";
            }
        });
        // VipmemberBean: the tiers, the user's tier and its expiry, and the user's points.
        b.route("GET", "/golf/my/vip/vip", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject vip = vip(req.user);
                JsonObject reply = new JsonObject();
                reply.add("viplist", b.<JsonObject>data("pay").get("viplist"));
                reply.add("grade", vip.get("grade"));
                reply.add("expire", vip.get("expire"));
                reply.add("vip", vip);
                JsonObject account = new JsonObject();
                account.addProperty("balance", req.user.has("ccount") ? req.user.getAsJsonObject("ccount").get("balance").getAsInt() : 0);
                reply.add("account", account);
                return reply;
            }
        });
        // vipOrderBackBean: a membership order for the tier in proarray, waiting for payment.
        b.route("POST", "/golf/my/order/create", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                if (!VIP_CATEGORY.equals(req.param("category"))) {
                    return null;
                }
                JsonObject item = JsonParser.parseString(req.param("proarray")).getAsJsonArray().get(0).getAsJsonObject();
                JsonObject tier = tier(b, item.get("proid").getAsInt());
                if (tier == null) {
                    throw b.fail(400, 400);
                }
                JsonObject info = new JsonObject();
                info.add("proid", tier.get("proid"));
                info.add("proname", tier.get("name"));
                info.addProperty("img", "");
                info.add("cny", tier.get("cny"));
                info.addProperty("count", 1);
                JsonArray proinfo = new JsonArray();
                proinfo.add(info);
                JsonObject cash = new JsonObject();
                cash.addProperty("currency", "CNY");
                cash.addProperty("amount", tier.get("cny").getAsString());
                JsonArray payarray = new JsonArray();
                payarray.add(cash);
                JsonObject order = new JsonObject();
                order.addProperty("kind", "vip");
                order.addProperty("status", 0);
                order.add("proid", tier.get("proid"));
                order.add("name", tier.get("name"));
                order.add("cny", tier.get("cny"));
                order.add("proinfo", proinfo);
                order.add("payarray", payarray);
                if (req.param("parentno") != null) {
                    order.addProperty("referrer", req.param("parentno"));
                }
                b.addOrder(order, req.user);
                order.addProperty("billno", "V" + order.get("orderno").getAsString());
                JsonObject reply = new JsonObject();
                reply.add("billno", order.get("billno"));
                reply.add("orderno", order.get("orderno"));
                return reply;
            }
        });
        // MyDiscountCouponBean: the user's coupons, unused, used and expired.
        b.route("POST", "/golf/my/coupons/getcouponsList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonArray notused = new JsonArray();
                JsonArray alreadyuse = new JsonArray();
                JsonArray beoverdue = new JsonArray();
                for (JsonObject c : coupons(b, req.user)) {
                    JsonObject merchant = new JsonObject();
                    merchant.add("name", c.get("merchantname"));
                    merchant.add("merchantno", c.get("merchantno"));
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"type", "propno", "holes", "courtdate", "category", "counts"}) {
                        row.add(k, c.get(k));
                    }
                    row.add("discountAmount", c.get("discountCny"));
                    row.add("minAmount", c.get("minamount"));
                    row.add("disMax_amount", c.get("dismaxamount"));
                    row.add("startUse_time", c.get("startgettime"));
                    row.add("endUse_time", c.get("endusetime"));
                    row.add("getMerchant", merchant);
                    (used(b, c) ? alreadyuse : expired(c) ? beoverdue : notused).add(row);
                }
                JsonObject reply = new JsonObject();
                reply.add("notused", notused);
                reply.add("alreadyuse", alreadyuse);
                reply.add("beoverdue", beoverdue);
                return reply;
            }
        });
        // MyDiscountNewCouponBean: the user's coupons that fit an order of the category; usesign 1
        // for those whose use has begun.
        b.route("POST", "/golf/my/coupons/getcouponsListIsok", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject kinds = b.<JsonObject>data("pay").getAsJsonObject("kinds");
                String category = req.param("category");
                int kind = category != null && kinds.has(category) ? kinds.get(category).getAsInt() : 6;
                JsonArray cupons = new JsonArray();
                for (JsonObject c : coupons(b, req.user)) {
                    int k = c.get("category").getAsInt();
                    if (!used(b, c) && !expired(c) && (k == 0 || k == kind)) {
                        JsonObject row = c.deepCopy();
                        row.remove("userno");
                        row.remove("type");
                        row.addProperty("usesign", c.get("startgettime").getAsLong() <= System.currentTimeMillis() ? 1 : 0);
                        cupons.add(row);
                    }
                }
                JsonObject reply = new JsonObject();
                reply.add("cupons", cupons);
                return reply;
            }
        });
    }

    /** The unpaid order whose bill this is, or null. */
    private static JsonObject bill(Backend b, String billno) {
        for (JsonElement e : b.<JsonArray>data("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("billno") && o.get("billno").getAsString().equals(billno) && o.get("status").getAsInt() == 0) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject tier(Backend b, int proid) {
        for (JsonElement e : b.<JsonObject>data("pay").getAsJsonArray("viplist")) {
            if (e.getAsJsonObject().get("proid").getAsInt() == proid) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject user(Backend b, JsonObject order) {
        for (JsonElement e : b.<JsonArray>data("users")) {
            if (e.getAsJsonObject().get("userno").equals(order.get("userno"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's membership {grade, proid, experience, expire}; a user who never had one is grade 0. */
    private static JsonObject vip(JsonObject user) {
        if (!user.has("vip")) {
            JsonObject vip = new JsonObject();
            vip.addProperty("grade", 0);
            vip.addProperty("proid", 0);
            vip.addProperty("experience", 0);
            user.add("vip", vip);
        }
        return user.getAsJsonObject("vip");
    }

    private static java.util.List<JsonObject> coupons(Backend b, JsonObject user) {
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        for (JsonElement e : b.<JsonObject>data("pay").getAsJsonArray("coupons")) {
            if (e.getAsJsonObject().get("userno").equals(user.get("userno"))) {
                mine.add(e.getAsJsonObject());
            }
        }
        return mine;
    }

    /** Named as "couponno" by one of its owner's orders that is not closed (5) or cancelled (6). */
    private static boolean used(Backend b, JsonObject coupon) {
        for (JsonElement e : b.<JsonArray>data("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userno").equals(coupon.get("userno")) && o.has("couponno") && !o.get("couponno").isJsonNull()
                    && o.get("couponno").getAsString().equals(coupon.get("propno").getAsString())
                    && o.get("status").getAsInt() != 5 && o.get("status").getAsInt() != 6) {
                return true;
            }
        }
        return false;
    }

    private static boolean expired(JsonObject coupon) {
        return coupon.get("endusetime").getAsLong() < System.currentTimeMillis();
    }
}

/*
 * Backend stand-in, my orders, refunds and reviews: the order lists and details of the
 * orders in data("orders"), and the steps the order screens take them through (cancel, delete,
 * confirm, refund or return and its withdrawal, parcel tracking, review). Seed: key "order" of
 * seed.json ("prompt" the refund notice, "tracks" parcel tracks by waybill, "returns" the refund and
 * return requests, "evaluations" the reviews).
 *
 * What an order holds (b.addOrder gives orderno, userno, createtime; the area that places it sets the
 * rest; the order screens' beans read them):
 * - every kind: "kind", "status", "cny" (number, the total), "payarray" [{"currency": "CNY", "amount":
 *   "<cny>"}, and when points paid part {"currency": "YVC", "amount": "<whole number>"}], "proinfo"
 *   [{"sellid", "proid", "proname", "img", "cny", "count"}] (the first is what is refunded and
 *   reviewed), optional "coupon" {"discount"}; once paid "netpay" (alipay/wepay/weixin/uppay/cmbpay)
 *   and "billno". Pictures are URLs, never empty (the screens hand them to Picasso).
 * - "place", "exercise", "teach" and "supplement": "merchant" {"merchantno", "name", "smallimg"} (the
 *   course, range or club; its name labels the payment).
 * - "place" (course booking) and "exercise" (practice range): "bookingdate", "moreInfo" {"name",
 *   "phone", "date", "adultList": [..]} (exercise also "hole"), optional "cnyPay" {"amount"}. A place order paid for an invitee of an about-ball booking
 *   carries "parentno" (the inviting order's orderno) and is listed inside that order.
 * - "shop": "storemerchant" {"name"}, "moreInfo" {"describe" {"showname", "descriptionurl", "postage"
 *   {"free", "postage"}}, "propertyText" [..]}, "address" {"province", "city", "county", "addrinfo"};
 *   once shipped "express" {"company", "name"} and "waybill" (number; its track is tracks[waybill]).
 * - "travel": "moreInfo" {"date", "aCount", "bCount", "cCount", "eCount"}.
 * - "teach": "moreInfo" {"name", "showname", "teach", "descriptionurl", "info" {"nickname"}}.
 * - "supplement" (补单): "moreInfo" {"business"}, "remark".
 * - "vip", "game": what their own screens read; the order screens leave them out.
 * Status: 0 unpaid, 1 paid, 2 confirmed, 3 in use or shipped, 4 done (to review), 5 closed unpaid,
 * 6 cancelled, 7 refunded, 8 reviewed, 9 refund or return applied.
 * The replies add "categoryname" and "users" (the owner); a refund or return adds "restutas" (its
 * status: -1 refused, 0 applied, 1 agreed, 2 done, 4 withdrawn), "returnno" and "returnType".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

class OrderRoutes {

    private static final int PAGE = 10;
    /** kind, category number the lists filter by, category name the lists show. */
    private static final String[][] KINDS = {
            {"place", "1605060004", "场地"}, {"exercise", "1606130047", "练习场"}, {"shop", "1605060002", "商城"},
            {"travel", "1605290017", "旅游"}, {"teach", "1605290016", "教学"}, {"supplement", "", "补单"},
            {"vip", "", "会员"}, {"game", "", "赛事"}};
    /** Order statuses from which a refund or return may be applied for. */
    private static final List<Integer> REFUNDABLE = Arrays.asList(1, 2, 3, 4, 8, 10, 11);
    /** Order statuses in which an order can't be deleted: paid and not yet done, or refund pending. */
    private static final List<Integer> KEPT = Arrays.asList(1, 2, 3, 9);

    static void register(final Backend b) {
        // MyAllOrderBean and the category lists' beans: the user's orders, newest first, by page.
        b.route("GET", "/golf/my/order/query", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                return list(b, req, false);
            }
        });
        // The same, for the orders with a refund or return.
        b.route("GET", "/golf/my/store/return/list", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                return list(b, req, true);
            }
        });
        // The detail beans (MyOrederPlaceBean, MyOrderCommdityDetailBean, ...): one order.
        b.route("GET", "/golf/my/order/info", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                return reply(b, mine(b, req, req.param("orderno")));
            }
        });
        // UserDataBean: 6 cancels an unpaid order, 4 confirms one in use or shipped.
        b.route("POST", "/golf/my/order/update", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject o = mine(b, req, req.param("orderno"));
                int from = o.get("status").getAsInt();
                boolean ok = "6".equals(req.param("status")) && from == 0 || "4".equals(req.param("status")) && from == 3;
                if (ok) {
                    o.addProperty("status", Integer.parseInt(req.param("status")));
                }
                return code(ok);
            }
        });
        // UserDataBean: the order leaves the user's lists, unless money is still held on it.
        b.route("POST", "/golf/my/order/del", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject o = mine(b, req, req.param("orderno"));
                boolean ok = !KEPT.contains(o.get("status").getAsInt());
                if (ok) {
                    o.addProperty("deleted", true);
                }
                return code(ok);
            }
        });
        // MyOrderRefundTimeBean: the notice shown before a refund is applied for.
        b.route("GET", "/golf/my/orderreturn/refundprompt", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject reply = new JsonObject();
                reply.add("data", b.<JsonObject>data("order").get("prompt"));
                return reply;
            }
        });
        // UserDataBean: a refund (returnType 1) or exchange (2) of the order's first product, once
        // per order, while the order is paid and not refunded.
        b.route("POST", "/golf/my/store/return/apply", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject o = mine(b, req, req.param("orderno"));
                int type = Integer.parseInt(req.param("returnType"));
                int apply = Integer.parseInt(req.param("applyType"));
                if (!REFUNDABLE.contains(o.get("status").getAsInt()) || o.has("returnno") || type < 1 || type > 2
                        || apply < 0 || apply > 6) {
                    return code(false);
                }
                JsonArray returns = b.<JsonObject>data("order").getAsJsonArray("returns");
                long now = System.currentTimeMillis();
                JsonObject ret = new JsonObject();
                ret.addProperty("returnno", returns.size() + 1);
                ret.addProperty("orderno", o.get("orderno").getAsString());
                ret.add("userno", req.user.get("userno"));
                ret.add("cny", o.get("cny"));
                ret.addProperty("factorage", 0);
                ret.addProperty("status", 0);
                ret.addProperty("createtime", now);
                ret.addProperty("count", Integer.parseInt(req.param("count")));
                ret.addProperty("returnType", type);
                ret.addProperty("applyType", apply);
                ret.addProperty("remark", req.param("msg"));
                ret.addProperty("changeProid", req.param("changeProid"));
                ret.add("billno", o.get("billno"));
                ret.add("proinfo", o.getAsJsonArray("proinfo").get(0));
                ret.add("approver", new JsonArray());
                step(ret, req.user, 0, now);
                returns.add(ret);
                o.add("prestatus", o.get("status"));
                o.addProperty("status", 9);
                o.add("returnno", ret.get("returnno"));
                o.addProperty("returnType", type);
                o.addProperty("restutas", 0);
                return code(true);
            }
        });
        // MyOrderRefundBean: the order's refund or return with its steps.
        b.route("GET", "/golf/my/orderreturn", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject o = mine(b, req, req.param("orderno"));
                JsonObject reply = new JsonObject();
                reply.addProperty("code", 0);
                reply.add("data", o.has("returnno") ? ret(b, o.get("returnno").getAsInt()) : null);
                return reply;
            }
        });
        // UserDataBean: withdraws a refund or return not yet refused or done; the order goes back
        // to the status it had.
        b.route("POST", "/golf/my/store/return/close", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject ret = ret(b, (int) Double.parseDouble(req.param("returnno")));
                JsonObject o = mine(b, req, ret.get("orderno").getAsString());
                int status = ret.get("status").getAsInt();
                if (status != 0 && status != 1) {
                    return code(false);
                }
                step(ret, req.user, 4, System.currentTimeMillis());
                ret.addProperty("status", 4);
                o.addProperty("restutas", 4);
                o.add("status", o.get("prestatus"));
                return code(true);
            }
        });
        // LogisticsBean: the stored track of the order's parcel, oldest entry first.
        b.route("POST", "/golf/my/parcel/express", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject o = mine(b, req, req.param("orderno"));
                JsonElement track = null;
                if (o.has("express") && o.getAsJsonObject("express").get("company").getAsString().equals(req.param("company"))
                        && o.has("waybill") && o.get("waybill").getAsString().equals(req.param("waybill"))) {
                    track = b.<JsonObject>data("order").getAsJsonObject("tracks").get(req.param("waybill"));
                }
                JsonObject reply = new JsonObject();
                reply.add("data", track != null ? track : new JsonArray());
                return reply;
            }
        });
        // UserDataBean: a review (1-5 stars and a text) of a product of the user's newest done order
        // that holds it; the order becomes reviewed.
        b.route("POST", "/golf/store/addEvaluate", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                String token = req.header("x-access-token");
                JsonObject user = b.userOf(token != null ? token : req.param("accessToken"));
                if (user == null) {
                    throw b.fail(400, 102001);
                }
                int grade = Integer.parseInt(req.param("egrade"));
                String content = req.param("content");
                JsonObject done = null;
                JsonArray orders = b.data("orders");
                for (int i = orders.size() - 1; i >= 0 && done == null; i--) {
                    JsonObject o = orders.get(i).getAsJsonObject();
                    if (o.get("userno").equals(user.get("userno")) && o.get("status").getAsInt() == 4 && !o.has("deleted")) {
                        for (JsonElement p : o.getAsJsonArray("proinfo")) {
                            if (p.getAsJsonObject().get("sellid").getAsString().equals(req.param("sellid"))) {
                                done = o;
                            }
                        }
                    }
                }
                if (done == null || content == null || content.trim().isEmpty() || grade < 1 || grade > 5) {
                    return code(false);
                }
                JsonObject review = new JsonObject();
                review.addProperty("sellid", Long.parseLong(req.param("sellid")));
                review.add("orderno", done.get("orderno"));
                review.add("userno", user.get("userno"));
                review.add("nickname", user.get("nickname"));
                review.addProperty("content", content);
                review.addProperty("egrade", grade);
                review.addProperty("createtime", System.currentTimeMillis());
                b.<JsonObject>data("order").getAsJsonArray("evaluations").add(review);
                done.addProperty("status", 8);
                return code(true);
            }
        });
    }

    /** {"data": [..]}: a page of the user's orders (all, of one category, of one status, or with a refund). */
    private static JsonObject list(Backend b, Backend.Req req, boolean returns) {
        String category = req.param("category");
        String status = req.param("status");
        int skip = PAGE * Integer.parseInt(req.param("pages") != null ? req.param("pages") : "0");
        JsonArray orders = b.data("orders");
        JsonArray page = new JsonArray();
        for (int i = orders.size() - 1; i >= 0 && page.size() < PAGE; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if (o.get("userno").equals(req.user.get("userno")) && !o.has("deleted") && !o.has("parentno")
                    && (category == null || category.equals(kind(o)[1]))
                    && (status == null || status.equals(o.get("status").getAsString()))
                    && (!returns || o.has("returnno")) && skip-- <= 0) {
                page.add(reply(b, o));
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("data", page);
        return reply;
    }

    /** The order as the screens read it: with its category name, its owner and its invitees' orders. */
    private static JsonObject reply(Backend b, JsonObject order) {
        JsonObject o = order.deepCopy();
        o.addProperty("categoryname", kind(order)[2]);
        for (JsonElement u : b.<JsonArray>data("users")) {
            if (u.getAsJsonObject().get("userno").equals(order.get("userno"))) {
                JsonObject users = new JsonObject();
                users.add("nickname", u.getAsJsonObject().get("nickname"));
                users.add("truename", u.getAsJsonObject().get("truename"));
                users.add("mobile", u.getAsJsonObject().get("mobile"));
                o.add("users", users);
            }
        }
        JsonArray invitation = new JsonArray();
        for (JsonElement e : b.<JsonArray>data("orders")) {
            JsonObject child = e.getAsJsonObject();
            if (child.has("parentno") && child.get("parentno").getAsString().equals(order.get("orderno").getAsString())
                    && !child.has("deleted")) {
                invitation.add(reply(b, child));
            }
        }
        if (invitation.size() > 0) {
            o.add("invitation", invitation);
        }
        return o;
    }

    /** The order with that number, if the user placed it or placed the order it belongs to; else 404. */
    private static JsonObject mine(Backend b, Backend.Req req, String orderno) {
        JsonObject o = orderno == null ? null : b.order(orderno);
        JsonObject owner = o != null && o.has("parentno") ? b.order(o.get("parentno").getAsString()) : o;
        if (o == null || o.has("deleted") || !(o.get("userno").equals(req.user.get("userno"))
                || owner != null && owner.get("userno").equals(req.user.get("userno")))) {
            throw b.fail(404, 404);
        }
        return o;
    }

    private static String[] kind(JsonObject order) {
        for (String[] k : KINDS) {
            if (k[0].equals(order.get("kind").getAsString())) {
                return k;
            }
        }
        return new String[]{"", "", ""};
    }

    /** The refund or return with that number; else 404. */
    private static JsonObject ret(Backend b, int returnno) {
        for (JsonElement e : b.<JsonObject>data("order").getAsJsonArray("returns")) {
            if (e.getAsJsonObject().get("returnno").getAsInt() == returnno) {
                return e.getAsJsonObject();
            }
        }
        throw b.fail(404, 404);
    }

    private static void step(JsonObject ret, JsonObject user, int status, long time) {
        JsonObject step = new JsonObject();
        step.addProperty("status", status);
        step.add("userno", user.get("userno"));
        step.addProperty("createtime", time);
        ret.getAsJsonArray("approver").add(step);
    }

    private static JsonObject code(boolean ok) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", ok ? 0 : 1);
        return reply;
    }
}

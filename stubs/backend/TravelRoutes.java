/*
 * Backend stand-in, golf travel: packages, dates, travellers, travel orders.
 * Seed: key "travel" of seed.json. "packages": each with its destination ("dest", searched with the
 * name), "country", "hot", "ac" (a city code for the drive-around list), departures on every day from
 * today for "days" days, "special" days ("in" days from today) whose summary prices some traveller
 * kinds by category, and "priceset": per kind (adult, single room, double room, non-playing, child)
 * a product with its four tier prices cny..cny3 (common, silver, gold, diamond member). "tourists":
 * the users' frequent travellers.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class TravelRoutes {

    static final String CATEGORY = "1605290017";
    /** The special-day summary categories of the traveller kinds, in priceset order. */
    private static final String[] KINDS = {"adult", "singlepeo", "doublepeo", "nprpassenger", "childprice"};
    private static final int[] KIND_CATEGORIES = {1606190062, 1608240093, 1608240094, 1608240092, 1607210079};

    static void register(final Backend b) {
        // TravelGoodsBean: the packages of a list (hot, global, recmd = top 10, ac = drive-around).
        b.route("GET", "/golf/store/list", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                if (!CATEGORY.equals(req.param("category"))) {
                    return null;
                }
                String type = req.param("type");
                String ac = req.param("ac");
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement e : packages(b)) {
                    JsonObject p = e.getAsJsonObject();
                    boolean in;
                    if ("hot".equals(type)) {
                        in = p.has("hot") && p.get("hot").getAsBoolean();
                    } else if ("global".equals(type)) {
                        in = !"CN".equals(p.get("country").getAsString());
                    } else if ("ac".equals(type)) {
                        in = p.has("ac") && ("CN".equals(ac) || p.get("ac").getAsString().equals(ac));
                    } else {
                        in = "recmd".equals(type);
                    }
                    if (in) {
                        found.add(p);
                    }
                }
                if ("recmd".equals(type)) {
                    Collections.sort(found, new Comparator<JsonObject>() {
                        @Override
                        public int compare(JsonObject a, JsonObject c) {
                            return c.get("sellcounts").getAsInt() - a.get("sellcounts").getAsInt();
                        }
                    });
                    found = found.subList(0, Math.min(10, found.size()));
                } else {
                    final int sign = "desc".equals(req.param("sort")) ? -1 : 1;
                    Collections.sort(found, new Comparator<JsonObject>() {
                        @Override
                        public int compare(JsonObject a, JsonObject c) {
                            return sign * Double.compare(adultPrice(a, 0), adultPrice(c, 0));
                        }
                    });
                }
                int size = Integer.parseInt(req.param("size"));
                int from = Integer.parseInt(req.param("pages")) * size;
                return goods(found.subList(Math.min(from, found.size()), Math.min(from + size, found.size())));
            }
        });
        // TravelGoodsBean: the packages whose name or destination holds the key.
        b.route("POST", "/golf/search/list", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                if (!"tourism".equals(req.param("type"))) {
                    return null;
                }
                String key = req.param("key");
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement e : packages(b)) {
                    JsonObject p = e.getAsJsonObject();
                    if (p.get("showname").getAsString().contains(key) || p.get("dest").getAsString().contains(key)) {
                        found.add(p);
                    }
                }
                return goods(found);
            }
        });
        // TravelGoodBean: a package with the user's member grade, e币 and the departure calendar.
        b.route("GET", "/golf/my/store/info/*", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject p = pack(b, req.path.substring(req.path.lastIndexOf('/') + 1));
                if (p == null) {
                    return null;
                }
                JsonObject adult = p.getAsJsonObject("priceset").getAsJsonArray("adult").get(0).getAsJsonObject();
                JsonObject listdata = new JsonObject();
                listdata.add("showname", p.get("showname"));
                for (String cny : new String[]{"cny", "cny1", "cny2", "cny3"}) {
                    listdata.add(cny, adult.get(cny));
                }
                listdata.add("sellcounts", p.get("sellcounts"));
                listdata.add("img", p.get("img"));
                listdata.add("travelInfo", p.get("travelInfo"));
                JsonArray usual = new JsonArray();
                for (int i = 0; i < p.get("days").getAsInt(); i++) {
                    usual.add(day(i));
                }
                JsonArray special = new JsonArray();
                for (JsonElement e : p.getAsJsonArray("special")) {
                    JsonObject s = day(e.getAsJsonObject().get("in").getAsInt());
                    s.add("summary", e.getAsJsonObject().get("summary"));
                    special.add(s);
                }
                JsonObject price = new JsonObject();
                price.add("usual", usual);
                price.add("special", special);
                JsonObject score = new JsonObject();
                score.addProperty("balance", ccount(req.user).get("balance").getAsInt());
                JsonObject show = new JsonObject();
                show.add("vip", vip(req.user));
                show.add("image", p.get("image"));
                show.add("listdata", one(listdata));
                show.add("price", price);
                show.add("priceset", p.get("priceset"));
                show.add("score", score);
                JsonObject reply = new JsonObject();
                reply.add("showData", show);
                return reply;
            }
        });
        // ErrorBean: the order screen's contact email kept in the user record (the profile form
        // posts to the same path without an email).
        b.route("POST", "/golf/my/", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                if (req.param("email") == null) {
                    return null;
                }
                req.user.addProperty("email", req.param("email"));
                return code(0);
            }
        });
        // TravelTouristBean: the user's frequent travellers.
        b.route("GET", "/golf/my/tourism/querytou", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonArray mine = new JsonArray();
                for (JsonElement e : tourists(b)) {
                    if (e.getAsJsonObject().get("userno").equals(req.user.get("userno"))) {
                        mine.add(e);
                    }
                }
                JsonObject reply = new JsonObject();
                reply.add("data", mine);
                return reply;
            }
        });
        // ErrorBean: a new traveller, checked as the app checks it.
        b.route("POST", "/golf/my/tourism/addtou", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                int touristno = 0;
                for (JsonElement e : tourists(b)) {
                    touristno = Math.max(touristno, e.getAsJsonObject().get("touristno").getAsInt());
                }
                JsonObject t = new JsonObject();
                t.addProperty("touristno", touristno + 1);
                t.add("userno", req.user.get("userno"));
                tourists(b).add(fill(b, t, req));
                return code(0);
            }
        });
        // ErrorBean: option "update" changes a traveller of the user, "del" deletes it.
        b.route("POST", "/golf/my/tourism/edittou", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonArray all = tourists(b);
                for (int i = 0; i < all.size(); i++) {
                    JsonObject t = all.get(i).getAsJsonObject();
                    if (t.get("touristno").getAsString().equals(req.param("touristno")) && t.get("userno").equals(req.user.get("userno"))) {
                        if ("del".equals(req.param("option"))) {
                            all.remove(i);
                        } else {
                            fill(b, t, req);
                        }
                        return code(0);
                    }
                }
                throw b.fail(400, 404);
            }
        });
        // OrderNumberBean: a travel order priced from the package's prices for its date and the
        // user's grade; e币 paid with it come off the user's balance. The order waits for payment.
        b.route("POST", "/golf/my/order/create", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                if (!CATEGORY.equals(req.param("category"))) {
                    return null;
                }
                JsonObject meinfo = JsonParser.parseString(req.param("meinfo")).getAsJsonObject();
                Matcher d = Pattern.compile("(\\d+)年(\\d+)月(\\d+)日").matcher(meinfo.get("date").getAsString());
                if (!d.matches()) {
                    throw b.fail(400, 400);
                }
                int grade = vip(req.user).get("grade").getAsInt();
                String tier = grade == 0 ? "cny" : "cny" + grade;
                double cny = 0;
                JsonObject pack = null;
                JsonArray proinfo = new JsonArray();
                for (JsonElement e : JsonParser.parseString(req.param("proarray")).getAsJsonArray()) {
                    JsonObject item = e.getAsJsonObject();
                    JsonObject[] found = product(b, item.get("proid").getAsInt(),
                            Integer.parseInt(d.group(1)), Integer.parseInt(d.group(2)), Integer.parseInt(d.group(3)));
                    if (found == null || pack != null && pack != found[0] || item.get("count").getAsInt() <= 0) {
                        throw b.fail(400, 400);
                    }
                    pack = found[0];
                    double unit = found[1].get(tier).getAsDouble();
                    cny += unit * item.get("count").getAsInt();
                    JsonObject info = new JsonObject();
                    info.add("sellid", item.get("proid"));
                    info.add("proid", item.get("proid"));
                    info.add("proname", pack.get("showname"));
                    info.add("img", pack.get("img"));
                    info.add("count", item.get("count"));
                    info.addProperty("cny", unit);
                    proinfo.add(info);
                }
                JsonArray payarray = JsonParser.parseString(req.param("payarray")).getAsJsonArray();
                double netpay = 0;
                int yvc = 0;
                for (JsonElement e : payarray) {
                    JsonObject pay = e.getAsJsonObject();
                    if ("YVC".equals(pay.get("currency").getAsString())) {
                        yvc += pay.get("amount").getAsInt();
                    } else {
                        netpay += pay.get("amount").getAsDouble();
                    }
                }
                double discount = 0;
                if (req.param("couponno") != null) {
                    JsonObject coupon = coupon(b, req.param("couponno"), req.user);
                    if (coupon == null) {
                        throw b.fail(400, 400);
                    }
                    discount = coupon.get("discountCny").getAsDouble();
                }
                JsonObject ccount = ccount(req.user);
                if (pack == null || yvc > ccount.get("balance").getAsInt() || Math.abs(netpay + yvc / 100 + discount - cny) > 0.005) {
                    throw b.fail(400, 400);
                }
                ccount.addProperty("balance", ccount.get("balance").getAsInt() - yvc);
                JsonObject order = new JsonObject();
                order.addProperty("kind", "travel");
                order.addProperty("category", Integer.parseInt(CATEGORY));
                order.addProperty("tradeaction", req.param("tradeaction"));
                order.addProperty("status", 0);
                order.addProperty("cny", cny);
                order.addProperty("cnyPay", netpay);
                order.add("payarray", payarray);
                order.add("proinfo", proinfo);
                order.add("moreInfo", meinfo);
                if (req.param("couponno") != null) {
                    order.addProperty("couponno", req.param("couponno"));
                    JsonObject coupon = new JsonObject();
                    coupon.addProperty("couponno", req.param("couponno"));
                    coupon.addProperty("discount", discount);
                    order.add("coupon", coupon);
                }
                b.addOrder(order, req.user);
                order.addProperty("billno", "T" + order.get("orderno").getAsString());
                JsonObject reply = new JsonObject();
                reply.addProperty("code", 0);
                reply.add("orderno", order.get("orderno"));
                reply.add("billno", order.get("billno"));
                reply.addProperty("cnyPay", netpay);
                return reply;
            }
        });
    }

    /** The user's coupon of that number (coupons live under "pay" in seed.json), or null. */
    private static JsonObject coupon(Backend b, String propno, JsonObject user) {
        for (JsonElement e : b.<JsonObject>data("pay").getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("propno").getAsString().equals(propno) && c.get("userno").equals(user.get("userno"))) {
                return c;
            }
        }
        return null;
    }

    private static JsonArray packages(Backend b) {
        return b.<JsonObject>data("travel").getAsJsonArray("packages");
    }

    private static JsonArray tourists(Backend b) {
        return b.<JsonObject>data("travel").getAsJsonArray("tourists");
    }

    /** The user's membership {grade, proid, experience}; a user without one is a common member. */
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

    /** The user's account {balance} of e币. */
    private static JsonObject ccount(JsonObject user) {
        if (!user.has("ccount")) {
            JsonObject ccount = new JsonObject();
            ccount.addProperty("balance", 0);
            user.add("ccount", ccount);
        }
        return user.getAsJsonObject("ccount");
    }

    private static JsonObject pack(Backend b, String procode) {
        for (JsonElement e : packages(b)) {
            if (e.getAsJsonObject().get("procode").getAsString().equals(procode)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static double adultPrice(JsonObject p, int tier) {
        return p.getAsJsonObject("priceset").getAsJsonArray("adult").get(0).getAsJsonObject()
                .get(tier == 0 ? "cny" : "cny" + tier).getAsDouble();
    }

    /** {"data": [{procode, showname, img, cny}]}, cny the common adult price. */
    private static JsonObject goods(List<JsonObject> list) {
        JsonArray data = new JsonArray();
        for (JsonObject p : list) {
            JsonObject g = new JsonObject();
            g.add("procode", p.get("procode"));
            g.add("showname", p.get("showname"));
            g.add("img", p.get("img"));
            g.addProperty("cny", adultPrice(p, 0));
            data.add(g);
        }
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        return reply;
    }

    /** {year, month, day} of the day that many days from today, months from 1. */
    private static JsonObject day(int in) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, in);
        JsonObject day = new JsonObject();
        day.addProperty("year", c.get(Calendar.YEAR));
        day.addProperty("month", c.get(Calendar.MONTH) + 1);
        day.addProperty("day", c.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    private static boolean isDay(JsonObject day, int year, int month, int dayOfMonth) {
        return day.get("year").getAsInt() == year && day.get("month").getAsInt() == month && day.get("day").getAsInt() == dayOfMonth;
    }

    /**
     * The package and the product (its tier prices) of a proid on that date: a priceset product on
     * a departure day, or a special day's summary product on that day. Null if none is sold then.
     */
    private static JsonObject[] product(Backend b, int proid, int year, int month, int dayOfMonth) {
        for (JsonElement e : packages(b)) {
            JsonObject p = e.getAsJsonObject();
            for (int i = 0; i < p.get("days").getAsInt(); i++) {
                if (isDay(day(i), year, month, dayOfMonth)) {
                    for (String kind : KINDS) {
                        JsonArray set = p.getAsJsonObject("priceset").getAsJsonArray(kind);
                        if (set != null && set.get(0).getAsJsonObject().get("proid").getAsInt() == proid) {
                            return new JsonObject[]{p, set.get(0).getAsJsonObject()};
                        }
                    }
                }
            }
            for (JsonElement s : p.getAsJsonArray("special")) {
                if (isDay(day(s.getAsJsonObject().get("in").getAsInt()), year, month, dayOfMonth)) {
                    for (JsonElement sum : s.getAsJsonObject().getAsJsonArray("summary")) {
                        JsonObject product = sum.getAsJsonObject();
                        if (product.get("proid").getAsInt() == proid && kindOf(product.get("category").getAsInt())) {
                            return new JsonObject[]{p, product};
                        }
                    }
                }
            }
        }
        return null;
    }

    private static boolean kindOf(int category) {
        for (int c : KIND_CATEGORIES) {
            if (c == category) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets a traveller's name, phone and card from the request, with the app's checks: all given,
     * card type 1 (ID card: 15 digits, or 18 with the check character) or 2 (passport).
     */
    private static JsonObject fill(Backend b, JsonObject t, Backend.Req req) {
        String[] names = {"touristname", "phoneno", "cardtype", "cardno"};
        for (String name : names) {
            String value = req.param(name);
            if (value == null || value.trim().isEmpty()) {
                throw b.fail(400, 400);
            }
        }
        String cardtype = req.param("cardtype");
        if (!"2".equals(cardtype) && !("1".equals(cardtype) && isIdCard(req.param("cardno").trim()))) {
            throw b.fail(400, 400);
        }
        for (String name : names) {
            t.addProperty(name, req.param(name).trim());
        }
        return t;
    }

    private static boolean isIdCard(String no) {
        if (no.matches("\\d{15}")) {
            return true;
        }
        if (!no.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int total = 0;
        for (int i = 0; i < 17; i++) {
            total += (no.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(total % 11) == Character.toUpperCase(no.charAt(17));
    }

    private static JsonArray one(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    private static JsonObject code(int code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        return reply;
    }
}

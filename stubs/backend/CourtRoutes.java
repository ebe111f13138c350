/*
 * Backend stand-in, home tab, course booking and practice ranges: the course and range
 * lists by city and their details with the prices of the next 30 days, the weather, the city list,
 * the court search, bookings that become orders, invitations to a game (约球) and their answers,
 * course reviews and the user's teammates.
 *
 * Seed: key "court" of seed.json. "cities" (ac, name, centre), "provinces" and "hots" (the city
 * picker), "weather" (a few days per city, rotated by the day of the year), "stores": courses
 * (category 1605060004) with "holes" [{"hole", "bands": [{"proid", "start", "end", "benefit", "price"
 * [4 tiers], "weekend" [4 tiers]}]}], "services" (cart, caddie, catering by "parent"), "sales"
 * (promotions on some weekdays), "closed" weekdays (1 Monday .. 7 Sunday) and "special" weekdays
 * with windows no tee time may fall in; ranges (category 1606130047) with "bays". Prices come in four
 * tiers, one per membership grade 0..3. "reviews", "teammates", "invites" (one per invitation with
 * its invitees' answers) and "pushes" (the pushes the server would send: {"userno", "extraMap"}).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

class CourtRoutes {

    static final String COURSE = "1605060004";
    static final String RANGE = "1606130047";
    private static final int DAYS = 30;
    private static final String TOO_CLOSE = "您上次预定时间跟此次预定时间相隔不足两个小时，请重新选择时间！";

    static void register(final Backend b) {
        // GolfReserveCourtListBean / GolfExerciseCourtListBean: the courses or ranges of a city
        // ("CN" all), sorted by recommendation, price or distance from the city's centre, by page.
        b.route("GET", "/golf/store/list", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                final String category = req.param("category");
                if (!COURSE.equals(category) && !RANGE.equals(category)) {
                    return null;
                }
                String ac = req.param("ac");
                double[] centre = centre(b, ac);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : stores(b)) {
                    JsonObject s = e.getAsJsonObject();
                    if (category.equals(s.get("category").getAsString()) && inArea(s, ac)) {
                        JsonObject row = listRow(b, s);
                        row.addProperty("distance", Math.round(km(centre, s) * 100) / 100.0);
                        rows.add(row);
                    }
                }
                String type = req.param("type") == null ? "recmd" : req.param("type");
                final String key = type.endsWith("price") ? "cny3" : type.endsWith("distance") ? "distance" : "recmd";
                final int sign = "desc".equals(req.param("sort")) ? -1 : 1;
                Collections.sort(rows, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject x, JsonObject y) {
                        int c = Double.compare(x.get(key).getAsDouble(), y.get(key).getAsDouble()) * sign;
                        return c != 0 ? c : Integer.compare(x.get("procode").getAsInt(), y.get("procode").getAsInt());
                    }
                });
                int size = Integer.parseInt(req.param("size"));
                int from = Integer.parseInt(req.param("pages")) * size;
                JsonArray data = new JsonArray();
                for (int i = from; i < rows.size() && i < from + size; i++) {
                    rows.get(i).remove("recmd");
                    data.add(rows.get(i));
                }
                JsonObject reply = new JsonObject();
                reply.add("data", data);
                return reply;
            }
        });
        // GolfReserveCourtMessageBean / GolfExerciseCourtMessageBean: a course or range with the
        // user's grade and points and the next 30 days' prices.
        b.route("GET", "/golf/my/store/info/*", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject s = store(b, req.path.substring(req.path.lastIndexOf('/') + 1));
                return s == null ? null : info(b, s, req.user);
            }
        });
        // WeatherBean: today's and the next three days' weather of a city.
        b.route("GET", "/golf/weather", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject weather = court(b).getAsJsonObject("weather");
                if (req.param("city") == null || !weather.has(req.param("city"))) {
                    throw b.fail(404, 404);
                }
                JsonArray days = weather.getAsJsonArray(req.param("city"));
                int first = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
                JsonArray data = new JsonArray();
                for (int i = 0; i < 4; i++) {
                    JsonArray d = days.get((first + i) % days.size()).getAsJsonArray();
                    JsonObject day = new JsonObject();
                    day.add("weather", d.get(0));
                    day.add("wind", d.get(1));
                    day.add("temperature", d.get(2));
                    data.add(day);
                }
                JsonObject results = new JsonObject();
                results.add("weather_data", data);
                JsonObject reply = new JsonObject();
                reply.add("results", new JsonArray());
                reply.getAsJsonArray("results").add(results);
                return reply;
            }
        });
        // ProvinceBean: the hot cities and the provinces with their cities.
        b.route("GET", "/golf/clubCitys", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject reply = new JsonObject();
                JsonArray hots = new JsonArray();
                for (JsonElement name : court(b).getAsJsonArray("hots")) {
                    hots.add(named(name));
                }
                JsonArray citys = new JsonArray();
                for (JsonElement p : court(b).getAsJsonArray("provinces")) {
                    JsonObject province = named(p.getAsJsonObject().get("name"));
                    JsonArray children = new JsonArray();
                    for (JsonElement name : p.getAsJsonObject().getAsJsonArray("children")) {
                        children.add(named(name));
                    }
                    province.add("children", children);
                    citys.add(province);
                }
                reply.add("hotsCitys", hots);
                reply.add("citys", citys);
                return reply;
            }
        });
        // SearchResultGolfBean: the courses and ranges whose name or place holds the key.
        b.route("POST", "/golf/search/list", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                if (!"court".equals(req.param("type"))) {
                    return null;
                }
                String key = req.param("key") == null ? "" : req.param("key").trim();
                JsonArray data = new JsonArray();
                for (JsonElement e : stores(b)) {
                    JsonObject s = e.getAsJsonObject();
                    String text = s.get("name").getAsString() + cityName(b, s) + s.get("county").getAsString() + s.get("address").getAsString();
                    if (!key.isEmpty() && text.contains(key)) {
                        JsonObject row = new JsonObject();
                        row.add("procode", s.get("procode"));
                        row.add("category", s.get("category"));
                        row.add("name", s.get("name"));
                        data.add(row);
                    }
                }
                JsonObject reply = new JsonObject();
                reply.add("data", data);
                return reply;
            }
        });
        // GolfOrderNumberBean: a booking of a course or range becomes an unpaid order of the user,
        // priced from the day's prices in each player's grade, less the points and the coupon.
        b.route("POST", "/golf/my/order/bookingCourse", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                return book(b, req);
            }
        });
        // GolfAboatBallBean: invites teammates to the booked tee time; each gets an unpaid order of
        // the game, a push and a system message.
        b.route("POST", "/golf/my/aboutball/batchInvite", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                return invite(b, req);
            }
        });
        // GolfAllAboutBallBean: the user's unfinished invitation, if any.
        b.route("POST", "/golf/my/aboutball/detail", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject reply = answer(0, null);
                JsonObject inv = openInvite(b, req.user);
                if (inv != null) {
                    reply.add("data", detail(b, inv, req.user));
                }
                return reply;
            }
        });
        // GolfAboatBallBean: cancels the user's unfinished invitation and its unpaid orders.
        b.route("POST", "/golf/my/aboutball/batchCancel", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject inv = openInvite(b, req.user);
                if (inv == null) {
                    return answer(116001, "没有未完成的约球");
                }
                inv.addProperty("open", false);
                for (String orderno : inviteOrders(inv)) {
                    JsonObject o = b.order(orderno);
                    if (o.get("status").getAsInt() == 0) {
                        o.addProperty("status", 6);
                    }
                }
                return answer(0, "约球已取消");
            }
        });
        // GolfAboatBallBean: the invitee accepts; the game's order becomes theirs to pay.
        b.route("POST", "/golf/my/aboutball/accept", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject me = invitee(b, req);
                me.addProperty("status", 1);
                JsonObject o = b.order(me.get("orderno").getAsString());
                if (!o.has("payer")) {
                    o.remove("parentno");
                }
                JsonObject inv = inviteOf(b, req);
                JsonObject push = new JsonObject();
                push.add("userno", inv.get("inviterno"));
                push.addProperty("extraMap", "{\"msgtype\":\"aboutball_accept\"}");
                court(b).getAsJsonArray("pushes").add(push);
                JsonObject reply = answer(0, "已接受邀请");
                reply.getAsJsonObject("data").add("orderno", me.get("orderno"));
                return reply;
            }
        });
        // GolfAboatBallBean: the invitee declines; their order of the game is cancelled.
        b.route("POST", "/golf/my/aboutball/refuse", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject me = invitee(b, req);
                me.addProperty("status", 2);
                b.order(me.get("orderno").getAsString()).addProperty("status", 6);
                return answer(0, "已拒绝邀请");
            }
        });
        // GolfEvaluationBean: the reviews of a course, newest first, by page.
        b.route("GET", "/golf/my/merchant/review", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                int skip = 10 * Integer.parseInt(req.param("pages") == null ? "0" : req.param("pages"));
                JsonArray reviews = court(b).getAsJsonArray("reviews");
                JsonArray data = new JsonArray();
                for (int i = reviews.size() - 1; i >= 0 && data.size() < 10; i--) {
                    JsonObject r = reviews.get(i).getAsJsonObject();
                    if (r.get("merchantno").getAsString().equals(req.param("merchantno")) && skip-- <= 0) {
                        JsonObject row = r.deepCopy();
                        row.add("centent", row.remove("content"));
                        JsonObject user = new JsonObject();
                        JsonObject author = user(b, r.get("userno").getAsInt());
                        user.add("nickname", author.get("nickname"));
                        user.add("avatar", author.get("avatar"));
                        row.add("user", user);
                        data.add(row);
                    }
                }
                JsonObject reply = new JsonObject();
                reply.add("data", data);
                return reply;
            }
        });
        // A review of a course the user has played: kept with its pictures' addresses; the user's
        // played orders there become reviewed.
        b.route("POST", "/golf/my/merchant/review", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                int total = Integer.parseInt(req.param("total"));
                if (byMerchant(b, req.param("merchantno")) == null || total < 1 || total > 5
                        || req.param("content") == null || req.param("content").trim().isEmpty()) {
                    throw b.fail(400, 400);
                }
                JsonObject r = new JsonObject();
                r.addProperty("merchantno", Integer.parseInt(req.param("merchantno")));
                r.add("userno", req.user.get("userno"));
                for (String k : new String[]{"total", "speciality", "difficulty", "diversity", "environment", "oos"}) {
                    r.addProperty(k, Integer.parseInt(req.param(k)));
                }
                r.addProperty("content", req.param("content"));
                r.add("imgs", JsonParser.parseString(req.param("imgs")));
                r.addProperty("emit", req.param("emit"));
                r.addProperty("createtime", System.currentTimeMillis());
                court(b).getAsJsonArray("reviews").add(r);
                for (JsonElement e : b.<JsonArray>data("orders")) {
                    JsonObject o = e.getAsJsonObject();
                    if (o.get("userno").equals(req.user.get("userno")) && o.has("merchant") && o.get("status").getAsInt() == 4
                            && o.getAsJsonObject("merchant").get("merchantno").getAsString().equals(req.param("merchantno"))) {
                        o.addProperty("status", 8);
                    }
                }
                return answer(0, "评价成功");
            }
        });
        // ClubMyFriendBean: the user's teammates.
        b.route("GET", "/golf/my/teammate", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonArray data = new JsonArray();
                for (JsonElement e : court(b).getAsJsonArray("teammates")) {
                    JsonObject t = e.getAsJsonObject();
                    if (t.get("userno").equals(req.user.get("userno"))) {
                        JsonObject mate = user(b, t.get("target").getAsInt());
                        JsonObject row = new JsonObject();
                        row.add("target", t.get("target"));
                        row.add("nickname", mate.get("nickname"));
                        row.add("avatar", mate.get("avatar"));
                        row.addProperty("grade", grade(mate));
                        row.addProperty("ballname", "");
                        row.addProperty("targetAlias", "");
                        data.add(row);
                    }
                }
                JsonObject reply = answer(0, null);
                reply.add("data", data);
                return reply;
            }
        });
        // AddNewBean: adds the user with that mobile ("86" and the number) as a teammate.
        b.route("POST", "/golf/my/teammate", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                String mobile = req.param("mobile") == null ? "" : req.param("mobile").replaceFirst("^86", "");
                JsonArray teammates = court(b).getAsJsonArray("teammates");
                JsonObject mate = null;
                for (JsonElement u : b.<JsonArray>data("users")) {
                    if (u.getAsJsonObject().has("mobile") && u.getAsJsonObject().get("mobile").getAsString().replaceFirst("^86", "").equals(mobile)) {
                        mate = u.getAsJsonObject();
                    }
                }
                JsonObject reply = answer(103002, null);
                if (mate == null || mate.get("userno").equals(req.user.get("userno"))) {
                    return reply;
                }
                for (JsonElement e : teammates) {
                    if (e.getAsJsonObject().get("userno").equals(req.user.get("userno"))
                            && e.getAsJsonObject().get("target").equals(mate.get("userno"))) {
                        return answer(1, null);
                    }
                }
                JsonObject t = new JsonObject();
                t.addProperty("teammateid", teammates.size() + 1);
                t.add("userno", req.user.get("userno"));
                t.add("target", mate.get("userno"));
                teammates.add(t);
                reply = answer(0, null);
                JsonArray data = new JsonArray();
                JsonObject row = new JsonObject();
                row.add("teammateid", t.get("teammateid"));
                row.add("target", t.get("target"));
                data.add(row);
                reply.add("data", data);
                return reply;
            }
        });
    }

    private static JsonObject court(Backend b) {
        return b.data("court");
    }

    private static JsonArray stores(Backend b) {
        return court(b).getAsJsonArray("stores");
    }

    private static JsonObject store(Backend b, String procode) {
        for (JsonElement e : stores(b)) {
            if (e.getAsJsonObject().get("procode").getAsString().equals(procode)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject byMerchant(Backend b, String merchantno) {
        for (JsonElement e : stores(b)) {
            if (e.getAsJsonObject().get("merchantno").getAsString().equals(merchantno)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject user(Backend b, int userno) {
        for (JsonElement u : b.<JsonArray>data("users")) {
            if (u.getAsJsonObject().get("userno").getAsInt() == userno) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    static int grade(JsonObject user) {
        return user != null && user.has("vip") ? user.getAsJsonObject("vip").get("grade").getAsInt() : 0;
    }

    static int balance(JsonObject user) {
        return user.has("ccount") ? user.getAsJsonObject("ccount").get("balance").getAsInt() : 0;
    }

    private static JsonObject named(JsonElement name) {
        JsonObject o = new JsonObject();
        o.add("name", name);
        return o;
    }

    private static JsonObject answer(int code, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        if (msg != null) {
            JsonObject data = new JsonObject();
            data.addProperty("msg", msg);
            reply.add("data", data);
        }
        return reply;
    }

    private static JsonObject city(Backend b, String ac) {
        for (JsonElement c : court(b).getAsJsonArray("cities")) {
            if (c.getAsJsonObject().get("ac").getAsString().equals(ac)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    private static String cityName(Backend b, JsonObject s) {
        return city(b, s.get("ac").getAsString()).get("name").getAsString();
    }

    /** A city's code, a province's ("440000": its cities) or "CN" (all). */
    private static boolean inArea(JsonObject s, String ac) {
        String code = s.get("ac").getAsString();
        return "CN".equals(ac) || code.equals(ac) || ac != null && ac.endsWith("0000") && code.startsWith(ac.substring(0, 2));
    }

    /** The centre of the area: the mean of its cities' centres. */
    private static double[] centre(Backend b, String ac) {
        double lat = 0;
        double lon = 0;
        int n = 0;
        for (JsonElement e : court(b).getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (inArea(c, ac)) {
                lat += c.get("lat").getAsDouble();
                lon += c.get("lon").getAsDouble();
                n++;
            }
        }
        return n == 0 ? new double[]{0, 0} : new double[]{lat / n, lon / n};
    }

    private static double km(double[] from, JsonObject s) {
        double la1 = Math.toRadians(from[0]);
        double la2 = Math.toRadians(s.get("lat").getAsDouble());
        double dLon = Math.toRadians(s.get("lon").getAsDouble() - from[1]);
        double c = Math.sin(la1) * Math.sin(la2) + Math.cos(la1) * Math.cos(la2) * Math.cos(dLon);
        return 6371 * Math.acos(Math.min(1, c));
    }

    /** The geohash of the store's place, 9 characters. */
    private static String geohash(JsonObject s) {
        String base32 = "0123456789bcdefghjkmnpqrstuvwxyz";
        double[] lat = {-90, 90};
        double[] lon = {-180, 180};
        StringBuilder hash = new StringBuilder();
        boolean even = true;
        int bit = 0;
        int ch = 0;
        while (hash.length() < 9) {
            double[] range = even ? lon : lat;
            double value = even ? s.get("lon").getAsDouble() : s.get("lat").getAsDouble();
            double mid = (range[0] + range[1]) / 2;
            ch <<= 1;
            if (value >= mid) {
                ch |= 1;
                range[0] = mid;
            } else {
                range[1] = mid;
            }
            even = !even;
            if (++bit == 5) {
                hash.append(base32.charAt(ch));
                bit = 0;
                ch = 0;
            }
        }
        return hash.toString();
    }

    /** The store's products: holes' time bands, services, promotions or bays, each with "price" tiers. */
    private static List<JsonObject> products(JsonObject s) {
        List<JsonObject> list = new ArrayList<>();
        if (s.has("holes")) {
            for (JsonElement h : s.getAsJsonArray("holes")) {
                for (JsonElement band : h.getAsJsonObject().getAsJsonArray("bands")) {
                    JsonObject p = band.getAsJsonObject().deepCopy();
                    p.add("hole", h.getAsJsonObject().get("hole"));
                    p.add("proname", h.getAsJsonObject().get("hole"));
                    list.add(p);
                }
            }
            for (JsonElement e : s.getAsJsonArray("services")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.add("proname", p.get("propertyname"));
                list.add(p);
            }
            for (JsonElement e : s.getAsJsonArray("sales")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("proname", p.get("salesname").getAsString() + p.get("hole").getAsString());
                list.add(p);
            }
        } else {
            for (JsonElement e : s.getAsJsonArray("bays")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.add("proname", p.get("holes"));
                list.add(p);
            }
        }
        return list;
    }

    private static JsonObject product(JsonObject s, int proid) {
        for (JsonObject p : products(s)) {
            if (p.get("proid").getAsInt() == proid) {
                return p;
            }
        }
        return null;
    }

    private static JsonObject storeOf(Backend b, int proid) {
        for (JsonElement e : stores(b)) {
            if (product(e.getAsJsonObject(), proid) != null) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The four tier prices of a product on a day: weekend prices on Saturday and Sunday. */
    private static JsonArray tiers(JsonObject p, Calendar day) {
        int weekday = day.get(Calendar.DAY_OF_WEEK);
        boolean weekend = weekday == Calendar.SATURDAY || weekday == Calendar.SUNDAY;
        return weekend && p.has("weekend") ? p.getAsJsonArray("weekend") : p.getAsJsonArray("price");
    }

    private static void prices(JsonObject into, JsonArray tiers) {
        into.add("cny", tiers.get(0));
        into.add("cny1", tiers.get(1));
        into.add("cny2", tiers.get(2));
        into.add("cny3", tiers.get(3));
    }

    /** 1 Monday .. 7 Sunday. */
    private static int weekday(Calendar day) {
        return (day.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
    }

    private static boolean has(JsonArray list, int value) {
        for (JsonElement e : list) {
            if (e.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    /** The lowest price in each tier, over the store's holes or bays on weekdays. */
    private static JsonObject listRow(Backend b, JsonObject s) {
        JsonObject row = new JsonObject();
        double[] low = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
        for (JsonObject p : products(s)) {
            if (p.has("start") && !p.has("salesname") || p.has("holes")) {
                for (int i = 0; i < 4; i++) {
                    low[i] = Math.min(low[i], p.getAsJsonArray("price").get(i).getAsDouble());
                }
            }
        }
        row.add("procode", s.get("procode"));
        row.add("merchantno", s.get("merchantno"));
        row.addProperty("city", cityName(b, s));
        row.add("county", s.get("county"));
        row.add("address", s.get("address"));
        row.add("img", s.get("img"));
        row.add("isdiscount", s.get("isdiscount"));
        row.add("name", s.get("name"));
        row.add("courseType", s.get("courseType"));
        row.addProperty("cny", low[0]);
        row.addProperty("cny1", low[1]);
        row.addProperty("cny2", low[2]);
        row.addProperty("cny3", low[3]);
        row.add("recmd", s.get("recmd"));
        return row;
    }

    private static JsonObject info(Backend b, JsonObject s, JsonObject user) {
        JsonObject data = new JsonObject();
        data.add("merchantno", s.get("merchantno"));
        data.add("procode", s.get("procode"));
        data.add("category", s.get("category"));
        JsonObject banner = new JsonObject();
        JsonArray imgs = s.getAsJsonObject("info").getAsJsonArray("imgs").deepCopy();
        if (imgs.size() == 0) {
            imgs.add(s.get("img"));
        }
        banner.add("imgs", imgs);
        data.add("banerimgs", banner);
        JsonArray head = new JsonArray();
        head.add(s.get("img"));
        data.add("headimg", head);
        JsonObject vip = user.has("vip") ? user.getAsJsonObject("vip").deepCopy() : new JsonObject();
        vip.addProperty("grade", grade(user));
        data.add("vip", vip);
        JsonObject account = new JsonObject();
        account.addProperty("currency", "YVC");
        account.addProperty("balance", balance(user));
        data.add("account", account);
        JsonObject info = new JsonObject();
        info.add("courseInfo", s.getAsJsonObject("info"));
        JsonObject hours = new JsonObject();
        hours.add("start", s.getAsJsonArray("hours").get(0));
        hours.add("end", s.getAsJsonArray("hours").get(1));
        info.add("shopHours", hours);
        JsonArray keywords = new JsonArray();
        for (JsonElement k : s.getAsJsonArray("keywords")) {
            JsonObject keyword = named(k);
            keyword.addProperty("resourceno", keywords.size() + 1);
            keywords.add(keyword);
        }
        info.add("keywords", keywords);
        info.addProperty("geohash", geohash(s));
        if (s.has("playballpos")) {
            info.add("playballpos", s.get("playballpos"));
        }
        data.add("info", new JsonArray());
        data.getAsJsonArray("info").add(info);
        JsonObject listdata = listRow(b, s);
        listdata.remove("recmd");
        listdata.addProperty("geohash", geohash(s));
        listdata.addProperty("distance", 0);
        data.add("listdata", new JsonArray());
        data.getAsJsonArray("listdata").add(listdata);
        data.add("comment", new JsonArray());
        JsonArray days = new JsonArray();
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < DAYS; i++) {
            days.add(s.has("holes") ? courseDay(s, day) : rangeDay(s, day));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        JsonObject price = new JsonObject();
        if (s.has("holes")) {
            price.add("showinfo", days);
            data.add("newprice", price);
        } else {
            price.add("datebyprice", days);
            data.add("price", price);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 0);
        reply.add("showData", data);
        return reply;
    }

    private static JsonObject date(Calendar day) {
        JsonObject d = new JsonObject();
        d.addProperty("year", day.get(Calendar.YEAR));
        d.addProperty("month", day.get(Calendar.MONTH) + 1);
        d.addProperty("day", day.get(Calendar.DAY_OF_MONTH));
        return d;
    }

    /** One day's tee times of a course: enable 1 open, 2 closed, 3 open outside the special windows. */
    private static JsonObject courseDay(JsonObject s, Calendar day) {
        JsonObject d = date(day);
        int weekday = weekday(day);
        JsonObject special = s.getAsJsonObject("special");
        boolean closed = has(s.getAsJsonArray("closed"), weekday);
        boolean windows = has(special.getAsJsonArray("weekdays"), weekday);
        d.addProperty("enable", closed ? 2 : windows ? 3 : 1);
        JsonArray specials = new JsonArray();
        if (windows) {
            for (JsonElement w : special.getAsJsonArray("windows")) {
                JsonObject window = new JsonObject();
                window.add("start", w.getAsJsonArray().get(0));
                window.add("end", w.getAsJsonArray().get(1));
                specials.add(window);
            }
        }
        d.add("special", specials);
        JsonArray services = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("services")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject service = new JsonObject();
            service.add("proname", p.get("propertyname"));
            service.add("proid", p.get("proid"));
            service.add("propertyno", p.get("propertyno"));
            service.add("propertyname", p.get("propertyname"));
            prices(service, tiers(p, day));
            service.add("isdefault", p.get("default"));
            service.addProperty("isdisable", "0");
            service.add("parent", p.get("parent"));
            services.add(service);
        }
        JsonArray holes = new JsonArray();
        for (JsonElement h : s.getAsJsonArray("holes")) {
            JsonArray holearr = new JsonArray();
            for (JsonElement e : h.getAsJsonObject().getAsJsonArray("bands")) {
                JsonObject band = e.getAsJsonObject();
                JsonObject stage = new JsonObject();
                stage.add("proname", h.getAsJsonObject().get("hole"));
                stage.add("proid", band.get("proid"));
                prices(stage, tiers(band, day));
                stage.addProperty("categoryno", COURSE);
                stage.add("hole", h.getAsJsonObject().get("hole"));
                stage.add("start", band.get("start"));
                stage.add("end", band.get("end"));
                stage.addProperty("ispreferential", "0");
                stage.add("isbenefit", band.get("benefit"));
                stage.addProperty("ishole", "1");
                stage.add("servicedata", services);
                holearr.add(stage);
            }
            JsonObject hole = new JsonObject();
            hole.add("hole", h.getAsJsonObject().get("hole"));
            hole.add("holearr", holearr);
            holes.add(hole);
        }
        d.add("holes", holes);
        JsonArray pholes = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("sales")) {
            JsonObject sale = e.getAsJsonObject();
            if (has(sale.getAsJsonArray("weekdays"), weekday)) {
                JsonObject p = new JsonObject();
                p.add("proid", sale.get("proid"));
                p.addProperty("categoryno", COURSE);
                p.add("hole", sale.get("hole"));
                prices(p, sale.getAsJsonArray("price"));
                p.add("start", sale.get("start"));
                p.add("end", sale.get("end"));
                p.addProperty("ispreferential", "1");
                p.addProperty("isbenefit", "1");
                p.addProperty("proname", sale.get("salesname").getAsString() + sale.get("hole").getAsString());
                p.addProperty("ishole", "1");
                p.add("salesname", sale.get("salesname"));
                p.add("holeid", sale.get("proid"));
                p.add("servicedata", services);
                pholes.add(p);
            }
        }
        d.add("pholes", pholes);
        d.addProperty("ispreferential", pholes.size() > 0 ? 1 : 0);
        return d;
    }

    private static JsonObject rangeDay(JsonObject s, Calendar day) {
        JsonObject d = date(day);
        JsonArray holes = new JsonArray();
        for (JsonElement e : s.getAsJsonArray("bays")) {
            JsonObject bay = e.getAsJsonObject();
            JsonObject h = new JsonObject();
            h.addProperty("judge", 0);
            h.add("holes", bay.get("holes"));
            h.add("procode", s.get("procode"));
            h.add("proid", bay.get("proid"));
            h.add("category", s.get("category"));
            prices(h, tiers(bay, day));
            holes.add(h);
        }
        d.add("holes", holes);
        return d;
    }

    /** The user's orders of courses and ranges that are neither cancelled nor closed nor refunded. */
    private static boolean live(JsonObject o) {
        int status = o.get("status").getAsInt();
        String kind = o.get("kind").getAsString();
        return ("place".equals(kind) || "exercise".equals(kind)) && status != 5 && status != 6 && status != 7;
    }

    private static JsonObject book(Backend b, Backend.Req req) {
        JsonObject me = req.user;
        long time = Long.parseLong(req.param("bookingDate"));
        JsonObject s = storeOf(b, Integer.parseInt(req.param("proid")));
        if (s == null) {
            throw b.fail(404, 404);
        }
        List<String> linked = new ArrayList<>();
        if (req.param("orderno") != null) {
            for (String no : req.param("orderno").split(",")) {
                if (!no.trim().isEmpty()) {
                    linked.add(no.trim());
                }
            }
        }
        for (JsonElement e : b.<JsonArray>data("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userno").equals(me.get("userno")) && live(o) && o.has("bookingTime") && !o.has("parentno")
                    && !linked.contains(o.get("orderno").getAsString()) && Math.abs(o.get("bookingTime").getAsLong() - time) < 7200) {
                JsonObject data = new JsonObject();
                data.addProperty("ident", 1);
                data.addProperty("content", TOO_CLOSE);
                JsonObject reply = new JsonObject();
                reply.addProperty("code", 0);
                reply.add("data", data);
                return reply;
            }
        }
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time * 1000);
        JsonArray orders = JsonParser.parseString(req.param("orders")).getAsJsonArray();
        JsonObject meinfo = JsonParser.parseString(req.param("meinfo")).getAsJsonObject();
        boolean range = RANGE.equals(req.param("category"));
        JsonObject order = null;
        for (String no : linked) {
            JsonObject o = b.order(no);
            if (o != null && o.get("userno").equals(me.get("userno")) && o.get("status").getAsInt() == 0) {
                order = o;
            }
        }
        if (order == null) {
            order = b.addOrder(new JsonObject(), me);
        }
        double total = 0;
        double discount = 0;
        List<JsonObject> treated = new ArrayList<>();
        for (JsonElement e : orders) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("payer").getAsInt() != me.get("userno").getAsInt()) {
                continue;
            }
            JsonObject player = user(b, entry.get("userno").getAsInt());
            double amount = 0;
            JsonArray proinfo = new JsonArray();
            for (JsonElement pe : entry.getAsJsonArray("proarray")) {
                JsonObject p = product(s, pe.getAsJsonObject().get("proid").getAsInt());
                int count = pe.getAsJsonObject().get("count").getAsInt();
                double unit = tiers(p, day).get(grade(player)).getAsDouble();
                amount += unit * count;
                JsonObject item = new JsonObject();
                item.add("sellid", p.get("proid"));
                item.add("proid", p.get("proid"));
                item.addProperty("proname", s.get("name").getAsString() + " " + p.get("proname").getAsString());
                item.add("img", s.get("img"));
                item.addProperty("cny", unit);
                item.addProperty("count", count);
                proinfo.add(item);
            }
            total += amount;
            if (entry.get("userno").equals(me.get("userno"))) {
                order.add("proinfo", proinfo);
                if (entry.has("couponno")) {
                    discount = coupon(b, me, entry.get("couponno").getAsString());
                    order.add("couponno", entry.get("couponno"));
                }
            } else {
                JsonObject child = null;
                for (String no : linked) {
                    JsonObject o = b.order(no);
                    if (o != null && o.get("userno").equals(entry.get("userno")) && o.get("status").getAsInt() == 0) {
                        child = o;
                    }
                }
                if (child == null) {
                    child = b.addOrder(new JsonObject(), player);
                }
                child.add("proinfo", proinfo);
                child.addProperty("cny", amount);
                treated.add(child);
            }
        }
        int points = 0;
        for (JsonElement e : JsonParser.parseString(req.param("payarray")).getAsJsonArray()) {
            if ("YVC".equals(e.getAsJsonObject().get("currency").getAsString())) {
                points = Integer.parseInt(e.getAsJsonObject().get("amount").getAsString());
            }
        }
        if (points > balance(me)) {
            throw b.fail(400, 400);
        }
        if (points > 0) {
            me.getAsJsonObject("ccount").addProperty("balance", balance(me) - points);
        }
        double cny = Math.max(0, total - points / 100.0 - discount);
        String billno = "9" + order.get("orderno").getAsString();
        fill(b, order, s, time, meinfo, range, cny, points, discount, billno);
        for (JsonObject child : treated) {
            fill(b, child, s, time, meinfo, range, child.get("cny").getAsDouble(), 0, 0, billno);
            child.addProperty("parentno", order.get("orderno").getAsString());
            child.add("payer", me.get("userno"));
        }
        for (JsonElement e : court(b).getAsJsonArray("invites")) {
            JsonObject inv = e.getAsJsonObject();
            if (inv.get("inviterOrderno").getAsString().equals(order.get("orderno").getAsString())) {
                for (JsonElement w : inv.getAsJsonArray("beinviters")) {
                    for (JsonObject child : treated) {
                        if (child.get("orderno").equals(w.getAsJsonObject().get("orderno"))) {
                            w.getAsJsonObject().add("payer", me.get("userno"));
                        }
                    }
                }
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("orderno", order.get("orderno"));
        if (cny > 0) {
            reply.addProperty("billno", billno);
        } else {
            order.addProperty("status", 1);
            order.addProperty("netpay", "balance");
        }
        return reply;
    }

    /** The discount of the user's coupon with that number (data("pay").coupons), 0 when it isn't found. */
    private static double coupon(Backend b, JsonObject user, String couponno) {
        for (JsonElement e : b.<JsonObject>data("pay").getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("propno").getAsString().equals(couponno) && c.get("userno").equals(user.get("userno"))) {
                return c.get("discountCny").getAsDouble();
            }
        }
        return 0;
    }

    /** What the order screens read of a course or range order. */
    private static void fill(Backend b, JsonObject o, JsonObject s, long time, JsonObject meinfo, boolean range,
                             double cny, int points, double discount, String billno) {
        String when = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time * 1000));
        o.addProperty("kind", range ? "exercise" : "place");
        o.addProperty("category", range ? RANGE : COURSE);
        o.addProperty("status", 0);
        o.addProperty("cny", cny);
        JsonArray payarray = new JsonArray();
        JsonObject line = new JsonObject();
        line.addProperty("currency", "CNY");
        line.addProperty("amount", String.valueOf(cny));
        payarray.add(line);
        if (points > 0) {
            line = new JsonObject();
            line.addProperty("currency", "YVC");
            line.addProperty("amount", String.valueOf(points));
            payarray.add(line);
        }
        o.add("payarray", payarray);
        if (discount > 0) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("discount", discount);
            o.add("coupon", coupon);
        }
        JsonObject merchant = new JsonObject();
        merchant.add("merchantno", s.get("merchantno"));
        merchant.add("name", s.get("name"));
        merchant.add("smallimg", s.get("img"));
        o.add("merchant", merchant);
        o.addProperty("bookingdate", when);
        o.addProperty("bookingTime", time);
        JsonObject more = new JsonObject();
        more.add("name", meinfo.get("name"));
        more.add("phone", meinfo.get("phone"));
        more.addProperty("date", when.substring(0, 10));
        more.add("adultList", meinfo.has("adultList") ? meinfo.get("adultList") : new JsonArray());
        more.add("hole", meinfo.get("hole"));
        if (meinfo.has("playBall")) {
            more.add("playBall", meinfo.get("playBall"));
        }
        o.add("moreInfo", more);
        o.addProperty("billno", billno);
    }

    private static JsonObject invite(Backend b, Backend.Req req) {
        JsonObject me = req.user;
        long time = Long.parseLong(req.param("bookingTime"));
        List<JsonObject> invitees = new ArrayList<>();
        for (String no : req.param("beinviternos").split(",")) {
            JsonObject u = no.trim().isEmpty() ? null : user(b, Integer.parseInt(no.trim()));
            if (u == null || u.get("userno").equals(me.get("userno"))) {
                return answer(116001, "约球未成功");
            }
            invitees.add(u);
        }
        JsonObject courseInfo = JsonParser.parseString(req.param("courseInfo")).getAsJsonObject();
        courseInfo.remove("accessToken");
        JsonObject merchantInfo = JsonParser.parseString(req.param("merchantInfo")).getAsJsonObject();
        JsonObject showInfo = merchantInfo.getAsJsonObject("showInfo");
        showInfo.addProperty("teeTime", time);
        JsonObject s = byMerchant(b, req.param("merchantno"));
        JsonArray orders = JsonParser.parseString(req.param("orders")).getAsJsonArray();
        JsonObject inv = openInvite(b, me);
        if (inv == null || inv.get("bookingTime").getAsLong() != time) {
            if (inv != null) {
                inv.addProperty("open", false);
            }
            inv = new JsonObject();
            inv.add("inviterno", me.get("userno"));
            inv.add("merchantno", s.get("merchantno"));
            inv.addProperty("merchantType", Integer.parseInt(req.param("mertchantType")));
            inv.addProperty("bookingTime", time);
            inv.addProperty("open", true);
            inv.add("beinviters", new JsonArray());
            JsonObject own = draft(b, s, orders, me, time, courseInfo);
            inv.add("inviterOrderno", own.get("orderno"));
            court(b).getAsJsonArray("invites").add(inv);
        }
        inv.add("courseInfo", courseInfo);
        inv.add("merchantInfo", merchantInfo);
        JsonObject parent = b.order(inv.get("inviterOrderno").getAsString());
        for (JsonObject u : invitees) {
            boolean known = false;
            for (JsonElement w : inv.getAsJsonArray("beinviters")) {
                known |= w.getAsJsonObject().get("beinviterno").equals(u.get("userno"));
            }
            if (known) {
                continue;
            }
            JsonObject o = draft(b, s, orders, u, time, courseInfo);
            o.add("parentno", parent.get("orderno"));
            JsonObject w = new JsonObject();
            w.add("beinviterno", u.get("userno"));
            w.addProperty("status", 0);
            w.addProperty("ispay", 0);
            w.add("orderno", o.get("orderno"));
            inv.getAsJsonArray("beinviters").add(w);
            JsonObject value = new JsonObject();
            value.add("inviterno", me.get("userno"));
            value.add("inviterName", me.get("nickname"));
            value.add("beinviterno", u.get("userno"));
            value.add("merchantno", s.get("merchantno"));
            value.add("merchantName", s.get("name"));
            value.addProperty("bookingTime", time);
            value.add("inviterAvatar", me.get("avatar"));
            JsonObject options = new JsonObject();
            options.addProperty("location", "");
            options.add("value", value);
            JsonObject extra = new JsonObject();
            extra.addProperty("msgtype", "aboutball_invite");
            extra.addProperty("options", options.toString());
            JsonObject push = new JsonObject();
            push.add("userno", u.get("userno"));
            push.addProperty("extraMap", extra.toString());
            court(b).getAsJsonArray("pushes").add(push);
            JsonObject invitation = value.deepCopy();
            invitation.add("inviterNickname", invitation.remove("inviterName"));
            invitation.add("orderno", o.get("orderno"));
            JsonObject msg = new JsonObject();
            msg.add("userno", u.get("userno"));
            msg.addProperty("read", false);
            msg.addProperty("title", "约球邀请");
            msg.addProperty("content", me.get("nickname").getAsString() + "邀请您到" + s.get("name").getAsString() + "打球");
            msg.addProperty("createtime", System.currentTimeMillis());
            msg.addProperty("key", "aboutball_invite");
            JsonObject msgOptions = new JsonObject();
            msgOptions.add("value", invitation);
            msg.add("options", msgOptions);
            b.<JsonArray>data("msg").add(msg);
        }
        return answer(0, "邀请已发送");
    }

    /** An unpaid order of the game for one player, priced in the player's grade. */
    private static JsonObject draft(Backend b, JsonObject s, JsonArray orders, JsonObject player, long time, JsonObject courseInfo) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time * 1000);
        JsonArray proinfo = new JsonArray();
        double cny = 0;
        JsonObject entry = orders.get(0).getAsJsonObject();
        for (JsonElement pe : entry.getAsJsonArray("proarray")) {
            JsonObject p = product(s, pe.getAsJsonObject().get("proid").getAsInt());
            double unit = tiers(p, day).get(grade(player)).getAsDouble();
            cny += unit;
            JsonObject item = new JsonObject();
            item.add("sellid", p.get("proid"));
            item.add("proid", p.get("proid"));
            item.addProperty("proname", s.get("name").getAsString() + " " + p.get("proname").getAsString());
            item.add("img", s.get("img"));
            item.addProperty("cny", unit);
            item.addProperty("count", 1);
            proinfo.add(item);
        }
        JsonObject meinfo = new JsonObject();
        meinfo.add("name", player.get("truename"));
        meinfo.add("phone", player.get("mobile"));
        meinfo.add("hole", JsonParser.parseString(courseInfo.get("meinfo").getAsString()).getAsJsonObject().get("hole"));
        JsonObject o = b.addOrder(new JsonObject(), player);
        o.add("proinfo", proinfo);
        fill(b, o, s, time, meinfo, false, cny, 0, 0, "9" + o.get("orderno").getAsString());
        return o;
    }

    private static JsonObject openInvite(Backend b, JsonObject inviter) {
        for (JsonElement e : court(b).getAsJsonArray("invites")) {
            JsonObject inv = e.getAsJsonObject();
            if (inv.get("open").getAsBoolean() && inv.get("inviterno").equals(inviter.get("userno"))
                    && b.order(inv.get("inviterOrderno").getAsString()).get("status").getAsInt() == 0) {
                return inv;
            }
        }
        return null;
    }

    private static List<String> inviteOrders(JsonObject inv) {
        List<String> list = new ArrayList<>();
        list.add(inv.get("inviterOrderno").getAsString());
        for (JsonElement w : inv.getAsJsonArray("beinviters")) {
            list.add(w.getAsJsonObject().get("orderno").getAsString());
        }
        return list;
    }

    private static JsonObject detail(Backend b, JsonObject inv, JsonObject me) {
        JsonObject data = new JsonObject();
        JsonObject s = byMerchant(b, inv.get("merchantno").getAsString());
        data.add("inviterOrderno", inv.get("inviterOrderno"));
        data.add("merchantInfo", inv.get("merchantInfo"));
        data.add("courseInfo", inv.get("courseInfo"));
        data.add("merchantName", s.get("name"));
        data.add("merchantType", inv.get("merchantType"));
        data.add("bookingTime", inv.get("bookingTime"));
        data.addProperty("scoreBalance", balance(me));
        JsonArray infos = new JsonArray();
        for (JsonElement e : inv.getAsJsonArray("beinviters")) {
            JsonObject w = e.getAsJsonObject();
            JsonObject u = user(b, w.get("beinviterno").getAsInt());
            JsonObject o = b.order(w.get("orderno").getAsString());
            JsonObject info = new JsonObject();
            info.add("beinviterno", w.get("beinviterno"));
            info.add("beinviterAvatar", u.get("avatar"));
            info.add("beinviterLoginname", u.get("username"));
            info.add("beinviterNickname", u.get("nickname"));
            info.addProperty("beinviterTargetAlias", "");
            info.addProperty("ispay", o.get("status").getAsInt() == 0 ? 0 : 1);
            info.add("orderno", w.get("orderno"));
            info.add("status", w.get("status"));
            info.addProperty("grade", grade(u));
            infos.add(info);
        }
        data.add("beinvitersInfo", infos);
        return data;
    }

    /** The invitation from the inviterno to the user, still open; a 400 with the reason if none. */
    private static JsonObject inviteOf(Backend b, Backend.Req req) {
        for (JsonElement e : court(b).getAsJsonArray("invites")) {
            JsonObject inv = e.getAsJsonObject();
            if (inv.get("open").getAsBoolean() && inv.get("inviterno").getAsString().equals(req.param("inviterno"))) {
                for (JsonElement w : inv.getAsJsonArray("beinviters")) {
                    if (w.getAsJsonObject().get("beinviterno").equals(req.user.get("userno"))) {
                        return inv;
                    }
                }
            }
        }
        throw new Backend.Fail(400, answer(116001, "该约球已失效"));
    }

    /** The user's place in the invitation, if not answered yet. */
    private static JsonObject invitee(Backend b, Backend.Req req) {
        for (JsonElement w : inviteOf(b, req).getAsJsonArray("beinviters")) {
            JsonObject me = w.getAsJsonObject();
            if (me.get("beinviterno").equals(req.user.get("userno"))) {
                if (me.get("status").getAsInt() != 0) {
                    throw new Backend.Fail(400, answer(116001, "您已回复过该邀请"));
                }
                return me;
            }
        }
        return null;
    }
}

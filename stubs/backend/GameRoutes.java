/*
 * Backend stand-in, competitions: competitions, sign-ups, groups, results.
 * Seed: key "game" of seed.json. "competitions": {gameid, name, gameType, address, maxmember (places),
 * images, enddate (sign-up closes; a competition is open for sign-up until then, finished after),
 * startdate, cnygroup {proid, cny, cny1, cny2, cny3} (entry fee for common, silver, gold, diamond
 * member), cnyExplain, remark {declare, accessory}, master, organizer, sponsor, mobile, flowExplain
 * {sign, ceremony, match, dinner} (all four: the app reads each), prizeExplain [{title, content}]}.
 * "signups": {gameid, userno, status (0 signed up, to pay; 1 paid; 6 cancelled), orderno (the entry
 * fee's order; paid once that order is)}. "groups": the playing groups {gameid, groupno, userno}.
 * "results": {gameid, userno, first, second (round scores; no second in a one-round competition)}.
 * The entry fee is an order of kind "game" (see OrderRoutes) with "gameid", its billno its orderno.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

class GameRoutes {

    static final String CATEGORY = "1606240064";
    private static final int PAGE = 10;
    /** Order statuses of a paid order: paid, confirmed, in use, done, reviewed. */
    private static final List<Integer> PAID = Arrays.asList(1, 2, 3, 4, 8);

    static void register(final Backend b) {
        // CompetitionBean: a page of the competitions open for sign-up (proceed, closing first), the
        // finished ones (over, last finished first) or the user's (mark), with the user's status.
        b.route("GET", "/golf/my/game/gameList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) throws Exception {
                String option = req.param("option");
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement e : game(b).getAsJsonArray("competitions")) {
                    JsonObject g = e.getAsJsonObject();
                    if ("mark".equals(option) ? signup(b, g, req.user) != null : open(g) == "proceed".equals(option)) {
                        found.add(g);
                    }
                }
                final int order = "proceed".equals(option) ? 1 : -1;
                Collections.sort(found, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject x, JsonObject y) {
                        return order * x.get("enddate").getAsString().compareTo(y.get("enddate").getAsString());
                    }
                });
                JsonArray data = new JsonArray();
                for (JsonObject g : page(found, req)) {
                    JsonObject row = new JsonObject();
                    for (String k : new String[]{"gameid", "name", "images", "address", "enddate"}) {
                        row.add(k, g.get(k));
                    }
                    row.add("cny", g.getAsJsonObject("cnygroup").get("cny"));
                    row.addProperty("category", Integer.parseInt(CATEGORY));
                    row.addProperty("counts", entrants(b, g).size());
                    int status = status(b, g, req.user);
                    row.addProperty("status", status == 6 ? 1 : status);
                    row.addProperty("truestatus", String.valueOf(status));
                    data.add(row);
                }
                JsonObject reply = new JsonObject();
                reply.add("data", data);
                return reply;
            }
        });
        // GameDetailBean: the competition, the user's status in it and the user's membership.
        b.route("GET", "/golf/my/game/gameInfo", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) throws Exception {
                JsonObject g = competition(b, req);
                JsonObject reply = g.deepCopy();
                reply.add("cny", g.getAsJsonObject("cnygroup").get("cny"));
                reply.addProperty("category", Integer.parseInt(CATEGORY));
                reply.addProperty("status", status(b, g, req.user));
                if (req.user.has("vip")) {
                    reply.add("vip", req.user.get("vip"));
                }
                return reply;
            }
        });
        // UserDataBean: signs the user up (to pay next) while the competition is open and has places;
        // once only, even after a cancelled entry.
        b.route("POST", "/golf/my/game/gameUp", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) throws Exception {
                JsonObject g = competition(b, req);
                if (!open(g)) {
                    return answer(1, "报名已截止");
                }
                if (signup(b, g, req.user) != null) {
                    return answer(1, "您已报过名");
                }
                if (entrants(b, g).size() >= g.get("maxmember").getAsInt()) {
                    return answer(1, "名额已满");
                }
                JsonObject s = new JsonObject();
                s.add("gameid", g.get("gameid"));
                s.add("userno", req.user.get("userno"));
                s.addProperty("status", 0);
                game(b).getAsJsonArray("signups").add(s);
                return answer(0, "报名成功");
            }
        });
        // UserDataBean: cancels the user's paid entry; it can't be made again.
        b.route("POST", "/golf/my/game/gameDel", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) throws Exception {
                JsonObject g = competition(b, req);
                JsonObject s = signup(b, g, req.user);
                if (s == null || status(b, g, req.user) != 1) {
                    return answer(1, "取消报名失败");
                }
                s.addProperty("status", 6);
                return answer(0, "取消报名成功");
            }
        });
        // EnrollmentSituationBean: a page of those signed up (not cancelled), and the places.
        b.route("GET", "/golf/my/game/gameTotal", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) throws Exception {
                JsonObject g = competition(b, req);
                List<JsonObject> entrants = entrants(b, g);
                JsonArray list = new JsonArray();
                for (JsonObject s : page(entrants, req)) {
                    list.add(player(b, s.get("userno").getAsInt()));
                }
                JsonObject total = new JsonObject();
                total.add("maxmember", g.get("maxmember"));
                total.addProperty("userCounts", entrants.size());
                JsonObject reply = new JsonObject();
                reply.add("list", list);
                reply.add("total", total);
                return reply;
            }
        });
        // GroupMessageBean: the players with their group numbers; no data before groups are drawn.
        b.route("GET", "/golf/my/game/gameGroup", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) throws Exception {
                JsonObject g = competition(b, req);
                JsonArray data = new JsonArray();
                for (JsonElement e : game(b).getAsJsonArray("groups")) {
                    if (e.getAsJsonObject().get("gameid").equals(g.get("gameid"))) {
                        JsonObject p = player(b, e.getAsJsonObject().get("userno").getAsInt());
                        p.add("groupno", e.getAsJsonObject().get("groupno"));
                        data.add(p);
                    }
                }
                JsonObject reply = new JsonObject();
                reply.add("data", data.size() == 0 ? null : data);
                return reply;
            }
        });
        // GameResultBean: a page of the results, best (fewest strokes) first.
        b.route("GET", "/golf/my/game/gameResults", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) throws Exception {
                JsonObject g = competition(b, req);
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement e : game(b).getAsJsonArray("results")) {
                    JsonObject r = e.getAsJsonObject();
                    if (r.get("gameid").equals(g.get("gameid"))) {
                        JsonObject row = new JsonObject();
                        row.add("nickname", player(b, r.get("userno").getAsInt()).get("nickname"));
                        row.add("first", r.get("first"));
                        row.add("second", r.get("second"));
                        row.addProperty("total", r.get("first").getAsInt() + (r.has("second") ? r.get("second").getAsInt() : 0));
                        found.add(row);
                    }
                }
                Collections.sort(found, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject x, JsonObject y) {
                        return x.get("total").getAsInt() - y.get("total").getAsInt();
                    }
                });
                JsonArray data = new JsonArray();
                for (JsonObject r : page(found, req)) {
                    data.add(r);
                }
                JsonObject reply = new JsonObject();
                reply.add("data", data);
                return reply;
            }
        });
        // SportOrderBean: the entry fee of the user's unpaid entry at the user's member price, an
        // order waiting for payment.
        b.route("POST", "/golf/my/order/create", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) throws Exception {
                if (!CATEGORY.equals(req.param("category"))) {
                    return null;
                }
                int gameid = JsonParser.parseString(req.param("meinfo")).getAsJsonObject().get("gameid").getAsInt();
                JsonObject g = competition(b, gameid);
                JsonObject s = g == null ? null : signup(b, g, req.user);
                if (s == null || status(b, g, req.user) != 0) {
                    throw b.fail(400, 400);
                }
                int grade = CourtRoutes.grade(req.user);
                JsonObject fees = g.getAsJsonObject("cnygroup");
                double price = fees.get("cny" + (grade == 0 ? "" : String.valueOf(grade))).getAsDouble();
                JsonObject order = new JsonObject();
                order.addProperty("kind", "game");
                order.addProperty("status", 0);
                order.addProperty("cny", price);
                order.add("gameid", g.get("gameid"));
                JsonObject cash = new JsonObject();
                cash.addProperty("currency", "CNY");
                cash.addProperty("amount", String.valueOf(price));
                JsonArray payarray = new JsonArray();
                payarray.add(cash);
                order.add("payarray", payarray);
                JsonObject info = new JsonObject();
                info.add("sellid", fees.get("proid"));
                info.add("proid", fees.get("proid"));
                info.add("proname", g.get("name"));
                info.add("img", g.getAsJsonArray("images").get(0));
                info.addProperty("cny", price);
                info.addProperty("count", 1);
                JsonArray proinfo = new JsonArray();
                proinfo.add(info);
                order.add("proinfo", proinfo);
                b.addOrder(order, req.user);
                order.add("billno", order.get("orderno"));
                s.add("orderno", order.get("orderno"));
                JsonObject reply = new JsonObject();
                reply.addProperty("code", 0);
                reply.add("orderno", order.get("orderno"));
                reply.add("billno", order.get("billno"));
                reply.addProperty("cnyPay", price);
                return reply;
            }
        });
    }

    private static JsonObject game(Backend b) {
        return b.data("game");
    }

    /** The competition the request names, or a 400 reply. */
    private static JsonObject competition(Backend b, Backend.Req req) {
        String gameid = req.param("gameid");
        JsonObject g = gameid == null || !gameid.matches("-?\\d+") ? null : competition(b, Integer.parseInt(gameid));
        if (g == null) {
            throw b.fail(400, 400);
        }
        return g;
    }

    private static JsonObject competition(Backend b, int gameid) {
        for (JsonElement e : game(b).getAsJsonArray("competitions")) {
            if (e.getAsJsonObject().get("gameid").getAsInt() == gameid) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Open for sign-up: its sign-up has not closed yet. */
    private static boolean open(JsonObject g) throws ParseException {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        return iso.parse(g.get("enddate").getAsString()).getTime() > System.currentTimeMillis();
    }

    private static JsonObject signup(Backend b, JsonObject g, JsonObject user) {
        for (JsonElement e : game(b).getAsJsonArray("signups")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("gameid").equals(g.get("gameid")) && s.get("userno").equals(user.get("userno"))) {
                return s;
            }
        }
        return null;
    }

    /**
     * The user's status in the competition as GameDetailBean has it: 3 may sign up, 0 signed up and
     * to pay, 1 paid, 6 cancelled, 4 closed without an entry.
     */
    private static int status(Backend b, JsonObject g, JsonObject user) throws ParseException {
        JsonObject s = signup(b, g, user);
        if (s == null) {
            return open(g) ? 3 : 4;
        }
        int status = s.get("status").getAsInt();
        JsonObject order = s.has("orderno") ? b.order(s.get("orderno").getAsString()) : null;
        return status == 0 && order != null && PAID.contains(order.get("status").getAsInt()) ? 1 : status;
    }

    /** The entries that are not cancelled, in the order they were made. */
    private static List<JsonObject> entrants(Backend b, JsonObject g) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : game(b).getAsJsonArray("signups")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("gameid").equals(g.get("gameid")) && s.get("status").getAsInt() != 6) {
                found.add(s);
            }
        }
        return found;
    }

    /** A player as the sign-up, group and result rows show one; gender 2 when not given. */
    private static JsonObject player(Backend b, int userno) {
        JsonObject p = new JsonObject();
        p.addProperty("userno", userno);
        for (JsonElement e : b.<JsonArray>data("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("userno").getAsInt() == userno) {
                p.add("nickname", u.get("nickname"));
                if (u.has("avatar") && !u.get("avatar").getAsString().isEmpty()) {
                    p.add("avatar", u.get("avatar"));
                }
                p.addProperty("golfAlmost", u.has("golfAlmost") ? u.get("golfAlmost").getAsInt() : 0);
                p.addProperty("gender", u.has("gender") ? u.get("gender").getAsInt() : 2);
            }
        }
        return p;
    }

    private static List<JsonObject> page(List<JsonObject> all, Backend.Req req) {
        int from = Math.min(all.size(), Integer.parseInt(req.param("pages")) * PAGE);
        return all.subList(from, Math.min(all.size(), from + PAGE));
    }

    private static JsonObject answer(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }
}

/*
 * Backend stand-in, teaching: coaches, courses, clubs, lessons, reviews.
 * Seed: key "teach" of seed.json. "clubs": the teaching clubs {merchantno, ac (city), name, address,
 * merinfo, phone, smallimg, imgs}. "coaches": the coaches' teaching profiles {userno (a user of
 * data("users") with usertype "T"), merchantno (their club), teachAge (start date), counts (lessons
 * given), suggest (rank among the recommended, 0 none), introduction, achievement}. "courses": the
 * course packages {procode, category (1606010023 introduction, ..24 advance, ..25 classify),
 * merchantno, showname, teach (time), prodesc, descriptionurl, remark (the lessons in words), sum
 * (lessons; or days, the days it runs), groups: the coaches who teach it [{proid, userno, cny, cny1,
 * cny2, cny3}] (price for common, silver, gold, diamond member)}. "reviews": students' reviews
 * {target (coach), userno, content, egrade, createtime}; reviews written on done teaching orders
 * (data("order").evaluations) count too.
 * A booking is an order of kind "teach" (see OrderRoutes) with "target" (the coach), "procode",
 * "proid" and its lesson {propno, sum (lessons left) or expiretime}; once paid (status 1) it is one
 * of the user's lessons, whose QR the lesson's coach scans: each scan uses a lesson (status 3, in
 * use; 4, done, once none is left).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class TeachRoutes {

    static final String CATEGORY = "1605290016";
    private static final List<String> COURSE_CATEGORIES = Arrays.asList("1606010023", "1606010024", "1606010025");
    /** Order statuses of a paid lesson: paid, confirmed, in use, done, reviewed. */
    private static final List<Integer> PAID = Arrays.asList(1, 2, 3, 4, 8);
    private static final long DAY = 24L * 3600 * 1000;

    static void register(final Backend b) {
        // CoacheListBean: a page of the coaches of the area, recommended (suggest), best reviewed
        // (good) or most lessons given (teach) first.
        b.route("GET", "/golf/teach/teachList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                final String option = req.param("option");
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement e : teach(b).getAsJsonArray("coaches")) {
                    JsonObject c = e.getAsJsonObject();
                    if (inArea(club(b, c.get("merchantno").getAsInt()), req.param("ac"))
                            && (!"suggest".equals(option) || c.get("suggest").getAsInt() > 0)) {
                        found.add(c);
                    }
                }
                Collections.sort(found, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject x, JsonObject y) {
                        if ("good".equals(option)) {
                            return score(b, y) - score(b, x);
                        }
                        if ("teach".equals(option)) {
                            return y.get("counts").getAsInt() - x.get("counts").getAsInt();
                        }
                        return x.get("suggest").getAsInt() - y.get("suggest").getAsInt();
                    }
                });
                int size = Integer.parseInt(req.param("size"));
                int from = Integer.parseInt(req.param("pages")) * size;
                JsonArray data = new JsonArray();
                for (int i = from; i < found.size() && i < from + size; i++) {
                    JsonObject c = found.get(i);
                    JsonObject info = new JsonObject();
                    info.add("address", club(b, c.get("merchantno").getAsInt()).get("address"));
                    JsonObject merchant = new JsonObject();
                    merchant.add("merchantInfo", info);
                    JsonObject row = new JsonObject();
                    row.add("user", person(b, c.get("userno").getAsInt()));
                    row.add("teachAge", c.get("teachAge"));
                    row.add("counts", c.get("counts"));
                    row.addProperty("score", score(b, c));
                    row.addProperty("cny", lowest(b, c.get("userno").getAsInt()));
                    row.add("merchant", merchant);
                    data.add(row);
                }
                return with("data", data);
            }
        });
        // CoachInformationBean: the coach's profile, club and courses, and the viewer's points and
        // membership (which price tier is theirs).
        b.route("GET", "/golf/my/teach/teachInfo", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject c = coach(b, Integer.parseInt(req.param("target")));
                JsonObject u = user(b, c.get("userno").getAsInt());
                JsonObject avatar = new JsonObject();
                for (String k : new String[]{"userno", "nickname", "avatar", "gender", "usertype", "grade", "golfAlmost", "birthday", "golfAge"}) {
                    avatar.add(k, u.get(k));
                }
                JsonObject club = club(b, c.get("merchantno").getAsInt());
                JsonObject merchant = new JsonObject();
                for (String k : new String[]{"merchantno", "name", "smallimg", "address"}) {
                    merchant.add(k, club.get(k));
                }
                JsonObject info = new JsonObject();
                info.add("avatar", avatar);
                info.add("merchant", merchant);
                info.add("teachAge", c.get("teachAge"));
                info.add("counts", c.get("counts"));
                info.addProperty("score", score(b, c));
                info.add("ac", club.get("ac"));
                info.add("introduction", c.get("introduction"));
                info.add("achievement", c.get("achievement"));
                JsonArray pro = new JsonArray();
                for (JsonElement e : teach(b).getAsJsonArray("courses")) {
                    JsonObject course = e.getAsJsonObject();
                    JsonObject g = group(course, 0, c.get("userno").getAsInt());
                    if (g != null) {
                        JsonObject row = prices(g);
                        row.add("procode", course.get("procode"));
                        row.add("proid", g.get("proid"));
                        row.add("merchantno", course.get("merchantno"));
                        row.add("showname", course.get("showname"));
                        row.add("prodesc", course.get("prodesc"));
                        pro.add(row);
                    }
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("code", 0);
                reply.add("info", info);
                reply.add("pro", pro);
                reply.add("account", account(req.user));
                reply.add("vip", vip(req.user));
                return reply;
            }
        });
        // StudentEvaluateBean: the students' reviews of the coach, newest first.
        b.route("GET", "/golf/teach/evaluate", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                List<JsonObject> reviews = reviews(b, Integer.parseInt(req.param("target")));
                Collections.sort(reviews, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject x, JsonObject y) {
                        return Long.compare(y.get("createtime").getAsLong(), x.get("createtime").getAsLong());
                    }
                });
                JsonArray data = new JsonArray();
                for (JsonObject r : reviews) {
                    JsonObject row = new JsonObject();
                    row.add("users", person(b, r.get("userno").getAsInt()));
                    row.add("content", r.get("content"));
                    row.add("egrade", r.get("egrade"));
                    row.add("createtime", r.get("createtime"));
                    data.add(row);
                }
                return with("data", data);
            }
        });
        // ClubInformationBean: the club.
        b.route("GET", "/golf/teach/teachClub", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject club = club(b, Integer.parseInt(req.param("merchantno")));
                JsonObject row = new JsonObject();
                for (String k : new String[]{"name", "address", "merinfo", "phone", "imgs"}) {
                    row.add(k, club.get(k));
                }
                JsonArray data = new JsonArray();
                data.add(row);
                return with("data", data);
            }
        });
        // TeachingIntroductionBean: a page of the courses of a category in the area, cheapest first,
        // each at the lowest price of its coaches.
        b.route("GET", "/golf/store/list", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                if (!COURSE_CATEGORIES.contains(req.param("category"))) {
                    return null;
                }
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement e : teach(b).getAsJsonArray("courses")) {
                    JsonObject course = e.getAsJsonObject();
                    JsonObject club = club(b, course.get("merchantno").getAsInt());
                    if (course.get("category").getAsString().equals(req.param("category")) && inArea(club, req.param("ac"))) {
                        JsonObject row = new JsonObject();
                        for (String cny : new String[]{"cny", "cny1", "cny2", "cny3"}) {
                            double low = Double.MAX_VALUE;
                            for (JsonElement g : course.getAsJsonArray("groups")) {
                                low = Math.min(low, g.getAsJsonObject().get(cny).getAsDouble());
                            }
                            row.addProperty(cny, low);
                        }
                        row.add("procode", course.get("procode"));
                        row.add("showname", course.get("showname"));
                        row.add("descriptionurl", course.get("descriptionurl"));
                        row.add("name", club.get("name"));
                        row.add("address", club.get("address"));
                        rows.add(row);
                    }
                }
                final int sign = "desc".equals(req.param("sort")) ? -1 : 1;
                Collections.sort(rows, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject x, JsonObject y) {
                        return sign * Double.compare(x.get("cny").getAsDouble(), y.get("cny").getAsDouble());
                    }
                });
                int size = Integer.parseInt(req.param("size"));
                int from = Integer.parseInt(req.param("pages")) * size;
                JsonArray data = new JsonArray();
                for (int i = from; i < rows.size() && i < from + size; i++) {
                    data.add(rows.get(i));
                }
                return with("data", data);
            }
        });
        // CourseInformationBean: the course with its coaches (groups), the user's points and membership.
        b.route("GET", "/golf/my/teach/Teaching", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject course = course(b, Integer.parseInt(req.param("procode")));
                JsonArray groups = new JsonArray();
                for (JsonElement e : course.getAsJsonArray("groups")) {
                    JsonObject g = prices(e.getAsJsonObject());
                    JsonObject coach = user(b, e.getAsJsonObject().get("userno").getAsInt());
                    g.add("proid", e.getAsJsonObject().get("proid"));
                    g.add("procode", course.get("procode"));
                    g.add("userno", coach.get("userno"));
                    g.add("nickname", coach.get("nickname"));
                    g.add("avatar", coach.get("avatar"));
                    groups.add(g);
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("code", 0);
                reply.add("teachinfo", courseInfo(b, course));
                reply.add("teachgroup", groups);
                reply.add("account", account(req.user));
                reply.add("vip", vip(req.user));
                return reply;
            }
        });
        // CourseParticularsBean: one coach's course, with the user's points.
        b.route("GET", "/golf/my/teach/teachCourse", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject course = course(b, Integer.parseInt(req.param("procode")));
                JsonObject g = group(course, Integer.parseInt(req.param("proid")), Integer.parseInt(req.param("target")));
                if (g == null) {
                    throw b.fail(404, 404);
                }
                JsonObject coach = user(b, g.get("userno").getAsInt());
                JsonObject info = new JsonObject();
                info.add("userno", coach.get("userno"));
                info.add("nickname", coach.get("nickname"));
                info.add("avatar", coach.get("avatar"));
                JsonObject reply = courseInfo(b, course);
                for (java.util.Map.Entry<String, JsonElement> p : prices(g).entrySet()) {
                    reply.add(p.getKey(), p.getValue());
                }
                reply.add("info", info);
                reply.add("account", account(req.user));
                return reply;
            }
        });
        // OrderNumberBean: a teaching order for a coach's course at the user's member price, less
        // the coupon and the points (10000 points = 100 yuan) used, waiting for payment.
        b.route("POST", "/golf/my/order/create", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                if (!CATEGORY.equals(req.param("category"))) {
                    return null;
                }
                JsonObject meinfo = JsonParser.parseString(req.param("meinfo")).getAsJsonObject();
                JsonObject item = JsonParser.parseString(req.param("proarray")).getAsJsonArray().get(0).getAsJsonObject();
                JsonObject course = course(b, meinfo.get("procode").getAsInt());
                int target = meinfo.get("target").getAsInt();
                JsonObject g = group(course, item.get("proid").getAsInt(), target);
                if (g == null) {
                    throw b.fail(400, 400);
                }
                int grade = CourtRoutes.grade(req.user);
                double price = g.get("cny" + (grade == 0 ? "" : String.valueOf(grade))).getAsDouble();
                double discount = req.param("couponno") == null ? 0 : coupon(b, req);
                int points = 0;
                for (JsonElement e : JsonParser.parseString(req.param("payarray")).getAsJsonArray()) {
                    if ("YVC".equals(e.getAsJsonObject().get("currency").getAsString())) {
                        points = (int) Double.parseDouble(e.getAsJsonObject().get("amount").getAsString());
                    }
                }
                double total = price - discount - points / 100.0;
                if (points < 0 || points > CourtRoutes.balance(req.user) || total <= 0) {
                    throw b.fail(400, 400);
                }
                if (points > 0) {
                    req.user.getAsJsonObject("ccount").addProperty("balance", CourtRoutes.balance(req.user) - points);
                }
                JsonObject club = club(b, course.get("merchantno").getAsInt());
                JsonObject coach = user(b, target);
                JsonObject order = new JsonObject();
                order.addProperty("kind", "teach");
                order.addProperty("status", 0);
                order.addProperty("cny", total);
                JsonArray payarray = new JsonArray();
                JsonObject cash = new JsonObject();
                cash.addProperty("currency", "CNY");
                cash.addProperty("amount", String.valueOf(total));
                payarray.add(cash);
                if (points > 0) {
                    JsonObject yvc = new JsonObject();
                    yvc.addProperty("currency", "YVC");
                    yvc.addProperty("amount", String.valueOf(points));
                    payarray.add(yvc);
                    order.addProperty("yvcPay", points);
                }
                order.add("payarray", payarray);
                if (discount > 0) {
                    order.addProperty("couponno", req.param("couponno"));
                    order.add("coupon", with("discount", new JsonPrimitive((int) discount)));
                }
                JsonObject info = new JsonObject();
                info.add("sellid", g.get("proid"));
                info.add("proid", g.get("proid"));
                info.add("proname", course.get("showname"));
                info.add("img", course.get("descriptionurl"));
                info.addProperty("cny", price);
                info.addProperty("count", 1);
                JsonArray proinfo = new JsonArray();
                proinfo.add(info);
                order.add("proinfo", proinfo);
                JsonObject merchant = new JsonObject();
                merchant.add("merchantno", club.get("merchantno"));
                merchant.add("name", club.get("name"));
                merchant.add("smallimg", club.get("smallimg"));
                order.add("merchant", merchant);
                JsonObject more = new JsonObject();
                more.add("name", club.get("name"));
                more.add("showname", course.get("showname"));
                more.add("teach", course.get("teach"));
                more.add("descriptionurl", course.get("descriptionurl"));
                more.add("info", with("nickname", coach.get("nickname")));
                order.add("moreInfo", more);
                order.addProperty("target", target);
                order.add("procode", course.get("procode"));
                order.add("proid", g.get("proid"));
                int propno = 80001;
                for (JsonElement e : b.<JsonArray>data("orders")) {
                    if (e.getAsJsonObject().has("lesson")) {
                        propno = Math.max(propno, e.getAsJsonObject().getAsJsonObject("lesson").get("propno").getAsInt() + 1);
                    }
                }
                JsonObject lesson = new JsonObject();
                lesson.addProperty("propno", propno);
                b.addOrder(order, req.user);
                if (course.has("sum")) {
                    lesson.add("sum", course.get("sum"));
                } else {
                    lesson.addProperty("expiretime", order.get("createtime").getAsLong() + course.get("days").getAsInt() * DAY);
                }
                order.add("lesson", lesson);
                order.add("billno", order.get("orderno"));
                JsonObject reply = new JsonObject();
                reply.addProperty("code", 0);
                reply.add("orderno", order.get("orderno"));
                reply.add("billno", order.get("billno"));
                return reply;
            }
        });
        // MyTeachingBean: the user's paid lessons, newest first.
        b.route("GET", "/golf/my/teach/myteachlist", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonArray orders = b.data("orders");
                JsonArray data = new JsonArray();
                for (int i = orders.size() - 1; i >= 0; i--) {
                    JsonObject o = orders.get(i).getAsJsonObject();
                    if (o.has("lesson") && o.get("userno").equals(req.user.get("userno")) && PAID.contains(o.get("status").getAsInt())
                            && !o.has("deleted")) {
                        JsonObject row = lesson(b, o);
                        row.add("propno", o.getAsJsonObject("lesson").get("propno"));
                        row.add("img", course(b, o.get("procode").getAsInt()).get("descriptionurl"));
                        data.add(row);
                    }
                }
                return with("data", data);
            }
        });
        // CaptureInfoBean: the lesson a student's QR names (the student's userno and the lesson's propno).
        b.route("GET", "/golf/my/teach/myteaching", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject o = paid(b, req);
                JsonObject student = user(b, o.get("userno").getAsInt());
                JsonObject users = new JsonObject();
                users.add("nickname", student.get("nickname"));
                users.add("truename", student.get("truename"));
                JsonObject data = lesson(b, o);
                data.getAsJsonObject("teachinfo").add("userno", o.get("target"));
                data.add("users", users);
                return with("data", data);
            }
        });
        // PlayTeachingBean: the lesson's coach uses one lesson of it; code 1 for another coach or a
        // lesson used up or expired.
        b.route("POST", "/golf/my/teach/playteaching", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject o = paid(b, req);
                JsonObject lesson = o.getAsJsonObject("lesson");
                int status = o.get("status").getAsInt();
                boolean ok = o.get("target").equals(req.user.get("userno")) && status != 4 && status != 8
                        && (lesson.has("sum") ? lesson.get("sum").getAsInt() > 0 : lesson.get("expiretime").getAsLong() > System.currentTimeMillis());
                if (ok) {
                    if (lesson.has("sum")) {
                        lesson.addProperty("sum", lesson.get("sum").getAsInt() - 1);
                    }
                    o.addProperty("status", lesson.has("sum") && lesson.get("sum").getAsInt() == 0 ? 4 : 3);
                    JsonObject coach = coach(b, o.get("target").getAsInt());
                    coach.addProperty("counts", coach.get("counts").getAsInt() + 1);
                }
                return with("code", new JsonPrimitive(ok ? 0 : 1));
            }
        });
    }

    private static JsonObject teach(Backend b) {
        return b.data("teach");
    }

    private static JsonObject find(JsonArray list, String key, int value) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get(key).getAsInt() == value) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject user(Backend b, int userno) {
        return find(b.<JsonArray>data("users"), "userno", userno);
    }

    /** The coach's teaching profile; else 404. */
    private static JsonObject coach(Backend b, int userno) {
        JsonObject c = find(teach(b).getAsJsonArray("coaches"), "userno", userno);
        if (c == null) {
            throw b.fail(404, 404);
        }
        return c;
    }

    /** The club; else 404. */
    private static JsonObject club(Backend b, int merchantno) {
        JsonObject c = find(teach(b).getAsJsonArray("clubs"), "merchantno", merchantno);
        if (c == null) {
            throw b.fail(404, 404);
        }
        return c;
    }

    /** The course; else 404. */
    private static JsonObject course(Backend b, int procode) {
        JsonObject c = find(teach(b).getAsJsonArray("courses"), "procode", procode);
        if (c == null) {
            throw b.fail(404, 404);
        }
        return c;
    }

    /** The course's group of that coach (and proid, unless 0), or null. */
    private static JsonObject group(JsonObject course, int proid, int userno) {
        for (JsonElement e : course.getAsJsonArray("groups")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("userno").getAsInt() == userno && (proid == 0 || g.get("proid").getAsInt() == proid)) {
                return g;
            }
        }
        return null;
    }

    /** The course as its screens read it: its club's name and address with its own texts. */
    private static JsonObject courseInfo(Backend b, JsonObject course) {
        JsonObject club = club(b, course.get("merchantno").getAsInt());
        JsonObject info = new JsonObject();
        for (String k : new String[]{"procode", "merchantno", "showname", "teach", "prodesc", "descriptionurl"}) {
            info.add(k, course.get(k));
        }
        info.add("name", club.get("name"));
        info.add("address", club.get("address"));
        return info;
    }

    private static JsonObject prices(JsonObject g) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"cny", "cny1", "cny2", "cny3"}) {
            p.add(k, g.get(k));
        }
        return p;
    }

    /** The coach's lowest common price over the courses they teach. */
    private static double lowest(Backend b, int userno) {
        double low = 0;
        for (JsonElement e : teach(b).getAsJsonArray("courses")) {
            JsonObject g = group(e.getAsJsonObject(), 0, userno);
            if (g != null && (low == 0 || g.get("cny").getAsDouble() < low)) {
                low = g.get("cny").getAsDouble();
            }
        }
        return low;
    }

    /** {userno, nickname, avatar} of a user; no avatar where none was given (the screens load it with Picasso). */
    private static JsonObject person(Backend b, int userno) {
        JsonObject u = user(b, userno);
        JsonObject p = new JsonObject();
        p.addProperty("userno", userno);
        p.add("nickname", u.get("nickname"));
        if (u.has("avatar") && !u.get("avatar").getAsString().isEmpty()) {
            p.add("avatar", u.get("avatar"));
        }
        return p;
    }

    /** The coach's reviews: the seeded ones and those written on their done teaching orders. */
    private static List<JsonObject> reviews(Backend b, int coach) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : teach(b).getAsJsonArray("reviews")) {
            if (e.getAsJsonObject().get("target").getAsInt() == coach) {
                found.add(e.getAsJsonObject());
            }
        }
        for (JsonElement e : b.<JsonObject>data("order").getAsJsonArray("evaluations")) {
            JsonObject order = b.order(e.getAsJsonObject().get("orderno").getAsString());
            if (order != null && order.has("lesson") && order.get("target").getAsInt() == coach) {
                found.add(e.getAsJsonObject());
            }
        }
        return found;
    }

    /** The mean of the coach's review grades, rounded; 0 without reviews. */
    private static int score(Backend b, JsonObject coach) {
        List<JsonObject> reviews = reviews(b, coach.get("userno").getAsInt());
        double sum = 0;
        for (JsonObject r : reviews) {
            sum += r.get("egrade").getAsInt();
        }
        return reviews.isEmpty() ? 0 : (int) Math.round(sum / reviews.size());
    }

    private static boolean inArea(JsonObject club, String ac) {
        String code = club.get("ac").getAsString();
        return "CN".equals(ac) || code.equals(ac) || ac != null && ac.endsWith("0000") && code.startsWith(ac.substring(0, 2));
    }

    private static JsonObject account(JsonObject user) {
        JsonObject account = new JsonObject();
        account.addProperty("balance", CourtRoutes.balance(user));
        account.addProperty("currency", "YVC");
        return account;
    }

    /** The user's membership {grade, proid, experience, expire}; common (grade 0) without one. */
    private static JsonObject vip(JsonObject user) {
        if (user.has("vip")) {
            return user.getAsJsonObject("vip");
        }
        JsonObject vip = new JsonObject();
        vip.addProperty("grade", 0);
        vip.addProperty("proid", 0);
        vip.addProperty("experience", 0);
        return vip;
    }

    /** The coupon's discount: the user's, for teaching orders (kind in pay.kinds) or any, begun, not expired, not used. */
    private static double coupon(Backend b, Backend.Req req) {
        JsonObject pay = b.data("pay");
        int kind = pay.getAsJsonObject("kinds").get(CATEGORY).getAsInt();
        for (JsonElement e : pay.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            int k = c.get("category").getAsInt();
            long now = System.currentTimeMillis();
            if (c.get("propno").getAsString().equals(req.param("couponno")) && c.get("userno").equals(req.user.get("userno"))
                    && (k == 0 || k == kind) && c.get("startgettime").getAsLong() <= now && c.get("endusetime").getAsLong() >= now) {
                for (JsonElement o : b.<JsonArray>data("orders")) {
                    JsonObject order = o.getAsJsonObject();
                    int status = order.get("status").getAsInt();
                    if (order.get("userno").equals(c.get("userno")) && order.has("couponno") && !order.get("couponno").isJsonNull()
                            && req.param("couponno").equals(order.get("couponno").getAsString()) && status != 5 && status != 6) {
                        throw b.fail(400, 400);
                    }
                }
                return c.get("discountCny").getAsDouble();
            }
        }
        throw b.fail(400, 400);
    }

    /** The paid lesson of the student targetno with that propno; else 404. */
    private static JsonObject paid(Backend b, Backend.Req req) {
        for (JsonElement e : b.<JsonArray>data("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("lesson") && o.get("userno").getAsString().equals(req.param("targetno"))
                    && o.getAsJsonObject("lesson").get("propno").getAsString().equals(req.param("propno"))
                    && PAID.contains(o.get("status").getAsInt())) {
                return o;
            }
        }
        throw b.fail(404, 404);
    }

    /** A lesson as the lesson screens read it: course, coach, lessons left or the dates it runs. */
    private static JsonObject lesson(Backend b, JsonObject order) {
        JsonObject course = course(b, order.get("procode").getAsInt());
        JsonObject lesson = order.getAsJsonObject("lesson");
        JsonObject row = new JsonObject();
        row.add("name", course.get("showname"));
        row.add("remark", course.get("remark"));
        row.add("teachinfo", with("nickname", user(b, order.get("target").getAsInt()).get("nickname")));
        row.add("createtime", order.get("createtime"));
        if (lesson.has("sum")) {
            row.add("sum", lesson.get("sum"));
        } else {
            row.add("expiretime", lesson.get("expiretime"));
        }
        return row;
    }

    private static JsonObject with(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }
}

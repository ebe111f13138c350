/*
 * Backend stand-in, scoring and grades: the courses to score on by city, score cards
 * (created with their group, scored hole by hole, listed, opened, deleted) and a golfer's
 * statistics by tee and year. State under "score" in seed.json: gametypes {categoryno: name},
 * courses {merchantno, ac (city), name, img, smallimg, courseInfo, scoreCard [{category, title, name,
 * $$hashKey, card {zhHans, out {"1".."9", tot}, in {"1".."9", total, allTotal}}}] (each hole's
 * list: the tee lengths, then the par) or null}, cards {scardno, merchantno, $$hashKey, category,
 * creator, recorder, createtime (ms), group [{userno, tee, recorder, sort, holes, pars, score,
 * pushbeam, sand, penalty, upball, upon (18 each), createtime, updatetime}]}, next (the next
 * scardno). It stores the scores the app sends; what the app does not count itself (a player's
 * total and birdies, pars and bogeys against the pars, the statistics) is counted here.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class ScoreRoutes {

    private static final long YEAR = 365L * 24 * 3600 * 1000;

    static void register(final Backend b) {
        // GolfCourseSelectionBean: one page (10) of the courses of the city ac (all without ac).
        b.route("GET", "/golf/clubs", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                String ac = req.param("ac");
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement e : score(b).getAsJsonArray("courses")) {
                    if (ac == null || ac.equals(e.getAsJsonObject().get("ac").getAsString())) {
                        found.add(e.getAsJsonObject());
                    }
                }
                int from = Integer.parseInt(req.param("page") == null ? "0" : req.param("page")) * 10;
                return courses(found.subList(Math.min(from, found.size()), Math.min(from + 10, found.size())));
            }
        });
        // GolfCourseSelectionBean: the courses whose name holds the key (search type "iscourt").
        b.route("POST", "/golf/search/list", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                if (!"iscourt".equals(req.param("type"))) {
                    return null;
                }
                String key = req.param("key") == null ? "" : req.param("key");
                List<JsonObject> found = new ArrayList<>();
                for (JsonElement e : score(b).getAsJsonArray("courses")) {
                    if (e.getAsJsonObject().get("name").getAsString().contains(key)) {
                        found.add(e.getAsJsonObject());
                    }
                }
                return courses(found);
            }
        });
        // AddPersonnelResultybean: a new card on the course loop $$hashKey with the group in users
        // [{index, tee, userno, recorder}], every hole at 0.
        b.route("POST", "/golf/my/scoreCard/create", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject course = course(b, Integer.parseInt(req.param("merchantno")));
                JsonObject loop = course == null ? null : loop(course, req.param("$$hashKey"));
                JsonArray users = req.param("users") == null ? null : JsonParser.parseString(req.param("users")).getAsJsonArray();
                if (loop == null || users == null || users.size() == 0) {
                    throw b.fail(400, 404);
                }
                JsonObject score = score(b);
                int scardno = score.get("next").getAsInt();
                score.addProperty("next", scardno + 1);
                long now = System.currentTimeMillis();
                JsonArray pars = pars(loop);
                JsonArray group = new JsonArray();
                for (JsonElement e : users) {
                    JsonObject u = e.getAsJsonObject();
                    JsonObject m = new JsonObject();
                    m.add("userno", u.get("userno"));
                    m.add("tee", u.get("tee"));
                    m.add("recorder", u.get("recorder"));
                    m.add("sort", u.get("index"));
                    m.add("holes", pars.deepCopy());
                    m.add("pars", pars.deepCopy());
                    for (String k : new String[]{"score", "pushbeam", "sand", "penalty", "upball", "upon"}) {
                        JsonArray zeros = new JsonArray();
                        for (int i = 0; i < 18; i++) {
                            zeros.add(0);
                        }
                        m.add(k, zeros);
                    }
                    m.addProperty("createtime", now);
                    m.addProperty("updatetime", now);
                    group.add(m);
                }
                JsonObject card = new JsonObject();
                card.addProperty("scardno", scardno);
                card.add("merchantno", course.get("merchantno"));
                card.addProperty("$$hashKey", req.param("$$hashKey"));
                card.addProperty("category", req.param("category"));
                card.add("creator", req.user.get("userno"));
                card.addProperty("recorder", req.param("recorder"));
                card.addProperty("createtime", now);
                card.add("group", group);
                score.getAsJsonArray("cards").add(card);
                JsonObject reply = code(0);
                reply.addProperty("scardno", scardno);
                return reply;
            }
        });
        // ClubScoringNewBean: stores the lists of each player in group (by userno), then answers the
        // whole group.
        b.route("POST", "/golf/my/scoreCard/addv103/*", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject card = mine(b, req, req.path.substring(req.path.lastIndexOf('/') + 1));
                long now = System.currentTimeMillis();
                for (JsonElement e : JsonParser.parseString(req.param("group")).getAsJsonArray()) {
                    JsonObject sent = e.getAsJsonObject();
                    JsonObject m = member(card, sent.get("userno").getAsInt());
                    if (m == null) {
                        throw b.fail(400, 404);
                    }
                    for (String k : new String[]{"holes", "score", "pushbeam", "sand", "penalty", "upball", "upon"}) {
                        if (sent.has(k)) {
                            m.add(k, sent.get(k));
                        }
                    }
                    m.addProperty("updatetime", now);
                }
                JsonArray data = new JsonArray();
                for (JsonObject m : sorted(card)) {
                    data.add(player(b, card, m));
                }
                return with("data", data);
            }
        });
        // MyNewGradesBean: the cards the user plays in or created, newest first.
        b.route("GET", "/golf/my/scoreCard/booking", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                int userno = req.user.get("userno").getAsInt();
                List<JsonObject> cards = new ArrayList<>();
                for (JsonElement e : score(b).getAsJsonArray("cards")) {
                    JsonObject card = e.getAsJsonObject();
                    if (card.get("creator").getAsInt() == userno || member(card, userno) != null) {
                        cards.add(card);
                    }
                }
                Collections.sort(cards, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject x, JsonObject y) {
                        return Long.compare(y.get("createtime").getAsLong(), x.get("createtime").getAsLong());
                    }
                });
                JsonArray data = new JsonArray();
                for (JsonObject card : cards) {
                    JsonObject course = course(b, card.get("merchantno").getAsInt());
                    JsonObject item = new JsonObject();
                    item.add("scardno", card.get("scardno"));
                    item.add("createtime", card.get("createtime"));
                    item.add("type", gametype(b, card));
                    item.add("creator", user(b, card.get("creator").getAsInt()));
                    item.add("merchantinfo", merchantinfo(course, card));
                    JsonObject merchant = new JsonObject();
                    merchant.add("merchantno", course.get("merchantno"));
                    merchant.add("smallimg", course.get("smallimg"));
                    merchant.add("name", course.get("name"));
                    item.add("merchant", merchant);
                    JsonArray group = new JsonArray();
                    for (JsonObject m : sorted(card)) {
                        group.add(player(b, card, m));
                    }
                    item.add("group", group);
                    data.add(item);
                }
                return with("data", data);
            }
        });
        // UserDataBean: the card's creator deletes it; code 1 for anyone else.
        b.route("POST", "/golf/my/scoreCard/delCard", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonArray cards = score(b).getAsJsonArray("cards");
                for (int i = 0; i < cards.size(); i++) {
                    JsonObject card = cards.get(i).getAsJsonObject();
                    if (card.get("scardno").getAsString().equals(req.param("scardno"))
                            && card.get("creator").equals(req.user.get("userno"))) {
                        cards.remove(i);
                        return code(0);
                    }
                }
                return code(1);
            }
        });
        // ScoreCardBean: one card with its course loop, game type and every player's lists.
        b.route("GET", "/golf/my/scoreCard/myCard", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject card = mine(b, req, req.param("scardno"));
                JsonObject data = new JsonObject();
                data.add("merchantinfo", merchantinfo(course(b, card.get("merchantno").getAsInt()), card));
                data.add("gametype", gametype(b, card));
                JsonArray scard = new JsonArray();
                for (JsonObject m : sorted(card)) {
                    scard.add(player(b, card, m));
                }
                data.add("scard", scard);
                JsonObject reply = code(0);
                reply.add("data", data);
                return reply;
            }
        });
        // MyGradesBean (keys 1year, 2year, 3year, last20): the target's played rounds of the last
        // year, the year before and the one before that, each with the counts by tee and the
        // rounds newest first (at most 20).
        b.route("GET", "/golf/my/scoreCard/statistics", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                int target = req.param("target") == null ? req.user.get("userno").getAsInt() : Integer.parseInt(req.param("target"));
                long now = System.currentTimeMillis();
                JsonArray data = new JsonArray();
                for (int year = 1; year <= 3; year++) {
                    List<JsonObject[]> rounds = new ArrayList<>();
                    for (JsonElement e : score(b).getAsJsonArray("cards")) {
                        JsonObject card = e.getAsJsonObject();
                        JsonObject m = member(card, target);
                        long age = now - card.get("createtime").getAsLong();
                        if (m != null && sum(m.getAsJsonArray("score")) > 0 && age >= (year - 1) * YEAR && age < year * YEAR) {
                            rounds.add(new JsonObject[]{card, m});
                        }
                    }
                    Collections.sort(rounds, new Comparator<JsonObject[]>() {
                        @Override
                        public int compare(JsonObject[] x, JsonObject[] y) {
                            return Long.compare(y[0].get("createtime").getAsLong(), x[0].get("createtime").getAsLong());
                        }
                    });
                    JsonObject group = new JsonObject();
                    JsonArray last = new JsonArray();
                    for (JsonObject[] r : rounds) {
                        String tee = r[1].get("tee").isJsonNull() ? "" : r[1].get("tee").getAsString();
                        String key = tee.equals("white") ? "wite" : tee;
                        if (!group.has(key)) {
                            group.add(key, new JsonObject());
                        }
                        JsonObject counts = group.getAsJsonObject(key);
                        JsonObject result = result(r[1]);
                        add(counts, "birdie", result.get("birdie").getAsInt());
                        add(counts, "eagle", result.get("eagle").getAsInt());
                        add(counts, "par", result.get("par").getAsInt());
                        add(counts, "bogey", result.get("bogey").getAsInt());
                        add(counts, "value2bogey", result.get("2bogey").getAsInt());
                        for (String k : new String[]{"upball", "upon", "pushbeam", "sand", "penalty"}) {
                            add(counts, k, sum(r[1].getAsJsonArray(k)));
                        }
                        if (last.size() < 20) {
                            JsonObject round = new JsonObject();
                            round.add("scardno", r[0].get("scardno"));
                            round.add("merchantname", course(b, r[0].get("merchantno").getAsInt()).get("name"));
                            round.add("time", r[0].get("createtime"));
                            round.addProperty("tee", tee);
                            round.addProperty("total", sum(r[1].getAsJsonArray("score")));
                            last.add(round);
                        }
                    }
                    JsonObject range = new JsonObject();
                    range.add("group", group);
                    range.add("last20", last);
                    JsonObject entry = new JsonObject();
                    entry.add(year + "year", range);
                    data.add(entry);
                }
                return with("data", data);
            }
        });
    }

    private static JsonObject score(Backend b) {
        return b.data("score");
    }

    private static JsonObject course(Backend b, int merchantno) {
        for (JsonElement e : score(b).getAsJsonArray("courses")) {
            if (e.getAsJsonObject().get("merchantno").getAsInt() == merchantno) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject loop(JsonObject course, String hashKey) {
        if (course.get("scoreCard").isJsonArray()) {
            for (JsonElement e : course.getAsJsonArray("scoreCard")) {
                if (e.getAsJsonObject().get("$$hashKey").getAsString().equals(hashKey)) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The 18 pars of a loop: the last entry of each hole's list, out then in. */
    private static JsonArray pars(JsonObject loop) {
        JsonArray pars = new JsonArray();
        for (String half : new String[]{"out", "in"}) {
            JsonObject holes = loop.getAsJsonObject("card").getAsJsonObject(half);
            for (int i = 1; i <= 9; i++) {
                JsonArray hole = holes.getAsJsonArray("" + i);
                pars.add(Integer.parseInt(hole.get(hole.size() - 1).getAsString()));
            }
        }
        return pars;
    }

    /** The card scardno, if the user plays in it or created it. */
    private static JsonObject mine(Backend b, Backend.Req req, String scardno) {
        int userno = req.user.get("userno").getAsInt();
        for (JsonElement e : score(b).getAsJsonArray("cards")) {
            JsonObject card = e.getAsJsonObject();
            if (card.get("scardno").getAsString().equals(scardno)
                    && (card.get("creator").getAsInt() == userno || member(card, userno) != null)) {
                return card;
            }
        }
        throw b.fail(400, 404);
    }

    private static JsonObject member(JsonObject card, int userno) {
        for (JsonElement e : card.getAsJsonArray("group")) {
            if (e.getAsJsonObject().get("userno").getAsInt() == userno) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonObject> sorted(JsonObject card) {
        List<JsonObject> group = new ArrayList<>();
        for (JsonElement e : card.getAsJsonArray("group")) {
            group.add(e.getAsJsonObject());
        }
        Collections.sort(group, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject x, JsonObject y) {
                return x.get("sort").getAsInt() - y.get("sort").getAsInt();
            }
        });
        return group;
    }

    /** A player of a card as the beans read it: the stored lists, the user, total and result. */
    private static JsonObject player(Backend b, JsonObject card, JsonObject m) {
        JsonObject p = m.deepCopy();
        JsonObject user = user(b, m.get("userno").getAsInt());
        p.add("users", user);
        p.add("nickname", user.get("nickname"));
        p.add("scardno", card.get("scardno"));
        p.addProperty("total", sum(m.getAsJsonArray("score")));
        p.add("result", result(m));
        return p;
    }

    /** The played holes (score above 0) against their pars: eagle or better, birdie, par, bogey, double bogey or worse. */
    private static JsonObject result(JsonObject m) {
        int[] counts = new int[5];
        JsonArray score = m.getAsJsonArray("score");
        JsonArray pars = m.getAsJsonArray("pars");
        for (int i = 0; i < score.size() && i < pars.size(); i++) {
            int s = score.get(i).getAsInt();
            if (s > 0) {
                counts[Math.max(-2, Math.min(2, s - pars.get(i).getAsInt())) + 2]++;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("eagle", counts[0]);
        result.addProperty("birdie", counts[1]);
        result.addProperty("par", counts[2]);
        result.addProperty("bogey", counts[3]);
        result.addProperty("2bogey", counts[4]);
        return result;
    }

    private static JsonObject user(Backend b, int userno) {
        JsonObject user = new JsonObject();
        user.addProperty("userno", userno);
        for (JsonElement e : b.<JsonArray>data("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("userno").getAsInt() == userno) {
                user.add("nickname", u.get("nickname"));
                user.add("avatar", u.get("avatar"));
                user.add("truename", u.get("truename"));
            }
        }
        return user;
    }

    private static JsonObject merchantinfo(JsonObject course, JsonObject card) {
        JsonObject loop = loop(course, card.get("$$hashKey").getAsString());
        JsonObject info = new JsonObject();
        info.add("name", course.get("name"));
        info.add("title", loop.get("title"));
        info.add("category", loop.get("category"));
        info.add("$$hashKey", loop.get("$$hashKey"));
        info.add("card", loop.get("card"));
        return info;
    }

    private static JsonElement gametype(Backend b, JsonObject card) {
        return score(b).getAsJsonObject("gametypes").get(card.get("category").getAsString());
    }

    private static JsonObject courses(List<JsonObject> found) {
        JsonArray data = new JsonArray();
        for (JsonObject c : found) {
            JsonObject item = c.deepCopy();
            item.remove("ac");
            data.add(item);
        }
        JsonObject reply = code(0);
        reply.add("data", data);
        return reply;
    }

    private static int sum(JsonArray values) {
        int s = 0;
        for (JsonElement e : values) {
            s += e.getAsInt();
        }
        return s;
    }

    private static void add(JsonObject counts, String key, int value) {
        counts.addProperty(key, (counts.has(key) ? counts.get(key).getAsInt() : 0) + value);
    }

    private static JsonObject with(String key, JsonElement value) {
        JsonObject reply = code(0);
        reply.add(key, value);
        return reply;
    }

    private static JsonObject code(int code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        return reply;
    }
}

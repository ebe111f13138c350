/*
 * Backend stand-in, club and friends: the friend list, player search, new followers,
 * friends found among the phone's contacts, invitations to contacts not in the app and golfers
 * near the user. A friend is a user the user follows, and a new friend is a user who follows the
 * user; following back accepts them. Follows and remarks are the feed's (feed.follows
 * {userno, target}, in the order they were made, and feed.remarks {userno, target, alias}: see
 * FeedRoutes, which also answers /golf/my/dynamic/subscribe). Seed: key "club" of seed.json:
 * "positions" {userno, lat, lon} (the last position each user searched from) and "invitations"
 * {userno, phone, type, createtime}. Phones come from the app with "86" in front; users' mobiles
 * are stored without it.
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

class ClubRoutes {

    private static final String BASE32 = "0123456789bcdefghjkmnpqrstuvwxyz";

    static void register(final Backend b) {
        // ClubMessageBean: the users the user follows, with the user's remark for each.
        b.route("GET", "/golf/my/club/friend", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                int me = no(req.user);
                JsonArray data = new JsonArray();
                for (JsonElement e : feed(b, "follows")) {
                    JsonObject f = e.getAsJsonObject();
                    JsonObject u = user(b, f.get("target").getAsInt());
                    if (f.get("userno").getAsInt() != me || u == null) {
                        continue;
                    }
                    JsonObject target = new JsonObject();
                    target.addProperty("userno", no(u));
                    copy(u, target, "nickname", "avatar");
                    JsonObject vip = new JsonObject();
                    vip.addProperty("grade", u.has("vip") ? u.getAsJsonObject("vip").get("grade").getAsInt() : 0);
                    target.add("vip", vip);
                    JsonObject row = new JsonObject();
                    row.add("target", target);
                    JsonObject remark = relation(feed(b, "remarks"), me, no(u));
                    if (remark != null) {
                        row.add("targetAlias", remark.get("alias"));
                    }
                    data.add(row);
                }
                return reply("data", data);
            }
        });
        // AddNewFriendBean: the other users whose nickname holds the key, or whose mobile or
        // userno is the key; vCount 1 for those the user follows. An empty key finds no one.
        b.route("POST", "/golf/my/search/listBYdl", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                int me = no(req.user);
                String key = req.param("key") == null ? "" : req.param("key").trim();
                JsonArray data = new JsonArray();
                for (JsonElement e : b.<JsonArray>data("users")) {
                    JsonObject u = e.getAsJsonObject();
                    String nickname = u.has("nickname") ? u.get("nickname").getAsString() : "";
                    boolean found = nickname.contains(key) || key.equals(mobile(u)) || key.equals(String.valueOf(no(u)));
                    if (key.isEmpty() || !found || no(u) == me) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("userno", no(u));
                    copy(u, row, "nickname", "avatar");
                    row.addProperty("vCount", follows(b, me, no(u)) ? 1 : 0);
                    data.add(row);
                }
                return reply("data", data);
            }
        });
        // NewFriendBean: the users who follow the user, newest first; vMark 1 once followed back.
        b.route("GET", "/golf/my/club/new", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                int me = no(req.user);
                JsonArray list = new JsonArray();
                JsonArray follows = feed(b, "follows");
                for (int i = follows.size() - 1; i >= 0; i--) {
                    JsonObject f = follows.get(i).getAsJsonObject();
                    JsonObject u = user(b, f.get("userno").getAsInt());
                    if (f.get("target").getAsInt() != me || u == null) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("fromUserno", no(u));
                    copy(u, row, "nickname", "avatar");
                    row.addProperty("vMark", follows(b, me, no(u)) ? 1 : 0);
                    list.add(row);
                }
                return reply("list", list);
            }
        });
        // ContactBean: the phone book's numbers ("list": [{"phone": "86..."}]) that belong to
        // users, each with the number as sent (the app leaves out the user's own).
        b.route("POST", "/golf/my/tourism/tbPhone", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonArray info = new JsonArray();
                for (JsonElement e : JsonParser.parseString(req.param("list")).getAsJsonArray()) {
                    JsonElement phone = e.getAsJsonObject().get("phone");
                    JsonObject u = phone == null || phone.isJsonNull() ? null : byPhone(b, phone.getAsString());
                    if (u == null) {
                        continue;
                    }
                    JsonObject row = new JsonObject();
                    row.addProperty("mobile", phone.getAsString());
                    copy(u, row, "nickname", "avatar");
                    row.addProperty("fuserno", no(u));
                    info.add(row);
                }
                return reply("info", info);
            }
        });
        // ContactsFriendInvitationBean: an invitation to a number that no user has (code 0); a
        // number that is already a user's is refused (code 1).
        b.route("GET", "/golf/my/invitation", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                String phone = req.param("phonenum");
                JsonObject reply = new JsonObject();
                if (phone == null || phone.isEmpty() || byPhone(b, phone) != null) {
                    reply.addProperty("code", 1);
                    return reply;
                }
                JsonObject invitation = new JsonObject();
                invitation.addProperty("userno", no(req.user));
                invitation.addProperty("phone", phone);
                invitation.addProperty("type", req.param("type"));
                invitation.addProperty("createtime", System.currentTimeMillis());
                club(b, "invitations").add(invitation);
                reply.addProperty("code", 0);
                return reply;
            }
        });
        // NearbyPeopleBean: stores where the user is (the geohash "gps") and answers the other
        // users with a stored position, nearest first, 20 a page, with the distance in km and
        // counts 1 for those the user follows.
        b.route("GET", "/golf/my/dynamic/distance", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                final int me = no(req.user);
                final double[] here = decode(req.param("gps"));
                JsonArray positions = club(b, "positions");
                JsonObject mine = null;
                for (JsonElement e : positions) {
                    mine = no(e.getAsJsonObject()) == me ? e.getAsJsonObject() : mine;
                }
                if (mine == null) {
                    mine = new JsonObject();
                    mine.addProperty("userno", me);
                    positions.add(mine);
                }
                mine.addProperty("lat", here[0]);
                mine.addProperty("lon", here[1]);
                List<JsonObject> others = new ArrayList<>();
                for (JsonElement e : positions) {
                    if (no(e.getAsJsonObject()) != me && user(b, no(e.getAsJsonObject())) != null) {
                        others.add(e.getAsJsonObject());
                    }
                }
                Collections.sort(others, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject x, JsonObject y) {
                        return Double.compare(km(here, x), km(here, y));
                    }
                });
                int page = req.param("page") == null ? 0 : Integer.parseInt(req.param("page"));
                JsonArray data = new JsonArray();
                for (JsonObject p : others.subList(Math.min(others.size(), page * 20), Math.min(others.size(), page * 20 + 20))) {
                    JsonObject u = user(b, no(p));
                    JsonObject shown = new JsonObject();
                    copy(u, shown, "nickname", "avatar");
                    JsonObject row = new JsonObject();
                    row.add("user", shown);
                    row.addProperty("distance", Math.round(km(here, p) * 1000) / 1000.0);
                    row.addProperty("counts", follows(b, me, no(u)) ? 1 : 0);
                    data.add(row);
                }
                return reply("data", data);
            }
        });
    }

    /** The latitude and longitude at the centre of the geohash's cell. */
    private static double[] decode(String geohash) {
        double[] lat = {-90, 90};
        double[] lon = {-180, 180};
        boolean even = true;
        for (char c : geohash.toCharArray()) {
            int bits = BASE32.indexOf(c);
            for (int mask = 16; mask > 0; mask >>= 1) {
                double[] range = even ? lon : lat;
                range[(bits & mask) != 0 ? 0 : 1] = (range[0] + range[1]) / 2;
                even = !even;
            }
        }
        return new double[]{(lat[0] + lat[1]) / 2, (lon[0] + lon[1]) / 2};
    }

    /** The great-circle distance in km from here to the stored position. */
    private static double km(double[] here, JsonObject p) {
        double dLat = Math.toRadians(p.get("lat").getAsDouble() - here[0]);
        double dLon = Math.toRadians(p.get("lon").getAsDouble() - here[1]);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(here[0]))
                * Math.cos(Math.toRadians(p.get("lat").getAsDouble())) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static boolean follows(Backend b, int userno, int target) {
        return relation(feed(b, "follows"), userno, target) != null;
    }

    private static JsonObject relation(JsonArray list, int userno, int target) {
        for (JsonElement e : list) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("userno").getAsInt() == userno && r.get("target").getAsInt() == target) {
                return r;
            }
        }
        return null;
    }

    private static JsonObject user(Backend b, int userno) {
        for (JsonElement e : b.<JsonArray>data("users")) {
            if (no(e.getAsJsonObject()) == userno) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user with that mobile, given with or without the "86" in front. */
    private static JsonObject byPhone(Backend b, String phone) {
        String bare = phone.startsWith("86") && phone.length() == 13 ? phone.substring(2) : phone;
        for (JsonElement e : b.<JsonArray>data("users")) {
            if (bare.equals(mobile(e.getAsJsonObject()))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's mobile without the "86" in front. */
    private static String mobile(JsonObject u) {
        return u.has("mobile") ? u.get("mobile").getAsString().replaceFirst("^86(?=\\d{11}$)", "") : null;
    }

    /** Copies the named members that are set and not empty strings (an empty avatar is no avatar). */
    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            JsonElement v = from.get(key);
            if (v != null && !v.isJsonNull() && !(v.isJsonPrimitive() && v.getAsString().isEmpty())) {
                to.add(key, v.deepCopy());
            }
        }
    }

    private static JsonArray feed(Backend b, String name) {
        return b.<JsonObject>data("feed").getAsJsonArray(name);
    }

    private static JsonArray club(Backend b, String name) {
        return b.<JsonObject>data("club").getAsJsonArray(name);
    }

    private static int no(JsonObject o) {
        return o.get("userno").getAsInt();
    }

    private static JsonObject reply(String key, JsonArray list) {
        JsonObject reply = new JsonObject();
        reply.add(key, list);
        return reply;
    }
}

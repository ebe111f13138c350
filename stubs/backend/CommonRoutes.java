/*
 * Backend stand-in, app start and side drawer: the start check and the
 * signed-in user's summary and unread counts. Seed: keys "check", "users", "msg" and "marks" of
 * seed.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

class CommonRoutes {

    static void register(final Backend b) {
        // CheckAllBean: version data, error list, ads and cities, with the md5 of that content.
        b.route("GET", "/golf/check", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) throws Exception {
                JsonObject check = b.<JsonObject>data("check").deepCopy();
                byte[] md5 = MessageDigest.getInstance("MD5").digest(check.toString().getBytes(StandardCharsets.UTF_8));
                check.addProperty("md5", String.format("%032x", new BigInteger(1, md5)));
                return check;
            }
        });
        // ImgBean / ImageFileBean: keeps the uploaded pictures and answers their stored names.
        b.route("POST", "/storage/upload", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) throws Exception {
                JsonObject uploads = b.data("uploads");
                JsonArray names = new JsonArray();
                for (java.util.Map.Entry<String, byte[]> f : req.files.entrySet()) {
                    byte[] md5 = MessageDigest.getInstance("MD5").digest(f.getValue());
                    String name = String.format("%032x", new BigInteger(1, md5)) + f.getKey().substring(Math.max(0, f.getKey().lastIndexOf('.')));
                    uploads.addProperty(name, f.getValue().length);
                    names.add(name);
                }
                JsonObject reply = new JsonObject();
                reply.addProperty("filename", names.size() == 1 ? names.get(0).getAsString() : "");
                reply.add("file", names);
                return reply;
            }
        });
        // MeDataBean: the user the token belongs to, without the password, with the points account
        // (a user without one has a balance of 0) and the invitation code (GW and the userno, as a
        // registration gives it, for a user who has none).
        b.route("GET", "/golf/my/", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject me = req.user.deepCopy();
                me.remove("password");
                JsonObject ccount = new JsonObject();
                ccount.addProperty("balance", CourtRoutes.balance(me));
                me.add("ccount", ccount);
                if (!me.has("invitationCode")) {
                    me.addProperty("invitationCode", "GW" + me.get("userno").getAsInt());
                }
                return me;
            }
        });
        // SystemMessageCountBean: the user's system messages not yet read.
        b.route("GET", "/golf/my/msg/count", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                return count(b.<JsonArray>data("msg"), req.user);
            }
        });
        // DyFragmentMessageBean: the likes and comments on the user's posts not yet read.
        b.route("GET", "/golf/my/dynamic/totalMark", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                return count(b.<JsonArray>data("marks"), req.user);
            }
        });
    }

    /** {"count": n}: the entries for this user that are not read. */
    private static JsonObject count(JsonArray list, JsonObject user) {
        int n = 0;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userno").equals(user.get("userno")) && !o.get("read").getAsBoolean()) {
                n++;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("count", n);
        return count;
    }
}

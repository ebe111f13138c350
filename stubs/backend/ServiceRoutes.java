/*
 * Backend stand-in, messages, settings, service, reading, update.
 * System messages live in data("msg") (CommonRoutes counts the ones not yet delivered): each has
 * "userno", "read" (delivered to the device), "title", "content", "createtime" (milliseconds),
 * "key" (its kind, e.g. court_isok) and, for one about an order or an invitation, "options"
 * {"value": {orderno, inviterno, ...}}. The rest is under data("service"): "settings" (per userno,
 * what the notice and do-not-disturb screens save), "feedback", the news categories "cates" and
 * articles "news" (each with its "cateKey" and a numeric "time", newest first by time, PAGE a page).
 * The update's APK is made from check.versionData: a zip archive naming the version.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class ServiceRoutes {

    static final int PAGE = 5;

    static void register(final Backend b) {
        // SystemMessageBean: the user's messages not yet on the device, oldest first; now delivered.
        b.route("GET", "/golf/my/msg", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonArray data = new JsonArray();
                for (JsonElement e : b.<JsonArray>data("msg")) {
                    JsonObject m = e.getAsJsonObject();
                    if (m.get("userno").equals(req.user.get("userno")) && !m.get("read").getAsBoolean()) {
                        m.addProperty("read", true);
                        data.add(m);
                    }
                }
                JsonObject reply = new JsonObject();
                reply.add("data", data);
                return reply;
            }
        });
        // UserDataBean: keeps the user's notice switches and do-not-disturb hours.
        b.route("POST", "/golf/my/settings", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject settings = new JsonObject();
                settings.addProperty("ispush", req.param("ispush"));
                settings.add("push", JsonParser.parseString(req.param("push")));
                service(b).getAsJsonObject("settings").add(req.user.get("userno").getAsString(), settings);
                return code(0);
            }
        });
        // UserDataBean: keeps the feedback.
        b.route("POST", "/golf/my/userfeedback", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                if (req.param("content") == null || req.param("content").trim().isEmpty()) {
                    return code(1);
                }
                JsonObject feedback = new JsonObject();
                feedback.addProperty("userno", req.param("userno"));
                feedback.addProperty("content", req.param("content"));
                feedback.addProperty("createtime", System.currentTimeMillis());
                service(b).getAsJsonArray("feedback").add(feedback);
                return code(0);
            }
        });
        // NewsCatesBean: the news categories.
        b.route("GET", "/golf/news/v2/cates", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject reply = code(0);
                reply.add("data", service(b).get("cates"));
                return reply;
            }
        });
        // ReadingBean: a page of the category's articles, newest first, older than beforeTime when given.
        b.route("GET", "/golf/news/list/*", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                String cate = req.path.substring("/golf/news/list/".length());
                String before = req.param("beforeTime");
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : service(b).getAsJsonArray("news")) {
                    JsonObject a = e.getAsJsonObject();
                    if (a.get("cateKey").getAsString().equals(cate)
                            && (before == null || a.get("time").getAsLong() < Long.parseLong(before))) {
                        list.add(a);
                    }
                }
                Collections.sort(list, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject x, JsonObject y) {
                        return Long.compare(y.get("time").getAsLong(), x.get("time").getAsLong());
                    }
                });
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
                JsonArray data = new JsonArray();
                for (JsonObject a : list.subList(0, Math.min(PAGE, list.size()))) {
                    JsonObject item = a.deepCopy();
                    item.addProperty("timeText", format.format(new Date(a.get("time").getAsLong())));
                    data.add(item);
                }
                JsonObject reply = code(0);
                reply.add("data", data);
                return reply;
            }
        });
        // The update's APK (DownLoadUtil.getAPKBundle): an archive of the server's version.
        b.route("GET", "/download/golf.apk", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) throws Exception {
                ByteArrayOutputStream apk = new ByteArrayOutputStream();
                try (ZipOutputStream zip = new ZipOutputStream(apk)) {
                    zip.putNextEntry(new ZipEntry("version"));
                    zip.write(b.<JsonObject>data("check").getAsJsonObject("versionData").get("appVersion")
                            .getAsString().getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                }
                return apk.toByteArray();
            }
        });
    }

    private static JsonObject service(Backend b) {
        return b.data("service");
    }

    private static JsonObject code(int code) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        return o;
    }
}

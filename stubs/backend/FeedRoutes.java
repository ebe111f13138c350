/*
 * Backend stand-in, the feed and personal spaces: posts, topics, comments, likes, follows,
 * blocks, reports and remarks, kept under "feed" in seed.json; the notices about likes and comments
 * on a user's posts go to data("marks"), which CommonRoutes counts for /golf/my/dynamic/totalMark.
 * State: feed.posts {dynamicid, userno, summary, images, address, category, createtime (ms),
 * viewCount, deleted}, feed.topics {categoryno, topic}, feed.comments {reviewid, dynamicid, userno,
 * content, createtime, passivereviewid, passiveuserno}, feed.likes {dynamicid, userno, createtime},
 * feed.follows / feed.blocks {userno, target}, feed.remarks {userno, target, alias}, feed.reports
 * {dynamicid, userno, emitno, reason}. A user's profile fields (gender, sign, birthday, province,
 * city, golfAge, golfAlmost, mark, truename) are read from data("users").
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

class FeedRoutes {

    static void register(final Backend b) {
        // DynamicNewestBean: one page of a feed tab (new, topic with category, attention, hot),
        // without deleted posts and without the posts of users the reader blocks.
        b.route("GET", "/golf/my/dynamic/list", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                int me = no(req.user);
                String type = req.param("type");
                List<JsonObject> posts = new ArrayList<>();
                for (JsonElement e : list(b, "posts")) {
                    JsonObject p = e.getAsJsonObject();
                    int author = p.get("userno").getAsInt();
                    if (p.has("deleted") || find(list(b, "blocks"), "userno", me, "target", author) != null) {
                        continue;
                    }
                    if ("attention".equals(type) && find(list(b, "follows"), "userno", me, "target", author) == null) {
                        continue;
                    }
                    if ("topic".equals(type) && !String.valueOf(p.get("category").getAsInt()).equals(req.param("category"))) {
                        continue;
                    }
                    posts.add(p);
                }
                Collections.sort(posts, "hot".equals(type) ? new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject x, JsonObject y) {
                        int hot = heat(b, y) - heat(b, x);
                        return hot != 0 ? hot : Long.compare(y.get("createtime").getAsLong(), x.get("createtime").getAsLong());
                    }
                } : new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject x, JsonObject y) {
                        return Long.compare(y.get("createtime").getAsLong(), x.get("createtime").getAsLong());
                    }
                });
                JsonArray data = new JsonArray();
                for (JsonObject p : page(posts, req, 10)) {
                    data.add(post(b, p, me));
                }
                return data("data", data);
            }
        });
        // DynamicNewestBean: one page of one user's posts, for their space.
        b.route("GET", "/golf/my/club/dynamic", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                int me = no(req.user);
                List<JsonObject> posts = new ArrayList<>();
                for (JsonElement e : list(b, "posts")) {
                    JsonObject p = e.getAsJsonObject();
                    if (!p.has("deleted") && String.valueOf(p.get("userno").getAsInt()).equals(req.param("target"))) {
                        posts.add(0, p);
                    }
                }
                JsonArray data = new JsonArray();
                for (JsonObject p : page(posts, req, 10)) {
                    data.add(post(b, p, me));
                }
                return data("data", data);
            }
        });
        // DynamicTitleBean: the topics.
        b.route("GET", "/golf/my/dynamic/tops", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                List<JsonObject> topics = new ArrayList<>();
                for (JsonElement e : list(b, "topics")) {
                    topics.add(e.getAsJsonObject());
                }
                JsonArray data = new JsonArray();
                for (JsonObject t : page(topics, req, 20)) {
                    data.add(t.deepCopy());
                }
                JsonObject reply = data("data", data);
                reply.addProperty("code", 0);
                return reply;
            }
        });
        // PublishedBean: a new post of the user, with the picture URLs that the upload gave.
        b.route("POST", "/golf/my/dynamic/msg", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonArray posts = list(b, "posts");
                long id = 0;
                for (JsonElement e : posts) {
                    id = Math.max(id, e.getAsJsonObject().get("dynamicid").getAsLong());
                }
                String category = req.param("category");
                JsonObject p = new JsonObject();
                p.addProperty("dynamicid", id + 1);
                p.addProperty("userno", no(req.user));
                p.addProperty("summary", req.param("summary") == null ? "" : req.param("summary"));
                p.add("images", req.param("images") == null ? new JsonArray() : JsonParser.parseString(req.param("images")));
                p.addProperty("address", req.param("address") == null ? "" : req.param("address"));
                p.addProperty("category", category == null || category.isEmpty() ? 0 : Integer.parseInt(category));
                p.addProperty("createtime", System.currentTimeMillis());
                p.addProperty("viewCount", 0);
                posts.add(p);
                return code(0);
            }
        });
        // DynamicDeleteBean: deletes a post of the user's own.
        b.route("POST", "/golf/my/dynamic/delDynamic", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject p = post(b, req.param("dynamicid"));
                if (p == null || p.get("userno").getAsInt() != no(req.user)) {
                    throw b.fail(400, 404);
                }
                p.addProperty("deleted", true);
                return code(0);
            }
        });
        // DyPraiseBean: likes the post, or takes the like back; a new like on another's post is
        // a notice to its author.
        b.route("POST", "/golf/my/dynamic/zan", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject p = post(b, req.param("dynamicid"));
                if (p == null) {
                    throw b.fail(400, 404);
                }
                int me = no(req.user);
                long id = p.get("dynamicid").getAsLong();
                JsonArray likes = list(b, "likes");
                JsonObject like = find(likes, "dynamicid", id, "userno", me);
                if (like != null) {
                    likes.remove(like);
                } else {
                    like = new JsonObject();
                    like.addProperty("dynamicid", id);
                    like.addProperty("userno", me);
                    like.addProperty("createtime", System.currentTimeMillis());
                    likes.add(like);
                    notice(b, p.get("userno").getAsInt(), me, 0, id, "");
                }
                return code(0);
            }
        });
        // DynamicCommentsDetailBean: one post; each look counts as a view.
        b.route("GET", "/golf/my/dynamic/info", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject p = post(b, req.param("dynamicid"));
                if (p == null || p.has("deleted")) {
                    throw b.fail(400, 404);
                }
                p.addProperty("viewCount", p.get("viewCount").getAsInt() + 1);
                return post(b, p, no(req.user));
            }
        });
        // DynamicCommentsBean: one page of the post's comments, newest first.
        b.route("GET", "/golf/my/dynamic/show_review", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                int me = no(req.user);
                List<JsonObject> comments = new ArrayList<>();
                for (JsonElement e : list(b, "comments")) {
                    if (e.getAsJsonObject().get("dynamicid").getAsString().equals(req.param("dynamicid"))) {
                        comments.add(0, e.getAsJsonObject());
                    }
                }
                JsonArray data = new JsonArray();
                for (JsonObject c : page(comments, req, 10)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("reviewid", c.get("reviewid").getAsLong());
                    row.add("user", user(b, c.get("userno").getAsInt()));
                    alias(b, row, me, c.get("userno").getAsInt());
                    row.addProperty("createtime", c.get("createtime").getAsLong());
                    row.addProperty("content", c.get("content").getAsString());
                    row.addProperty("passivereviewid", c.get("passivereviewid").getAsLong());
                    if (c.get("passivereviewid").getAsLong() != 0) {
                        JsonObject reply = new JsonObject();
                        reply.add("nickname", user(b, c.get("passiveuserno").getAsInt()).get("nickname"));
                        row.add("replyuser", reply);
                    }
                    data.add(row);
                }
                return data("data", data);
            }
        });
        // DynamicCommentActivityBean: a comment (type 1) or a reply to a comment (type 2); a
        // notice to the post's author and to the one replied to, unless that is the writer.
        b.route("POST", "/golf/my/dynamic/review", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject p = post(b, req.param("dynamicid"));
                if (p == null) {
                    throw b.fail(400, 404);
                }
                int me = no(req.user);
                boolean reply = "2".equals(req.param("type"));
                JsonArray comments = list(b, "comments");
                long id = 0;
                for (JsonElement e : comments) {
                    id = Math.max(id, e.getAsJsonObject().get("reviewid").getAsLong());
                }
                JsonObject c = new JsonObject();
                c.addProperty("reviewid", id + 1);
                c.addProperty("dynamicid", p.get("dynamicid").getAsLong());
                c.addProperty("userno", me);
                c.addProperty("content", req.param("content"));
                c.addProperty("createtime", System.currentTimeMillis());
                c.addProperty("passivereviewid", reply ? Long.parseLong(req.param("passivereviewid")) : 0);
                c.addProperty("passiveuserno", reply ? Integer.parseInt(req.param("passiveuserno")) : 0);
                comments.add(c);
                int author = p.get("userno").getAsInt();
                notice(b, author, me, reply ? 2 : 1, p.get("dynamicid").getAsLong(), req.param("content"));
                if (reply && c.get("passiveuserno").getAsInt() != author) {
                    notice(b, c.get("passiveuserno").getAsInt(), me, 2, p.get("dynamicid").getAsLong(), req.param("content"));
                }
                return code(0);
            }
        });
        // UserDataBean: deletes a comment of the user's own.
        b.route("POST", "/golf/my/dynamic/delReview", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonArray comments = list(b, "comments");
                JsonObject c = find(comments, "reviewid", Long.parseLong(req.param("reviewid")), "userno", no(req.user));
                if (c == null) {
                    return code(404);
                }
                comments.remove(c);
                return code(0);
            }
        });
        // DyZanActivityBean: who liked the post, newest first.
        b.route("GET", "/golf/my/dynamic/showZan", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                int me = no(req.user);
                JsonArray data = new JsonArray();
                for (JsonElement e : list(b, "likes")) {
                    JsonObject like = e.getAsJsonObject();
                    if (like.get("dynamicid").getAsString().equals(req.param("dynamicid"))) {
                        JsonObject row = new JsonObject();
                        row.add("user", user(b, like.get("userno").getAsInt()));
                        alias(b, row, me, like.get("userno").getAsInt());
                        row.addProperty("createtime", like.get("createtime").getAsLong());
                        data.add(row);
                    }
                }
                JsonArray newest = new JsonArray();
                for (int i = data.size() - 1; i >= 0; i--) {
                    newest.add(data.get(i));
                }
                return data("data", newest);
            }
        });
        // DynamicTopicFocusBean / UserDataBean: follows the target, or stops following.
        b.route("POST", "/golf/my/dynamic/subscribe", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                return toggle(b, "follows", req);
            }
        });
        // DynamicTopicShielding / UserDataBean: blocks the target's posts, or lifts the block.
        b.route("POST", "/golf/my/dynamic/bad", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                return toggle(b, "blocks", req);
            }
        });
        // ShieldPeopleBean: the users the user blocks.
        b.route("GET", "/golf/my/dynamic/badList", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonArray data = new JsonArray();
                for (JsonElement e : list(b, "blocks")) {
                    if (e.getAsJsonObject().get("userno").getAsInt() == no(req.user)) {
                        int target = e.getAsJsonObject().get("target").getAsInt();
                        JsonObject row = new JsonObject();
                        JsonObject u = user(b, target);
                        row.add("nickname", u.get("nickname"));
                        row.add("avatar", u.get("avatar"));
                        row.addProperty("targetUserno", target);
                        data.add(row);
                    }
                }
                return data("data", data);
            }
        });
        // UserDataBean: a report of another's post; the same user reporting it again gets 102037.
        b.route("POST", "/golf/my/dynamic/inform", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject p = post(b, req.param("dynamicid"));
                if (p == null) {
                    throw b.fail(400, 404);
                }
                JsonArray reports = list(b, "reports");
                if (find(reports, "dynamicid", p.get("dynamicid").getAsLong(), "userno", no(req.user)) != null) {
                    throw b.fail(400, 102037);
                }
                JsonObject r = new JsonObject();
                r.addProperty("dynamicid", p.get("dynamicid").getAsLong());
                r.addProperty("userno", no(req.user));
                r.addProperty("emitno", p.get("userno").getAsInt());
                r.addProperty("reason", Integer.parseInt(req.param("reason")));
                reports.add(r);
                return code(0);
            }
        });
        // InformationInformBean: the notices about the user's posts, newest first; they are read
        // from now on.
        b.route("GET", "/golf/my/dynamic/total", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                int me = no(req.user);
                List<JsonObject> notices = new ArrayList<>();
                for (JsonElement e : b.<JsonArray>data("marks")) {
                    JsonObject m = e.getAsJsonObject();
                    if (m.get("userno").getAsInt() == me) {
                        m.addProperty("read", true);
                        JsonObject p = post(b, m.get("dynamicid").getAsString());
                        if (p != null && !p.has("deleted")) {
                            notices.add(0, m);
                        }
                    }
                }
                JsonArray data = new JsonArray();
                for (JsonObject m : page(notices, req, 20)) {
                    JsonObject p = post(b, m.get("dynamicid").getAsString());
                    JsonObject row = new JsonObject();
                    JsonObject from = user(b, m.get("from").getAsInt());
                    JsonObject users = new JsonObject();
                    users.add("avatar", from.get("avatar"));
                    users.add("nickname", from.get("nickname"));
                    users.add("grade", from.get("grade"));
                    row.add("users", users);
                    alias(b, row, me, m.get("from").getAsInt());
                    row.add("type", m.get("type"));
                    row.add("createtime", m.get("createtime"));
                    row.add("content", m.get("content"));
                    JsonObject info = new JsonObject();
                    info.add("images", p.get("images"));
                    info.add("summary", p.get("summary"));
                    info.add("dynamicid", p.get("dynamicid"));
                    row.add("dynamicinfo", info);
                    data.add(row);
                }
                return data("data", data);
            }
        });
        // UserDetailBean: a user's profile for their space, whom they follow and who follows them,
        // and whether the reader follows them (count 1).
        b.route("GET", "/golf/my/club/info", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject u = find(b.<JsonArray>data("users"), "userno", Long.parseLong(req.param("target")), null, 0);
                if (u == null) {
                    throw b.fail(400, 103002);
                }
                int target = no(u);
                int subscribe = 0;
                int fans = 0;
                for (JsonElement e : list(b, "follows")) {
                    subscribe += e.getAsJsonObject().get("userno").getAsInt() == target ? 1 : 0;
                    fans += e.getAsJsonObject().get("target").getAsInt() == target ? 1 : 0;
                }
                // Unset fields answer as the profile form reads them unset: gender 2 (shown as the
                // default 男), an empty region; an unset birthday stays out (null, shown as 0岁).
                JsonObject users = new JsonObject();
                users.addProperty("gender", 2);
                copy(u, users, "avatar", "gender", "golfAlmost", "golfAge");
                JsonObject info = new JsonObject();
                info.add("users", users);
                info.addProperty("province", "");
                info.addProperty("city", "");
                copy(u, info, "sign", "birthday", "province", "city", "truename", "mark");
                JsonObject reply = new JsonObject();
                reply.addProperty("subscribe", subscribe);
                reply.addProperty("fans", fans);
                reply.addProperty("count", find(list(b, "follows"), "userno", no(req.user), "target", target) != null ? 1 : 0);
                reply.add("info", info);
                return reply;
            }
        });
        // UserDataBean: the user's remark for another user; an empty one removes it.
        b.route("POST", "/golf/my/club/alias", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                int target = Integer.parseInt(req.param("targetno"));
                JsonArray remarks = list(b, "remarks");
                JsonObject r = find(remarks, "userno", no(req.user), "target", target);
                if (r != null) {
                    remarks.remove(r);
                }
                String alias = req.param("alias");
                if (alias != null && !alias.isEmpty()) {
                    r = new JsonObject();
                    r.addProperty("userno", no(req.user));
                    r.addProperty("target", target);
                    r.addProperty("alias", alias);
                    remarks.add(r);
                }
                return code(0);
            }
        });
    }

    /** Adds the relation user -> target to feed[name], or removes it when it is there. */
    private static JsonObject toggle(Backend b, String name, Backend.Req req) {
        String target = req.param("target");
        if (target == null || find(b.<JsonArray>data("users"), "userno", Long.parseLong(target), null, 0) == null) {
            throw b.fail(400, 103002);
        }
        JsonArray relations = list(b, name);
        JsonObject r = find(relations, "userno", no(req.user), "target", Long.parseLong(target));
        if (r != null) {
            relations.remove(r);
        } else {
            r = new JsonObject();
            r.addProperty("userno", no(req.user));
            r.addProperty("target", Integer.parseInt(target));
            relations.add(r);
        }
        return code(0);
    }

    /** A notice to the author of a post about another user's like (0), comment (1) or reply (2). */
    private static void notice(Backend b, int to, int from, int type, long dynamicid, String content) {
        if (to == from) {
            return;
        }
        JsonObject m = new JsonObject();
        m.addProperty("userno", to);
        m.addProperty("read", false);
        m.addProperty("type", type);
        m.addProperty("createtime", System.currentTimeMillis());
        m.addProperty("from", from);
        m.addProperty("dynamicid", dynamicid);
        m.addProperty("content", content);
        b.<JsonArray>data("marks").add(m);
    }

    /** A post as the feed beans read it, for the reader me. */
    private static JsonObject post(Backend b, JsonObject p, int me) {
        long id = p.get("dynamicid").getAsLong();
        int author = p.get("userno").getAsInt();
        JsonObject row = new JsonObject();
        row.addProperty("dynamicid", id);
        alias(b, row, me, author);
        copy(p, row, "summary", "images", "address", "category", "createtime", "viewCount");
        row.addProperty("reviewCount", count(list(b, "comments"), id));
        row.addProperty("zanCount", count(list(b, "likes"), id));
        row.addProperty("vMark", find(list(b, "likes"), "dynamicid", id, "userno", me) != null ? 1 : 0);
        row.addProperty("vCount", find(list(b, "follows"), "userno", me, "target", author) != null ? 1 : 0);
        row.add("user", user(b, author));
        return row;
    }

    /** The user as the feed beans read it; vip is always there. */
    private static JsonObject user(Backend b, int userno) {
        JsonObject u = find(b.<JsonArray>data("users"), "userno", userno, null, 0);
        JsonObject user = new JsonObject();
        user.addProperty("userno", userno);
        if (u != null) {
            copy(u, user, "nickname", "avatar", "birthday", "grade", "golfAge", "golfAlmost", "usertype");
        }
        JsonObject vip = new JsonObject();
        vip.addProperty("proid", u != null && u.has("vip") ? u.getAsJsonObject("vip").get("proid").getAsInt() : 0);
        user.add("vip", vip);
        return user;
    }

    /** Sets "alias" to the remark that me gave target, if any. */
    private static void alias(Backend b, JsonObject row, int me, int target) {
        JsonObject r = find(list(b, "remarks"), "userno", me, "target", target);
        if (r != null) {
            row.add("alias", r.get("alias"));
        }
    }

    /** Copies the named members that are set and not empty strings. */
    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            JsonElement v = from.get(key);
            if (v != null && !v.isJsonNull() && !(v.isJsonPrimitive() && v.getAsString().isEmpty())) {
                to.add(key, v.deepCopy());
            }
        }
    }

    private static int heat(Backend b, JsonObject p) {
        long id = p.get("dynamicid").getAsLong();
        return count(list(b, "likes"), id) + count(list(b, "comments"), id);
    }

    private static int count(JsonArray list, long dynamicid) {
        int n = 0;
        for (JsonElement e : list) {
            n += e.getAsJsonObject().get("dynamicid").getAsLong() == dynamicid ? 1 : 0;
        }
        return n;
    }

    /** The page that the request's "pages" (from 0) and "size" ask for. */
    private static <T> List<T> page(List<T> all, Backend.Req req, int size) {
        int pages = req.param("pages") == null || req.param("pages").isEmpty() ? 0 : Integer.parseInt(req.param("pages"));
        if (req.param("size") != null && !req.param("size").isEmpty()) {
            size = Integer.parseInt(req.param("size"));
        }
        int from = Math.min(all.size(), pages * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    /** The first entry whose member k1 is v1 and, when k2 is given, whose member k2 is v2. */
    private static JsonObject find(JsonArray list, String k1, long v1, String k2, long v2) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.get(k1).getAsLong() == v1 && (k2 == null || o.get(k2).getAsLong() == v2)) {
                return o;
            }
        }
        return null;
    }

    private static JsonObject post(Backend b, String dynamicid) {
        return dynamicid == null || dynamicid.isEmpty() ? null : find(list(b, "posts"), "dynamicid", Long.parseLong(dynamicid), null, 0);
    }

    private static JsonArray list(Backend b, String name) {
        return b.<JsonObject>data("feed").getAsJsonArray(name);
    }

    private static int no(JsonObject user) {
        return user.get("userno").getAsInt();
    }

    private static JsonObject data(String key, JsonArray data) {
        JsonObject reply = new JsonObject();
        reply.add(key, data);
        return reply;
    }

    private static JsonObject code(int code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        return reply;
    }
}

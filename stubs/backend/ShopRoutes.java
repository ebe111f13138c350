/*
 * Backend stand-in, shop: the shop home, goods by category and brand, search, an item
 * with its variants and reviews, the user's delivery addresses, and a shop order priced from those.
 * State under "shop" in seed.json: categories {categoryno, name, children [{categoryno, name}]},
 * brands {bid, name, category (a top category)}, merchant, goods {procode, showname, category (a
 * child category), showbrand, recmd (rank), img, prodesc, introduce, keywords, postage {free,
 * postage}, properties [{propertyno, pname, children [{propertyno, name}]}], variants [{proid,
 * property [child propertynos], counts (stock), sellcounts, cny, cny1, cny2, cny3 (the price for
 * member grade 0..3)}], reviews [EvaluateBean]}, addresses {addressno, userno, contact, mobile
 * ("86" + phone), province, city, county, addrinfo, isdefault}. A user's points are
 * ccount.balance (10000 points = 100 yuan) and member grade vip.grade; coupons are those of
 * PayRoutes (data("pay").coupons, one order each). The paths shared with other areas (store
 * list, item info, search, order/create) answer null for what is not the shop's.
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

class ShopRoutes {

    static void register(final Backend b) {
        // ShopBean: each top category by name with its goods in recommended order.
        b.route("GET", "/golf/store/home", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonArray data = new JsonArray();
                for (JsonElement c : shop(b).getAsJsonArray("categories")) {
                    JsonArray list = new JsonArray();
                    for (JsonObject g : sorted(goodsIn(b, c.getAsJsonObject().get("categoryno").getAsString(), null), "recmd", "asc")) {
                        JsonObject item = new JsonObject();
                        item.add("procode", g.get("procode"));
                        item.add("img", g.get("img"));
                        item.add("name", g.get("showname"));
                        item.add("cny3", first(g).get("cny3"));
                        list.add(item);
                    }
                    JsonObject category = new JsonObject();
                    category.add("name", c.getAsJsonObject().get("name"));
                    category.add("list", list);
                    data.add(category);
                }
                return with("data", data);
            }
        });
        // GoodsBean: one page of the goods of a category (and brand), sorted, with the sub-categories.
        b.route("GET", "/golf/store/list", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject top = top(b, req.param("category"));
                if (top == null) {
                    return null;
                }
                List<JsonObject> goods = sorted(goodsIn(b, req.param("category"), req.param("showbrand")), req.param("type"), req.param("sort"));
                int size = Integer.parseInt(req.param("size"));
                int from = Integer.parseInt(req.param("pages")) * size;
                JsonArray data = new JsonArray();
                for (int i = from; i < Math.min(goods.size(), from + size); i++) {
                    JsonObject g = goods.get(i);
                    JsonObject item = new JsonObject();
                    item.add("procode", g.get("procode"));
                    item.add("img", g.get("img"));
                    item.add("showname", g.get("showname"));
                    item.add("cny", first(g).get("cny"));
                    item.add("cny3", first(g).get("cny3"));
                    item.addProperty("sellcounts", sellcount(g));
                    data.add(item);
                }
                JsonObject reply = with("data", data);
                reply.add("categorys", top.get("children"));
                return reply;
            }
        });
        // ShopBrandBean: the brands of a top category.
        b.route("GET", "/golf/store/brand", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonArray data = new JsonArray();
                for (JsonElement e : shop(b).getAsJsonArray("brands")) {
                    if (e.getAsJsonObject().get("category").getAsString().equals(req.param("category"))) {
                        data.add(e);
                    }
                }
                return with("data", data);
            }
        });
        // SearchResultShopBean: the goods whose name, keywords or category contain the key.
        b.route("POST", "/golf/search/list", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                if (!"shop".equals(req.param("type"))) {
                    return null;
                }
                String key = req.param("key");
                JsonArray data = new JsonArray();
                for (JsonElement e : shop(b).getAsJsonArray("goods")) {
                    JsonObject g = e.getAsJsonObject();
                    String words = g.get("showname").getAsString() + " " + g.get("keywords") + " "
                            + child(b, g.get("category").getAsInt()).get("name").getAsString();
                    if (!key.isEmpty() && words.contains(key)) {
                        JsonObject item = new JsonObject();
                        item.add("procode", g.get("procode"));
                        item.add("showname", g.get("showname"));
                        data.add(item);
                    }
                }
                return with("data", data);
            }
        });
        // GoodBean: an item for the user, with its variants, their stock and the user's prices and points.
        b.route("GET", "/golf/my/store/info/*", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject g = good(b, req.path.substring(req.path.lastIndexOf('/') + 1));
                if (!"store".equals(req.param("type")) || g == null) {
                    return null;
                }
                JsonObject show = new JsonObject();
                for (String k : new String[]{"procode", "showname", "showbrand", "category", "prodesc", "introduce", "postage"}) {
                    show.add(k, g.get(k));
                }
                show.add("descriptionurl", g.get("img"));
                JsonArray imgs = new JsonArray();
                imgs.add(g.get("img"));
                show.add("imgs", imgs);
                int good = 0;
                for (JsonElement r : g.getAsJsonArray("reviews")) {
                    good += r.getAsJsonObject().get("egrade").getAsInt() >= 4 ? 1 : 0;
                }
                show.addProperty("goodecount", String.valueOf(good));
                show.addProperty("count", g.getAsJsonArray("reviews").size());
                show.add("evaluate", g.get("reviews"));
                show.addProperty("sellcount", sellcount(g));
                JsonObject account = new JsonObject();
                account.addProperty("currency", "YVC");
                account.addProperty("balance", points(req.user));
                show.add("account", account);
                show.add("merchant", shop(b).get("merchant"));
                JsonObject defaultpro = first(g).deepCopy();
                defaultpro.remove("property");
                defaultpro.remove("counts");
                defaultpro.add("procode", g.get("procode"));
                show.add("defaultpro", defaultpro);
                JsonArray keywords = new JsonArray();
                for (JsonElement k : g.getAsJsonArray("keywords")) {
                    JsonObject word = new JsonObject();
                    word.addProperty("resourceno", keywords.size() + 1);
                    word.add("name", k);
                    keywords.add(word);
                }
                show.add("keywords", keywords);
                show.add("vip", req.user.get("vip"));
                JsonArray properties = new JsonArray();
                for (JsonElement p : g.getAsJsonArray("properties")) {
                    JsonObject property = p.getAsJsonObject().deepCopy();
                    for (JsonElement c : property.getAsJsonArray("children")) {
                        JsonObject value = c.getAsJsonObject();
                        value.add("parentno", property.get("propertyno"));
                        value.addProperty("states", inStock(g, value.get("propertyno")) ? "1" : "2");
                    }
                    properties.add(property);
                }
                JsonArray variants = new JsonArray();
                for (JsonElement v : g.getAsJsonArray("variants")) {
                    JsonObject variant = v.getAsJsonObject().deepCopy();
                    variant.add("procode", g.get("procode"));
                    variants.add(variant);
                }
                JsonObject reply = new JsonObject();
                reply.add("showData", show);
                reply.add("propertyList", properties);
                reply.add("proList", variants);
                return reply;
            }
        });
        // MyAddressBean: the user's addresses.
        b.route("GET", "/golf/my/address", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonArray data = new JsonArray();
                for (JsonElement e : shop(b).getAsJsonArray("addresses")) {
                    JsonObject a = e.getAsJsonObject();
                    if (a.get("userno").equals(req.user.get("userno"))) {
                        JsonObject address = a.deepCopy();
                        address.addProperty("phone", a.get("mobile").getAsString().substring(2));
                        data.add(address);
                    }
                }
                return with("data", data);
            }
        });
        // ErrorBean: a new address of the user.
        b.route("POST", "/golf/my/address", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject a = new JsonObject();
                int no = 0;
                for (JsonElement e : shop(b).getAsJsonArray("addresses")) {
                    no = Math.max(no, e.getAsJsonObject().get("addressno").getAsInt());
                }
                a.addProperty("addressno", no + 1);
                a.add("userno", req.user.get("userno"));
                shop(b).getAsJsonArray("addresses").add(save(b, a, req));
                return code(0);
            }
        });
        // ErrorBean: the user's address, changed.
        b.route("POST", "/golf/my/address/*", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                save(b, address(b, req, req.path.substring(req.path.lastIndexOf('/') + 1)), req);
                return code(0);
            }
        });
        // ErrorBean: the user's address, deleted.
        b.route("POST", "/golf/my/address_del", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                shop(b).getAsJsonArray("addresses").remove(address(b, req, req.param("addressno")));
                return code(0);
            }
        });
        // OrderNumberBean: a shop order priced from the variants for the user's grade, the postage,
        // the coupon and the points; the stock and the points are taken, the order waits for payment.
        b.route("POST", "/golf/my/order/create", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonArray items = JsonParser.parseString(req.param("proarray")).getAsJsonArray();
                List<JsonObject> goods = new ArrayList<>();
                for (JsonElement e : items) {
                    goods.add(goodOf(b, e.getAsJsonObject().get("proid").getAsInt()));
                }
                if (!"FSHOP".equals(req.param("tradeaction")) || top(b, req.param("category")) == null || goods.contains(null)) {
                    return null;
                }
                JsonObject address = address(b, req, req.param("addressno"));
                String price = "cny" + (grade(req.user) == 0 ? "" : String.valueOf(grade(req.user)));
                double cny = 0;
                double postage = 0;
                JsonArray proinfo = new JsonArray();
                JsonArray propertyText = new JsonArray();
                for (int i = 0; i < items.size(); i++) {
                    JsonObject g = goods.get(i);
                    JsonObject v = variant(g, items.get(i).getAsJsonObject().get("proid").getAsInt());
                    int count = items.get(i).getAsJsonObject().get("count").getAsInt();
                    if (count < 1 || count > v.get("counts").getAsInt()) {
                        throw b.fail(400, 400);
                    }
                    cny += count * v.get(price).getAsDouble();
                    if (g.getAsJsonObject("postage").get("free").getAsInt() != 1) {
                        postage = Math.max(postage, g.getAsJsonObject("postage").get("postage").getAsDouble());
                    }
                    JsonObject info = new JsonObject();
                    info.add("cny", v.get(price));
                    info.addProperty("count", count);
                    info.add("img", g.get("img"));
                    info.add("proname", g.get("showname"));
                    info.add("proid", v.get("proid"));
                    info.add("procode", g.get("procode"));
                    proinfo.add(info);
                    propertyText.add(spec(g, v));
                }
                double discount = 0;
                if (req.param("couponno") != null) {
                    discount = coupon(b, req).get("discountCny").getAsDouble();
                }
                int integral = 0;
                for (JsonElement e : JsonParser.parseString(req.param("payarray")).getAsJsonArray()) {
                    if ("YVC".equals(e.getAsJsonObject().get("currency").getAsString())) {
                        integral = e.getAsJsonObject().get("amount").getAsInt();
                    }
                }
                double total = cny + postage - discount - integral / 100.0;
                if (integral < 0 || integral > points(req.user) || total < 0) {
                    throw b.fail(400, 400);
                }
                for (int i = 0; i < items.size(); i++) {
                    JsonObject v = variant(goods.get(i), items.get(i).getAsJsonObject().get("proid").getAsInt());
                    v.addProperty("counts", v.get("counts").getAsInt() - items.get(i).getAsJsonObject().get("count").getAsInt());
                }
                req.user.getAsJsonObject("ccount").addProperty("balance", points(req.user) - integral);
                String amount = String.format("%.2f", total);
                JsonObject order = new JsonObject();
                order.addProperty("kind", "shop");
                order.addProperty("status", 0);
                order.addProperty("categoryname", "商城");
                order.add("category", JsonParser.parseString(req.param("category")));
                order.addProperty("cny", Double.parseDouble(amount));
                order.addProperty("postage", postage);
                order.addProperty("integral", integral);
                order.addProperty("couponno", req.param("couponno"));
                order.addProperty("discountCny", discount);
                if (req.param("couponno") != null) {
                    order.add("coupon", with("discount", order.get("discountCny")));
                }
                JsonArray payarray = new JsonArray();
                JsonObject cash = new JsonObject();
                cash.addProperty("currency", "CNY");
                cash.addProperty("amount", amount);
                payarray.add(cash);
                if (integral != 0) {
                    JsonObject yvc = new JsonObject();
                    yvc.addProperty("currency", "YVC");
                    yvc.addProperty("amount", String.valueOf(integral));
                    payarray.add(yvc);
                }
                order.add("payarray", payarray);
                order.add("cnyPay", with("amount", JsonParser.parseString(amount)));
                order.add("proinfo", proinfo);
                JsonObject describe = new JsonObject();
                describe.add("showname", goods.get(0).get("showname"));
                describe.add("descriptionurl", goods.get(0).get("img"));
                describe.add("postage", goods.get(0).get("postage"));
                JsonObject moreInfo = with("describe", describe);
                moreInfo.add("propertyText", propertyText);
                order.add("moreInfo", moreInfo);
                order.add("storemerchant", shop(b).get("merchant"));
                order.add("address", address.deepCopy());
                order.addProperty("meinfo", req.param("meinfo"));
                b.addOrder(order, req.user);
                order.add("billno", order.get("orderno"));
                JsonObject reply = new JsonObject();
                reply.addProperty("code", 0);
                reply.add("orderno", order.get("orderno"));
                reply.add("billno", order.get("billno"));
                reply.add("data", order.get("orderno"));
                reply.add("cnyPay", order.get("cny"));
                return reply;
            }
        });
    }

    private static JsonObject shop(Backend b) {
        return b.data("shop");
    }

    /** The top category that is or holds this category number, or null. */
    private static JsonObject top(Backend b, String categoryno) {
        for (JsonElement c : shop(b).getAsJsonArray("categories")) {
            JsonObject top = c.getAsJsonObject();
            if (top.get("categoryno").getAsString().equals(categoryno)) {
                return top;
            }
            for (JsonElement child : top.getAsJsonArray("children")) {
                if (child.getAsJsonObject().get("categoryno").getAsString().equals(categoryno)) {
                    return top;
                }
            }
        }
        return null;
    }

    private static JsonObject child(Backend b, int categoryno) {
        for (JsonElement child : top(b, String.valueOf(categoryno)).getAsJsonArray("children")) {
            if (child.getAsJsonObject().get("categoryno").getAsInt() == categoryno) {
                return child.getAsJsonObject();
            }
        }
        return null;
    }

    /** The goods of a top category or of one child category, of the brand if one is given. */
    private static List<JsonObject> goodsIn(Backend b, String categoryno, String brand) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : shop(b).getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            String own = g.get("category").getAsString();
            boolean in = own.equals(categoryno) || top(b, own).get("categoryno").getAsString().equals(categoryno);
            if (in && (brand == null || brand.isEmpty() || g.get("showbrand").getAsString().equals(brand))) {
                list.add(g);
            }
        }
        return list;
    }

    /** By recommendation rank, by the first variant's price or by sales; sort is asc or desc. */
    private static List<JsonObject> sorted(List<JsonObject> goods, final String type, String sort) {
        final int way = "desc".equals(sort) ? -1 : 1;
        Collections.sort(goods, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject x, JsonObject y) {
                if ("price".equals(type)) {
                    return way * Double.compare(first(x).get("cny").getAsDouble(), first(y).get("cny").getAsDouble());
                }
                if ("sales".equals(type)) {
                    return way * Integer.compare(sellcount(x), sellcount(y));
                }
                return way * Integer.compare(x.get("recmd").getAsInt(), y.get("recmd").getAsInt());
            }
        });
        return goods;
    }

    private static JsonObject first(JsonObject good) {
        return good.getAsJsonArray("variants").get(0).getAsJsonObject();
    }

    private static int sellcount(JsonObject good) {
        int n = 0;
        for (JsonElement v : good.getAsJsonArray("variants")) {
            n += v.getAsJsonObject().get("sellcounts").getAsInt();
        }
        return n;
    }

    /** The variant's property values as "pname name", one after another: 颜色 白色 尺码 L. */
    private static String spec(JsonObject good, JsonObject variant) {
        StringBuilder text = new StringBuilder();
        for (JsonElement p : good.getAsJsonArray("properties")) {
            for (JsonElement c : p.getAsJsonObject().getAsJsonArray("children")) {
                if (variant.getAsJsonArray("property").contains(c.getAsJsonObject().get("propertyno"))) {
                    text.append(text.length() == 0 ? "" : " ").append(p.getAsJsonObject().get("pname").getAsString())
                            .append(' ').append(c.getAsJsonObject().get("name").getAsString());
                }
            }
        }
        return text.toString();
    }

    /** Whether some variant with this property value is in stock. */
    private static boolean inStock(JsonObject good, JsonElement propertyno) {
        for (JsonElement v : good.getAsJsonArray("variants")) {
            JsonObject variant = v.getAsJsonObject();
            if (variant.getAsJsonArray("property").contains(propertyno) && variant.get("counts").getAsInt() > 0) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject good(Backend b, String procode) {
        for (JsonElement e : shop(b).getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("procode").getAsString().equals(procode)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The item that has the variant proid, or null. */
    private static JsonObject goodOf(Backend b, int proid) {
        for (JsonElement e : shop(b).getAsJsonArray("goods")) {
            if (variant(e.getAsJsonObject(), proid) != null) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject variant(JsonObject good, int proid) {
        for (JsonElement v : good.getAsJsonArray("variants")) {
            if (v.getAsJsonObject().get("proid").getAsInt() == proid) {
                return v.getAsJsonObject();
            }
        }
        return null;
    }

    private static int grade(JsonObject user) {
        return user.getAsJsonObject("vip").get("grade").getAsInt();
    }

    private static int points(JsonObject user) {
        return user.getAsJsonObject("ccount").get("balance").getAsInt();
    }

    /** The user's address with that number; another's or none is refused. */
    private static JsonObject address(Backend b, Backend.Req req, String addressno) {
        for (JsonElement e : shop(b).getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("addressno").getAsString().equals(addressno) && a.get("userno").equals(req.user.get("userno"))) {
                return a;
            }
        }
        throw b.fail(400, 400);
    }

    /** Fills the address from the request; a new default takes the mark from the user's others. */
    private static JsonObject save(Backend b, JsonObject a, Backend.Req req) {
        for (String k : new String[]{"contact", "mobile", "province", "city", "county", "addrinfo"}) {
            String value = req.param(k);
            if (value == null || value.trim().isEmpty() && !"county".equals(k)) {
                throw b.fail(400, 400);
            }
            a.addProperty(k, value);
        }
        if ("1".equals(req.param("isdefault"))) {
            for (JsonElement e : shop(b).getAsJsonArray("addresses")) {
                if (e.getAsJsonObject().get("userno").equals(req.user.get("userno"))) {
                    e.getAsJsonObject().addProperty("isdefault", 0);
                }
            }
        }
        a.addProperty("isdefault", "1".equals(req.param("isdefault")) ? 1 : 0);
        return a;
    }

    /**
     * The user's coupon with that number, if it is for the shop (the kind the category has in
     * pay.kinds, 6 when none, or 0 for any order), not expired and not named by another order that
     * is not closed (5) or cancelled (6).
     */
    private static JsonObject coupon(Backend b, Backend.Req req) {
        JsonObject pay = b.data("pay");
        String category = req.param("category");
        int kind = pay.getAsJsonObject("kinds").has(category) ? pay.getAsJsonObject("kinds").get(category).getAsInt() : 6;
        for (JsonElement e : pay.getAsJsonArray("coupons")) {
            JsonObject c = e.getAsJsonObject();
            int k = c.get("category").getAsInt();
            if (c.get("propno").getAsString().equals(req.param("couponno")) && c.get("userno").equals(req.user.get("userno"))
                    && (k == 0 || k == kind) && c.get("endusetime").getAsLong() >= System.currentTimeMillis()) {
                for (JsonElement o : b.<JsonArray>data("orders")) {
                    JsonObject order = o.getAsJsonObject();
                    int status = order.get("status").getAsInt();
                    if (order.get("userno").equals(c.get("userno")) && req.param("couponno").equals(string(order.get("couponno")))
                            && status != 5 && status != 6) {
                        throw b.fail(400, 400);
                    }
                }
                return c;
            }
        }
        throw b.fail(400, 400);
    }

    private static String string(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject with(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject code(int code) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        return o;
    }
}

/*
 * Backend stand-in, account and profile: register, SMS codes, log in, passwords, phone,
 * profile, log out (the profile form reads the profile from FeedRoutes' GET /golf/my/club/info).
 * Users live in data("users"), their phones with the "86" the app puts in front (the app shows
 * its own number with the first two characters cut off where it fills a form).
 * An SMS code goes to a phone, not into the reply: the server makes it and keeps it under
 * data("account").sms.<phone> = {"vcode", "servicetype"} (mr register, rlpwd reset password, me new
 * phone), where a test reads it as a user reads the SMS (a run prints it: "SMS to <phone>: <code>");
 * the step that uses it up drops it.
 * A user without a picture has no "avatar". A refused action answers {"code": 1}; a log-in answers
 * the ErrorBean codes the app handles: 103002 unknown user, 103008 wrong password, 107000 a device
 * other than the one registered with (the push id sent as appToken).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

class AccountRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(final Backend b) {
        // VerificationCodeBean: makes a 6-digit code and "sends" it to the phone.
        b.route("POST", "/golf/sms/vcode", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                String type = req.param("servicetype");
                String to = phone(req.param("mobile"));
                if ("me".equals(type)) {
                    JsonObject user = b.userOf(req.header("x-access-token"));
                    if (user == null) {
                        throw b.fail(400, 102001);
                    }
                    if (!user.get("password").getAsString().equals(req.param("password"))) {
                        throw b.fail(400, 103008);
                    }
                    to = phone(req.param("newmobile"));
                } else if ("rlpwd".equals(type) && user(b, to) == null) {
                    throw b.fail(400, 103002);
                }
                JsonObject sms = new JsonObject();
                sms.addProperty("vcode", String.format("%06d", RANDOM.nextInt(1000000)));
                sms.addProperty("servicetype", type);
                b.<JsonObject>data("account").getAsJsonObject("sms").add(to, sms);
                System.out.println("SMS to " + to + ": " + sms.get("vcode").getAsString());
                return code(0);
            }
        });
        // UserDataBean: whether the code is the one last sent to that phone for that service.
        b.route("POST", "/golf/sms/verifyVcode", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                return code(sms(b, req.param("mobile"), req.param("servicetype"), req.param("vcode")) != null ? 0 : 1);
            }
        });
        // UserDataBean: a new user with the phone, password and real name, if the code is right.
        b.route("POST", "/golf/register", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                String phone = phone(req.param("username"));
                if (sms(b, phone, "mr", req.param("vcode")) == null || user(b, phone) != null) {
                    return code(1);
                }
                useSms(b, phone);
                JsonObject user = new JsonObject();
                user.addProperty("username", "86" + phone);
                user.addProperty("mobile", "86" + phone);
                user.addProperty("password", req.param("password"));
                user.addProperty("truename", req.param("truename"));
                user.addProperty("nickname", "");
                user.addProperty("email", "");
                user.addProperty("backimg", "");
                user.addProperty("grade", 0);
                user.addProperty("usertype", "D");
                user.addProperty("appToken", req.param("appToken"));
                user.addProperty("parentno", req.param("parentno"));
                JsonObject ccount = new JsonObject();
                ccount.addProperty("balance", 0);
                user.add("ccount", ccount);
                b.addUser(user).addProperty("invitationCode", "GW" + user.get("userno").getAsInt());
                return code(0);
            }
        });
        // LoginBean: a token and the user's profile.
        b.route("POST", "/golf/login", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject user = user(b, phone(req.param("username")));
                if (user == null) {
                    throw b.fail(400, 103002);
                }
                if (!user.get("password").getAsString().equals(req.param("password"))) {
                    throw b.fail(400, 103008);
                }
                String device = req.param("appToken");
                JsonElement registered = user.get("appToken");
                if (device != null && registered != null && !registered.isJsonNull() && !registered.getAsString().equals(device)) {
                    throw b.fail(400, 107000);
                }
                JsonObject reply = code(0);
                reply.addProperty("accessToken", b.issueToken(user));
                reply.add("userno", user.get("userno"));
                JsonObject info = user.deepCopy();
                info.remove("password");
                reply.add("info", info);
                return reply;
            }
        });
        // UserDataBean: a new password for the phone the reset code was sent to.
        b.route("POST", "/golf/newloginpwd", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                String phone = phone(req.param("username"));
                JsonObject user = user(b, phone);
                if (user == null || sms(b, phone, "rlpwd", req.param("vcode")) == null) {
                    return code(1);
                }
                useSms(b, phone);
                user.addProperty("password", req.param("newpwd"));
                return code(0);
            }
        });
        // ModifyPassBean: the signed-in user's new password, given the old one.
        b.route("POST", "/golf/my/editpwd", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                if (!req.user.get("password").getAsString().equals(req.param("oldpwd"))) {
                    throw b.fail(400, 103008);
                }
                req.user.addProperty("password", req.param("newpwd"));
                return code(0);
            }
        });
        // PublishedBean: binds the new phone that the code was sent to.
        b.route("POST", "/golf/my/changephone", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                String phone = phone(req.param("username"));
                if (sms(b, phone, "me", req.param("vcode")) == null || user(b, phone) != null) {
                    return code(1);
                }
                useSms(b, phone);
                req.user.addProperty("username", "86" + phone);
                req.user.addProperty("mobile", "86" + phone);
                return code(0);
            }
        });
        // UserDataBean: the profile form, kept in the user record under the names the beans read.
        b.route("POST", "/golf/my/", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                JsonObject user = req.user;
                for (String name : new String[]{"nickname", "sign", "city", "province", "birthday", "truename"}) {
                    user.addProperty(name, req.param(name));
                }
                user.addProperty("golfAge", req.param("golf_age"));
                user.addProperty("gender", Integer.valueOf(req.param("gender")));
                user.addProperty("mark", Integer.valueOf(req.param("mark")));
                user.addProperty("golfAlmost", Integer.valueOf(req.param("golf_almost")));
                if (req.param("avatar").isEmpty()) {
                    user.remove("avatar");
                } else {
                    user.addProperty("avatar", req.param("avatar"));
                }
                return code(0);
            }
        });
        // Log out: the token that came along is no longer good.
        b.route("POST", "/golf/logout", new Backend.Handler() {
            @Override
            public Object handle(Backend.Req req) {
                b.dropToken(req.header("x-access-token"));
                return code(0);
            }
        });
    }

    /** The phone number without the "86" the app puts in front. */
    private static String phone(String mobile) {
        return mobile != null && mobile.startsWith("86") ? mobile.substring(2) : mobile;
    }

    private static JsonObject user(Backend b, String phone) {
        for (JsonElement u : b.<JsonArray>data("users")) {
            if (phone(u.getAsJsonObject().get("username").getAsString()).equals(phone)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /** The SMS last sent to the phone, if it was for that service and carried that code; else null. */
    private static JsonObject sms(Backend b, String mobile, String servicetype, String vcode) {
        JsonObject sms = b.<JsonObject>data("account").getAsJsonObject("sms").getAsJsonObject(phone(mobile));
        return sms != null && sms.get("servicetype").getAsString().equals(servicetype)
                && sms.get("vcode").getAsString().equals(vcode) ? sms : null;
    }

    private static void useSms(Backend b, String phone) {
        b.<JsonObject>data("account").getAsJsonObject("sms").remove(phone);
    }

    private static JsonObject code(int code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        return reply;
    }
}

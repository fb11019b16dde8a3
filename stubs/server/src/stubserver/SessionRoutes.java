package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.imageio.ImageIO;

import stubserver.StubServer.Call;
import stubserver.StubServer.Part;
import stubserver.StubServer.Reply;
import stubserver.Store.User;

import static stubserver.Store.map;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Sessions and the client: SMS codes, guest and SMS login, session info, phone and push binding,
 * client env/access/init/app/update, profile changes (nickname, avatar), uploads, and the images
 * and web pages that the catalogue's URLs point at.
 */
final class SessionRoutes {

    private SessionRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.open("POST", "/sms/send", c -> {
            store.sendSms(c.param("phone"), c.param("business"));
            return ok("验证码已发送", null);
        });
        server.on("*", "/sms/check", c -> {
            store.checkSms(c.param("phone"), c.param("business"), c.param("code"));
            return ok("验证成功", null);
        });
        server.open("POST", "/session/login/guest", c -> {
            String device = deviceCode(c);
            User user = device.isEmpty() ? null : store.find(u -> device.equals(u.deviceCode));
            if (user == null) {
                user = store.newUser(device, null);
            }
            return ok("登录成功", map("token", store.login(user)));
        });
        server.open("POST", "/session/login/sms", c -> {
            String phone = c.param("phone");
            store.checkSms(phone, "/session/login/sms", c.param("smsCode"));
            User user = store.find(u -> phone.equals(u.phone));
            if (user == null) {
                user = store.newUser(deviceCode(c), phone);
            }
            return ok("登录成功", map("token", store.login(user)));
        });
        server.on("GET", "/session/info", c -> loginInfo(c.user));
        server.on("POST", "/user/bind/phone", c -> {
            String phone = c.param("phone");
            User other = store.find(u -> phone.equals(u.phone));
            if (other != null && other != c.user) {
                throw fail("该手机号已绑定其他账号");
            }
            store.checkSms(phone, "/user/bind/phone", c.param("smsCode"));
            c.user.phone = phone;
            return ok("绑定成功", null);
        });
        server.on("POST", "/user/bind/push", c -> {
            c.user.pushDeviceCode = c.param("pushDeviceCode");
            return null;
        });

        server.open("GET", "/client/env", c -> store.data.get("clientEnv"));
        server.open("POST", "/client/access", c -> null);
        server.open("POST", "/client/init", c -> {
            reportApps(c);
            return null;
        });
        server.on("POST", "/client/app", c -> {
            reportApps(c);
            return null;
        });
        server.open("*", "/client/update", c -> {
            JsonObject update = store.data.getAsJsonObject("update").deepCopy();
            int latest = update.get("versionCode").getAsInt();
            update.addProperty("findUpdate", c.intParam("versionCode", latest) < latest ? 1 : 0);
            return update;
        });

        server.on("*", "/user/nickname", c -> {
            String nickname = c.param("nickname");
            if (nickname.isEmpty() || nickname.length() > 16) {
                throw fail("昵称长度为1-16个字");
            }
            c.user.nickname = nickname;
            return ok("修改成功", null);
        });
        server.on("POST", "/user/avatar", c -> {
            c.user.avatar = upload(store, c);
            return ok("头像已更新", map("accessUrl", c.user.avatar));
        });
        server.on("POST", "/user/upload", c -> {
            String url = upload(store, c);
            return ok("上传成功", map("code", url.substring(url.lastIndexOf('/') + 1), "accessUrl", url));
        });

        server.open("GET", "/files/{name}", c -> {
            Part part = store.uploads.get(c.path.group(1));
            if (part == null) {
                return new Reply(404, "text/plain", new byte[0]);
            }
            return new Reply(200, part.type, part.bytes);
        });
        // Any name gets a generated square image, so this route never answers 404, and the
        // catalogue's image URLs never show real pictures.
        server.open("GET", "/img/{name}", c -> new Reply(200, "image/png", png(c.path.group(1))));
        // Every /h5 path gets the same small page showing only the requested path, not the coupon,
        // share, product or invite content the URLs name.
        server.open("GET", "/h5(/.*)?", c -> new Reply(200, "text/html;charset=utf-8",
                ("<html><head><meta charset=\"utf-8\"><title>省钱赚</title></head><body><h3>"
                        + c.path.group(0) + "</h3><p>服务替身提供的页面</p></body></html>").getBytes(StandardCharsets.UTF_8)));
    }

    static Map<String, Object> loginInfo(User user) {
        return map("nickname", user.nickname, "phone", user.phone, "userId", user.id,
                "inviteCode", user.inviteCode, "avatar", user.avatar,
                "haveDrawCashPassword", user.cashPassword == null ? "0" : "1",
                "bindAlipay", user.alipayId == null ? "0" : "1");
    }

    /** The device code inside the login body's loginReqInfoVO. */
    private static String deviceCode(Call c) {
        JsonElement info = c.json != null && c.json.isJsonObject() ? c.json.getAsJsonObject().get("loginReqInfoVO") : null;
        JsonElement code = info != null && info.isJsonObject() ? info.getAsJsonObject().get("deviceCode") : null;
        return code == null || code.isJsonNull() ? "" : code.getAsString();
    }

    /** Keeps the installed apps that /client/init and /client/app report ({reqInfo, apps:[{pkg, md5}]}). */
    private static void reportApps(Call c) {
        JsonElement apps = c.json != null && c.json.isJsonObject() ? c.json.getAsJsonObject().get("apps") : null;
        if (c.user != null && apps != null && apps.isJsonArray()) {
            apps.getAsJsonArray().forEach(c.user.apps::add);
        }
    }

    /** Keeps the multipart `file` (or the only file part) in memory; returns the URL that serves it. */
    private static String upload(Store store, Call c) {
        Part part = c.files.containsKey("file") || c.files.isEmpty() ? c.files.get("file") : c.files.values().iterator().next();
        if (part == null || part.bytes.length == 0) {
            throw fail("请选择要上传的文件");
        }
        String name = part.fileName == null ? "" : part.fileName;
        String code = "U" + store.nextId++ + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
        store.uploads.put(code, part);
        return store.base + "/files/" + code;
    }

    /** A small plain-coloured PNG, its colour taken from the name. */
    private static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.4f, 0.95f);
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}

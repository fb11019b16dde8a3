package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import stubserver.Store.CashDraw;
import stubserver.Store.Entry;
import stubserver.Store.User;

import static stubserver.Store.list;
import static stubserver.Store.map;
import static stubserver.Store.page;
import static stubserver.Store.time;
import static stubserver.Store.yuan;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Money and notices: balances (RMB and gold), income history, to-be-credited amounts, the
 * cash-draw config, cash draws and their history, the cash password, Alipay binding, notices.
 */
final class MoneyRoutes {

    private MoneyRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.on("GET", "/account/balance", c -> {
            User user = c.user;
            long waitIn = 0;
            for (Entry entry : user.waitIn) {
                waitIn += entry.amount;
            }
            return map("balance", user.balance / 100.0, "balanceText", yuan(user.balance) + "元",
                    "gold", user.gold, "goldText", String.valueOf(user.gold),
                    "waitInAmount", waitIn / 100.0, "waitInAmountText", yuan(waitIn) + "元",
                    "goldToBalanceRateText", store.data.get("goldToBalanceRateText").getAsString(),
                    "goldToBalanceRateDateText", store.data.get("goldToBalanceRateDateText").getAsString());
        });
        server.on("GET", "/account/history", c -> {
            // type 0 = RMB, 1 = gold, anything else both
            String type = c.param("type");
            List<Object> items = new ArrayList<>();
            for (Entry entry : c.user.income) {
                if (type.equals("0") && entry.type != 0 || type.equals("1") && entry.type != 1) {
                    continue;
                }
                items.add(map("title", entry.title, "type", entry.type, "changeType", entry.amount < 0 ? 1 : 0,
                        "amount", (entry.amount < 0 ? "" : "+") + amount(entry.type, entry.amount),
                        "changeAfter", amount(entry.type, entry.after), "time", time(entry.time, "yyyy-MM-dd HH:mm")));
            }
            return list(page(items, c.index(), store.pageSize));
        });
        server.on("GET", "/account/waitInAccount", c -> {
            List<Object> items = new ArrayList<>();
            for (Entry entry : c.user.waitIn) {
                items.add(map("id", entry.id, "type", 3, "amount", entry.amount / 100.0, "amountText", "+" + yuan(entry.amount) + "元",
                        "datetime", entry.time, "datetimeText", time(entry.time, "yyyy-MM-dd HH:mm"), "dateText", time(entry.time, "yyyy-MM-dd"),
                        "executeConditionText", "好友完成首个任务后到账", "inviteReward", map("inviteeNickname", entry.from.nickname)));
            }
            return list(page(items, c.index(), store.pageSize));
        });

        server.on("GET", "/cashDraw/config", c -> store.data.get("cashDraw"));
        server.on("POST", "/cashDraw", c -> {
            User user = c.user;
            JsonObject config = store.data.getAsJsonObject("cashDraw");
            if (user.phone == null) {
                throw fail(2000, "请先绑定手机号");
            }
            if (user.alipayId == null) {
                throw fail(2012, "请先绑定支付宝");
            }
            if (user.cashPassword == null) {
                throw fail("请先设置提现密码");
            }
            if (!user.cashPassword.equals(c.param("cashDrawPassWord"))) {
                throw fail("提现密码错误");
            }
            String type = c.param("cashDrawType");
            if (!(type.equals("1") && config.get("alipayOnOff").getAsInt() == 1 || type.equals("2") && config.get("weixinOnOff").getAsInt() == 1)) {
                throw fail("暂不支持该提现方式");
            }
            String amount = c.param("amount");
            boolean offered = false;
            for (JsonElement option : config.getAsJsonArray("amountOptions")) {
                offered |= option.getAsString().equals(amount);
            }
            if (!offered) {
                throw fail("请选择提现金额");
            }
            long fen = Math.round(Double.parseDouble(amount) * 100);
            if (fen > user.balance) {
                throw fail("余额不足");
            }
            store.credit(user, -fen, "提现");
            CashDraw draw = new CashDraw();
            draw.type = type.equals("1") ? "支付宝" : "微信";
            draw.amount = yuan(fen) + "元";
            draw.account = user.alipayId;
            draw.time = System.currentTimeMillis();
            draw.status = 0;
            draw.statusText = "提现审核中";
            draw.remark = "预计1-3个工作日到账";
            user.cashDraws.add(0, draw);
            store.notice(user, "提现申请已提交", "你申请提现" + draw.amount + "，预计1-3个工作日到账。");
            return ok("提现申请已提交", null);
        });
        server.on("GET", "/cashDraw", c -> {
            List<Object> items = new ArrayList<>();
            for (CashDraw draw : c.user.cashDraws) {
                long account = draw.account.matches("\\d{1,18}") ? Long.parseLong(draw.account) : 0;
                items.add(map("type", draw.type, "amount", draw.amount, "payeeAccount", account, "time", time(draw.time, "yyyy-MM-dd HH:mm"),
                        "status", draw.status, "statusText", draw.statusText, "remark", draw.remark));
            }
            return list(page(items, c.index(), store.pageSize));
        });
        server.on("POST", "/password/cashDraw/password", c -> {
            c.user.cashPassword = password(c.param("password"));
            return ok("提现密码设置成功", null);
        });
        server.on("*", "/password/cashDraw/smsCode", c -> {
            String phone = c.param("phone");
            if (c.user.phone == null || !c.user.phone.equals(phone)) {
                throw fail("请使用绑定的手机号");
            }
            String password = password(c.param("password"));
            store.checkSms(phone, "/password/cashDraw/smsCode", c.param("smsCode"));
            c.user.cashPassword = password;
            return ok("提现密码已重置", null);
        });

        server.on("GET", "/alipay/authInfo", c -> map("authInfo", authInfo(c.user)));
        server.on("POST", "/alipay/bind", c -> {
            if (c.param("openId").isEmpty() || !c.param("authCode").equals(authCode(authInfo(c.user)))) {
                throw fail("支付宝授权失败");
            }
            c.user.alipayId = c.param("openId");
            return ok("支付宝绑定成功", null);
        });

        server.on("GET", "/notice", c -> {
            List<Object> items = new ArrayList<>(c.user.notices);
            List<Object> common = new ArrayList<>();
            for (JsonElement element : store.data.getAsJsonArray("notices")) {
                JsonObject notice = element.getAsJsonObject();
                String at = notice.get("time").getAsString();
                common.add(map("id", notice.get("id").getAsInt(), "title", notice.get("title").getAsString(),
                        "banner", notice.get("banner").getAsString(), "content", notice.get("content").getAsString(),
                        "dateTimeText", at, "dateText", at.substring(0, 10), "timeText", at.substring(11)));
            }
            Collections.reverse(common);
            items.addAll(common);
            return list(page(items, c.index(), store.pageSize));
        });
    }

    private static String authInfo(User user) {
        // Alipay's auth info is signed and carries a sign value; this string has no signature,
        // uses a fixed app_id, and passes the user's id as target_id.
        return "apiname=com.alipay.account.auth&app_id=2021000000000000&biz_type=openservice"
                + "&method=alipay.open.auth.sdk.code.get&product_id=APP_FAST_LOGIN&scope=kuaijie&sign_type=RSA2&target_id=" + user.id;
    }

    /** The code that the AuthTask stand-in answers for authInfo: its name-based UUID, without dashes. */
    private static String authCode(String authInfo) {
        // Alipay issues the auth code itself; here it is computed locally from the auth info
        // alone, so the same user always gets the same code.
        return UUID.nameUUIDFromBytes(authInfo.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }

    private static String amount(int type, long value) {
        return type == 0 ? yuan(value) : String.valueOf(value);
    }

    private static String password(String password) {
        if (password.length() < 6 || password.length() > 20) {
            throw fail("提现密码为6-20位");
        }
        return password;
    }
}

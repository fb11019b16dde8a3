package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.Store.Entry;
import stubserver.Store.Order;
import stubserver.Store.User;

import static stubserver.Store.list;
import static stubserver.Store.map;
import static stubserver.Store.page;
import static stubserver.Store.time;
import static stubserver.Store.yuan;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Membership and invitations: rights and member products, my membership, member orders with the
 * Alipay order info, the pay result the app reports (resultStatus 9000 = paid), order status and
 * cancel; invitees, the invite page, its overview, and writing an inviter's code.
 * Order status: 1 = unpaid, 2 = paying, 3 = completed, 4 = cancelled.
 */
final class MemberRoutes {

    private MemberRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.on("GET", "/member/rights", c -> {
            User user = c.user;
            List<Object> members = new ArrayList<>();
            for (JsonElement element : store.data.getAsJsonArray("members")) {
                JsonObject member = element.getAsJsonObject();
                List<Object> products = new ArrayList<>();
                for (JsonElement p : member.getAsJsonArray("products")) {
                    JsonObject product = p.getAsJsonObject();
                    double price = product.get("price").getAsDouble();
                    products.add(map("id", product.get("id").getAsInt(), "name", product.get("name").getAsString(),
                            "isFirstBuy", user.memberUntil == 0 ? 1 : 0,
                            "originalPriceText", "¥" + product.get("originalPrice").getAsString(), "currentPriceText", "¥" + price,
                            "currentMemberDeductionAmount", 0, "balanceDeductionAmount", 0, "payableAmount", price,
                            "open", user.isMember() ? 0 : 1, "renew", user.isMember() ? 1 : 0, "upgrade", 0, "isChecked", false));
                }
                members.add(map("id", member.get("id").getAsInt(), "name", member.get("name").getAsString(),
                        "open", user.isMember() ? 0 : 1, "renew", user.isMember() ? 1 : 0, "upgrade", 0,
                        "rightsFlags", member.get("rightsFlags"), "products", products));
            }
            return map("rights", store.data.get("rights"), "members", members);
        });
        server.on("GET", "/member/my", c -> {
            User user = c.user;
            boolean member = user.isMember();
            return map("member", member ? 1 : 0, "memberId", member ? 1 : 0, "memberName", member ? user.memberName : "",
                    "expireText", member ? time(user.memberUntil, "yyyy-MM-dd") + "到期" : "", "upgrade", 0, "renew", member ? 1 : 0);
        });
        server.on("POST", "/user/order/member", c -> {
            int productId = c.intParam("memberProductId", -1);
            for (JsonElement member : store.data.getAsJsonArray("members")) {
                for (JsonElement product : member.getAsJsonObject().getAsJsonArray("products")) {
                    if (product.getAsJsonObject().get("id").getAsInt() == productId) {
                        Order order = new Order();
                        order.orderNo = "M" + time(System.currentTimeMillis(), "yyyyMMddHHmmss") + store.nextId++;
                        order.user = c.user;
                        order.product = product.getAsJsonObject().deepCopy();
                        order.product.addProperty("memberName", member.getAsJsonObject().get("name").getAsString());
                        order.status = 1;
                        store.orders.put(order.orderNo, order);
                        if (order.product.get("price").getAsDouble() <= 0) {
                            complete(store, order);
                            return map("orderNo", order.orderNo, "pay", 0);
                        }
                        return map("orderNo", order.orderNo, "pay", 1);
                    }
                }
            }
            throw fail("会员套餐不存在");
        });
        server.on("POST", "/user/order/pay/alipay", c -> {
            Order order = order(store, c.user, c.param("orderNo"));
            if (order.status != 1) {
                throw fail("订单状态不可支付");
            }
            // Alipay's app-pay order string puts the order fields in a signed biz_content and
            // carries a sign; this one is an unsigned query string with a fixed app_id and the
            // fields at top level.
            return map("orderInfo", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + order.orderNo
                    + "&total_amount=" + order.product.get("price").getAsString() + "&subject=" + order.product.get("name").getAsString());
        });
        server.on("POST", "/user/order/pay/alipay/result", c -> {
            Matcher m = Pattern.compile("out_trade_no\\W+(M\\d+)").matcher(c.param("result"));
            Order order = null;
            if (m.find()) {
                order = order(store, c.user, m.group(1));
            } else {
                for (Order candidate : store.orders.values()) {
                    if (candidate.user == c.user && candidate.status == 1 && (order == null || candidate.orderNo.compareTo(order.orderNo) > 0)) {
                        order = candidate;
                    }
                }
            }
            if (order == null) {
                throw fail("订单不存在");
            }
            String status = c.param("resultStatus");
            if (status.equals("9000")) {
                complete(store, order);
                return map("result", 1);
            }
            if (status.equals("8000") || status.equals("6004")) {
                order.status = 2;
                return map("result", 2);
            }
            return map("result", 0);
        });
        server.on("GET", "/user/order/status", c -> map("status", order(store, c.user, c.param("orderNo")).status));
        server.on("POST", "/user/order/cancel", c -> {
            Order order = order(store, c.user, c.param("orderNo"));
            if (order.status != 3) {
                order.status = 4;
            }
            return ok("订单已取消", map("orderNo", order.orderNo, "status", order.status));
        });

        server.on("GET", "/invite", c -> {
            List<Object> items = new ArrayList<>();
            for (User pupil : c.user.pupils) {
                boolean done = false;
                for (Store.UserTask task : pupil.tasks) {
                    done |= task.status == Store.DONE;
                }
                items.add(map("id", pupil.id, "inviteeName", pupil.nickname, "dateText", time(pupil.invitedAt, "yyyy-MM-dd"),
                        "datetimeText", time(pupil.invitedAt, "yyyy-MM-dd HH:mm"), "taskProcessText", done ? "已完成首个任务" : "未完成任务"));
            }
            return list(page(items, c.index(), store.pageSize));
        });
        server.on("GET", "/invite/param", c -> {
            JsonObject invite = store.data.getAsJsonObject("invite").deepCopy();
            invite.addProperty("perIncome", store.data.get("inviteReward").getAsInt() / 100);
            invite.addProperty("link", store.base + "/h5/invite?inviteCode=" + c.user.inviteCode);
            return invite;
        });
        server.on("GET", "/invite/overview", c -> {
            String today = time(System.currentTimeMillis(), "yyyy-MM-dd");
            long todayIncome = 0;
            for (Entry entry : c.user.income) {
                if (entry.title.equals("邀请奖励") && time(entry.time, "yyyy-MM-dd").equals(today)) {
                    todayIncome += entry.amount;
                }
            }
            int invitees = c.user.pupils.size();
            return map("inviteTodayIncome", todayIncome / 100.0, "inviteTodayIncomeText", yuan(todayIncome),
                    "inviteTotalIncome", c.user.inviteIncome / 100.0, "inviteTotalIncomeText", yuan(c.user.inviteIncome),
                    "invitees", invitees, "inviteesText", String.valueOf(invitees));
        });
        server.on("*", "/invite/passive", c -> {
            String code = !c.param("inviteCode").isEmpty() ? c.param("inviteCode") : !c.param("code").isEmpty() ? c.param("code") : c.param("content");
            User user = c.user;
            User inviter = store.find(u -> u.inviteCode.equalsIgnoreCase(code));
            if (inviter == null) {
                throw fail("邀请码不存在");
            }
            if (inviter == user) {
                throw fail("不能填写自己的邀请码");
            }
            if (user.inviter != null) {
                throw fail("你已填写过邀请码");
            }
            user.inviter = inviter;
            user.invitedAt = System.currentTimeMillis();
            inviter.pupils.add(0, user);
            Entry entry = store.entry(0, "邀请奖励", store.data.get("inviteReward").getAsLong(), 0);
            entry.from = user;
            inviter.waitIn.add(0, entry);
            return ok("填写成功", null);
        });
    }

    private static Order order(Store store, User user, String orderNo) {
        Order order = store.orders.get(orderNo);
        if (order == null || order.user != user) {
            throw fail("订单不存在");
        }
        return order;
    }

    /** The order is paid: the membership starts (or is extended) by the product's days. */
    private static void complete(Store store, Order order) {
        User user = order.user;
        order.status = 3;
        user.memberUntil = Math.max(System.currentTimeMillis(), user.memberUntil) + order.product.get("days").getAsLong() * 86_400_000L;
        user.memberName = order.product.get("memberName").getAsString();
        store.notice(user, "会员开通成功", "你已开通" + user.memberName + "（" + order.product.get("name").getAsString() + "），有效期至"
                + time(user.memberUntil, "yyyy-MM-dd") + "。");
    }
}

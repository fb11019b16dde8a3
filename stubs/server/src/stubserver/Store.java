package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static stubserver.StubServer.GSON;
import static stubserver.StubServer.fail;

/**
 * The stand-in's state, all in memory: the catalogue (read once from stubserver/catalogue.json),
 * users with their sessions, SMS codes, balances, income, cash draws, tasks, notices and uploads.
 * Every call runs under this object's lock. Money is kept in fen (cents).
 */
final class Store {

    static final int ING = 0, DONE = 1, GIVEN_UP = 2, CLOSED = 3, AUDIT = 4;
    static final String[] TASK_STATUS = {"进行中", "已完成", "已放弃", "已关闭", "审核中"};

    final String base;
    final JsonObject data;
    final List<Product> products;
    final List<TaskDef> tasks;
    final int pageSize;

    final Map<String, User> sessions = new HashMap<>();
    final List<User> users = new ArrayList<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, StubServer.Part> uploads = new HashMap<>();
    final Map<String, Order> orders = new HashMap<>();
    private final Random random = new Random();
    private int nextUserId = 10001;
    int nextTaskId = 1;
    int nextId = 1001;

    Store(String base) {
        this.base = base;
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/catalogue.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            data = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        products = GSON.fromJson(data.get("products"), new TypeToken<List<Product>>() { }.getType());
        tasks = GSON.fromJson(data.get("tasks"), new TypeToken<List<TaskDef>>() { }.getType());
        for (TaskDef def : tasks) {
            if (def.type == 0) {
                def.appPkgMd5 = md5(def.app());
            }
        }
        pageSize = data.get("pageSize").getAsInt();
    }

    static final class Product {
        long id, categoryId, storeId, monthlySales;
        String title, shortTitle, couponInfo, provCity, description;
        double originalPrice, currentPrice, couponPrice, rebate, shareCommission, postage;
    }

    static final class TaskDef {
        int id, type, appUseTime, reward, memberReward, expireMinutes, countdown, nonMemberExperience;
        int targetAppSource, targetUserNewOld;
        String title, desc, appName, appPkg, appPkgMd5, instructions, summary, incomeTip;
        List<String> tips, steps, guides;
        List<Retain> retain;
        List<Field> collectTexts, collectImages;

        /** The file served as a trial task's app: a few bytes made here, whose md5 the task reports. */
        byte[] app() {
            return ("stub app " + appPkg + "\n").getBytes(StandardCharsets.UTF_8);
        }
    }

    static final class Retain {
        int useTime, rewardGold;
    }

    static final class Field {
        int id;
        String field, name, example;
    }

    static final class User {
        int id;
        String deviceCode, phone, nickname, avatar, inviteCode, cashPassword, alipayId, pushDeviceCode;
        long balance, gold, inviteIncome, memberUntil, invitedAt;
        String memberName;
        User inviter;
        final List<User> pupils = new ArrayList<>();
        final List<Entry> income = new ArrayList<>();
        final List<Entry> waitIn = new ArrayList<>();
        final List<CashDraw> cashDraws = new ArrayList<>();
        final List<Map<String, Object>> notices = new ArrayList<>();
        final List<UserTask> tasks = new ArrayList<>();
        final List<Object> apps = new ArrayList<>();

        boolean isMember() {
            return memberUntil > System.currentTimeMillis();
        }
    }

    /** A line of income history (type 0 = RMB in fen, 1 = gold) or a to-be-credited amount. */
    static final class Entry {
        int id, type;
        String title;
        long amount, after, time;
        User from;
    }

    static final class CashDraw {
        String type, amount, account;
        long time;
        int status;
        String statusText, remark;
    }

    static final class UserTask {
        int id, status, reward, retainDone, tracks;
        TaskDef def;
        long receivedAt, expiresAt, submittedAt;
        String remark = "";
    }

    static final class Order {
        String orderNo;
        User user;
        JsonObject product;
        int status;
    }

    User session(String token) {
        return token == null ? null : sessions.get(token);
    }

    String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        return token;
    }

    User newUser(String deviceCode, String phone) {
        User user = new User();
        user.id = nextUserId++;
        user.deviceCode = deviceCode;
        user.phone = phone;
        user.nickname = "用户" + user.id;
        user.avatar = base + "/img/avatar.png";
        user.inviteCode = "XM" + user.id;
        users.add(user);
        credit(user, data.get("newUserBonus").getAsLong(), "新人红包");
        notice(user, "新人红包已到账", "欢迎加入，" + yuan(data.get("newUserBonus").getAsLong()) + "元新人红包已存入你的余额。");
        return user;
    }

    User find(java.util.function.Predicate<User> test) {
        for (User user : users) {
            if (test.test(user)) {
                return user;
            }
        }
        return null;
    }

    void credit(User user, long fen, String title) {
        user.balance += fen;
        user.income.add(0, entry(0, title, fen, user.balance));
    }

    void addGold(User user, long gold, String title) {
        user.gold += gold;
        user.income.add(0, entry(1, title, gold, user.gold));
    }

    Entry entry(int type, String title, long amount, long after) {
        Entry entry = new Entry();
        entry.id = nextId++;
        entry.type = type;
        entry.title = title;
        entry.amount = amount;
        entry.after = after;
        entry.time = System.currentTimeMillis();
        return entry;
    }

    void notice(User user, String title, String content) {
        long now = System.currentTimeMillis();
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("id", nextId++);
        notice.put("title", title);
        notice.put("banner", "");
        notice.put("dateTimeText", time(now, "yyyy-MM-dd HH:mm"));
        notice.put("dateText", time(now, "yyyy-MM-dd"));
        notice.put("timeText", time(now, "HH:mm"));
        notice.put("content", content);
        user.notices.add(0, notice);
    }

    /** Brings a user's tasks up to date: runs out the expired ones, passes the audits that are due. */
    void settle(User user) {
        long now = System.currentTimeMillis();
        long audit = data.get("auditSeconds").getAsLong() * 1000;
        for (UserTask task : user.tasks) {
            if (task.status == ING && task.expiresAt <= now) {
                task.status = CLOSED;
                task.remark = "超时未完成";
            } else if (task.status == AUDIT && task.submittedAt + audit <= now) {
                task.status = DONE;
                task.remark = "审核通过";
                credit(user, task.reward, task.def.title);
                notice(user, "任务审核通过", "「" + task.def.title + "」审核通过，奖励" + yuan(task.reward) + "元已到账。");
                rewardInviter(user);
            }
        }
    }

    /** The invitation reward waits until the invitee finishes a first task, then goes to the inviter. */
    void rewardInviter(User pupil) {
        User inviter = pupil.inviter;
        if (inviter == null) {
            return;
        }
        for (Entry entry : inviter.waitIn) {
            if (entry.from == pupil) {
                inviter.waitIn.remove(entry);
                inviter.inviteIncome += entry.amount;
                credit(inviter, entry.amount, "邀请奖励");
                notice(inviter, "邀请奖励已到账", "好友" + pupil.nickname + "完成了首个任务，奖励" + yuan(entry.amount) + "元已到账。");
                return;
            }
        }
    }

    String sendSms(String phone, String business) {
        if (!phone.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + " " + business, code);
        lastSms.put(phone, code);
        System.out.println("[stub-server] SMS code for " + phone + " (" + business + "): " + code);
        return code;
    }

    /** Checks and uses up the code sent to this phone for this business. */
    void checkSms(String phone, String business, String code) {
        String key = phone + " " + business;
        if (code.isEmpty() || !code.equals(smsCodes.get(key))) {
            throw fail("验证码错误或已失效");
        }
        smsCodes.remove(key);
    }

    String img(String name) {
        return base + "/img/" + name + ".png";
    }

    static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String yuan(long fen) {
        return String.format("%.2f", fen / 100.0);
    }

    static String time(long millis, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }

    static <T> List<T> page(List<T> list, int index, int size) {
        return new ArrayList<>(list.subList(Math.min(index, list.size()), Math.min(index + size, list.size())));
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** {"list": [...]}, the shape of every list reply. */
    static Map<String, Object> list(Object items) {
        return map("list", items);
    }
}

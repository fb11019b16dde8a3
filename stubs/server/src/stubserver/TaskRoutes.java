package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import stubserver.StubServer.Call;
import stubserver.StubServer.Reply;
import stubserver.Store.Field;
import stubserver.Store.Retain;
import stubserver.Store.TaskDef;
import stubserver.Store.User;
import stubserver.Store.UserTask;

import static stubserver.Store.AUDIT;
import static stubserver.Store.CLOSED;
import static stubserver.Store.DONE;
import static stubserver.Store.GIVEN_UP;
import static stubserver.Store.ING;
import static stubserver.Store.TASK_STATUS;
import static stubserver.Store.list;
import static stubserver.Store.map;
import static stubserver.Store.page;
import static stubserver.Store.time;
import static stubserver.Store.yuan;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

/**
 * Tasks: trial (download, type 0) and VIP (collect, type 1) tasks from the catalogue, taken by a
 * user as user tasks (their ids are what the app opens): receive, detail, complete, cancel, close,
 * submit with uploaded images (audited after auditSeconds), retain items, tracks, history, audit.
 */
final class TaskRoutes {

    private TaskRoutes() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.on("GET", "/user/task/download", c -> map(
                "retain", tasks(store, c.user, 0, t -> t.status == DONE && t.retainDone < t.def.retain.size()),
                "ing", tasks(store, c.user, 0, t -> t.status == ING),
                "todo", todo(store, c.user, 0)));
        server.on("GET", "/user/task/collect", c -> map(
                "audit", tasks(store, c.user, 1, t -> t.status == AUDIT),
                "ing", tasks(store, c.user, 1, t -> t.status == ING),
                "todo", todo(store, c.user, 1)));
        server.on("POST", "/task/{id}/receive", c -> receive(store, c));
        server.on("GET", "/user/task/download/ing/{id}", c -> {
            UserTask task = task(c.user, c.id(), 0);
            TaskDef def = task.def;
            int gold = 0;
            for (Retain retain : def.retain) {
                gold += retain.rewardGold;
            }
            return map("id", task.id, "title", def.title, "icon", store.img("task" + def.id), "summary", def.summary,
                    "instructions", def.instructions, "appName", def.appName, "appPkg", def.appPkg, "appPkgMd5", def.appPkgMd5,
                    "appDownloadUrl", store.base + "/download/" + def.appPkg + ".apk",
                    "appUseTime", def.appUseTime, "appUseTimeText", def.appUseTime / 60 + "分钟",
                    "expireCountdown", countdown(task), "reward", task.reward, "rewardText", "+" + yuan(task.reward) + "元",
                    "rewardTimeText", "试玩完成后立即到账", "retainRewardText", gold > 0 ? "后续体验再得" + gold + "金币" : "");
        });
        server.open("GET", "/download/{name}", c -> {
            for (TaskDef def : store.tasks) {
                if (def.type == 0 && c.path.group(1).equals(def.appPkg + ".apk")) {
                    return new Reply(200, "application/vnd.android.package-archive", def.app());
                }
            }
            return new Reply(404, "text/plain", new byte[0]);
        });
        server.on("GET", "/user/task/collect/ing/{id}", c -> {
            UserTask task = task(c.user, c.id(), 1);
            TaskDef def = task.def;
            return map("id", task.id, "title", def.title, "icon", store.img("task" + def.id), "tips", def.tips, "steps", def.steps,
                    "guides", def.guides, "rewardText", "+" + yuan(task.reward) + "元", "incomeTip", def.incomeTip,
                    "expireCountdown", countdown(task), "collectTexts", def.collectTexts, "collectImages", def.collectImages,
                    "app", map("name", def.appName, "pkg", def.appPkg, "pkgMd5", def.appPkgMd5, "downloadUrlType", 0,
                            "downloadUrl", store.base + "/h5/download?pkg=" + def.appPkg),
                    "targetAppSource", def.targetAppSource, "targetUserNewOld", def.targetUserNewOld);
        });
        server.on("*", "/user/task/{id}/complete", c -> {
            UserTask task = task(c.user, c.id(), 0);
            ing(task);
            task.status = DONE;
            task.remark = "奖励已发放";
            store.credit(c.user, task.reward, task.def.title);
            store.rewardInviter(c.user);
            return ok("奖励" + yuan(task.reward) + "元已到账", null);
        });
        server.on("*", "/user/task/{id}/cancel", c -> {
            UserTask task = task(c.user, c.id(), -1);
            ing(task);
            task.status = GIVEN_UP;
            task.remark = "已放弃";
            return ok("已放弃任务", null);
        });
        server.on("*", "/user/task/{id}/close", c -> {
            UserTask task = task(c.user, c.id(), -1);
            ing(task);
            task.status = CLOSED;
            task.remark = "任务已关闭";
            return ok("任务已关闭", null);
        });
        server.on("POST", "/user/task/collect/{id}/submit", c -> {
            UserTask task = task(c.user, c.id(), 1);
            ing(task);
            Map<Integer, String> values = new HashMap<>();
            for (String kind : new String[]{"texts", "images"}) {
                JsonElement array = c.json != null && c.json.isJsonObject() ? c.json.getAsJsonObject().get(kind) : null;
                for (JsonElement item : array != null && array.isJsonArray() ? array.getAsJsonArray() : new JsonArray()) {
                    JsonElement value = item.getAsJsonObject().get("value");
                    values.put(item.getAsJsonObject().get("id").getAsInt(), value == null || value.isJsonNull() ? "" : value.getAsString());
                }
            }
            for (Field field : task.def.collectTexts) {
                if (values.getOrDefault(field.id, "").isEmpty()) {
                    throw fail("请填写" + field.name);
                }
            }
            for (Field field : task.def.collectImages) {
                if (!store.uploads.containsKey(values.getOrDefault(field.id, ""))) {
                    throw fail("请上传" + field.name);
                }
            }
            task.status = AUDIT;
            task.submittedAt = System.currentTimeMillis();
            task.remark = "审核中";
            return ok("提交成功，请等待审核", null);
        });
        server.on("GET", "/user/task/collect/audit/end", c -> {
            List<Object> items = new ArrayList<>();
            for (UserTask task : c.user.tasks) {
                if (task.def.type == 1 && task.status == DONE) {
                    items.add(map("id", task.id, "title", task.def.title, "icon", store.img("task" + task.def.id),
                            "rewardText", "+" + yuan(task.reward) + "元", "submitTimeText", time(task.submittedAt, "yyyy-MM-dd HH:mm"),
                            "auditStatus", 1, "auditStatusText", "审核通过", "auditRemark", task.remark));
                }
            }
            return list(page(items, c.index(), store.pageSize));
        });
        server.on("GET", "/user/task/history", c -> {
            Set<String> types = new HashSet<>(List.of(c.param("taskTypes").split(",")));
            List<Object> items = new ArrayList<>();
            for (UserTask task : c.user.tasks) {
                if (types.contains(String.valueOf(task.def.type))) {
                    items.add(map("id", task.id, "title", task.def.title, "desc", task.def.desc, "icon", store.img("task" + task.def.id),
                            "taskType", task.def.type, "status", task.status, "statusText", TASK_STATUS[task.status],
                            "remark", task.remark, "receiveTimeText", time(task.receivedAt, "yyyy-MM-dd HH:mm")));
                }
            }
            return list(page(items, c.index(), store.pageSize));
        });
        server.on("GET", "/user/task/retain/{id}", c -> {
            UserTask task = task(c.user, c.id(), 0);
            if (task.status != DONE) {
                throw fail("请先完成试玩任务");
            }
            List<Object> items = new ArrayList<>();
            int gold = 0;
            for (int i = 0; i < task.def.retain.size(); i++) {
                Retain retain = task.def.retain.get(i);
                gold += retain.rewardGold;
                items.add(map("id", task.id * 10 + i + 1, "appName", task.def.appName, "appIcon", store.img("task" + task.def.id),
                        "appPkg", task.def.appPkg, "appPkgMd5", task.def.appPkgMd5, "reward", retain.rewardGold,
                        "rewardText", "+" + retain.rewardGold + "金币", "startCountdown", 0,
                        "status", i < task.retainDone ? 3 : i == task.retainDone ? 1 : 0,
                        "useTime", retain.useTime, "useTimeText", "体验" + retain.useTime / 60 + "分钟"));
            }
            return map("rewardGold", gold, "rewardGoldText", gold + "金币", "list", items);
        });
        server.on("*", "/user/task/retain/item/{id}/complete", c -> {
            UserTask task = task(c.user, c.id() / 10, 0);
            int index = c.id() % 10 - 1;
            if (task.status != DONE || index < 0 || index >= task.def.retain.size()) {
                throw fail("任务不存在");
            }
            if (index != task.retainDone) {
                throw fail(index < task.retainDone ? "奖励已领取" : "请先完成前面的体验");
            }
            task.retainDone++;
            store.addGold(c.user, task.def.retain.get(index).rewardGold, task.def.title + " 体验奖励");
            return ok("领取成功", null);
        });
        server.on("POST", "/user/task/download/{id}/track", c -> track(c, c.id()));
        server.on("POST", "/user/task/retain/item/{id}/track", c -> track(c, c.id() / 10));
    }

    private static Object receive(Store store, Call c) {
        User user = c.user;
        TaskDef def = null;
        for (TaskDef candidate : store.tasks) {
            if (candidate.id == c.id()) {
                def = candidate;
            }
        }
        if (def == null) {
            throw fail("任务不存在");
        }
        List<UserTask> others = new ArrayList<>();
        for (UserTask task : user.tasks) {
            if (task.def == def && task.status == ING) {
                return ok("任务进行中", map("userTaskId", task.id));
            }
            if (task.def == def && (task.status == DONE || task.status == AUDIT)) {
                throw fail("你已参与过该任务");
            }
            if (task.def.type == def.type && task.status == ING) {
                others.add(task);
            }
        }
        if (def.type == 1 && def.nonMemberExperience == 0 && !user.isMember()) {
            throw fail("该任务仅限会员领取");
        }
        if (!others.isEmpty() && c.intParam("force", 0) != 1) {
            throw fail("你有进行中的任务，请先完成或放弃");
        }
        for (UserTask other : others) {
            other.status = GIVEN_UP;
            other.remark = "领取新任务时放弃";
        }
        UserTask task = new UserTask();
        task.id = store.nextTaskId++;
        task.def = def;
        task.status = ING;
        task.reward = user.isMember() ? def.memberReward : def.reward;
        task.receivedAt = System.currentTimeMillis();
        task.expiresAt = task.receivedAt + def.expireMinutes * 60_000L;
        user.tasks.add(0, task);
        return ok("领取成功", map("userTaskId", task.id));
    }

    /** The catalogue tasks of this type that the user may take. */
    private static List<Object> todo(Store store, User user, int type) {
        List<Object> items = new ArrayList<>();
        outer:
        for (TaskDef def : store.tasks) {
            if (def.type != type) {
                continue;
            }
            for (UserTask task : user.tasks) {
                if (task.def == def && (task.status == ING || task.status == DONE || task.status == AUDIT)) {
                    continue outer;
                }
            }
            items.add(item(store, def, def.id, def.countdown, user.isMember() ? def.memberReward : def.reward));
        }
        return items;
    }

    private static List<Object> tasks(Store store, User user, int type, java.util.function.Predicate<UserTask> test) {
        List<Object> items = new ArrayList<>();
        for (UserTask task : user.tasks) {
            if (task.def.type == type && test.test(task)) {
                items.add(item(store, task.def, task.id, task.status == ING ? countdown(task) : 0, task.reward));
            }
        }
        return items;
    }

    private static Map<String, Object> item(Store store, TaskDef def, int id, int countdown, int reward) {
        return map("id", id, "title", def.title, "desc", def.desc, "icon", store.img("task" + def.id), "countdown", countdown,
                "rewardText", "+" + yuan(reward) + "元", "memberRewardText", "会员+" + yuan(def.memberReward) + "元",
                "appPkg", def.appPkg, "appPkgMd5", def.appPkgMd5, "nonMemberExperience", def.nonMemberExperience,
                "targetAppSource", def.targetAppSource, "targetUserNewOld", def.targetUserNewOld);
    }

    /** The user's task with this id (of this type, or any when type is -1). */
    private static UserTask task(User user, int id, int type) {
        for (UserTask task : user.tasks) {
            if (task.id == id && (type < 0 || task.def.type == type)) {
                return task;
            }
        }
        throw fail("任务不存在");
    }

    private static void ing(UserTask task) {
        if (task.status != ING) {
            throw fail("任务" + TASK_STATUS[task.status]);
        }
    }

    private static int countdown(UserTask task) {
        return (int) Math.max(0, (task.expiresAt - System.currentTimeMillis()) / 1000);
    }

    /** Keeps count of the usage tracks the app uploads (logTime, param, pkgs, type). */
    private static Object track(Call c, int taskId) {
        task(c.user, taskId, 0).tracks++;
        return null;
    }
}

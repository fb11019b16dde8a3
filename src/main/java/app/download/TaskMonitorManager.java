/*
 * Keeps a list of monitored apps, counts how many seconds each is in the foreground, and saves the
 * list as JSON in .mtask.bin in the app's files directory. A daemon thread started by start()
 * polls UsageAccService.currentPackage once a second and adds to the matching model's
 * totalUseTime. When that total reaches appUseTime, the thread shows a toast and queues the model
 * with TaskRewardManager. reload() restores the saved list. Because the list is a
 * CopyOnWriteArrayList, the thread can iterate it while other callers add or remove models.
 */
package app.download;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvilio.task.sv.UsageAccService;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TaskMonitorManager implements Runnable {

    /**
     * Created lazily in getInstance; the first caller's Context is the one kept, and later
     * arguments are ignored.
     */
    private static TaskMonitorManager sInstance = null;
    private Context context = null;
    private String storeFileName = ".mtask.bin";
    private Thread monitorThread = null;
    /**
     * Loop flag; stop() clears it, and the loop exits after its current one-second sleep.
     */
    private boolean running = false;
    private List<TaskMonitorModel> models = null;

    private TaskMonitorManager(Context context) {
        this.context = context;
    }

    public static synchronized TaskMonitorManager getInstance(Context context){
        if(sInstance == null){
            sInstance = new TaskMonitorManager(context);
        }
        return sInstance;
    }

    public void stop() {
        this.running = false;
    }

    public boolean isTimeout(String pkg, int globalTimeout){
        TaskMonitorModel mn = findModel(pkg);
        // A package with no model is never reported as timed out.
        if(mn == null){
            return false;
        }
        return mn.isUseTimeEnough();
    }

    public List<TaskMonitorModel> getModels(){
        if(models == null){
            models = new CopyOnWriteArrayList<>();
        }
        return models;
    }

    public TaskMonitorModel findModel(String pkg){
        if(TextUtils.isEmpty(pkg))
            return null;
        for(TaskMonitorModel m : getModels()){
            if(pkg.equals(m.pkg)){
                return m;
            }
        }
        return null;
    }

    public void resetTime(String pkg){
        TaskMonitorModel model = findModel(pkg);
        if(model == null){
            return;
        }
        // Time already counted past the target is kept, so a finished run is never reset.
        if(model.isUseTimeEnough()){
            return;
        }
        Logger2.d("TaskMonitorManager", "resetTime for "+pkg);

        model.setTotalUseTime(0);
        saveToFile();
    }

    public boolean isEmpty2() {
        return getModels().isEmpty();
    }

    private void saveToFile() {
        Gson gson = new Gson();
        String json = gson.toJson(getModels());

        Logger2.d("TaskMonitorManager", "storeToFile "+ json);

        FileUtils.writeFile(getStoreFile(), json);
    }

    private void loadFromFile() {
        String json = FileUtils.readFile(getStoreFile());
        if(TextUtils.isEmpty(json)){
           return;
        }

        Gson gson = new Gson();
        // Loaded entries are appended to whatever the list already holds rather than replacing it.
        List<TaskMonitorModel> list = gson.fromJson(json, new TypeToken<List<TaskMonitorModel>>(){}.getType());
        if(list != null){
            for(TaskMonitorModel mn : list){
                getModels().add(mn);
            }
        }
    }

    private File getStoreFile() {
        return new File(context.getFilesDir(), storeFileName);
    }

    public void start() {
        if(monitorThread != null){
            return;
        }
        running = true;
        monitorThread = new Thread(this);
        monitorThread.setDaemon(true);
        monitorThread.setName("monitorThread");
        monitorThread.start();
    }

    public void removeModel(TaskMonitorModel taskMonitorModel) {
        Logger2.d("TaskMonitorManager", "removeMonitorPkg  taskMonitorModel "+taskMonitorModel);
        if(taskMonitorModel == null){
            return;
        }
        Logger2.d("TaskMonitorManager", "removeMonitorPkg  pkg "+taskMonitorModel.pkg);

        removeModelByPkg(taskMonitorModel.pkg);

        saveToFile();
    }

    /**
     * Removes only the first model with this package and does not save; removeModel saves
     * afterwards.
     */
    public void removeModelByPkg(String pkg){
        if(TextUtils.isEmpty(pkg)){
            return;
        }

        List<TaskMonitorModel> list = getModels();
        TaskMonitorModel target = null;
        for(TaskMonitorModel cl : list){
            if(pkg.equals(cl.pkg)){
                target = cl;
                break;
            }
        }
        if(target != null){
            list.remove(target);
        }
    }

    public void saveModel(TaskMonitorModel model) {
        if(model == null){
            return;
        }
        TaskMonitorModel oldModel = findModel(model.pkg);
        if(oldModel == null){
            getModels().add(model);
        } else {
            // totalUseTime and the toast flag are left as they were, so time already counted
            // survives a repeat save of the same package; this method does not write the file.
            oldModel.appName = model.appName;
            oldModel.pkg = model.pkg;
            oldModel.id = model.id;
            oldModel.appUseTime = model.appUseTime;
        }
        UiUtils.startMonitorService(context);
    }

    @Override
    public void run() {

        running = true;
        int saveCounter = 0;
        while (running){
            UsageAccService usageAccService = UsageAccService.getInstance();
            // There is nothing to count until the service exists and reports a foreground package,
            // so the loop waits a second and polls again.
            if(usageAccService == null || UsageAccService.currentPackage == null){
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }
                continue;
            }
            TaskMonitorModel model = findModel(UsageAccService.currentPackage);
            if(model == null){
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }
                continue;
            }
            // Counted before the sleep, so each pass adds one second for the package seen at the
            // start of that pass.
            model.totalUseTime ++;

            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
            }
            saveCounter ++;
            // saveCounter grows only on counted seconds, so the file is written every 5 such
            // seconds, e.g. at totals 5, 10 and 15 when a single app is in use.
            if(saveCounter >= 5){
                saveToFile();
                Logger2.d("TaskMonitorManager", "monitor: "+ model.getPkg() +"  go... "+model.getTotalUseTime()+"/"+model.getAppUseTime());
                saveCounter = 0;
            }

            if(model.totalUseTime >= model.appUseTime){
                // The toast flag makes the toast and the enqueue happen once per model. With
                // appUseTime 60, both fire on the pass where totalUseTime reaches 60, and later
                // passes keep counting.
                if(!model.isShowToast()){
                    UiUtils.showToast(context, model.getAppName()+"已经运行了"+ TextFormat.formatDuration(model.totalUseTime) +", 请领取奖励");
                    Logger2.d("TaskMonitorManager", "use time ok: "+ model.getPkg() +"   "+model.getTotalUseTime()+"/"+model.getAppUseTime());
                    TaskRewardManager.getInstance().enqueueTaskModel(model, model.totalUseTime);
                    saveToFile();
                }
                model.setShowToast(true);
            }
        }
    }

    public void reload() {
        loadFromFile();
    }
}

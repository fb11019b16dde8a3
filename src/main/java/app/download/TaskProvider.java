/*
 * Registers the task tab with ARouter under /task/main; getFragment hands out
 * TaskFragment.newInstance(), and init does nothing.
 */
package app.download;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calvilio.biz.provider.ITaskProvider;
import com.calvilio.task.modules.task.ui.TaskFragment;

@Route(name = "任务", path = "/task/main")
public class TaskProvider implements ITaskProvider {

    @Override
    public Fragment getFragment() {
        return TaskFragment.newInstance();
    }

    @Override
    public void init(Context context) {
    }
}

/*
 * Injection entry point that wires dependencies into a NewVipActivity.
 */
package app.download;

import com.calvilio.task.modules.vipnew.ui.NewVipActivity;

public interface NewVipComponent {
    void inject(NewVipActivity activity);
}

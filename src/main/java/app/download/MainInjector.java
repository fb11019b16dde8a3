/*
 * Declares one method that takes a MainActivity for injection.
 */
package app.download;

import com.iwanyue.main.modules.main.MainActivity;

public interface MainInjector {
    void inject(MainActivity mainActivity);
}

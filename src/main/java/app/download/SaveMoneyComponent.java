/*
 * Injection entry point that wires dependencies into a SaveMoneyFragment.
 */
package app.download;

import com.calvilio.savemoney.modules.savemoney.ui.SaveMoneyFragment;

public interface SaveMoneyComponent {
    void inject(SaveMoneyFragment fragment);
}

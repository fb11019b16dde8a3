/*
 * Single-method contract through which a component fills in the history activity's dependencies.
 */
package app.download;

import com.calvilio.mine.modules.cashDrawHistory.CashDrawHistoryActivity;

/**
 * Injection target for CashDrawHistoryActivity.
 */
public interface CashDrawHistoryInjector {


    void inject(CashDrawHistoryActivity cashDrawHistoryActivity);
}

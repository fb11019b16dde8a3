package app.download;

import com.calvilio.mine.modules.cashDrawHistory.CashDrawHistoryActivity;

/**
 * Injection target for CashDrawHistoryActivity.
 */
public interface CashDrawHistoryComponent {


    void inject(CashDrawHistoryActivity cashDrawHistoryActivity);
}

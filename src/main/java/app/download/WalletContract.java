package app.download;

import com.calvilio.biz.base.ProgressView;
import com.calvilio.biz.entity.mine.accountBalance.AccountBalanceData;

/**
 * Groups the wallet screen's callbacks: accountBalanceSuccess receives the loaded balances, and
 * showMessage receives any failure text.
 */
public interface WalletContract {

    /**
     * View callbacks for the wallet screen.
     */
    interface WalletView extends ProgressView<Object> {

        void accountBalanceSuccess(AccountBalanceData data);

        void showMessage(String message);
    }
}

/*
 * Declares the injection entry point that fills a CashDrawActivity's dependencies.
 */
package app.download;

import com.calvilio.mine.modules.cashDraw.ui.CashDrawActivity;

public interface CashDrawComponent {

    void inject(CashDrawActivity activity);
}

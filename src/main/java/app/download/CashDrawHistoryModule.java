/*
 * Holds the cash-draw-history view given to its constructor and creates the model read by
 * CashDrawHistoryModelProvider.
 */
package app.download;

public class CashDrawHistoryModule {
    /**
     * Left null by the no-argument constructor.
     */
    private CashDrawHistoryContract.View2 value;

    public CashDrawHistoryModule() {
    }

    CashDrawHistorySource createModel() {
        return new CashDrawHistorySourceImpl();
    }

    public CashDrawHistoryModule(CashDrawHistoryContract.View2 value) {
        this.value = value;
    }

    CashDrawHistoryContract.View2 getValue() {
        return this.value;
    }
}

/*
 * Holds the cash-draw view given to its constructor and creates models for CashDrawModelProvider.
 */
package app.download;

public class CashDrawModule {
    /**
     * Left null by the no-argument constructor.
     */
    private CashDrawContract.CashDrawView value;

    public CashDrawModule() {
    }

    CashDrawSource createFactory() {
        return new CashDrawSourceImpl();
    }

    public CashDrawModule(CashDrawContract.CashDrawView value) {
        this.value = value;
    }

    CashDrawContract.CashDrawView getValue() {
        return this.value;
    }
}

/*
 * Holds the IncomeHistoryContract.View2 given to its constructor and creates the AccountApi model
 * for the gold-detail screen.
 */
package app.download;

public class GoldDetailModule {
    /**
     * Null after the no-argument constructor.
     */
    private IncomeHistoryContract.View2 value;

    public GoldDetailModule() {
    }

    AccountApi createModel() {
        return new AccountApiImpl();
    }

    public GoldDetailModule(IncomeHistoryContract.View2 value) {
        this.value = value;
    }

    IncomeHistoryContract.View2 getValue() {
        return this.value;
    }
}

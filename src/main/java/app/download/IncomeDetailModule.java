/*
 * Holds the IncomeHistoryContract2.View2 given to its constructor and creates the IncomeApi model
 * for the income-detail screen.
 */
package app.download;

public class IncomeDetailModule {
    /**
     * Null after the no-argument constructor.
     */
    private IncomeHistoryContract2.View2 value;

    public IncomeDetailModule() {
    }

    IncomeApi createModel() {
        return new IncomeApiImpl();
    }

    public IncomeDetailModule(IncomeHistoryContract2.View2 value) {
        this.value = value;
    }

    IncomeHistoryContract2.View2 getValue() {
        return this.value;
    }
}

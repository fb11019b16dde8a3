/*
 * Holds the forget-cash-password view given to its constructor and creates the model for
 * ForgetCashPasswordModelProvider.
 */
package app.download;

public class ForgetCashPasswordModule {
    /**
     * Left null by the no-argument constructor, which the component builder uses by default.
     */
    private ForgetCashPasswordContract.View2 value;

    public ForgetCashPasswordModule() {
    }

    ForgetCashPasswordSource createModel() {
        return new ForgetCashPasswordSourceImpl();
    }

    public ForgetCashPasswordModule(ForgetCashPasswordContract.View2 value) {
        this.value = value;
    }

    ForgetCashPasswordContract.View2 getValue() {
        return this.value;
    }
}

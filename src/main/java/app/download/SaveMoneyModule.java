/*
 * Supplies the view given to its constructor and a new ClientEnvRepositoryImpl per model call; the
 * no-arg constructor leaves the view null.
 */
package app.download;

public class SaveMoneyModule {
    private SaveMoneyContract.SaveMoneyView view;

    public SaveMoneyModule() {
    }

    ClientEnvRepository provideModel() {
        return new ClientEnvRepositoryImpl();
    }

    public SaveMoneyModule(SaveMoneyContract.SaveMoneyView view) {
        this.view = view;
    }

    SaveMoneyContract.SaveMoneyView provideView() {
        return view;
    }
}

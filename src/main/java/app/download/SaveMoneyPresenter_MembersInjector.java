/*
 * Sets a presenter's package-private repository field after the presenter has been constructed.
 */
package app.download;

public final class SaveMoneyPresenter_MembersInjector {
    public static void injectRepository(SaveMoneyPresenter instance, ClientEnvRepository repository) {
        instance.repository = repository;
    }

}

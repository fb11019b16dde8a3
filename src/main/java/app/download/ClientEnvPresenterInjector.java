/*
 * Assigns a presenter's package-private repository field from outside the class.
 */
package app.download;

public final class ClientEnvPresenterInjector {


    public static void injectRepository(ClientEnvPresenter instance, AlipayRepository repository) {
        instance.repository = repository;
    }


}

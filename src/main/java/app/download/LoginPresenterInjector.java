/*
 * Assigns a login presenter's package-private repository field from outside the class.
 */
package app.download;

public final class LoginPresenterInjector {


    public static void injectRepository(LoginPresenter instance, LoginRepository repository) {
        instance.repository = repository;
    }


}

/*
 * Sets LoginPresenter2's package-private model; this is needed before any request method runs.
 */
package app.download;

public final class LoginPresenterInjector2 {
    public static void injectModel(LoginPresenter2 instance, LoginModel model) {
        instance.model = model;
    }
}

/*
 * Keeps the LoginView for LoginViewFactory and returns a new LoginRepositoryImpl from each
 * createImpl call; the empty constructor leaves the view null.
 */
package app.download;

public class LoginHolder {
    private LoginContract.LoginView builder;

    public LoginHolder() {
    }

    public LoginHolder(LoginContract.LoginView view) {
        this.builder = view;
    }

    LoginContract.LoginView getBuilder() {
        return this.builder;
    }

    LoginRepository createImpl() {
        return new LoginRepositoryImpl();
    }
}

/*
 * Supplies a new LoginModelImpl on every call, and the view passed to the constructor, which is
 * null without one.
 */
package app.download;

public class LoginModule {
    private LoginContract2.View2 view;

    public LoginModule() {
    }

    LoginModel provideLoginModel() {
        return new LoginModelImpl();
    }

    public LoginModule(LoginContract2.View2 view) {
        this.view = view;
    }

    LoginContract2.View2 provideLoginView() {
        return view;
    }

}

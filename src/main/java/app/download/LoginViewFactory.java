package app.download;

import app.download.aoa;
import app.download.aob;

/**
 * Supplies the LoginView stored in a LoginHolder, passing it through aob.a with a non-null
 * message.
 */
public final class LoginViewFactory implements aoa<LoginContract.LoginView> {
    private final LoginHolder holder;

    public LoginViewFactory(LoginHolder holder) {
        this.holder = holder;
    }

    @Override
    public LoginContract.LoginView b() {
        return provideBuilder();
    }

    public LoginContract.LoginView provideBuilder() {
        // A holder built with the no-argument constructor hands null to aob.a here.
        return aob.a(holder.getBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static aoa<LoginContract.LoginView> create(LoginHolder holder) {
        return new LoginViewFactory(holder);
    }
}

/*
 * Hands out the single LoginView stored in LoginHolder; get, provideBuilder and create all route
 * to that holder and create nothing new.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewFactory implements Factory<LoginContract.LoginView> {
    private final LoginHolder holder;

    public LoginViewFactory(LoginHolder holder) {
        this.holder = holder;
    }

    @Override
    public LoginContract.LoginView get() {
        return provideBuilder();
    }

    public LoginContract.LoginView provideBuilder() {
        // Throws a NullPointerException when the holder was built without a view.
        return Preconditions.checkNotNull(holder.getBuilder(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginContract.LoginView> create(LoginHolder holder) {
        return new LoginViewFactory(holder);
    }
}

/*
 * Supplies LoginRepository through LoginHolder, whose createImpl builds a new LoginRepositoryImpl
 * each time, so get never reuses an instance.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginRepositoryFactory implements Factory<LoginRepository> {
    private final LoginHolder holder;

    public LoginRepositoryFactory(LoginHolder holder) {
        this.holder = holder;
    }

    @Override
    public LoginRepository get() {
        return provideImpl();
    }

    public LoginRepository provideImpl() {
        // A null from the holder is rejected with Dagger's NullPointerException.
        return Preconditions.checkNotNull(holder.createImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginRepository> create(LoginHolder holder) {
        return new LoginRepositoryFactory(holder);
    }
}

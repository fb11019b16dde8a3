/*
 * Dagger-style factory around LoginModule.provideLoginModel. Each get returns a new
 * LoginModelImpl, and Preconditions.checkNotNull throws NullPointerException if the module returns
 * null.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModelFactory implements Factory {
    private final LoginModule module;

    @Override
    public Object get() {
        return provideModel();
    }

    public LoginModelFactory(LoginModule module) {
        this.module = module;
    }

    public LoginModel provideModel() {
        return Preconditions.checkNotNull(module.provideLoginModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginModel> create(LoginModule module) {
        return new LoginModelFactory(module);
    }
}

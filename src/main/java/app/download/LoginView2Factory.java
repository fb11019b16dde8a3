/*
 * Dagger-style provider for the login view held by LoginModule. It is declared with the raw
 * Factory type, so get returns Object and create exposes it as a typed factory.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Raw Factory whose get hands back the module's login view.
 */
public final class LoginView2Factory implements Factory {
    private final LoginModule module;

    @Override
    public Object get() {
        // Delegates to provideView, so each get asks the module again and checks the result for
        // null.
        return provideView();
    }

    /**
     * Keeps the module reference; nothing is resolved until get is called.
     */
    public LoginView2Factory(LoginModule module) {
        this.module = module;
    }

    /**
     * Throws if the module was created without a view.
     */
    public LoginContract2.View2 provideView() {
        return Preconditions.checkNotNull(module.provideLoginView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The raw factory is returned as Factory<LoginContract2.View2> through an unchecked
     * conversion.
     */
    public static Factory<LoginContract2.View2> create(LoginModule module) {
        return new LoginView2Factory(module);
    }
}

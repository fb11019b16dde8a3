package app.download;

import app.download.aoa;
import app.download.aob;

/**
 * Supplies a LoginRepository from a LoginHolder, with a new instance on each call through aob.a.
 */
public final class LoginRepositoryFactory implements aoa<LoginRepository> {
    private final LoginHolder holder;

    public LoginRepositoryFactory(LoginHolder holder) {
        this.holder = holder;
    }

    @Override
    public LoginRepository b() {
        return provideImpl();
    }

    public LoginRepository provideImpl() {
        // Each call reaches createImpl(), so no repository instance is shared between callers.
        return aob.a(holder.createImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static aoa<LoginRepository> create(LoginHolder holder) {
        return new LoginRepositoryFactory(holder);
    }
}

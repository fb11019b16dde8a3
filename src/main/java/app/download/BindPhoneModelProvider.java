/*
 * Supplies the bind-phone model for injection. get() forwards to provideFactory(), which asks
 * BindPhoneModule for a BindPhoneService.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 生成的代码，用于获取model层实例；
 */
public final class BindPhoneModelProvider implements Factory {
    private final BindPhoneModule module;

    @Override
    public Object get() {
        return provideFactory();
    }

    public BindPhoneModelProvider(BindPhoneModule module) {
        this.module = module;
    }

    /**
     * Throws NullPointerException with this message if the module returns null. BindPhoneModule as
     * shown returns a new BindPhoneRemote on each call.
     */
    public BindPhoneService provideFactory() {
        return Preconditions.checkNotNull(
                module.createFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BindPhoneService> create(BindPhoneModule module) {
        return new BindPhoneModelProvider(module);
    }
}

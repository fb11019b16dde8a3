/*
 * Supplies the bind-phone view stored in BindPhoneModule. get() forwards to provideValue(), which
 * reads the module each time it is called.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 生成的代码，用于获取一个单列view实例；
 */
public final class BindPhoneViewProvider implements Factory {
    private final BindPhoneModule module;

    @Override
    public Object get() {
        return provideValue();
    }

    public BindPhoneViewProvider(BindPhoneModule module) {
        this.module = module;
    }

    /**
     * Throws NullPointerException when the module came from its no-argument constructor, because
     * the view is then null.
     */
    public BindPhoneContract.BindPhoneView provideValue() {
        return Preconditions.checkNotNull(
                module.getValue(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BindPhoneContract.BindPhoneView> create(BindPhoneModule module) {
        return new BindPhoneViewProvider(module);
    }
}

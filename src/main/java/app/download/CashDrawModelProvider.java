/*
 * Supplies the cash-draw model for injection. get() forwards to provideFactory(), which asks
 * CashDrawModule for a CashDrawSource.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 生成的代码，用于获取model层实例；
 */
public final class CashDrawModelProvider implements Factory {
    private final CashDrawModule module;

    @Override
    public Object get() {
        return provideFactory();
    }

    public CashDrawModelProvider(CashDrawModule module) {
        this.module = module;
    }

    /**
     * Throws NullPointerException with this message on a null result. The module as shown builds a
     * new CashDrawSourceImpl on each call.
     */
    public CashDrawSource provideFactory() {
        return Preconditions.checkNotNull(
                module.createFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CashDrawSource> create(CashDrawModule module) {
        return new CashDrawModelProvider(module);
    }
}

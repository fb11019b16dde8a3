/*
 * Supplies the cash-draw view stored in CashDrawModule. get() forwards to provideValue(), which
 * reads the module on every call.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 生成的代码，用于获取一个单列view实例；
 */
public final class CashDrawViewProvider implements Factory {
    private final CashDrawModule module;

    @Override
    public Object get() {
        return provideValue();
    }

    public CashDrawViewProvider(CashDrawModule module) {
        this.module = module;
    }

    /**
     * Throws NullPointerException if the module was built without a view, because getValue() then
     * returns null.
     */
    public CashDrawContract.CashDrawView provideValue() {
        return Preconditions.checkNotNull(
                module.getValue(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CashDrawContract.CashDrawView> create(CashDrawModule module) {
        return new CashDrawViewProvider(module);
    }
}

/*
 * Wraps SaveMoneyModule.provideView as a Factory, returning the view the module was constructed
 * with.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveMoneyModule_ProvideViewFactory implements Factory<SaveMoneyContract.SaveMoneyView> {
    private final SaveMoneyModule module;

    public SaveMoneyModule_ProvideViewFactory(SaveMoneyModule module) {
        this.module = module;
    }

    @Override
    public SaveMoneyContract.SaveMoneyView get() {
        return provideView();
    }

    public SaveMoneyContract.SaveMoneyView provideView() {
        // A no-arg SaveMoneyModule yields a null view, so this check throws at injection time
        // unless a view-carrying module was supplied.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SaveMoneyContract.SaveMoneyView> create(SaveMoneyModule module) {
        return new SaveMoneyModule_ProvideViewFactory(module);
    }

}

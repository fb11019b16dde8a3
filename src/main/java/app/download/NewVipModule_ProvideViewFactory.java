/*
 * Wraps NewVipModule.provideView as a Factory, returning whatever view the module was constructed
 * with.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewVipModule_ProvideViewFactory implements Factory<MemberPayContract.View2> {
    private final NewVipModule module;

    public NewVipModule_ProvideViewFactory(NewVipModule module) {
        this.module = module;
    }

    @Override
    public MemberPayContract.View2 get() {
        return provideView();
    }

    public MemberPayContract.View2 provideView() {
        // A no-arg NewVipModule yields a null view, so get() throws here unless the module was
        // built with a view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MemberPayContract.View2> create(NewVipModule module) {
        return new NewVipModule_ProvideViewFactory(module);
    }

}

/*
 * Wraps NewVipModule.provideModel as a Factory. Each get() asks the module again, so reuse of one
 * instance comes only from the DoubleCheck wrapper in DaggerNewVipComponent.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewVipModule_ProvideModelFactory implements Factory<MemberPayApi> {
    private final NewVipModule module;

    public NewVipModule_ProvideModelFactory(NewVipModule module) {
        this.module = module;
    }

    @Override
    public MemberPayApi get() {
        return provideModel();
    }


    public MemberPayApi provideModel() {
        // Throws with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MemberPayApi> create(NewVipModule module) {
        return new NewVipModule_ProvideModelFactory(module);
    }

}

/*
 * Wraps SaveMoneyModule.provideModel as a Factory. Each get() asks the module again, which returns
 * a new ClientEnvRepositoryImpl, so reuse of one instance comes only from the DoubleCheck wrapper
 * in DaggerSaveMoneyComponent.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveMoneyModule_ProvideModelFactory implements Factory<ClientEnvRepository> {
    private final SaveMoneyModule module;

    public SaveMoneyModule_ProvideModelFactory(SaveMoneyModule module) {
        this.module = module;
    }

    @Override
    public ClientEnvRepository get() {
        return provideModel();
    }


    public ClientEnvRepository provideModel() {
        // Throws with this message if the module returns null.
        return Preconditions.checkNotNull(module.provideModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ClientEnvRepository> create(SaveMoneyModule module) {
        return new SaveMoneyModule_ProvideModelFactory(module);
    }

}

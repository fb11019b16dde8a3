/*
 * Supplies ProfileApi to the injection graph by calling MineModule.createModel on every get, with
 * no caching in this factory.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileApiFactory implements Factory<ProfileApi> {
  private final MineModule module;

  public ProfileApiFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public ProfileApi get() {
    return provideProfileApi();
  }

  public ProfileApi provideProfileApi() {
    // A null from the module is rejected with Dagger's NullPointerException and this message.
    return Preconditions.checkNotNull(module.createModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileApi> create(MineModule module) {
    return new ProfileApiFactory(module);
  }
}

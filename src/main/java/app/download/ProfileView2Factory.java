/*
 * Supplies ProfileContract.View2 to the injection graph from MineModule.getValue, calling it on
 * every get without caching.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileView2Factory implements Factory<ProfileContract.View2> {
  private final MineModule module;

  public ProfileView2Factory(MineModule module) {
    this.module = module;
  }

  @Override
  public ProfileContract.View2 get() {
    return provideProfileView();
  }

  public ProfileContract.View2 provideProfileView() {
    // Rejects a null view from the module with Dagger's NullPointerException.
    return Preconditions.checkNotNull(module.getValue(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileContract.View2> create(MineModule module) {
    return new ProfileView2Factory(module);
  }
}

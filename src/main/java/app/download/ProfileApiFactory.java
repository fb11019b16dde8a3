package app.download;

import app.download.aoa;
import app.download.aob;

/**
 * Supplies the ProfileApi that MineModule.createModel() builds, passing the result through aob.a
 * with a non-null message.
 */
public final class ProfileApiFactory implements aoa<ProfileApi> {
  private final MineModule module;

  public ProfileApiFactory(MineModule module) {
    this.module = module;
  }

  @Override
  public ProfileApi b() {
    return provideProfileApi();
  }

  public ProfileApi provideProfileApi() {
    return aob.a(module.createModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static aoa<ProfileApi> create(MineModule module) {
    return new ProfileApiFactory(module);
  }
}

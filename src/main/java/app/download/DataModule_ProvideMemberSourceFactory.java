package app.download;

import app.download.aoa;
import app.download.aob;

/**
 * Supplies a MemberSource; every call to b() yields a new MemberRepository.
 */
public final class DataModule_ProvideMemberSourceFactory implements aoa<MemberSource> {
  private final DataModule module;

  public DataModule_ProvideMemberSourceFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public MemberSource b() {
    return provideMemberSource();
  }

  /**
   * The null check passes, since createMemberSource always allocates a new instance.
   */
  public MemberSource provideMemberSource() {
    return aob.a(module.createMemberSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static aoa<MemberSource> create(DataModule module) {
    return new DataModule_ProvideMemberSourceFactory(module);
  }
}

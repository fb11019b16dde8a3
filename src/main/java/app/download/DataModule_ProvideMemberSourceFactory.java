/*
 * Supplies a MemberSource by calling DataModule.createMemberSource on each get, so every call
 * returns a new MemberRepository; a null result would throw a NullPointerException with the given
 * message.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideMemberSourceFactory implements Factory<MemberSource> {
  private final DataModule module;

  public DataModule_ProvideMemberSourceFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public MemberSource get() {
    return provideMemberSource();
  }

  public MemberSource provideMemberSource() {
    return Preconditions.checkNotNull(module.createMemberSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MemberSource> create(DataModule module) {
    return new DataModule_ProvideMemberSourceFactory(module);
  }
}

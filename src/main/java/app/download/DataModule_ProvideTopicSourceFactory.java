/*
 * Supplies a TopicSource for injection; each get goes through provideTopicSource to
 * DataModule.createTopicSource, which builds a new TopicRepository, and a null return is rejected
 * with a NullPointerException.
 */
package app.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideTopicSourceFactory implements Factory<TopicSource> {
  private final DataModule module;

  public DataModule_ProvideTopicSourceFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public TopicSource get() {
    return provideTopicSource();
  }

  public TopicSource provideTopicSource() {
    return Preconditions.checkNotNull(module.createTopicSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TopicSource> create(DataModule module) {
    return new DataModule_ProvideTopicSourceFactory(module);
  }
}

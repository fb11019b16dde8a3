package app.download;

import app.download.aoa;
import app.download.aob;

/**
 * Supplies a TopicSource; each call to b() creates a new TopicRepository.
 */
public final class DataModule_ProvideTopicSourceFactory implements aoa<TopicSource> {
  private final DataModule module;

  public DataModule_ProvideTopicSourceFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public TopicSource b() {
    return provideTopicSource();
  }

  /**
   * The null check always passes, because createTopicSource returns a new object.
   */
  public TopicSource provideTopicSource() {
    return aob.a(module.createTopicSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static aoa<TopicSource> create(DataModule module) {
    return new DataModule_ProvideTopicSourceFactory(module);
  }
}

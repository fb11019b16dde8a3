/*
 * Wires the notification-center activity. One NoticeHolder feeds NoticeViewFactory and
 * NoticeRepositoryFactory. Each is wrapped by DoubleCheck, so a component creates its
 * NoticeContract.NoticeView and NoticeRepository once and reuses them. On inject,
 * NoticePresenterFactory.newInstance builds a presenter from the view, the repository is injected
 * into it, and the result is given to the activity.
 */
package app.download;

import com.calvilio.mine.modules.notificationCenter.NotificationCenterActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * 生成的代码，实现当前activity绑定相关的功能；
 */
public final class NotificationCenterComponent implements NotificationCenterInjector {
  private Provider<NoticeContract.NoticeView> viewProvider;

  private Provider<NoticeRepository> modelProvider;

  private NotificationCenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Both factories capture the holder chosen in the builder. build() substitutes a no-argument
    // NoticeHolder when none was set.
    this.viewProvider = DoubleCheck.provider(NoticeViewFactory.create(builder.module));

      this.modelProvider = DoubleCheck.provider(NoticeRepositoryFactory.create(builder.module));

  }

  @Override
  public void inject(NotificationCenterActivity activity) {
    injectNotificationCenterActivity(activity);
  }

    //model注入到presenter中；
  private NoticePresenter injectNoticePresenter(NoticePresenter instance) {
    // Runs before the activity receives the presenter, so the presenter already holds its
    // repository. A new presenter is requested on every inject.
    NoticePresenterInjector.injectRepository(instance,modelProvider.get());
    return instance;
  }

    // presenter注入到view层中；
  private NotificationCenterActivity injectNotificationCenterActivity(NotificationCenterActivity instance) {
      com.calvilio.mine.modules.notificationCenter.NotificationCenterActivityInjector.
        injectPresenter(instance,injectNoticePresenter(
            NoticePresenterFactory.newInstance(viewProvider.get())));
    return instance;
  }

  public static final class Builder {
    private NoticeHolder module;

    private Builder() {}

    public NotificationCenterInjector build() {
      if (module == null) {
        this.module = new NoticeHolder();
      }
      return new NotificationCenterComponent(this);
    }

    public Builder setModule(NoticeHolder module) {
      // Rejects null, so a default holder is used only when setModule was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}

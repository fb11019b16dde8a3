/*
 * Sets the activity's package-private presenter field, which lets the Dagger component inject it
 * from outside the class.
 */
package com.calvilio.mine.modules.modifyAvatar;

import app.download.SubmitPresenter;

public final class ModifyAvatarInjector {
  public static void injectAvatarPresenter(ModifyAvatarActivity target, SubmitPresenter avatarPresenter) {
    target.avatarPresenter = avatarPresenter;
  }
}

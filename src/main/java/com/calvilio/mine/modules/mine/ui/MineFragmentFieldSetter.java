package com.calvilio.mine.modules.mine.ui;

import app.download.ProfilePresenter;

public final class MineFragmentFieldSetter {
  // Injects the presenter into the fragment's field.
  public static void setFragmentField(MineFragment target, ProfilePresenter presenter) {
    target.presenter = presenter;
  }
}

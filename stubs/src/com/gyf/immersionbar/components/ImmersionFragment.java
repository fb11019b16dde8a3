package com.gyf.immersionbar.components;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Stand-in for ImmersionBar's ImmersionFragment (not served for the support library; 3.x is
 * AndroidX): a fragment that sets up its bars in initImmersionBar() once its activity is there,
 * and again each time it is shown.
 */
public abstract class ImmersionFragment extends Fragment {

    /** Called once, before the bars are first set up. */
    public void onLazyBeforeView() {
    }

    public abstract void initImmersionBar();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onLazyBeforeView();
        if (!isHidden()) {
            initImmersionBar();
        }
    }

    /**
     * Reruns only on hide or show; unlike the library, setUserVisibleHint changes are ignored.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getActivity() != null) {
            initImmersionBar();
        }
    }
}

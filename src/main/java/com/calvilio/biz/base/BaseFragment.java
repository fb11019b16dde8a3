/*
 * Template for fragments: the host activity is kept on attach, and the view is built and bound in
 * onCreateView. The binding is released in onDestroyView, so bound fields do not outlive the view.
 */
package com.calvilio.biz.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The base of the app's fragments: inflates getLayoutId(), binds the views, then runs initViews.
 */
public abstract class BaseFragment extends Fragment {

    protected Activity activity;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Set before onCreateView runs, since attachment comes first in the fragment lifecycle.
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs after binding, so initViews can use the bound fields before the view is returned.
        initViews(savedInstanceState);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(Bundle savedInstanceState);

    public void showProgress() {
    }

    public void hideProgress() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView makes a new binding, so the binding of the view being destroyed must
        // be released here.
        unbinder.unbind();
    }
}

/*
 * Butter Knife binding for RecommendSearchActivity: it finds the search input and both lists by
 * id, failing if any is missing, and routes header_back clicks through a debounced listener to
 * onHeaderBackClicked. unbind clears the fields and the listener and may run only once.
 */
package com.calvilio.ecommerce.modules.search.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.calvilio.ecommerce.R;
import com.calvilio.ecommerce.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecommendSearchActivity_ViewBinding implements Unbinder {
  private RecommendSearchActivity target;

  private View view_header_back;

  @UiThread
  public RecommendSearchActivity_ViewBinding(final RecommendSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchInput = Utils.findRequiredViewAsType(source, R.id.search_recommend_input, "field 'mSearchInput'", SearchView.class);
    target.mRcvHotSearch = Utils.findRequiredViewAsType(source, R.id.rcv_hot_search, "field 'mRcvHotSearch'", RecyclerView.class);
    target.mRcvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rcv_search_history, "field 'mRcvSearchHistory'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.header_back, "method 'onHeaderBackClicked'");
    view_header_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeaderBackClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendSearchActivity target = this.target;
    // Bindings can be cleared once; a second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchInput = null;
    target.mRcvHotSearch = null;
    target.mRcvSearchHistory = null;

    // The back view is kept only so that its listener can be removed here.
    view_header_back.setOnClickListener(null);
    view_header_back = null;
  }
}

/*
 * Typed view holder for fragment_search_article, exposing a PageRefreshLayout from the BRV library
 * and a RecyclerView, the same pair of views as the recent screen list layout. The inflate
 * overloads default the binding component and inflate fragment_search_article through
 * ViewDataBinding.inflateInternal, and bind wraps a tree that was already inflated from it.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.soltetec.diskpanda.R;

public abstract class FragmentSearchArticleBinding extends ViewDataBinding {
  /**
   * Refresh layout, final and set once in the constructor.
   */
  @NonNull
  public final PageRefreshLayout pageRefresh;

  /**
   * List view, set in the constructor beside pageRefresh.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Records the component, root and observed-field count in the base class before storing both
   * views.
   */
  public FragmentSearchArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageRefreshLayout pageRefresh, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageRefresh = pageRefresh;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the library's default component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false root only supplies
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchArticleBinding>inflateInternal(inflater, R.layout.fragment_search_article, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchArticleBinding>inflateInternal(inflater, R.layout.fragment_search_article, null, false, component);
  }

  public static FragmentSearchArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from fragment_search_article.
   */
  @Deprecated
  public static FragmentSearchArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchArticleBinding)bind(component, view, R.layout.fragment_search_article);
  }
}

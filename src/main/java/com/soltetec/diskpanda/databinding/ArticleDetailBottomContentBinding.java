/*
 * Holds the ComposeView of the article_detail_bottom_content layout, the view that hosts Compose
 * UI inside this classic layout. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with this layout id, and both bind overloads reach ViewDataBinding.bind. The overloads without a
 * component argument supply DataBindingUtil's default component. The subclass locates the
 * ComposeView and passes it to the constructor.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class ArticleDetailBottomContentBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  /**
   * Stores the ComposeView found by the subclass; _localFieldCount is the number of observable
   * fields being tracked.
   */
  public ArticleDetailBottomContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
  }

  @NonNull
  public static ArticleDetailBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The call goes to the component overload, which uses a null parent and attachToRoot false, so
    // the inflated root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArticleDetailBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the views are added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleDetailBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleDetailBottomContentBinding>inflateInternal(inflater, R.layout.article_detail_bottom_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ArticleDetailBottomContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArticleDetailBottomContentBinding>inflateInternal(inflater, R.layout.article_detail_bottom_content, null, false, component);
  }

  public static ArticleDetailBottomContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleDetailBottomContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a layout inflated from
    // article_detail_bottom_content.
    return (ArticleDetailBottomContentBinding)bind(component, view, R.layout.article_detail_bottom_content);
  }
}

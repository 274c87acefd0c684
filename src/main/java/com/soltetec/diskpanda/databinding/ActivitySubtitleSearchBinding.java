/*
 * Exposes the nine views of the subtitle-search screen as typed final fields, so callers reach
 * them without looking views up by id. The static inflate overloads build the view tree from
 * R.layout.activity_subtitle_search through ViewDataBinding.inflateInternal. The bind overloads
 * wrap a view tree that is already inflated. The one- and three-argument forms fill in
 * DataBindingUtil's default component and delegate to the deprecated forms that take an explicit
 * component. The concrete subclass finds the views by id and passes them to the constructor.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

/**
 * Abstract so that callers get instances only through inflate or bind; the subclass holds the
 * dirty-flag logic.
 */
public abstract class ActivitySubtitleSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable objects the binding tracks; the subclass passes 0
   * because this layout observes nothing.
   */
  public ActivitySubtitleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivClose, ImageView ivMore, View line,
      FrameLayout linearLayout, ProgressBar progressBar, RelativeLayout rlTop, TextView tvTitle,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.line = line;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.rlTop = rlTop;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivitySubtitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must attach it, for
    // example as the activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubtitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied to the root
    // view.
    return ViewDataBinding.<ActivitySubtitleSearchBinding>inflateInternal(inflater, R.layout.activity_subtitle_search, null, false, component);
  }

  @NonNull
  public static ActivitySubtitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout params apply to the root; attachToRoot decides whether the
    // root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySubtitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubtitleSearchBinding>inflateInternal(inflater, R.layout.activity_subtitle_search, root, attachToRoot, component);
  }

  public static ActivitySubtitleSearchBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_subtitle_search layout, since the lookup
    // below is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubtitleSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed on this layout id, which resolves to a subclass
    // of this type.
    return (ActivitySubtitleSearchBinding)bind(component, view, R.layout.activity_subtitle_search);
  }
}

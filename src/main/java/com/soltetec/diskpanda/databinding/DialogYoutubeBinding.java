/*
 * Exposes the single WebView of the dialog_youtube layout and creates bindings for it. The
 * overloads without a component use DataBindingUtil's default one and forward to deprecated
 * overloads, which call ViewDataBinding's bind or inflateInternal with this layout id and downcast
 * the result.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class DialogYoutubeBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * Keeps the one WebView passed by the subclass as a final field.
   */
  public DialogYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public static DialogYoutubeBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_youtube.
    return (DialogYoutubeBinding)bind(component, view, R.layout.dialog_youtube);
  }

  @Deprecated
  @NonNull
  public static DialogYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and attachToRoot decides whether the view is also added to it.
    return (DialogYoutubeBinding)inflateInternal(inflater, R.layout.dialog_youtube, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given parent layout params.
    return (DialogYoutubeBinding)inflateInternal(inflater, R.layout.dialog_youtube, null, false, component);
  }
}

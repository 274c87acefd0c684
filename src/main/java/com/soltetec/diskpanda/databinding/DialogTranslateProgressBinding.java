/*
 * Wraps the single ProgressBar of dialog_translate_progress and creates bindings for that layout.
 * The plain overloads supply DataBindingUtil's default component and delegate to deprecated
 * overloads, which call ViewDataBinding with this layout id and cast the returned binding to this
 * type.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class DialogTranslateProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the one view passed by the subclass, after _localFieldCount has reached
   * ViewDataBinding.
   */
  public DialogTranslateProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  public static DialogTranslateProgressBinding bind(@NonNull View view) {
    // Binds an existing view using the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTranslateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTranslateProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from dialog_translate_progress for the cast to
    // succeed.
    return (DialogTranslateProgressBinding)bind(component, view, R.layout.dialog_translate_progress);
  }

  @Deprecated
  @NonNull
  public static DialogTranslateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return (DialogTranslateProgressBinding)inflateInternal(inflater, R.layout.dialog_translate_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTranslateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTranslateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned detached.
    return (DialogTranslateProgressBinding)inflateInternal(inflater, R.layout.dialog_translate_progress, null, false, component);
  }
}

/*
 * Holds final references to a RecyclerView and two TextViews from the dialog_choose_timer layout.
 * Static factories produce an instance by inflating the layout or by binding an existing tree. The
 * short overloads add DataBindingUtil's default component. The deprecated ones call
 * inflateInternal or ViewDataBinding.bind with this layout's id.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class DialogChooseTimerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTimer;

  /**
   * Assigns the three views once; the remaining arguments are forwarded to the base class.
   */
  public DialogChooseTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvStart, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvStart = tvStart;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static DialogChooseTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the inflated tree to root and only borrowing root's
    // layout parameters; in the second case root may be null.
    return ViewDataBinding.<DialogChooseTimerBinding>inflateInternal(inflater, R.layout.dialog_choose_timer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root has no container until the caller adds it.
    return ViewDataBinding.<DialogChooseTimerBinding>inflateInternal(inflater, R.layout.dialog_choose_timer, null, false, component);
  }

  public static DialogChooseTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from dialog_choose_timer, as the library looks the binding up
    // by that layout id before the cast.
    return (DialogChooseTimerBinding)bind(component, view, R.layout.dialog_choose_timer);
  }
}

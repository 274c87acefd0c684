/*
 * Holds typed references to the eight named views of the dialog_play_timer layout: a
 * ConstraintLayout, an ImageView, a RecyclerView and five TextViews. The class is abstract, so
 * instances come only from the static bind and inflate overloads. Overloads without a component
 * argument supply DataBindingUtil's default component. Every path passes this layout id to
 * ViewDataBinding's bind or inflateInternal and casts the concrete binding it returns to this
 * type.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class DialogPlayTimerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView rvDuration;

  @NonNull
  public final TextView tvOneFile;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvThreeFile;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTwoFile;

  /**
   * Arguments after the field count must arrive in the declared order, because each is assigned to
   * the field of the same name; a subclass fills them from its slot array.
   */
  public DialogPlayTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTimer, ImageView imageView, RecyclerView rvDuration, TextView tvOneFile,
      TextView tvStop, TextView tvThreeFile, TextView tvTimer, TextView tvTwoFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTimer = clTimer;
    this.imageView = imageView;
    this.rvDuration = rvDuration;
    this.tvOneFile = tvOneFile;
    this.tvStop = tvStop;
    this.tvThreeFile = tvThreeFile;
    this.tvTimer = tvTimer;
    this.tvTwoFile = tvTwoFile;
  }

  public static DialogPlayTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPlayTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view tree already inflated from dialog_play_timer, since the cast relies on
    // the base call returning a binding for that layout.
    return (DialogPlayTimerBinding)bind(component, view, R.layout.dialog_play_timer);
  }

  @NonNull
  public static DialogPlayTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPlayTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPlayTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPlayTimerBinding)inflateInternal(inflater, R.layout.dialog_play_timer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPlayTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not applied, and the caller must add the
    // returned view to a container itself.
    return (DialogPlayTimerBinding)inflateInternal(inflater, R.layout.dialog_play_timer, null, false, component);
  }
}

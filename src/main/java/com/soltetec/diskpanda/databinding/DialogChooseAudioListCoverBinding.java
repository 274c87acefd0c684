/*
 * Gives typed access to the views of the audio list cover chooser layout: two FrameLayout options,
 * a LinearLayout, a RecyclerView and a cancel text view. The static inflate and bind overloads all
 * pass R.layout.dialog_choose_audio_list_cover to ViewDataBinding, which builds the concrete
 * binding. That concrete class, DialogChooseAudioListCoverBindingImpl, locates the views and
 * passes them to the constructor here in parameter order.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class DialogChooseAudioListCoverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFebBox;

  @NonNull
  public final FrameLayout flLocal;

  @NonNull
  public final LinearLayout llCover;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Parameter order matters: the concrete class passes its views by position, so reordering these
   * parameters would assign views to the wrong fields.
   */
  public DialogChooseAudioListCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFebBox, FrameLayout flLocal, LinearLayout llCover,
      RecyclerView recyclerView, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFebBox = flFebBox;
    this.flLocal = flLocal;
    this.llCover = llCover;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogChooseAudioListCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the inflated root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseAudioListCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root is not attached; the caller adds binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<DialogChooseAudioListCoverBinding>inflateInternal(inflater, R.layout.dialog_choose_audio_list_cover, null, false, component);
  }

  @NonNull
  public static DialogChooseAudioListCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, the root gets that parent's layout params, and it is added to the
    // parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseAudioListCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with this one layout id.
    return ViewDataBinding.<DialogChooseAudioListCoverBinding>inflateInternal(inflater, R.layout.dialog_choose_audio_list_cover, root, attachToRoot, component);
  }

  public static DialogChooseAudioListCoverBinding bind(@NonNull View view) {
    // For a view inflated elsewhere, such as by a dialog's own inflater, this builds the binding
    // around it with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseAudioListCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper picks the binding class from the layout id; the cast here narrows the result to
    // this type.
    return (DialogChooseAudioListCoverBinding)bind(component, view, R.layout.dialog_choose_audio_list_cover);
  }
}

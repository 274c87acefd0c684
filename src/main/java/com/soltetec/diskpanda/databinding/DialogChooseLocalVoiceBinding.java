/*
 * Wraps the dialog_choose_local_voice layout, exposing its single RecyclerView as a final field.
 * Static factories either inflate the layout or bind a view already inflated from it. The
 * factories without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component, and those call the library's inflateInternal or bind with this layout's id.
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

import com.soltetec.diskpanda.R;

public abstract class DialogChooseLocalVoiceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView reference is set here and never reassigned; the other arguments go straight
   * to the base class.
   */
  public DialogChooseLocalVoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogChooseLocalVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseLocalVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new views join root or only take their layout parameters
    // from it.
    return ViewDataBinding.<DialogChooseLocalVoiceBinding>inflateInternal(inflater, R.layout.dialog_choose_local_voice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseLocalVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseLocalVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the returned root has no container layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<DialogChooseLocalVoiceBinding>inflateInternal(inflater, R.layout.dialog_choose_local_voice, null, false, component);
  }

  public static DialogChooseLocalVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseLocalVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a tree inflated from dialog_choose_local_voice, since the
    // lookup is keyed by that layout id.
    return (DialogChooseLocalVoiceBinding)bind(component, view, R.layout.dialog_choose_local_voice);
  }
}

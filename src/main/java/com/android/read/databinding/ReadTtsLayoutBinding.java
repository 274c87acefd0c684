/*
 * Holds typed references to the views of the read_tts_layout resource: a ChipGroup with six chips
 * plus four text views. Every factory method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so a
 * concrete subclass must locate them and pass them in parameter order.
 */
package com.android.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.read.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ReadTtsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup cgSpeed;

  @NonNull
  public final Chip chip05;

  @NonNull
  public final Chip chip075;

  @NonNull
  public final Chip chip125;

  @NonNull
  public final Chip chip15;

  @NonNull
  public final Chip chip20;

  @NonNull
  public final Chip chipDefault;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvVoice;

  /**
   * Every view field is final and set once here; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields the subclass tracks.
   */
  public ReadTtsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup cgSpeed, Chip chip05, Chip chip075, Chip chip125, Chip chip15, Chip chip20,
      Chip chipDefault, TextView tvExit, TextView tvPause, TextView tvTimer, TextView tvVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cgSpeed = cgSpeed;
    this.chip05 = chip05;
    this.chip075 = chip075;
    this.chip125 = chip125;
    this.chip15 = chip15;
    this.chip20 = chip20;
    this.chipDefault = chipDefault;
    this.tvExit = tvExit;
    this.tvPause = tvPause;
    this.tvTimer = tvTimer;
    this.tvVoice = tvVoice;
  }

  public static ReadTtsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadTtsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree is returned unattached, and root is only consulted
    // for layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ReadTtsLayoutBinding>inflateInternal(inflater, R.layout.read_tts_layout, root, attachToRoot, component);
  }

  public static ReadTtsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadTtsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root view gets no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ReadTtsLayoutBinding>inflateInternal(inflater, R.layout.read_tts_layout, null, false, component);
  }

  public static ReadTtsLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadTtsLayoutBinding bind(View view, Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one; the cast is
    // needed because the base method returns the general binding type.
    return (ReadTtsLayoutBinding)bind(component, view, R.layout.read_tts_layout);
  }
}

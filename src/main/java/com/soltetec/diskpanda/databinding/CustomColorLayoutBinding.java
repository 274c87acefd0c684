/*
 * Holds typed references to the views of R.layout.custom_color_layout: a color picker, a text
 * field, a radio group with four radio buttons, and the ConstraintLayout root. The static inflate
 * overloads create a new view tree and its binding together, while bind wraps a tree that already
 * exists. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate
 * to the overload that takes one. CustomColorLayoutBindingImpl calls the constructor, passing
 * views that it casts from numbered slots in the order of the constructor's parameters.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

import top.defaults.colorpicker.ColorPickerView;

public abstract class CustomColorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final EditText etColor;

  /**
   * The root of the layout; CustomColorLayoutBindingImpl takes it from slot 0 of its binding
   * array, not from the id map.
   */
  @NonNull
  public final ConstraintLayout llColorPicker;

  @NonNull
  public final RadioButton rbBg;

  @NonNull
  public final RadioButton rbText;

  @NonNull
  public final RadioButton rbTitle;

  @NonNull
  public final RadioButton rbTitleAndText;

  /**
   * Parent of the four radio buttons, which are also stored one by one so each can be reached
   * without searching the group.
   */
  @NonNull
  public final RadioGroup rgCustomColor;

  /**
   * CustomColorLayoutBindingImpl casts its slots into this exact parameter order, so reordering
   * the parameters means reordering those casts too.
   */
  public CustomColorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorPickerView colorPicker, EditText etColor, ConstraintLayout llColorPicker,
      RadioButton rbBg, RadioButton rbText, RadioButton rbTitle, RadioButton rbTitleAndText,
      RadioGroup rgCustomColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPicker = colorPicker;
    this.etColor = etColor;
    this.llColorPicker = llColorPicker;
    this.rbBg = rbBg;
    this.rbText = rbText;
    this.rbTitle = rbTitle;
    this.rbTitleAndText = rbTitleAndText;
    this.rgCustomColor = rgCustomColor;
  }

  @NonNull
  public static CustomColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps its LayoutInflater meaning: when it is true and root is non-null, the new
    // tree is added to root.
    return ViewDataBinding.<CustomColorLayoutBinding>inflateInternal(inflater, R.layout.custom_color_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomColorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomColorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add llColorPicker to a
    // container itself.
    return ViewDataBinding.<CustomColorLayoutBinding>inflateInternal(inflater, R.layout.custom_color_layout, null, false, component);
  }

  public static CustomColorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomColorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a tree already inflated from this layout; the cast throws ClassCastException if
    // that view's binding is of another type.
    return (CustomColorLayoutBinding)bind(component, view, R.layout.custom_color_layout);
  }
}

/*
 * Holds typed references to the five views of the fragment_translate_subtitle layout, which are
 * two buttons, a RecyclerView and two text views. It also offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class FragmentTranslateSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFromLanguage;

  @NonNull
  public final TextView tvToLanguage;

  /**
   * The base class first records the binding component, the root and the count of observed fields,
   * and then each view is stored in its final field. Callers must pass views in exactly this
   * parameter order, because the types alone do not tell the two buttons or the two text views
   * apart.
   */
  public FragmentTranslateSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, RecyclerView recyclerView, TextView tvFromLanguage,
      TextView tvToLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.recyclerView = recyclerView;
    this.tvFromLanguage = tvFromLanguage;
    this.tvToLanguage = tvToLanguage;
  }

  @NonNull
  public static FragmentTranslateSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslateSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and LayoutInflater
    // ignores any layout parameters the XML root declares for a parent.
    return ViewDataBinding.<FragmentTranslateSubtitleBinding>inflateInternal(inflater, R.layout.fragment_translate_subtitle, null, false, component);
  }

  @NonNull
  public static FragmentTranslateSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslateSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTranslateSubtitleBinding>inflateInternal(inflater, R.layout.fragment_translate_subtitle, root, attachToRoot, component);
  }

  public static FragmentTranslateSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranslateSubtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for view against this layout id, and the cast assumes the
    // view was inflated from fragment_translate_subtitle.
    return (FragmentTranslateSubtitleBinding)bind(component, view, R.layout.fragment_translate_subtitle);
  }
}

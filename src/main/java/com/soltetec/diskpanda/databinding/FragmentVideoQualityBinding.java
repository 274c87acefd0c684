/*
 * Declares typed view fields for the fragment_video_quality layout, plus static entry points that
 * either inflate R.layout.fragment_video_quality or bind a view already inflated from it. Each
 * inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload, which calls
 * ViewDataBinding with the layout id. A concrete subclass then hands the located views to the
 * constructor.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class FragmentVideoQualityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAuto;

  @NonNull
  public final ImageView ivAutoSelect;

  @NonNull
  public final LinearLayout llQuality;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAutoQuality;

  @NonNull
  public final TextView tvFilename;

  @NonNull
  public final TextView tvSpeed;

  public FragmentVideoQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAuto, ImageView ivAutoSelect, LinearLayout llQuality,
      RecyclerView recyclerView, TextView tvAutoQuality, TextView tvFilename, TextView tvSpeed) {
    // The views are stored only after the base class is set up, and each field is final, so a
    // binding keeps the same views for its whole lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAuto = clAuto;
    this.ivAutoSelect = ivAutoSelect;
    this.llQuality = llQuality;
    this.recyclerView = recyclerView;
    this.tvAutoQuality = tvAutoQuality;
    this.tvFilename = tvFilename;
    this.tvSpeed = tvSpeed;
  }

  @NonNull
  public static FragmentVideoQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentVideoQualityBinding>inflateInternal(inflater, R.layout.fragment_video_quality, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root element's layout parameters are not applied
    // until the caller adds the view to a parent.
    return ViewDataBinding.<FragmentVideoQualityBinding>inflateInternal(inflater, R.layout.fragment_video_quality, null, false, component);
  }

  public static FragmentVideoQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoQualityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoQualityBinding)bind(component, view, R.layout.fragment_video_quality);
  }
}

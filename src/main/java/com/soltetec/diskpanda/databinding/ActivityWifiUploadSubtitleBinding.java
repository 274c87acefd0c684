/*
 * Gives typed access to the views of the activity_wifi_upload_subtitle layout: ivBack, the root
 * linearLayout, recyclerView and tvIpAddress, each held in a final field. The inflate overloads
 * build that layout through ViewDataBinding.inflateInternal. The bind overloads attach to a view
 * tree that is already inflated. Either way a concrete subclass is returned, and its constructor
 * fills the fields. Each overload without a component argument forwards DataBindingUtil's default
 * component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.soltetec.diskpanda.R;

public abstract class ActivityWifiUploadSubtitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvIpAddress;

  /**
   * The views arrive already found in the inflated tree and are stored once; _localFieldCount
   * passes straight to the base class.
   */
  public ActivityWifiUploadSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout linearLayout, RecyclerView recyclerView, TextView tvIpAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.tvIpAddress = tvIpAddress;
  }

  @NonNull
  public static ActivityWifiUploadSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiUploadSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added under root; with false, root only lends layout
    // parameters and the tree comes back unattached.
    return ViewDataBinding.<ActivityWifiUploadSubtitleBinding>inflateInternal(inflater, R.layout.activity_wifi_upload_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiUploadSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiUploadSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view takes no layout parameters from a container and is
    // attached nowhere.
    return ViewDataBinding.<ActivityWifiUploadSubtitleBinding>inflateInternal(inflater, R.layout.activity_wifi_upload_subtitle, null, false, component);
  }

  public static ActivityWifiUploadSubtitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiUploadSubtitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding class is built, so view should be the root of
    // activity_wifi_upload_subtitle for this cast to hold.
    return (ActivityWifiUploadSubtitleBinding)bind(component, view, R.layout.activity_wifi_upload_subtitle);
  }
}

/*
 * Exposes the eight views with ids in the R.layout.fragment_offline_more_action layout as final
 * fields, and offers the usual inflate and bind entry points for that layout. The overloads
 * without a component delegate to the deprecated ones, passing DataBindingUtil's default
 * component. Those then call ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout id, which yields the concrete subclass that supplies the views to this constructor.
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
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;

public abstract class FragmentOfflineMoreActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llExport;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSubtitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOffline;

  /**
   * Views arrive already located, each is stored as-is, and _localFieldCount is forwarded for
   * observable-field tracking.
   */
  public FragmentOfflineMoreActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPoster, LinearLayout llDownload, LinearLayout llExport,
      LinearLayout llShare, LinearLayout llSubtitle, TextView tvInfo, TextView tvName,
      TextView tvOffline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoster = ivPoster;
    this.llDownload = llDownload;
    this.llExport = llExport;
    this.llShare = llShare;
    this.llSubtitle = llSubtitle;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvOffline = tvOffline;
  }

  @NonNull
  public static FragmentOfflineMoreActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller adds the root to a container itself.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfflineMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The one inflate path here that takes a parent; attachToRoot true adds the view to root.
    return ViewDataBinding.<FragmentOfflineMoreActionBinding>inflateInternal(inflater, R.layout.fragment_offline_more_action, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOfflineMoreActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates on its own with a null parent.
    return ViewDataBinding.<FragmentOfflineMoreActionBinding>inflateInternal(inflater, R.layout.fragment_offline_more_action, null, false, component);
  }

  public static FragmentOfflineMoreActionBinding bind(@NonNull View view) {
    // Reuses an existing view with the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfflineMoreActionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind returning a binding for this layout id.
    return (FragmentOfflineMoreActionBinding)bind(component, view, R.layout.fragment_offline_more_action);
  }
}

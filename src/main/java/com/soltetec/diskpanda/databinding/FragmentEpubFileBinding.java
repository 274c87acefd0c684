/*
 * Holds typed references to the views of the fragment_epub_file layout and offers static factories
 * that produce them. Each inflate overload without a component fills in the library's default
 * component and ends in inflateInternal with that layout id. Each bind overload does the same
 * through the library's bind lookup for a view that is already inflated. The constructor only
 * forwards the component, root and observable-field count to ViewDataBinding, then stores each
 * view.
 */
package com.soltetec.diskpanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.R;
import com.soltetec.diskpanda.view.widget.DownloadView;

public abstract class FragmentEpubFileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final DownloadView downloadView;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final LinearLayout llDownloading;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCancelDownload;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDownloadSize;

  @NonNull
  public final TextView tvPosterName;

  /**
   * This is the one nullable view, so callers must check it for null before use, unlike every
   * other field here.
   */
  @Nullable
  public final TextView tvTextNum;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final View viewCircle;

  /**
   * Views are assigned position by position in the same order as the fields, so a subclass must
   * pass them in exactly this order.
   */
  public FragmentEpubFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, DownloadView downloadView, ImageView ivPoster, LinearLayout llDownloading,
      TextView tvAction, TextView tvAuthor, TextView tvBookName, TextView tvCancelDownload,
      TextView tvDesc, TextView tvDownloadSize, TextView tvPosterName, TextView tvTextNum,
      TextView tvUpdateTime, View viewCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.downloadView = downloadView;
    this.ivPoster = ivPoster;
    this.llDownloading = llDownloading;
    this.tvAction = tvAction;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvCancelDownload = tvCancelDownload;
    this.tvDesc = tvDesc;
    this.tvDownloadSize = tvDownloadSize;
    this.tvPosterName = tvPosterName;
    this.tvTextNum = tvTextNum;
    this.tvUpdateTime = tvUpdateTime;
    this.viewCircle = viewCircle;
  }

  @NonNull
  public static FragmentEpubFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEpubFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEpubFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new layout is added to root; otherwise a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentEpubFileBinding>inflateInternal(inflater, R.layout.fragment_epub_file, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEpubFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<FragmentEpubFileBinding>inflateInternal(inflater, R.layout.fragment_epub_file, null, false, component);
  }

  public static FragmentEpubFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEpubFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (FragmentEpubFileBinding)bind(component, view, R.layout.fragment_epub_file);
  }
}

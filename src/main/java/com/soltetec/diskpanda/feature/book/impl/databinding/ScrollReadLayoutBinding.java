/*
 * Collects the views of the scroll reading layout into one object of final fields. These are two
 * LinearLayouts, a FrameLayout, a ProgressBar, a TouchRecyclerview, a SwipeRefreshLayout and three
 * TextViews. The inflate overloads inflate scroll_read_layout and call bind, which checks eight
 * child ids in a fixed order and throws on the first one that is absent. The root view itself
 * fills both rootView and container.
 */
package com.soltetec.diskpanda.feature.book.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import com.soltetec.diskpanda.feature.book.impl.R;
import com.soltetec.diskpanda.feature.book.impl.pages.read.TouchRecyclerview;

import androidx.viewbinding.ViewBinding;

public final class ScrollReadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar pbBattery;

  @NonNull
  public final TouchRecyclerview recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCurrChapter;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvTime;

  private ScrollReadLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout flBottom, @NonNull LinearLayout llTop, @NonNull ProgressBar pbBattery,
      @NonNull TouchRecyclerview recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvCurrChapter, @NonNull TextView tvPercent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.flBottom = flBottom;
    this.llTop = llTop;
    this.pbBattery = pbBattery;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCurrChapter = tvCurrChapter;
    this.tvPercent = tvPercent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view only when asked; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.scroll_read_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollReadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root view itself rather than a looked-up child, so it is never null and
      // is the same object that getRoot returns. A root that is not a LinearLayout throws
      // ClassCastException here, before any id is checked.
      LinearLayout container = (LinearLayout) rootView;

      // Lookups run in this order and only the first failure is reported. If both llTop and tvTime
      // are missing, the break comes at llTop and the exception names only that id.
      id = R.id.flBottom;
      FrameLayout flBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.pbBattery;
      ProgressBar pbBattery = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbBattery == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The view with this id must be a TouchRecyclerview, or a subclass of it, for this cast to
      // succeed; a plain RecyclerView would throw ClassCastException.
      TouchRecyclerview recyclerView = (TouchRecyclerview) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCurrChapter;
      TextView tvCurrChapter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrChapter == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held as container.
      return new ScrollReadLayoutBinding((LinearLayout) rootView, container, flBottom, llTop,
          pbBattery, recyclerView, swipeRefreshLayout, tvCurrChapter, tvPercent, tvTime);
    }
    // The message carries the full resource name of whichever id was assigned last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

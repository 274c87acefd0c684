/*
 * Exposes the views of the read-session list layout as final fields on one object: a
 * ClassicsHeader, a RecyclerView and a SmartRefreshLayout. The inflate overloads inflate the
 * layout resource and pass its root to bind. bind looks up each required child by id in a fixed
 * order, then either builds the binding or throws an exception naming the first id it could not
 * find. The binding keeps no state beyond these view references.
 */
package com.soltetec.diskpanda.feature.book.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.soltetec.diskpanda.feature.book.impl.R;

import androidx.viewbinding.ViewBinding;

public final class ReadSessionRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsHeader headerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ReadSessionRecyclerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsHeader headerView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadSessionRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is not attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadSessionRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand, so the returned root is always
    // the layout's own root and never the parent. parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.read_session_recycler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadSessionRecyclerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this block with id still set to that lookup's id. For example, if
    // only the list is missing, the break happens at R.id.recyclerView and the message names that
    // resource.
    missingId: {
      id = R.id.headerView;
      // ViewBindings.findChildViewById looks a view up by id under rootView; a null result sends
      // control to the shared error path with id still holding the view that was missing.
      ClassicsHeader headerView = (ClassicsHeader) ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ReadSessionRecyclerLayoutBinding((LinearLayout) rootView, headerView, recyclerView,
          smartRefreshLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

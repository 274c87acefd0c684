/*
 * Data binding base for the video player layout: it exposes the layout's FrameLayout container and
 * static bind and inflate entry points that all resolve to the same layout resource. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated forms that take one. Those deprecated forms do the binding or inflation and cast the
 * result to this type.
 */
package com.soltetec.diskpanda.feature.playback.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.soltetec.diskpanda.feature.playback.impl.R;

public abstract class VideoPlayerLayoutBinding extends ViewDataBinding {
   public final FrameLayout flContainer;

   public VideoPlayerLayoutBinding(final Object bindingComponent, final View root, final int localFieldCount, final FrameLayout flContainer) {
      super(bindingComponent, root, localFieldCount);
      this.flContainer = flContainer;
   }

   @Deprecated
   public static VideoPlayerLayoutBinding bind(final View view, final Object component) {
      return (VideoPlayerLayoutBinding)bind(component, view, R.layout.video_player_layout);
   }

   public static VideoPlayerLayoutBinding bind(final View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static VideoPlayerLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent, final Object component) {
      // When attachToParent is true the inflated root is added to parent; otherwise parent only
      // supplies layout parameters.
      return (VideoPlayerLayoutBinding)inflateInternal(inflater, R.layout.video_player_layout, parent, attachToParent, component);
   }

   public static VideoPlayerLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static VideoPlayerLayoutBinding inflate(final LayoutInflater inflater, final Object component) {
      // A null parent with attachToParent false returns the inflated view detached and without
      // container layout parameters.
      return (VideoPlayerLayoutBinding)inflateInternal(inflater, R.layout.video_player_layout, (ViewGroup)null, false, component);
   }

   public static VideoPlayerLayoutBinding inflate(final LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }
}

/*
 * View binding for the popup video player layout, whose root is a PopupLayout. bind looks up each
 * required child by id in a fixed order and builds the binding only when all of them are found.
 * The first missing child stops the lookup with a NullPointerException that names its resource.
 * inflate always inflates detached, attaches afterwards only on request, and then binds.
 */
package com.soltetec.diskpanda.feature.playback.impl.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.avery.subtitle.widget.SimpleSubtitleView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.soltetec.diskpanda.feature.playback.impl.R;
import com.soltetec.diskpanda.feature.playback.impl.overlay.PopupLayout;


public final class VideoPopupBinding implements ViewBinding {
   /**
    * The same instance as popupLayout, because bind passes the cast root for both.
    */
   private final PopupLayout rootView;
   public final SurfaceView playerSurface;
   public final ImageView popupClose;
   public final ImageView popupExpand;
   public final PopupLayout popupLayout;
   public final ProgressBar progressBar;
   public final AppCompatSeekBar seekBar;
   public final SimpleSubtitleView simpleSubtitleView;
   public final TextView tvBackward;
   public final TextView tvForward;
   public final ImageView videoPlayPause;

   private VideoPopupBinding(final PopupLayout rootView, final SurfaceView playerSurface, final ImageView popupClose, final ImageView popupExpand, final PopupLayout popupLayout, final ProgressBar progressBar, final AppCompatSeekBar seekBar, final SimpleSubtitleView simpleSubtitleView, final TextView tvBackward, final TextView tvForward, final ImageView videoPlayPause) {
      this.rootView = rootView;
      this.playerSurface = playerSurface;
      this.popupClose = popupClose;
      this.popupExpand = popupExpand;
      this.popupLayout = popupLayout;
      this.progressBar = progressBar;
      this.seekBar = seekBar;
      this.simpleSubtitleView = simpleSubtitleView;
      this.tvBackward = tvBackward;
      this.tvForward = tvForward;
      this.videoPlayPause = videoPlayPause;
   }

   public static VideoPopupBinding bind(final View view) {
      // id is reassigned before each lookup, so on failure it holds the id of the view that was
      // missing, and the error message names that id. For example, if the seek bar lookup returns
      // null, id is R.id.seekBar and the message names that resource.
      int id = R.id.player_surface;
      SurfaceView surface = (SurfaceView)ViewBindings.findChildViewById(view, id);
      if (surface != null) {
         id = R.id.popup_close;
         ImageView closeButton = (ImageView)ViewBindings.findChildViewById(view, id);
         if (closeButton != null) {
            id = R.id.popup_expand;
            ImageView expandButton = (ImageView)ViewBindings.findChildViewById(view, id);
            if (expandButton != null) {
               // The root is not looked up by id but cast directly. A view that is not a
               // PopupLayout therefore throws ClassCastException here, after the surface and both
               // buttons have been found.
               PopupLayout layout = (PopupLayout)view;
               id = R.id.progressBar;
               ProgressBar progress = (ProgressBar)ViewBindings.findChildViewById(view, id);
               if (progress != null) {
                  id = R.id.seekBar;
                  AppCompatSeekBar seek = (AppCompatSeekBar)ViewBindings.findChildViewById(view, id);
                  if (seek != null) {
                     id = R.id.simpleSubtitleView;
                     SimpleSubtitleView subtitleView = (SimpleSubtitleView)ViewBindings.findChildViewById(view, id);
                     if (subtitleView != null) {
                        id = R.id.tvBackward;
                        TextView backward = (TextView)ViewBindings.findChildViewById(view, id);
                        if (backward != null) {
                           id = R.id.tvForward;
                           TextView forward = (TextView)ViewBindings.findChildViewById(view, id);
                           if (forward != null) {
                              id = R.id.video_play_pause;
                              ImageView playPause = (ImageView)ViewBindings.findChildViewById(view, id);
                              if (playPause != null) {
                                 return new VideoPopupBinding(layout, surface, closeButton, expandButton, layout, progress, seek, subtitleView, backward, forward, playPause);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName resolves the id left from the
      // last attempted lookup.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Inflates with no parent and no attachment, so no container supplies layout parameters to the
    * root.
    */
   public static VideoPopupBinding inflate(final LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static VideoPopupBinding inflate(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
      // Inflating with attachToParent false returns the inflated root itself rather than the
      // parent, and bind needs that root as the PopupLayout. When attaching is requested, the root
      // is added afterwards.
      View view = inflater.inflate(R.layout.video_popup, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public PopupLayout getRoot() {
      return this.rootView;
   }
}

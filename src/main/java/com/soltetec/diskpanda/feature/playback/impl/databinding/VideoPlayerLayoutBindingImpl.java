/*
 * Concrete binding for the video player layout, which has no variables and no observed fields, so
 * its only state is the dirty flag. Construction marks the flag dirty and requests a rebind.
 * executeBindings then only clears the flag, because there is nothing to write to views.
 */
package com.soltetec.diskpanda.feature.playback.impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public class VideoPlayerLayoutBindingImpl extends VideoPlayerLayoutBinding {
   private static final IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   /**
    * A value of 1 means a rebind is pending and zero means the bindings are up to date; every
    * access synchronizes on this.
    */
   private long mDirtyFlags;

   static {
      sIncludes = null;
      sViewsWithIds = null;
   }

   public VideoPlayerLayoutBindingImpl(final DataBindingComponent component, final View root) {
      // mapBindings collects one view slot, and the private constructor reads slot 0 as the
      // FrameLayout container.
      this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
   }

   private VideoPlayerLayoutBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
      super(component, root, 0, (FrameLayout)bindings[0]);
      this.mDirtyFlags = -1L;
      this.flContainer.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(final int variableId, final Object variable) {
      return true;
   }
}

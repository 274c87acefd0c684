/*
 * Captures all arguments of one composable call so Compose can replay that call when its scope
 * recomposes: invoke receives the Composer and calls the composable chosen by kind with the stored
 * values. Both constructors fill the same untyped slots, so one class serves two argument shapes,
 * and invoke casts each slot back to the type its branch expects. The first constructor always
 * sets kind 2 and feeds the download-screen branch. The second takes kind from its caller, where 0
 * and 1 pick the media and theater movie-file bindings.
 */
package app.bindings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingColorSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskDownloadingIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskdownloading.CloudTaskDownloadingUiState;
import com.soltetec.diskpanda.feature.media.impl.components.BindMediaFileKt;

import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CloudTaskBinding implements Function2 {
   /**
    * Chooses the branch in invoke; 0 and 1 need the string-filled constructor, and any other value
    * takes the download-screen branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Function0 callback;
   public final Object fifth;
   public final Object sixth;
   public final Object seventh;
   public final boolean flag;
   public final Object eighth;
   public final Modifier modifier;
   /**
    * Compose change masks and default bits captured at the original call; invoke passes them back
    * on every replay.
    */
   public final int changed;
   public final int changed1;
   public final int defaults;

   /**
    * Download-screen shape: the slots hold icon set, color set, UI state, paging items and the
    * extra callbacks, matching the casts in the default branch.
    */
   public CloudTaskBinding(CloudTaskDownloadingIconSet iconSet, CloudTaskDownloadingColorSet colorSet, CloudTaskDownloadingUiState uiState, LazyPagingItems pagingItems, Function0 callback, Function1 fifth, Function0 sixth, Function1 seventh, boolean flag, Function0 eighth, Modifier modifier, int changed, int changed1, int defaults) {
      this.kind = 2;
      this.first = iconSet;
      this.second = colorSet;
      this.third = uiState;
      this.fourth = pagingItems;
      this.callback = callback;
      this.fifth = fifth;
      this.sixth = sixth;
      this.seventh = seventh;
      this.flag = flag;
      this.eighth = eighth;
      this.modifier = modifier;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   /**
    * Movie-file shape: eight strings, a flag and a callback, with seventh and eighth following
    * flag to mirror the parameter order BindMovieFile takes.
    */
   public CloudTaskBinding(String first, String second, String third, String fourth, String fifth, String sixth, boolean flag, String seventh, String eighth, Function0 callback, Modifier modifier, int changed, int changed1, int defaults, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.flag = flag;
      this.seventh = seventh;
      this.eighth = eighth;
      this.callback = callback;
      this.modifier = modifier;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      // Every branch casts composer to Composer (other types throw ClassCastException); like any
      // restart lambda, it ignores flags.
      switch(this.kind) {
      case 0:
         // Only the first change mask gets its low bit ORed in before updateChangedFlags; the
         // second mask and defaults go through as captured, and every branch repeats this pattern.
         BindMediaFileKt.BindMovieFile((String)this.first, (String)this.second, (String)this.third, (String)this.fourth, (String)this.fifth, (String)this.sixth, this.flag, (String)this.seventh, (String)this.eighth, this.callback, this.modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
         return Unit.INSTANCE;
      case 1:
         com.soltetec.diskpanda.feature.theater.impl.components.BindMediaFileKt.BindMovieFile((String)this.first, (String)this.second, (String)this.third, (String)this.fourth, (String)this.fifth, (String)this.sixth, this.flag, (String)this.seventh, (String)this.eighth, this.callback, this.modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
         return Unit.INSTANCE;
      default:
         CloudTaskDownloadingScreenKt.CloudTaskDownloadingScreen((CloudTaskDownloadingIconSet)this.first, (CloudTaskDownloadingColorSet)this.second, (CloudTaskDownloadingUiState)this.third, (LazyPagingItems)this.fourth, this.callback, (Function1)this.fifth, (Function0)this.sixth, (Function1)this.seventh, this.flag, (Function0)this.eighth, this.modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
         return Unit.INSTANCE;
      }
   }
}

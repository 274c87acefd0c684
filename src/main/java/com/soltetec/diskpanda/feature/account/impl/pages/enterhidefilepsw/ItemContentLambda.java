/*
 * Wraps one of three item composables as a two-argument function taking a Composer and an Integer.
 * The caller picks the target with variant and captures an untyped item along with the selected
 * and changed values. invoke() casts the item to the type that target expects and forwards
 * everything.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.enterhidefilepsw;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.account.api.bridge.PermissionRequestItem;
import com.soltetec.diskpanda.feature.account.impl.pages.permissionrequest.PermissionRequestScreenKt;
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFavoriteMediaItem;
import com.soltetec.diskpanda.feature.theater.impl.pages.theaterfavorite.TheaterFavoriteMediaItemContentKt;

import kotlin.jvm.functions.Function2;

public final class ItemContentLambda implements Function2 {
   // Selects which composable invoke() forwards to and how item is cast.
   public final int variant;
   public final Object item;
   public final boolean selected;
   public final int changed;

   /**
    * The variant is not checked here. A mismatched item shows up only when invoke() casts it, for
    * example a PermissionRequestItem captured with variant 0 fails on the Character cast.
    */
   public ItemContentLambda(Object item, boolean selected, int changed, int variant) {
      this.variant = variant;
      this.item = item;
      this.selected = selected;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Variant 0 draws one password box from a Character, and variant 1 draws a permission row.
      // Any other value, such as 2 or -1, falls to the favorite media item. selected and changed
      // are passed through unchanged in every case.
      switch (this.variant) {
         case 0:
            return EnterHideFilePswScreenKt.showPasswordBox((Character)this.item, this.selected, this.changed, (Composer)first, (Integer)second);
         case 1:
            return PermissionRequestScreenKt.permissionItemContent((PermissionRequestItem)this.item, this.selected, this.changed, (Composer)first, (Integer)second);
         default:
            return TheaterFavoriteMediaItemContentKt.mediaItemContent((TheaterFavoriteMediaItem)this.item, this.selected, this.changed, (Composer)first, (Integer)second);
      }
   }
}

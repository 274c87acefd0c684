/*
 * Wraps one activity result launcher in a no-argument callback that forwards it to a target action
 * on the subtitle search-upload screen or on one of two ticket screens, and returns whatever that
 * action returns.
 */
package com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload;

import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketcreate.TicketCreateScreenKt;
import com.soltetec.diskpanda.feature.tickets.impl.pages.ticketdetail.TicketDetailScreenKt;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.jvm.functions.Function0;

public final class SearchUploadSupplier implements Function0 {
   public final int variant;
   public final ManagedActivityResultLauncher target;

   public SearchUploadSupplier(final ManagedActivityResultLauncher target, final int variant) {
      this.variant = variant;
      this.target = target;
   }

   // Several screen callbacks share this class; variant picks the one to run.
   @Override
   public final Object invoke() {
      // Variants 0 to 3 map in order to fixed actions; 4 and every other value, including a
      // negative one, run the ticket detail screen's second action.
      switch (variant) {
         case 0:
            return SearchUploadSubtitleScreenKt.searchUploadScreenTargetAction(target);
         case 1:
            return TicketCreateScreenKt.ticketCreateScreenTargetAction(target);
         case 2:
            return TicketCreateScreenKt.ticketCreateScreenOtherTargetAction(target);
         case 3:
            return TicketDetailScreenKt.ticketDetailScreenTargetAction(target);
         default:
            return TicketDetailScreenKt.ticketDetailScreenOtherTargetAction(target);
      }
   }
}

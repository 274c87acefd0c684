/*
 * Defers a share-screen follow-up: run passes the stored DeferredScreenCall to runAfterShare when
 * kind is 0 and to runAfterDismiss for any other kind.
 */
package app.share;

import com.soltetec.diskpanda.feature.playlist.impl.pages.createmovielist.DeferredScreenCall;
import com.soltetec.diskpanda.feature.share.impl.pages.TextShareLauncherKt;

public final class ShareRunnable implements Runnable {
   public final int kind;
   public final DeferredScreenCall screenState;

   public ShareRunnable(DeferredScreenCall screenState, int kind) {
      this.kind = kind;
      this.screenState = screenState;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         TextShareLauncherKt.runAfterShare(this.screenState);
         break;
      default:
         TextShareLauncherKt.runAfterDismiss(this.screenState);
      }
   }
}

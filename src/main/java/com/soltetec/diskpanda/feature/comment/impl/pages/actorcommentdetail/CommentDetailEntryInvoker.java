/*
 * Serves as one Compose entry callback for two comment detail destinations, chosen by kind. It
 * takes the navigation key, the Composer and the change flags as plain objects, casts them, and
 * forwards them to either the actor or the media detail content function. The captured store
 * provider, navigator, session provider and bridge provider go unchanged to both branches. Each
 * branch returns Unit, so the callback result carries no data.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.actorcommentdetail;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.comment.api.navigation.ActorCommentDetailNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.MediaCommentDetailNavKey;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail.MediaCommentDetailEntryProviderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function7;

/**
 * kind is fixed at construction, so an instance always renders the same destination.
 */
public final class CommentDetailEntryInvoker implements Function3 {
   // 0 renders the actor comment detail entry, anything else the media comment detail entry.
   public final int kind;
   public final Function7 $storeProvider;
   public final Navigator $navigator;
   public final Function1 $sessionProvider;
   public final Function2 $bridgeProvider;

   public CommentDetailEntryInvoker(Function7 storeProvider, Navigator navigator, Function1 sessionProvider, Function2 bridgeProvider, int kind) {
      this.kind = kind;
      this.$storeProvider = storeProvider;
      this.$navigator = navigator;
      this.$sessionProvider = sessionProvider;
      this.$bridgeProvider = bridgeProvider;
   }

   @Override
   public final Object invoke(Object key, Object composer, Object changed) {
      switch (this.kind) {
         case 0: {
            ActorCommentDetailNavKey navKey = (ActorCommentDetailNavKey) key;
            Composer $composer = (Composer) composer;
            int $changed = (Integer) changed;
            ActorCommentDetailEntryProviderKt.actorCommentDetailContent(this.$storeProvider, navKey, this.$navigator, this.$sessionProvider, this.$bridgeProvider, $composer, $changed);
            return Unit.INSTANCE;
         }
         // Every kind other than 0 lands here, so kinds 1 and 7 both render media comment detail.
         default: {
            MediaCommentDetailNavKey navKey = (MediaCommentDetailNavKey) key;
            Composer $composer = (Composer) composer;
            int $changed = (Integer) changed;
            MediaCommentDetailEntryProviderKt.mediaCommentDetailContent(this.$storeProvider, navKey, this.$navigator, this.$sessionProvider, this.$bridgeProvider, $composer, $changed);
            return Unit.INSTANCE;
         }
      }
   }
}

/*
 * Holds one screen's arguments and passes them to a recomposition call when Compose invokes it
 * with a Composer and an int. Which constructor is used fixes whose recomposeScreen receives them.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.actordetail;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable callback shared by the actor detail and manage links screens; {@code kind} selects the screen. */
public final class ActorDetailComposable implements Function2 {
   public final int kind;
   public final int position;
   public final Function1 content;
   public final String actorId;
   public final String actorName;

   /**
    * Putting position first sets kind to 1, so invoke routes to the manage links screen.
    */
   public ActorDetailComposable(int position, Function1 content, String actorId, String actorName) {
      this.kind = 1;
      this.position = position;
      this.content = content;
      this.actorId = actorId;
      this.actorName = actorName;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Only the two constructors set kind, so it is 0 or 1, and the default branch serves kind 1.
      switch (kind) {
         case 0: {
            Composer composer = (Composer) p1;
            // Unboxing the second argument throws if it is null or not an Integer.
            int intValue = (Integer) p2;
            return ActorDetailScreenKt.recomposeScreen(position, content, actorId, actorName, composer, intValue);
         }
         default: {
            Composer composer = (Composer) p1;
            int intValue = (Integer) p2;
            return ManageLinksScreenKt.recomposeScreen(position, content, actorId, actorName, composer, intValue);
         }
      }
   }

   /**
    * Putting actorId first sets kind to 0, which routes invoke to the actor detail screen.
    */
   public ActorDetailComposable(String actorId, String actorName, Function1 content, int position) {
      this.kind = 0;
      this.actorId = actorId;
      this.actorName = actorName;
      this.content = content;
      this.position = position;
   }
}

/*
 * Packs the captured values of five composable content lambdas into one Function3, with variant
 * choosing which screen function receives them during composition. Each constructor fixes its own
 * variant from 0 to 4 and fills the six shared slots in its own order, so one field holds
 * different things per variant; subject, for example, is an icon set, a Set, an
 * AnimatedVisibilityScope, a String or a Function0. invoke unboxes the change flags, casts the
 * receiver to the scope or item that variant expects, and forwards every slot to one function.
 * Constructor and switch branch must stay paired, or a cast throws ClassCastException.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.snapshots.t_2;

import androidx.paging.compose.LazyPagingItems;

import kotlin.Function;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListContentKt;
import com.soltetec.diskpanda.feature.file.impl.pages.recent.RecentScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// One class backs several composable lambdas; variant selects which body runs.
public final class FebTransferLinksScreenLambda implements kotlin.jvm.functions.Function3 {
   /**
    * Set only by the constructor used; values 0 to 3 match their own cases, and 4 reaches the
    * default branch.
    */
   public final int variant;
   /**
    * Typed Object because each variant stores a different type here; each branch of invoke casts
    * it back.
    */
   public final Object subject;
   /**
    * The only slot with one type for all variants; every branch passes it on.
    */
   public final boolean flag;
   public final Object handler;
   public final Object state;
   /**
    * Declared as kotlin.Function so it can hold a Function1 in variant 1 and a Function0 in all
    * the others.
    */
   public final Function callback;
   public final Object otherHandler;

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      // Unboxing throws NullPointerException if changedArg is null.
      int changed = (Integer) changedArg;
      switch (this.variant) {
         case 0: {
            ColumnScope scope = (ColumnScope) receiver;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            // Argument order differs from field order: flag first, then subject as the icon set,
            // then state as paging items.
            return FebTransferLinksScreenKt.linksListContent(this.flag, (FebTransferLinksIconSet) this.subject, (LazyPagingItems) this.state, (Function1) this.handler, (Function1) this.otherHandler, (Function0) this.callback, scope, composer, changed);
         }
         case 1: {
            // Variant 1 receives a FileItemDto instead of a layout scope, so this lambda renders
            // one file item.
            FileItemDto fileItemDto = (FileItemDto) receiver;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            return FileListContentKt.fileItemContent((Set) this.subject, (Function1) this.handler, (AnimatedVisibilityScope) this.state, this.flag, (Function1) this.otherHandler, (Function1) this.callback, fileItemDto, composer, changed);
         }
         case 2: {
            androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) receiver;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            // Here subject, not state, holds the AnimatedVisibilityScope, unlike variant 1.
            return RecentScreenKt.recentBoxContent(this.flag, (Function0) this.callback, (AnimatedVisibilityScope) this.subject, (LazyPagingItems) this.state, (Function1) this.handler, (Function1) this.otherHandler, scope, composer, changed);
         }
         case 3: {
            ColumnScope scope = (ColumnScope) receiver;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            return SettingScreenKt.settingColumnContent((String) this.subject, this.flag, (Function1) this.handler, (t_2) this.state, (Function0) this.callback, (Function0) this.otherHandler, scope, composer, changed);
         }
         // Any variant other than 0 to 3 lands here, and the receiver must then be a RowScope.
         default: {
            RowScope scope = (RowScope) receiver;
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
            // The three String slots go out as state, handler, otherHandler; swapping them in the
            // constructor changes the arguments with no compile error.
            return ManageLinksScreenKt.manageLinksRowContent((Function0) this.callback, this.flag, (Function0) this.subject, (String) this.state, (String) this.handler, (String) this.otherHandler, scope, composer, changed);
         }
      }
   }

   /**
    * Variant 0: links list content in a ColumnScope.
    */
   public FebTransferLinksScreenLambda(boolean flag, FebTransferLinksIconSet subject, LazyPagingItems state, Function1 handler, Function1 otherHandler, Function0 callback) {
      this.variant = 0;
      this.flag = flag;
      this.subject = subject;
      this.state = state;
      this.handler = handler;
      this.otherHandler = otherHandler;
      this.callback = callback;
   }

   /**
    * Variant 1: per-file content, the only one whose callback is a Function1.
    */
   public FebTransferLinksScreenLambda(Set subject, Function1 handler, AnimatedVisibilityScope state, boolean flag, Function1 otherHandler, Function1 callback) {
      this.variant = 1;
      this.subject = subject;
      this.handler = handler;
      this.state = state;
      this.flag = flag;
      this.otherHandler = otherHandler;
      this.callback = callback;
   }

   public FebTransferLinksScreenLambda(boolean flag, Function0 callback, AnimatedVisibilityScope subject, LazyPagingItems state, Function1 handler, Function1 otherHandler) {
      this.variant = 2;
      this.flag = flag;
      this.callback = callback;
      this.subject = subject;
      this.state = state;
      this.handler = handler;
      this.otherHandler = otherHandler;
   }

   /**
    * Variant 3: settings column content; state holds a t_2.
    */
   public FebTransferLinksScreenLambda(String subject, boolean flag, Function1 handler, t_2 state, Function0 callback, Function0 otherHandler) {
      this.variant = 3;
      this.subject = subject;
      this.flag = flag;
      this.handler = handler;
      this.state = state;
      this.callback = callback;
      this.otherHandler = otherHandler;
   }

   /**
    * Variant 4: row content that takes three Strings.
    */
   public FebTransferLinksScreenLambda(Function0 callback, boolean flag, Function0 subject, String state, String handler, String otherHandler) {
      this.variant = 4;
      this.callback = callback;
      this.flag = flag;
      this.subject = subject;
      this.state = state;
      this.handler = handler;
      this.otherHandler = otherHandler;
   }
}

package com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks;

import androidx.compose.animation.o0_2;
import androidx.compose.runtime.snapshots.t_2;

import androidx.paging.compose.c_2;

import br.e_2;

import c1.h2_2;
import c1.z_2;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListContentKt;
import com.soltetec.diskpanda.feature.file.impl.pages.recent.RecentScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.setting.SettingScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;

import java.util.Set;

import pr.a_2;
import pr.k_2;

// One class backs several composable lambdas; variant selects which body runs.
public final class FebTransferLinksScreenLambda implements pr.o_2 {
   /**
    * Fields are shared across variants, so each one's type and meaning depend on the variant;
    * invoke casts them back to match the constructor that ran.
    */
   public final int variant;
   public final Object subject;
   public final boolean flag;
   public final Object handler;
   public final Object state;
   public final e_2 callback;
   public final Object otherHandler;

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      // The third argument is always unboxed as an Integer and passed on as the changed flags.
      int changed = (Integer) changedArg;
      // Each case casts the receiver to a different scope or item type; a mismatch between variant
      // and receiver throws ClassCastException.
      switch (this.variant) {
         case 0: {
            z_2 scope = (z_2) receiver;
            androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
            return FebTransferLinksScreenKt.linksListContent(this.flag, (FebTransferLinksIconSet) this.subject, (c_2) this.state, (k_2) this.handler, (k_2) this.otherHandler, (a_2) this.callback, scope, composer, changed);
         }
         case 1: {
            FileItemDto fileItemDto = (FileItemDto) receiver;
            androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
            return FileListContentKt.fileItemContent((Set) this.subject, (k_2) this.handler, (o0_2) this.state, this.flag, (k_2) this.otherHandler, (k_2) this.callback, fileItemDto, composer, changed);
         }
         case 2: {
            c1.t_2 scope = (c1.t_2) receiver;
            androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
            return RecentScreenKt.recentBoxContent(this.flag, (a_2) this.callback, (o0_2) this.subject, (c_2) this.state, (k_2) this.handler, (k_2) this.otherHandler, scope, composer, changed);
         }
         case 3: {
            z_2 scope = (z_2) receiver;
            androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
            return SettingScreenKt.settingColumnContent((String) this.subject, this.flag, (k_2) this.handler, (t_2) this.state, (a_2) this.callback, (a_2) this.otherHandler, scope, composer, changed);
         }
         // Every value other than 0 to 3 lands here, though the constructors only ever set 4.
         default: {
            h2_2 scope = (h2_2) receiver;
            androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) composerArg;
            // Here subject holds a callback and state, handler and otherHandler hold strings,
            // unlike the other variants.
            return ManageLinksScreenKt.manageLinksRowContent((a_2) this.callback, this.flag, (a_2) this.subject, (String) this.state, (String) this.handler, (String) this.otherHandler, scope, composer, changed);
         }
      }
   }

   /**
    * Variant 0: links list content; callback holds a no-argument callback.
    */
   public FebTransferLinksScreenLambda(boolean flag, FebTransferLinksIconSet subject, c_2 state, k_2 handler, k_2 otherHandler, a_2 callback) {
      this.variant = 0;
      this.flag = flag;
      this.subject = subject;
      this.state = state;
      this.handler = handler;
      this.otherHandler = otherHandler;
      this.callback = callback;
   }

   /**
    * Variant 1: file item row; callback holds a one-argument handler, not a no-argument one.
    */
   public FebTransferLinksScreenLambda(Set subject, k_2 handler, o0_2 state, boolean flag, k_2 otherHandler, k_2 callback) {
      this.variant = 1;
      this.subject = subject;
      this.handler = handler;
      this.state = state;
      this.flag = flag;
      this.otherHandler = otherHandler;
      this.callback = callback;
   }

   /**
    * Variant 2: recent screen box; subject holds the animation value.
    */
   public FebTransferLinksScreenLambda(boolean flag, a_2 callback, o0_2 subject, c_2 state, k_2 handler, k_2 otherHandler) {
      this.variant = 2;
      this.flag = flag;
      this.callback = callback;
      this.subject = subject;
      this.state = state;
      this.handler = handler;
      this.otherHandler = otherHandler;
   }

   /**
    * Variant 3: settings column; subject holds a string and state holds a snapshot value.
    */
   public FebTransferLinksScreenLambda(String subject, boolean flag, k_2 handler, t_2 state, a_2 callback, a_2 otherHandler) {
      this.variant = 3;
      this.subject = subject;
      this.flag = flag;
      this.handler = handler;
      this.state = state;
      this.callback = callback;
      this.otherHandler = otherHandler;
   }

   /**
    * Variant 4: manage links row; three strings go into state, handler and otherHandler in that
    * order.
    */
   public FebTransferLinksScreenLambda(a_2 callback, boolean flag, a_2 subject, String state, String handler, String otherHandler) {
      this.variant = 4;
      this.callback = callback;
      this.flag = flag;
      this.subject = subject;
      this.state = state;
      this.handler = handler;
      this.otherHandler = otherHandler;
   }
}

/*
 * Function object that Compose calls with a composer and a change mask, and that forwards both,
 * with the values captured at construction, to one of two composable functions. The constructor
 * used sets the state tag: the SpaceUserInfo constructor sets 0 for
 * SpacePaymentScreenKt.spacePaymentContent, and the PagerState constructor sets 1 for
 * BooksScreenKt.pagerContent. Both modes share one set of loosely typed fields, so what a field
 * holds depends on the constructor, and invoke casts each one back to the type that mode stored.
 * Fields are assigned once, in a constructor, and only read afterwards.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.spacepayment;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Function;

import com.soltetec.diskpanda.feature.account.api.model.SpaceUserInfo;
import com.soltetec.diskpanda.feature.book.impl.pages.books.BooksScreenKt;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda shared by the space payment screen and the books pager.
 */
public final class SpacePaymentScreenLambda implements Function2 {
   // 0 renders the space payment content, any other value the books pager content
   public final int state;
   public final PullRefreshState pullRefreshState;
   /**
    * Shared slot that holds the NestedScrollConnection in mode 0 and the PagerState in mode 1;
    * userInfo, header, content, leading, trailing, bottom and extra are likewise reused with
    * different types in each mode.
    */
   public final Object scrollConnection;
   public final boolean enabled;
   public final Object userInfo;
   public final Object header;
   public final Object content;
   public final Function leading;
   public final Function trailing;
   public final Function bottom;
   public final List items;
   public final Object extra;
   public final Function1 insets;

   /**
    * Builds the space payment mode; every field except state comes straight from the parameter of
    * the same name.
    */
   public SpacePaymentScreenLambda(PullRefreshState pullRefreshState, androidx.compose.ui.input.nestedscroll.NestedScrollConnection scrollConnection, boolean enabled, SpaceUserInfo userInfo, kotlin.jvm.functions.Function0 header, kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 leading, kotlin.jvm.functions.Function0 trailing, kotlin.jvm.functions.Function0 bottom, List items, kotlin.jvm.functions.Function0 extra, Function1 insets) {
      this.state = 0;
      this.pullRefreshState = pullRefreshState;
      this.scrollConnection = scrollConnection;
      this.enabled = enabled;
      this.userInfo = userInfo;
      this.header = header;
      this.content = content;
      this.leading = leading;
      this.trailing = trailing;
      this.bottom = bottom;
      this.items = items;
      this.extra = extra;
      this.insets = insets;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Any tag other than 0 takes the pager branch, whose casts match only the field layout that
      // the second constructor stores.
      switch (this.state) {
      case 0: {
         androidx.compose.ui.input.nestedscroll.NestedScrollConnection scrollConnection = (androidx.compose.ui.input.nestedscroll.NestedScrollConnection) this.scrollConnection;
         SpaceUserInfo userInfo = (SpaceUserInfo) this.userInfo;
         kotlin.jvm.functions.Function0 header = (kotlin.jvm.functions.Function0) this.header;
         kotlin.jvm.functions.Function0 content = (kotlin.jvm.functions.Function0) this.content;
         kotlin.jvm.functions.Function0 leading = (kotlin.jvm.functions.Function0) this.leading;
         kotlin.jvm.functions.Function0 trailing = (kotlin.jvm.functions.Function0) this.trailing;
         kotlin.jvm.functions.Function0 bottom = (kotlin.jvm.functions.Function0) this.bottom;
         kotlin.jvm.functions.Function0 extra = (kotlin.jvm.functions.Function0) this.extra;
         Composer composer = (Composer) composerArg;
         // The change mask arrives boxed and is unboxed here, so a null argument would throw
         // NullPointerException.
         int changed = (Integer) changedArg;
         // pullRefreshState, enabled, items and insets are passed from their fields without casts
         // because their declared types already match the parameters.
         return SpacePaymentScreenKt.spacePaymentContent(pullRefreshState, scrollConnection, enabled, userInfo, header, content, leading, trailing, bottom, items, extra, insets, composer, changed);
      }
      default: {
         // The same slots are read again under the pager types; for example, header now carries
         // the error summary String and content carries the CoroutineScope.
         PagerState pagerState = (PagerState) this.scrollConnection;
         MutableState viewState = (MutableState) this.userInfo;
         String errorSummary = (String) this.header;
         CoroutineScope coroutineScope = (CoroutineScope) this.content;
         Function2 renderActions = (Function2) this.leading;
         kotlin.jvm.functions.Function3 headerSlot = (kotlin.jvm.functions.Function3) this.trailing;
         Function2 bottomSlot = (Function2) this.bottom;
         // extraState is stored as MutableState but read as State, so the passed object must also be an
         // State.
         State extraState = (State) this.extra;
         Composer composer = (Composer) composerArg;
         int changed = (Integer) changedArg;
         // The argument order differs from spacePaymentContent: enabled comes first and insets
         // follows the error summary, which matches the second constructor's parameter order.
         return BooksScreenKt.pagerContent(enabled, pullRefreshState, items, pagerState, viewState, errorSummary, insets, coroutineScope, renderActions, headerSlot, bottomSlot, extraState, composer, changed);
      }
      }
   }

   /**
    * Builds the pager mode, putting each pager value into a field named for the space payment
    * mode, such as pagerState into scrollConnection and coroutineScope into content.
    */
   public SpacePaymentScreenLambda(boolean enabled, PullRefreshState pullRefreshState, List items, PagerState pagerState, MutableState viewState, String errorSummary, Function1 insets, CoroutineScope coroutineScope, Function2 renderActions, kotlin.jvm.functions.Function3 headerSlot, Function2 bottomSlot, MutableState extraState) {
      this.state = 1;
      this.enabled = enabled;
      this.pullRefreshState = pullRefreshState;
      this.items = items;
      this.scrollConnection = pagerState;
      this.userInfo = viewState;
      this.header = errorSummary;
      this.insets = insets;
      this.content = coroutineScope;
      this.leading = renderActions;
      this.trailing = headerSlot;
      this.bottom = bottomSlot;
      this.extra = extraState;
   }
}

/*
 * Packs a selector and up to four arguments into one no-argument function object, then replays
 * them when invoked. A constructor fixes the selector and the values. invoke switches on the
 * selector, casts the four stored fields to the types that branch needs, and returns the static
 * call's result. The int field always travels as index, while target, payload and extra are placed
 * in whatever parameter slots each branch needs.
 */
package com.soltetec.diskpanda.core.data.channel.repository;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto;
import com.soltetec.diskpanda.core.ui.PopupComponentsKt;
import com.soltetec.diskpanda.core.ui.VisualMediaPickerKt;
import com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsViewModel;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentComposerInteractionPort;
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentComposerHolder;
import com.soltetec.diskpanda.feature.comment.impl.composer.CommentReplyInputKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlaybackEpisodeListOverlayKt;

import actions.HideActionCallback;

import entries.ChannelEntryLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Forwards to one of several static calls, chosen by selector; the stored values are the call's arguments.
 */
public final class DispatchThunk implements Function0 {
  public final int selector;

  public final Object target;

  public final Object payload;

  public final int index;

  public final Object extra;

  /**
   * This is the shortcut for selector 0. pageSize goes into index, tag into payload and sortBy
   * into extra, the same order case 0 reads them back in.
   */
  public DispatchThunk(DefaultChannelStoreRepository repository, int pageSize, String tag,
      String sortBy) {
    this.selector = 0;
    this.target = repository;
    this.index = pageSize;
    this.payload = tag;
    this.extra = sortBy;
  }

  /**
   * General form: the caller must pair the selector with values of the types its branch casts to,
   * or invoke throws ClassCastException.
   */
  public DispatchThunk(Object target, Object payload, int index, Object extra,
      int selector) {
    this.selector = selector;
    this.target = target;
    this.payload = payload;
    this.index = index;
    this.extra = extra;
  }

  /**
   * Sets selector 5, which has no case label and so runs the default branch, onEpisodeClicked.
   */
  public DispatchThunk(Function1 target, LazyPagingItems payload, FilePreviewBridgeDto extra,
      int index) {
    selector = 5;
    this.target = target;
    this.payload = payload;
    this.extra = extra;
    this.index = index;
  }

  /**
   * Sets selector 2, so invoke runs onPickerLaunched with index first.
   */
  public DispatchThunk(int index, HideActionCallback target, ChannelEntryLambda payload,
      HideActionCallback extra) {
    selector = 2;
    this.index = index;
    this.target = target;
    this.payload = payload;
    this.extra = extra;
  }

  @Override
  public final Object invoke() {
    // Selectors 1, 3 and 4 can only be set through the general constructor. Any value outside 0 to
    // 4, not just 5, runs the default branch.
    switch (selector) {
      case 0:
      // Index holds the page size here and is passed as the second argument, ahead of the two
      // strings.
      return DefaultChannelStoreRepository.channelSearchArticlesPage((DefaultChannelStoreRepository)target, index, (String)payload, (String)extra);
      case 1:
      return PopupComponentsKt.invokeDismissThenItemClick((Function0)target, (Function2)payload, index, extra);
      case 2:
      return VisualMediaPickerKt.onPickerLaunched(index, (HideActionCallback)target, (ChannelEntryLambda)payload, (HideActionCallback)extra);
      case 3:
      return NotificationsScreenKt.launchTabMsgRefresh((CoroutineScope)target, (PagerState)payload, index, (NotificationsViewModel)extra);
      case 4:
      return CommentReplyInputKt.openAtUserDialog((CommentComposerInteractionPort)target, (Context)payload, index, (CommentComposerHolder)extra);
      default:
      return PlaybackEpisodeListOverlayKt.onEpisodeClicked((Function1)target, (LazyPagingItems)payload, (FilePreviewBridgeDto)extra, index);
    }
  }
}

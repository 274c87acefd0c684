/*
 * Adapts a three-argument function call into a call on the channel-user list content inside a box.
 * The query, the channel id and three ints are fixed at construction. invoke casts the box scope,
 * the Composer and the boxed flags, then forwards all eight values, with the stored changed and
 * the per-call changedValue kept as separate arguments.
 */
package com.soltetec.diskpanda.feature.search.impl.pages.searchchannelusers;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.BoxScope;

import kotlin.jvm.functions.Function3;

public final class SearchChannelUserListContentLambda implements Function3 {
  public final String query;

  public final String channelId;

  public final int dirty;

  public final int dirty1;

  public final int changed;

  public SearchChannelUserListContentLambda(int dirty, int dirty1, int changed, String query,
      String channelId) {
    this.query = query;
    this.channelId = channelId;
    this.dirty = dirty;
    this.dirty1 = dirty1;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
    BoxScope scope = (BoxScope) scopeArg;
    Composer composer = (Composer) composerArg;
    int changedValue = (Integer) changedArg;
    return SearchChannelUserListScreenKt.searchChannelUserListContent(query, channelId, dirty, dirty1, changed, scope, composer, changedValue);
  }
}

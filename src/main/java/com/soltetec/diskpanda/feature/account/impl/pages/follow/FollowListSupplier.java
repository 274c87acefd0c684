/*
 * Runs one of two no-argument actions, each given the same captured Function2, count and text.
 * Kind 0 selects the follow-list notice toggle, and every other kind selects the offline-media
 * download action.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.follow;

import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Shared no-argument lambda; {@code kind} selects which target is called. */
public final class FollowListSupplier implements Function0 {
  public final String text;
  public final int count;
  public final Function2 source;
  public final int kind;

  public FollowListSupplier(Function2 source, String text, int count, int kind) {
    this.kind = kind;
    this.source = source;
    this.text = text;
    this.count = count;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0: return FollowUserListKt.invokeNoticeToggle(this.source, this.count, this.text);
      // Both branches pass source, count, text in the same order.
      default: return OfflineMediaListScreenKt.downloadMoreClick(this.source, this.count, this.text);
    }
  }
}

/*
 * Holds a recent item together with the Function1 it should be reported to. On invoke it hands
 * both to a static handler of one of two screens and returns Unit.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent;

import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadRecentItem;
import com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload.AddCloudDownloadScreenKt;

import kotlin.jvm.functions.Function1;

// One class backs two item callbacks; kind selects which screen's handler runs.
public final class MoreTorrentDispatchLambda implements kotlin.jvm.functions.Function0<Object> {
  /**
   * 0 routes to MoreTorrentScreenKt.invokeItemClick; any other value routes to
   * AddCloudDownloadScreenKt.invokeRecentItemClick.
   */
  public final int kind;

  /**
   * Passed on as the first argument of the handler; this class never calls it itself.
   */
  public final Function1 scope;

  public final AddCloudDownloadRecentItem item;

  public MoreTorrentDispatchLambda(Function1 scope, AddCloudDownloadRecentItem item, int kind) {
    this.kind = kind;
    this.scope = scope;
    this.item = item;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
        case 0: {
            MoreTorrentScreenKt.invokeItemClick(scope, item);
            return kotlin.Unit.INSTANCE;
        }
        default: {
            AddCloudDownloadScreenKt.invokeRecentItemClick(scope, item);
            return kotlin.Unit.INSTANCE;
        }
    }
  }
}

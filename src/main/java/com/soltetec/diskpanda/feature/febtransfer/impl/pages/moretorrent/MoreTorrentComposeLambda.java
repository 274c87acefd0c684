/*
 * Calls a row composable again with the arguments it captured when the row first ran, so the
 * Compose runtime can restart just that row during recomposition. Every captured field is passed
 * back unchanged, and only the Composer arrives fresh as the first argument of invoke.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.moretorrent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadRecentItem;
import com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload.AddCloudDownloadScreenKt;

import kotlin.jvm.functions.Function2;

// One class backs two restart lambdas; kind selects which row composable is invoked again.
public final class MoreTorrentComposeLambda implements Function2 {
  /**
   * 0 selects MoreTorrentItemRow; every other value, negatives included, falls through to
   * AddCloudDownloadRecentItemRow.
   */
  public final int kind;

  public final AddCloudDownloadRecentItem item;

  public final kotlin.jvm.functions.Function0 contentLambda;

  public final Modifier modifier;

  public final int defaults;

  public final int changed;

  public MoreTorrentComposeLambda(AddCloudDownloadRecentItem item,
      kotlin.jvm.functions.Function0 contentLambda, Modifier modifier,
      int changed, int defaults, int kind) {
    this.kind = kind;
    this.item = item;
    this.contentLambda = contentLambda;
    this.modifier = modifier;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    switch (kind) {
        case 0: {
            MoreTorrentScreenKt.MoreTorrentItemRow(item, contentLambda, modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return kotlin.Unit.INSTANCE;
        }
        default: {
            AddCloudDownloadScreenKt.AddCloudDownloadRecentItemRow(item, contentLambda, modifier, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return kotlin.Unit.INSTANCE;
        }
    }
  }
}

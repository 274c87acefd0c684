/*
 * Captures a torrent file node with its callback scope, so a composable can trigger work on that
 * node through a plain parameterless callback.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent;

import kotlin.jvm.functions.Function1;

// One class backs two node callbacks; kind selects which handler runs.
public final class TorrentContentNodeLambda implements kotlin.jvm.functions.Function0<Object> {
  /**
   * 0 calls invokeNodeAction; any other value calls invokeNodeSelect. Both receive scope and node,
   * and invoke then returns Unit.
   */
  public final int kind;

  public final Function1 scope;

  public final TorrentFileUiNode node;

  public TorrentContentNodeLambda(Function1 scope, TorrentFileUiNode node,
      int kind) {
    this.kind = kind;
    this.scope = scope;
    this.node = node;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
        case 0: {
            TorrentContentScreenKt.invokeNodeAction(scope, node);
            return kotlin.Unit.INSTANCE;
        }
        default: {
            TorrentContentScreenKt.invokeNodeSelect(scope, node);
            return kotlin.Unit.INSTANCE;
        }
    }
  }
}

package com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.account.impl.pages.accountsecurity.AccountSecurityScreenKt;

import pr.a_2;
import pr.n_2;

// Shared composable callback; id selects which screen function is invoked.
public final class TtsControllerHostLambda implements n_2 {
  public TtsControllerHostLambda(
      int changed,
      int id,
      a_2 onClose,
      a_2 onPanelSelected,
      a_2 onPlaybackSelected) {
    this.id = id;
    this.onClose = onClose;
    this.onPanelSelected = onPanelSelected;
    this.onPlaybackSelected = onPlaybackSelected;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (id) {
      case 0:
        return TtsControllerScreenKt.ttsControllerEntry(onClose,
          onPanelSelected, onPlaybackSelected, changed, (Composer) p1, (Integer) p2);
      // Any non-zero id reaches the account security screen.
      default:
        return AccountSecurityScreenKt.accountSecurityScreenEntry(onClose,
          onPanelSelected, onPlaybackSelected, changed, (Composer) p1, (Integer) p2);
    }

  }

  public final int id;
  public final a_2 onClose;
  public final a_2 onPanelSelected;
  public final a_2 onPlaybackSelected;
  public final int changed;
}

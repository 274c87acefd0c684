/*
 * Two-argument callback that passes three captured callbacks and a change flag, then a Composer
 * and an Integer, to either the TTS controller entry or the account security screen entry, chosen
 * by id.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.account.impl.pages.accountsecurity.AccountSecurityScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared composable callback; id selects which screen function is invoked.
public final class TtsControllerHostLambda implements Function2 {
  /**
   * changed and id come before the callbacks in this signature. id 0 picks the TTS controller
   * entry, and any other value picks the account security entry.
   */
  public TtsControllerHostLambda(
      int changed,
      int id,
      Function0 onClose,
      Function0 onPanelSelected,
      Function0 onPlaybackSelected) {
    this.id = id;
    this.onClose = onClose;
    this.onPanelSelected = onPanelSelected;
    this.onPlaybackSelected = onPlaybackSelected;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // p1 and p2 are cast to Composer and Integer, and arguments of any other type throw
    // ClassCastException.
    switch (id) {
      case 0:
        return TtsControllerScreenKt.ttsControllerEntry(onClose,
          onPanelSelected, onPlaybackSelected, changed, (Composer) p1, (Integer) p2);
      default:
        return AccountSecurityScreenKt.accountSecurityScreenEntry(onClose,
          onPanelSelected, onPlaybackSelected, changed, (Composer) p1, (Integer) p2);
    }

  }

  public final int id;
  public final Function0 onClose;
  public final Function0 onPanelSelected;
  public final Function0 onPlaybackSelected;
  public final int changed;
}

/*
 * Zero-argument callback that passes a captured FragmentActivity, a content callback and a
 * TtsControllerViewModel to one of two entry provider functions, chosen by id, and returns that
 * function's result.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Shared entry callback; id selects which entry provider function is invoked.
public final class TtsControllerEntryLambda implements Function0 {
  /**
   * id 0 selects the primary entry, and any other value selects the secondary one.
   */
  public TtsControllerEntryLambda(
      FragmentActivity fragment,
      Function2 content,
      TtsControllerViewModel viewModel,
      int id) {
    this.id = id;
    this.fragment = fragment;
    this.content = content;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (id) {
      case 0:
        return TtsControllerEntryProviderKt.ttsControllerEntryPrimary(fragment, content, viewModel);
      default:
        return TtsControllerEntryProviderKt.ttsControllerEntrySecondary(fragment, content, viewModel);
    }

  }

  /**
   * All fields are final, so repeated invoke calls always reach the same function with the same
   * three arguments.
   */
  public final int id;
  public final FragmentActivity fragment;
  public final Function2 content;
  public final TtsControllerViewModel viewModel;
}

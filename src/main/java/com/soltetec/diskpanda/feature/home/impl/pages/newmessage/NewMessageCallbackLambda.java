/*
 * Forwards a click to the captured NewMessageViewModel and returns Unit from every branch, so the
 * caller gets no result back. Kinds 0, 1 and 2 read the message, ignore all or ignore one message,
 * and every other kind clears the loading flag through setLoading(false).
 */
package com.soltetec.diskpanda.feature.home.impl.pages.newmessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Zero-argument callback that runs one of several view model actions, chosen by {@code kind}. */
public final class NewMessageCallbackLambda implements Function0 {
  public final int kind;
  public final NewMessageViewModel viewModel;

  public NewMessageCallbackLambda(NewMessageViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        viewModel.readMessage();
        return Unit.INSTANCE;
      case 1:
        viewModel.ignoreAll();
        return Unit.INSTANCE;
      case 2:
        viewModel.ignoreMessage();
        return Unit.INSTANCE;
      default:
        viewModel.setLoading(false);
        return Unit.INSTANCE;
    }
  }
}

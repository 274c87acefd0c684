package com.soltetec.diskpanda.feature.home.impl.pages.newmessage;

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
    // Kinds 0 to 2 map to read, ignore-all and ignore; every other value dismisses the loading
    // state.
    switch (kind) {
      case 0:
        return NewMessageScreenKt.onReadMessageClick(viewModel);
      case 1:
        return NewMessageScreenKt.onIgnoreAllClick(viewModel);
      case 2:
        return NewMessageScreenKt.ignoreMessage(viewModel);
      default:
        return NewMessageScreenKt.dismissLoading(viewModel);
    }
  }
}

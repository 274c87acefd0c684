/*
 * Applies the user's choice from the choose-upload-file page. invoke receives whether the item is
 * a directory and passes that flag to the pending replace callback or skip callback. It then
 * consumes the pending handlers registered under the key's request id, clears the coordinator and
 * navigates back.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseUploadFileNavKey;
import com.soltetec.diskpanda.feature.file.impl.pages.chooseuploadfile.ChooseUploadFileCoordinator;
import com.soltetec.diskpanda.feature.file.impl.pages.chooseuploadfile.ChooseUploadFilePendingHandlers;

import kotlin.Unit;

/**
 * 导航条目构建代码块的分发器，按 kind 调用对应的实现。
 */
public final class ChooseUploadFileActionHandler implements kotlin.jvm.functions.Function1 {
  public final Navigator navigator;
  public final ChooseUploadFileNavKey key;
  public final ChooseUploadFilePendingHandlers.Handlers handlers;
  public final int kind;

  public ChooseUploadFileActionHandler(ChooseUploadFilePendingHandlers.Handlers handlers, ChooseUploadFileNavKey key, Navigator navigator, int kind) {
    this.kind = kind;
    this.handlers = handlers;
    this.key = key;
    this.navigator = navigator;
  }

  @Override
  public final Object invoke(Object p1) {
    // p1 must be a non-null Boolean; unboxing a null throws NullPointerException before any
    // callback or cleanup runs.
    boolean isDir = (boolean) (Boolean) p1;
    // With no pending handlers the callback is skipped, but the cleanup below still runs, so the
    // page closes anyway.
    if (this.handlers != null) {
      // kind 0 selects the replace callback; every other value, not only 1, selects skip.
      if (this.kind == 0) {
        this.handlers.getOnReplace().invoke(isDir);
      } else {
        this.handlers.getOnSkip().invoke(isDir);
      }
    }
    // Both actions do the same cleanup, in the same order: consume, clear, then go back.
    ChooseUploadFilePendingHandlers.INSTANCE.consume(this.key.getRequestId());
    ChooseUploadFileCoordinator.INSTANCE.clear();
    this.navigator.goBack();
    return Unit.INSTANCE;
  }
}

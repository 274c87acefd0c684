package com.soltetec.diskpanda.feature.file.impl.navigation;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseUploadFileNavKey;
import com.soltetec.diskpanda.feature.file.impl.pages.chooseuploadfile.ChooseUploadFilePendingHandlers;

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
    // p1 is unboxed to a primitive boolean, so a null argument throws before either handler runs;
    // any kind other than 0 means skip.
    switch (this.kind) {
      case 0:
        return ChooseUploadFileEntryProviderKt.handleReplace(
            this.handlers, this.key, this.navigator, (boolean) (Boolean) p1);
      default:
        return ChooseUploadFileEntryProviderKt.handleSkip(
            this.handlers, this.key, this.navigator, (boolean) (Boolean) p1);
    }
  }
}

/*
 * Calls a four-argument host with data from the file-select view model, the nav key, the incoming
 * argument and a dismiss callback. kind decides whether the host gets the fid list or the file
 * items.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectActionNavKey;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionViewModel;

import kotlin.jvm.functions.Function4;

/**
 * 导航条目构建代码块的分发器，按 kind 调用对应的实现。
 */
public final class FileSelectActionBinder implements kotlin.jvm.functions.Function1 {
  public final Function4 host;
  public final FileSelectActionViewModel viewModel;
  public final FileSelectActionNavKey key;
  public final int kind;

  public FileSelectActionBinder(Function4 host, FileSelectActionViewModel viewModel, FileSelectActionNavKey key, int kind) {
    this.kind = kind;
    this.host = host;
    this.viewModel = viewModel;
    this.key = key;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (this.kind) {
      case 0:
        // The dismiss lambda calls viewModel.dismiss each time it is invoked, so the host decides
        // when, and whether, the selection closes.
        return this.host.invoke(this.viewModel.getFidList(), this.key, p1, (kotlin.jvm.functions.Function0) () -> {
          this.viewModel.dismiss();
          return kotlin.Unit.INSTANCE;
        });
      // Every kind other than 0 passes getFileItems instead of getFidList; the host's result is
      // returned unchanged.
      default:
        return this.host.invoke(this.viewModel.getFileItems(), this.key, p1, (kotlin.jvm.functions.Function0) () -> {
          this.viewModel.dismiss();
          return kotlin.Unit.INSTANCE;
        });
    }
  }
}

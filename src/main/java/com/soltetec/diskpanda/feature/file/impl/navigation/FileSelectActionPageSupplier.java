/*
 * Supplies the file-select page by calling a three-argument host with the view model's file items,
 * its fid list and the nav key. Whatever the host returns is returned.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectActionNavKey;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionViewModel;

/**
 * 导航条目构建代码块的分发器，按 kind 调用对应的实现。
 */
public final class FileSelectActionPageSupplier implements kotlin.jvm.functions.Function0 {
  public final kotlin.jvm.functions.Function3 host;
  public final FileSelectActionViewModel viewModel;
  public final FileSelectActionNavKey key;
  public final int kind;

  public FileSelectActionPageSupplier(kotlin.jvm.functions.Function3 host, FileSelectActionViewModel viewModel, FileSelectActionNavKey key, int kind) {
    this.kind = kind;
    this.host = host;
    this.viewModel = viewModel;
    this.key = key;
  }

  @Override
  public final Object invoke() {
    // Both branches make the identical call, so the value of kind does not change what is called.
    switch (this.kind) {
      case 0:
        // Both lists are fetched from the view model when invoke runs, not when the supplier is
        // built.
        return this.host.invoke(this.viewModel.getFileItems(), this.viewModel.getFidList(), this.key);
      default:
        return this.host.invoke(this.viewModel.getFileItems(), this.viewModel.getFidList(), this.key);
    }
  }
}

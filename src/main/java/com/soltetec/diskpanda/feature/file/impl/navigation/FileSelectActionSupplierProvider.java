/*
 * Dismisses the captured file-select view model when invoked and returns Unit.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionViewModel;

import kotlin.Unit;

/**
 * 导航条目构建代码块的分发器，按 kind 调用对应的实现。
 */
public final class FileSelectActionSupplierProvider implements kotlin.jvm.functions.Function0 {
  public final FileSelectActionViewModel viewModel;
  public final int kind;

  public FileSelectActionSupplierProvider(FileSelectActionViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    // All three branches call dismiss, so every kind value, including ones outside 0 and 1,
    // behaves the same.
    switch (this.kind) {
      case 0:
        this.viewModel.dismiss();
        return Unit.INSTANCE;
      case 1:
        this.viewModel.dismiss();
        return Unit.INSTANCE;
      default:
        this.viewModel.dismiss();
        return Unit.INSTANCE;
    }
  }
}

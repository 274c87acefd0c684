/*
 * Passes a result to the folder-cover view model for the captured folder. Kind 0 handles an
 * activity result from cropping, and any other kind handles a list of picked local images.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import androidx.activity.result.ActivityResult;

import com.soltetec.diskpanda.feature.file.impl.pages.foldercover.FolderCoverViewModel;

import java.io.File;
import java.util.List;

import kotlin.Unit;

/**
 * 导航条目构建代码块的分发器，按 kind 处理裁切结果或选中的本地图片。
 */
public final class FolderCoverEntryFactory implements kotlin.jvm.functions.Function1 {
  public final FolderCoverViewModel viewModel;
  public final File folder;
  public final int kind;

  public FolderCoverEntryFactory(FolderCoverViewModel viewModel, File folder, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.folder = folder;
  }

  @Override
  public final Object invoke(final Object p1) {
    switch (this.kind) {
      case 0:
        {
          // p1 must be an ActivityResult here; the view model and folder are passed to the helper
          // as captured.
          FolderCoverEntryProviderKt.handleCropResult(this.viewModel, this.folder, (ActivityResult) p1);
          return Unit.INSTANCE;
        }
      default:
        {
          // p1 is cast to a raw List, so its element type is not checked at this point.
          FolderCoverEntryProviderKt.handleLocalImagesSelected(this.viewModel, this.folder, (List) p1);
          return Unit.INSTANCE;
        }
    }
  }
}

package com.soltetec.diskpanda.feature.file.impl.pages.files;

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselect.FileSelectScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.recent.RecentScreenKt;

import kotlin.jvm.functions.Function1;

/**
 * Binds one FileItemDto and one callback to one of 14 click handlers. The same pair can be reused
 * across list, grid, staggered, select and recent screens.
 */
public final class FileListItemLambda implements kotlin.jvm.functions.Function0 {
  // Selects which lambda body this instance runs.
  public final int variant;

  public final FileItemDto item;

  public final Function1 callback;

  public FileListItemLambda(Function1 callback, FileItemDto fileItemDto, int i) {
    this.variant = i;
    this.callback = callback;
    this.item = fileItemDto;
  }

  @Override
  public final Object invoke() {
    // Even variants from 0 to 12 are clicks, and odd ones from 1 to 11 are long clicks. The
    // exceptions are 2, which is the more button, and 3, which is select.
    switch (variant) {
      case 0:
        return FileListContentKt.onListItemClick(this.callback, this.item);
      case 1:
        return FileListContentKt.onListItemLongClick(this.callback, this.item);
      case 2:
        return FileListContentKt.onListItemMoreClick(this.callback, this.item);
      case 3:
        return FileListContentKt.onListItemSelect(this.callback, this.item);
      case 4:
        return FileListContentKt.onGridItemClick(this.callback, this.item);
      case 5:
        return FileListContentKt.onGridItemLongClick(this.callback, this.item);
      case 6:
        return FileListContentKt.onStaggeredItemClick(this.callback, this.item);
      case 7:
        return FileListContentKt.onStaggeredItemLongClick(this.callback, this.item);
      case 8:
        return FileListContentKt.onNoNameItemClick(this.callback, this.item);
      case 9:
        return FileListContentKt.onNoNameItemLongClick(this.callback, this.item);
      case 10:
        return FileSelectScreenKt.onFileItemClick(this.callback, this.item);
      case 11:
        return FileSelectScreenKt.onFileItemLongClick(this.callback, this.item);
      case 12:
        return RecentScreenKt.onRecentItemClick(this.callback, this.item);
      // Variant 13 and every out-of-range value run the recent long-click handler.
      default:
        return RecentScreenKt.onRecentItemLongClick(this.callback, this.item);
    }
  }
}

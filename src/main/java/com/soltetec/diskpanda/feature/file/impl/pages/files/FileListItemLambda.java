/*
 * Binds one FileItemDto to one Function1 so that a no-argument handler, such as a click, can later
 * deliver that item. invoke switches on variant and passes callback and item to one static helper,
 * then returns Unit. Numbers 0 to 2 and 4 to 9 use FileListContentKt.invokeItemCallback, and 3
 * uses invokeOptionalItemCallback. Numbers 10 and 11 use FileSelectScreenKt.onFileItemClick, while
 * 12 and any other value use RecentScreenKt.onRecentItemMoreClick.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files;

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselect.FileSelectScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.recent.RecentScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FileListItemLambda implements kotlin.jvm.functions.Function0 {
  // Selects which lambda body this instance runs.
  public final int variant;

  public final FileItemDto item;

  public final Function1 callback;

  /**
   * Parameters arrive in the order callback, item, variant. Neither object is checked for null
   * here.
   */
  public FileListItemLambda(Function1 callback, FileItemDto fileItemDto, int i) {
    this.variant = i;
    this.callback = callback;
    this.item = fileItemDto;
  }

  @Override
  public final Object invoke() {
    switch (variant) {
      case 0:
        // Numbers 0, 1, 2 and 4 to 9 all run this same call. Within that group the number only
        // tells instances apart and does not change behaviour.
        FileListContentKt.invokeItemCallback(this.callback, this.item);
        return Unit.INSTANCE;
      case 1:
        FileListContentKt.invokeItemCallback(this.callback, this.item);
        return Unit.INSTANCE;
      case 2:
        FileListContentKt.invokeItemCallback(this.callback, this.item);
        return Unit.INSTANCE;
      // Number 3 is the only value routed to the optional form of the item callback.
      case 3:
        FileListContentKt.invokeOptionalItemCallback(this.callback, this.item);
        return Unit.INSTANCE;
      case 4:
        FileListContentKt.invokeItemCallback(this.callback, this.item);
        return Unit.INSTANCE;
      case 5:
        FileListContentKt.invokeItemCallback(this.callback, this.item);
        return Unit.INSTANCE;
      case 6:
        FileListContentKt.invokeItemCallback(this.callback, this.item);
        return Unit.INSTANCE;
      case 7:
        FileListContentKt.invokeItemCallback(this.callback, this.item);
        return Unit.INSTANCE;
      case 8:
        FileListContentKt.invokeItemCallback(this.callback, this.item);
        return Unit.INSTANCE;
      case 9:
        FileListContentKt.invokeItemCallback(this.callback, this.item);
        return Unit.INSTANCE;
      case 10:
        // Numbers 10 and 11 behave identically, and both hand the pair to the file-select screen
        // helper.
        FileSelectScreenKt.onFileItemClick(this.callback, this.item);
        return Unit.INSTANCE;
      case 11:
        FileSelectScreenKt.onFileItemClick(this.callback, this.item);
        return Unit.INSTANCE;
      case 12:
        RecentScreenKt.onRecentItemMoreClick(this.callback, this.item);
        return Unit.INSTANCE;
      // Catches 13 and any unlisted value, so these act exactly like 12.
      default:
        RecentScreenKt.onRecentItemMoreClick(this.callback, this.item);
        return Unit.INSTANCE;
    }
  }
}

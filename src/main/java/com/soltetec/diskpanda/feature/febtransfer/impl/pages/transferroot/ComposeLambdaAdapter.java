/*
 * Wraps one of many two-argument functions from the transfer, uploading and file screens behind a
 * single Function2, picking the target by an integer selector fixed at construction. invoke
 * receives both arguments as Object, casts them to the types the chosen target expects, and
 * returns that target's result unchanged. Most targets take a Composer and an Integer. Others take
 * an Integer paired with a list item, a Context with a file item, or two Strings. The caller must
 * pair each selector with matching argument types, since nothing checks this before the casts run.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.ComposableSingletons$UploadingTabScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingItemState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabScreenKt;
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadRecentItem;
import com.soltetec.diskpanda.feature.file.api.bridge.DownloadQualityUrlDto;
import com.soltetec.diskpanda.feature.file.api.model.FileFilterDto;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.file.api.navigation.AddFileActionType;
import com.soltetec.diskpanda.feature.file.impl.navigation.FilesActivityNavShellKt;
import com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload.AddCloudDownloadScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload.ComposableSingletons$AddCloudDownloadScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog.AddFileDialogScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog.ComposableSingletons$AddFileDialogScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality.ChooseDownloadQualityScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.createmark.ComposableSingletons$CreateMarkScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.editinput.ComposableSingletons$EditInputScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.filehistory.ComposableSingletons$FileHistoryScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.ComposableSingletons$FileListContentKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.ComposableSingletons$FileListItemKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.ComposableSingletons$FileThumbItemKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.ComposableSingletons$FileThumbNoFileNameItemKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.ComposableSingletons$FileThumbStaggeredItemKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.ComposableSingletons$FilesScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListContentKt;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselect.ComposableSingletons$FileSelectScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.ComposableSingletons$HomeDirectoryManagerScreenKt;

import kotlin.jvm.functions.Function2;

/**
 * Because selector is final, an instance always routes to the same target for its whole life, so
 * one adapter cannot be reused for a different screen function.
 */
public final class ComposeLambdaAdapter implements Function2<Object, Object, Object> {
  /**
   * The selector is stored without a range check; any value other than 0 to 28, including
   * negatives, reaches the default branch instead of failing here.
   */
  public ComposeLambdaAdapter(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    // A wrong argument type for the chosen selector surfaces as a ClassCastException at the cast,
    // before the target function is entered.
    switch (selector) {
      // Selectors 0 to 3, 9, 13, 15 to 26 and 28 all expect (Composer, Integer) in that order.
      case 0: return ComposableSingletons$TransferScreenKt.placeholderContentD((Composer) p1, (Integer) p2);
      case 1: return ComposableSingletons$TransferScreenKt.getLambda$640815718$impl_debug((Composer) p1, (Integer) p2);
      case 2: return ComposableSingletons$UploadingTabScreenKt.getLambda$2081379799$impl_debug((Composer) p1, (Integer) p2);
      case 3: return ComposableSingletons$UploadingTabScreenKt.getLambda$699911833$impl_debug((Composer) p1, (Integer) p2);
      // Selectors 4, 5, 8, 10, 11, 12, 14 and 27 expect an Integer first and then an item whose
      // type depends on the screen. For example, selector 5 called with 3 and an
      // UploadingItemState returns exactly what itemKey returns for that pair.
      case 4: return UploadingTabScreenKt.itemContentType((Integer) p1, (UploadingItemState) p2);
      case 5: return UploadingTabScreenKt.itemKey((Integer) p1, (UploadingItemState) p2);
      // Selectors 6 and 7 are the only ones without an Integer argument, taking a Context with a
      // FileItemDto and two Strings respectively.
      case 6: return FilesActivityNavShellKt.ignoreContextItem((Context) p1, (FileItemDto) p2);
      case 7: return FilesActivityNavShellKt.ignoreStringPair((String) p1, (String) p2);
      case 8: return AddCloudDownloadScreenKt.recentItemKey((Integer) p1, (AddCloudDownloadRecentItem) p2);
      case 9: return ComposableSingletons$AddCloudDownloadScreenKt.content((Composer) p1, (Integer) p2);
      case 10: return AddFileDialogScreenKt.uploadItemKey((Integer) p1, (AddFileActionType) p2);
      case 11: return AddFileDialogScreenKt.otherItemKey((Integer) p1, (AddFileActionType) p2);
      case 12: return AddFileDialogScreenKt.createItemKey((Integer) p1, (AddFileActionType) p2);
      case 13: return ComposableSingletons$AddFileDialogScreenKt.getLambda$1892431729$impl_debug((Composer) p1, (Integer) p2);
      case 14: return ChooseDownloadQualityScreenKt.qualityItemKey((Integer) p1, (DownloadQualityUrlDto) p2);
      case 15: return ComposableSingletons$CreateMarkScreenKt.getLambda$2047315242$impl_debug((Composer) p1, (Integer) p2);
      case 16: return ComposableSingletons$EditInputScreenKt.getLambda$695884459$impl_debug((Composer) p1, (Integer) p2);
      case 17: return ComposableSingletons$FileHistoryScreenKt.getLambda$1827660107$impl_debug((Composer) p1, (Integer) p2);
      case 18: return ComposableSingletons$FileListContentKt.getLambda$1679428342$impl_debug((Composer) p1, (Integer) p2);
      case 19: return ComposableSingletons$FileListContentKt.getLambda$2014526734$impl_debug((Composer) p1, (Integer) p2);
      case 20: return ComposableSingletons$FileListContentKt.getLambda$2085719921$impl_debug((Composer) p1, (Integer) p2);
      case 21: return ComposableSingletons$FileListItemKt.getLambda$1282186186$impl_debug((Composer) p1, (Integer) p2);
      case 22: return ComposableSingletons$FileThumbItemKt.getLambda$1958466048$impl_debug((Composer) p1, (Integer) p2);
      case 23: return ComposableSingletons$FileThumbNoFileNameItemKt.getLambda$1886885029$impl_debug((Composer) p1, (Integer) p2);
      case 24: return ComposableSingletons$FileThumbStaggeredItemKt.getLambda$1661576883$impl_debug((Composer) p1, (Integer) p2);
      case 25: return ComposableSingletons$FilesScreenKt.getLambda$1255986315$impl_debug((Composer) p1, (Integer) p2);
      case 26: return ComposableSingletons$FilesScreenKt.getLambda$807666685$impl_debug((Composer) p1, (Integer) p2);
      case 27: return FileListContentKt.filterMainItemKey((Integer) p1, (FileFilterDto) p2);
      case 28: return ComposableSingletons$FileSelectScreenKt.getLambda$1757777922$impl_debug((Composer) p1, (Integer) p2);
      default:
        // Unboxing p1 throws NullPointerException when it is null. The target then receives p2
        // first and the flag second, so callers of this branch pass (Boolean, Integer) while the
        // target gets (Integer, Boolean).
        boolean flag = (Boolean) p1;
        return ComposableSingletons$HomeDirectoryManagerScreenKt.getLambda$90072094$impl_debug((Integer) p2, flag);
    }
  }

  // Chooses which of the shared lambda bodies this instance runs.
  public final int selector;
}

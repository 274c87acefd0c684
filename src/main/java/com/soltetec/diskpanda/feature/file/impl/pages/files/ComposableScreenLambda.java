/*
 * Packs many zero-argument callbacks into one Function0 class. The int given to the constructor is
 * kept in variant, and each invoke call switches on it to forward to one static preview action,
 * returning whatever that action returns without changing it. The instance holds no other state,
 * so a given number reaches the same target on every call. Callers choose the body by choosing the
 * number at construction time. Numbers 0 to 19 lead into the file feature's page packages, and 20
 * onward lead into the file-preview feature's native preview packages.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files;

import com.soltetec.diskpanda.feature.file.impl.pages.fileselect.FileSelectScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.foldercover.FolderCoverScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.ComposableSingletons$HomeDirectoryManagerScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.movefile.MoveFileScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.outofmemory.ComposableSingletons$OutOfMemoryScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.recent.RecentScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ComposableSingletons$ShareFileListScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle.ComposableSingletons$WifiUploadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.FilePreviewStackNativeSlotContent;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.FilePreviewStackPreviewHostKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.apk.ApkNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.apk.ComposableSingletons$ApkNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic.ComicNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic.ComposableSingletons$ComicNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.VideoFileDetailPaneKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.other.ComposableSingletons$OtherNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf.ComposableSingletons$PdfNativePreviewKt;

/**
 * Implementing Function0 lets an instance be passed wherever a no-argument callback is expected.
 * Its only input is the stored variant, because invoke takes no arguments.
 */
public final class ComposableScreenLambda implements kotlin.jvm.functions.Function0 {
  // Selects which lambda body this instance runs.
  public final int variant;

  /**
   * Accepts any int without a range check. A number outside 0 to 28 is not rejected here and later
   * falls into the default branch of invoke.
   */
  public ComposableScreenLambda(int i) {
    this.variant = i;
  }

  @Override
  public final Object invoke() {
    // Cases 0 through 28 each name one target. The return type of invoke depends on which target
    // runs, so callers must expect the type that their chosen number produces.
    switch (variant) {
      // Numbers 0 to 3 stay in this package and cover two thumbnail singletons. Each of those
      // singletons contributes a primary and a secondary action.
      case 0:
        return ComposableSingletons$FileThumbNoFileNameItemKt.previewAction();
      case 1:
        return ComposableSingletons$FileThumbNoFileNameItemKt.previewSecondaryAction();
      case 2:
        return ComposableSingletons$FileThumbStaggeredItemKt.previewAction();
      case 3:
        return ComposableSingletons$FileThumbStaggeredItemKt.previewSecondaryAction();
      // From 4 to 19, each group of numbers belongs to one page. Some pages take several
      // consecutive numbers; for example, 8 to 10 all go to the home directory manager singletons,
      // and 13 to 16 all go to the out-of-memory singletons.
      case 4:
        return FileSelectScreenKt.previewSelectScreenAction();
      case 5:
        return FileSelectActionScreenKt.previewActionScreenAction();
      case 6:
        return FileSelectActionScreenKt.previewErrorScreenAction();
      case 7:
        return FolderCoverScreenKt.previewLoadingAction();
      case 8:
        return ComposableSingletons$HomeDirectoryManagerScreenKt.previewAction();
      case 9:
        return ComposableSingletons$HomeDirectoryManagerScreenKt.previewSecondaryAction();
      case 10:
        return ComposableSingletons$HomeDirectoryManagerScreenKt.previewTertiaryAction();
      case 11:
        return MoveFileScreenKt.previewSuccessAction();
      case 12:
        return MoveFileScreenKt.previewSuccessSecondaryAction();
      case 13:
        return ComposableSingletons$OutOfMemoryScreenKt.previewAction();
      case 14:
        return ComposableSingletons$OutOfMemoryScreenKt.previewSecondaryAction();
      case 15:
        return ComposableSingletons$OutOfMemoryScreenKt.previewTertiaryAction();
      case 16:
        return ComposableSingletons$OutOfMemoryScreenKt.previewQuaternaryAction();
      case 17:
        return RecentScreenKt.previewContentAction();
      case 18:
        return ComposableSingletons$ShareFileListScreenKt.previewAction();
      case 19:
        return ComposableSingletons$WifiUploadSubtitleScreenKt.previewAction();
      // Numbers 20 and 21 read route actions from FilePreviewStackNativeSlotContent rather than
      // from a preview file. Number 22 goes to the stack preview host.
      case 20:
        return FilePreviewStackNativeSlotContent.fileImageViewerRouteAction();
      case 21:
        return FilePreviewStackNativeSlotContent.pdfEditorRouteAction();
      case 22:
        return FilePreviewStackPreviewHostKt.previewPdfEditorPlaceholderAction();
      case 23:
        return ApkNativePreviewKt.previewContentAction();
      case 24:
        return ComposableSingletons$ApkNativePreviewKt.previewAction();
      case 25:
        return ComicNativePreviewKt.previewComicNativePreviewAction();
      case 26:
        return ComposableSingletons$ComicNativePreviewKt.previewAction();
      case 27:
        return VideoFileDetailPaneKt.previewVideoFileDetailPaneAction();
      case 28:
        return ComposableSingletons$OtherNativePreviewKt.previewAction();
      // Catches 29 and every value not listed above, including negatives. An unexpected variant
      // therefore runs ComposableSingletons$PdfNativePreviewKt.previewAction instead of throwing.
      default:
        return ComposableSingletons$PdfNativePreviewKt.previewAction();
    }
  }
}

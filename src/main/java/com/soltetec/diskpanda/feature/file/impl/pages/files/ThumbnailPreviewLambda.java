/*
 * Routes a Compose restart call to one of thirty preview recompose functions, chosen by variant.
 * invoke casts its arguments to the live Composer and an int. It passes them to the chosen target
 * together with the stored changedFlags and returns that target's result unchanged. The targets
 * span this package's thumbnail items, other file pages, the file-preview native previews and
 * pages, the video preview router and the home tab.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.HomeDirectoryManagerScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.outofmemory.OutOfMemoryScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile.WifiUploadFileScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle.WifiUploadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.apk.ApkNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.comic.ComicNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.DirectoryImageNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.OfflineImageNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.RecentImageNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.SingleImageNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.other.OtherNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.pdf.PdfNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderDownloadActionSectionKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.web.WebNativePreviewKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail.FileImageDetailScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer.FileImageViewerScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindDetailScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindMovieNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindTvNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ImdbBindDialogScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail.FileMetadataDetailScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.otherfiledetail.OtherFileDetailScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor.PdfEditorScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.VideoPreviewRouterKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabFileItemsKt;

public final class ThumbnailPreviewLambda implements kotlin.jvm.functions.Function2 {
  // Selects which lambda body this instance runs.
  public final int variant;

  /**
   * Flags captured from the original call. Every target receives them as its first argument, ahead
   * of the Composer and the int given to invoke.
   */
  public final int changedFlags;

  /**
   * Parameters come as flags first, then variant. Swapping them at a call site still compiles but
   * selects a different target, or the default one.
   */
  public ThumbnailPreviewLambda(int changedFlags, int variant) {
    this.variant = variant;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    // Copies the variant into a local that shadows the field. changedFlags is still read from the
    // field in each branch.
    int variant = this.variant;
    Composer composer = (Composer) p0;
    // p1 must be a non-null Integer, because unboxing null throws before any target runs.
    int intValue = ((Integer) p1).intValue();
    switch (variant) {
      // Numbers 0 to 2 reach the three thumbnail item files in this package, which are referenced
      // without imports.
      case 0:
        return FileThumbItemKt.recomposeFileThumbItemPreview(changedFlags, composer, intValue);
      case 1:
        return FileThumbNoFileNameItemKt.recomposeFileThumbNoFileNameItemPreview(changedFlags, composer, intValue);
      case 2:
        return FileThumbStaggeredItemKt.recomposeFileThumbStaggeredItemPreview(changedFlags, composer, intValue);
      // Numbers 3 to 7 reach five other file feature pages, one target each.
      case 3:
        return HomeDirectoryManagerScreenKt.recomposeHomeDirectoryManagerScreenPreview(changedFlags, composer, intValue);
      case 4:
        return OutOfMemoryScreenKt.recomposeOutOfMemoryScreenPreviewContent(changedFlags, composer, intValue);
      case 5:
        return ShareFileListScreenKt.recomposeMyShareContentPreview(changedFlags, composer, intValue);
      case 6:
        return WifiUploadFileScreenKt.recomposePreviewContent(changedFlags, composer, intValue);
      case 7:
        return WifiUploadSubtitleScreenKt.recomposePreviewScreenWrapper(changedFlags, composer, intValue);
      // Numbers 8 to 17 reach native preview files in the file-preview feature. Four of them, 10
      // to 13, come from its image package.
      case 8:
        return ApkNativePreviewKt.recomposeApkNativePreviewPreview(changedFlags, composer, intValue);
      case 9:
        return ComicNativePreviewKt.recomposeComicNativePreviewPreview(changedFlags, composer, intValue);
      case 10:
        return DirectoryImageNativePreviewKt.recomposeDirectoryImageNativePreviewPreview(changedFlags, composer, intValue);
      case 11:
        return OfflineImageNativePreviewKt.recomposeOfflineImageNativePreview(changedFlags, composer, intValue);
      case 12:
        return RecentImageNativePreviewKt.recomposeRecentImageNativePreview(changedFlags, composer, intValue);
      case 13:
        return SingleImageNativePreviewKt.recomposeSingleImageNativePreview(changedFlags, composer, intValue);
      case 14:
        return OtherNativePreviewKt.recomposeOtherNativePreview(changedFlags, composer, intValue);
      case 15:
        return PdfNativePreviewKt.recomposePdfNativePreview(changedFlags, composer, intValue);
      case 16:
        return ReaderDownloadActionSectionKt.recomposeActionSectionPreview(changedFlags, composer, intValue);
      case 17:
        return WebNativePreviewKt.recomposeWebNativePreview(changedFlags, composer, intValue);
      // Numbers 18 to 26 reach file-preview pages, several of them from the imdbbinddetail
      // package.
      case 18:
        return FileImageDetailScreenKt.recomposeFileImageDetailScreenPreview(changedFlags, composer, intValue);
      case 19:
        return FileImageViewerScreenKt.recomposeFileImageViewerScreenPreview(changedFlags, composer, intValue);
      case 20:
        return ImdbBindDetailScreenKt.recomposeImdbBindDetailPreview(changedFlags, composer, intValue);
      case 21:
        return ImdbBindMovieNativeScreenKt.recomposeCreateMovieListNativePreview(changedFlags, composer, intValue);
      case 22:
        return ImdbBindTvNativeScreenKt.recomposeImdbBindTvNativePreview(changedFlags, composer, intValue);
      case 23:
        return ImdbBindDialogScreenKt.recomposeImdbBindDialogPreview(changedFlags, composer, intValue);
      case 24:
        return FileMetadataDetailScreenKt.recomposeFileMetadataDetailPaneRouterPreview(changedFlags, composer, intValue);
      case 25:
        return OtherFileDetailScreenKt.recomposeOtherFileDetailScreenPreview(changedFlags, composer, intValue);
      case 26:
        return PdfEditorScreenKt.recomposePdfEditorScreenPreview(changedFlags, composer, intValue);
      // Number 27 is the only target taken from the preview video package rather than a page or
      // native preview.
      case 27:
        return VideoPreviewRouterKt.recomposeVideoPreviewRouterPreview(changedFlags, composer, intValue);
      // Number 28 and the default both reach HomeTabFileItemsKt. Any variant outside 0 to 28,
      // including negatives, calls recomposeWatchMoreCardPreview instead of failing.
      case 28:
        return HomeTabFileItemsKt.recomposeTvThumbnailPreview(changedFlags, composer, intValue);
      default:
        return HomeTabFileItemsKt.recomposeWatchMoreCardPreview(changedFlags, composer, intValue);
    }
  }
}

/*
 * Maps an integer kind to one of thirty static calls spread over the torrent content screen, the
 * transfer screens, file navigation and the file pages. invoke returns the called function's
 * result as it is, so unlike the sibling lambda classes it never supplies Unit itself.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent;

import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.ComposableSingletons$TransferDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot.ComposableSingletons$TransferScreenKt;
import com.soltetec.diskpanda.feature.file.impl.bridge.cache.FileListCacheRemoteMediator;
import com.soltetec.diskpanda.feature.file.impl.navigation.FilesActivityNavShellKt;
import com.soltetec.diskpanda.feature.file.impl.navigation.OutOfMemoryEntryProviderKt;
import com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload.AddCloudDownloadScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload.ComposableSingletons$AddCloudDownloadScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.addfiledialog.AddFileDialogScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath.ChooseDownloadPathScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.createmark.ComposableSingletons$CreateMarkScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.createmark.CreateMarkScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.editinput.ComposableSingletons$EditInputScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction.FileHistoryActionScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction.FileMoreActionScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.ComposableSingletons$FileListItemKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.ComposableSingletons$FileThumbItemKt;

// One class backs many parameterless lambdas across screens; kind selects which body runs.
public final class TorrentContentSingletonProvider implements functions.Function0<Object> {
  /**
   * Fixed at construction and the only state; 0 to 28 pick explicit cases, and anything else,
   * negatives included, takes the default.
   */
  public final int kind;

  public TorrentContentSingletonProvider(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    // Grouped by source: 0-3 torrent content, 4-5 transfer, 6 file list cache, 7-9 file
    // navigation, 10-14 add cloud download, 15-23 other file pages, 24-29 list and thumb items.
    switch (kind) {
        // Cases 0 to 2 read from the torrent content singleton holder, while case 3 calls the
        // screen file itself.
        case 0: {
            return ComposableSingletons$TorrentContentScreenKt.emptyClickAction();
        }
        case 1: {
            return ComposableSingletons$TorrentContentScreenKt.emptyConfirmAction();
        }
        case 2: {
            return ComposableSingletons$TorrentContentScreenKt.emptyRetryAction();
        }
        case 3: {
            return TorrentContentScreenKt.noOpAction();
        }
        // Cases 4 and 5 call a function of the same name on two different screen holders.
        case 4: {
            return ComposableSingletons$TransferDetailScreenKt.noOpAction();
        }
        case 5: {
            return ComposableSingletons$TransferScreenKt.noOpAction();
        }
        // Case 6 is the only target in a cache mediator rather than in a screen or navigation
        // file.
        case 6: {
            return FileListCacheRemoteMediator.monotonicMillis();
        }
        case 7: {
            return FilesActivityNavShellKt.ignoreAction();
        }
        case 8: {
            return OutOfMemoryEntryProviderKt.emptyOnShowing();
        }
        case 9: {
            return OutOfMemoryEntryProviderKt.emptyOnDismissed();
        }
        // Case 10 calls the screen file while 11 to 14 use its singleton holder, and these kinds
        // do not follow the First-to-Fourth order of the called names.
        case 10: {
            return AddCloudDownloadScreenKt.unitResult();
        }
        case 11: {
            return ComposableSingletons$AddCloudDownloadScreenKt.noOpThird();
        }
        case 12: {
            return ComposableSingletons$AddCloudDownloadScreenKt.noOpSecond();
        }
        case 13: {
            return ComposableSingletons$AddCloudDownloadScreenKt.noOpFirst();
        }
        case 14: {
            return ComposableSingletons$AddCloudDownloadScreenKt.noOpFourth();
        }
        // Each of 15 to 23 maps to a file page; choose-download-path takes two kinds and
        // create-mark three.
        case 15: {
            return AddFileDialogScreenKt.noOp();
        }
        case 16: {
            return ChooseDownloadPathScreenKt.noOpFirst();
        }
        case 17: {
            return ChooseDownloadPathScreenKt.noOpSecond();
        }
        case 18: {
            return ComposableSingletons$CreateMarkScreenKt.noOpCallback();
        }
        case 19: {
            return ComposableSingletons$CreateMarkScreenKt.noOpAction();
        }
        case 20: {
            return CreateMarkScreenKt.doNothing();
        }
        case 21: {
            return ComposableSingletons$EditInputScreenKt.emptyAction();
        }
        case 22: {
            return FileHistoryActionScreenKt.noOp();
        }
        case 23: {
            return FileMoreActionScreenKt.noOp();
        }
        // Cases 24 to 26 call the list item holder in the order Two, One, Three, so a kind does
        // not match the number in the name.
        case 24: {
            return ComposableSingletons$FileListItemKt.emptyActionTwo();
        }
        case 25: {
            return ComposableSingletons$FileListItemKt.emptyActionOne();
        }
        case 26: {
            return ComposableSingletons$FileListItemKt.emptyActionThree();
        }
        case 27: {
            return ComposableSingletons$FileThumbItemKt.emptyActionOne();
        }
        case 28: {
            return ComposableSingletons$FileThumbItemKt.emptyActionThree();
        }
        // Covers kind 29 and any out-of-range value, so a bad kind runs this target instead of
        // failing.
        default: {
            return ComposableSingletons$FileThumbItemKt.emptyActionTwo();
        }
    }
  }
}

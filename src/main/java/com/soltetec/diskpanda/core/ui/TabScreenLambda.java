/*
 * Wraps an int index and a variant into a three-argument composable lambda. invoke passes the
 * index, the first argument, the Composer and the unboxed int to one of twelve functions across
 * several features. The first argument's type is fixed by the calling site: a List for the tab
 * indicator and tab content calls, and a ContentScope for the button and label calls.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot.TransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.photosfileselect.PhotosFileSelectScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFileListPreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFilePreviewScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function3;
import scopes.ContentScope;

public final class TabScreenLambda implements Function3 {
    /**
     * Passed first to every callee, unchanged; this class never compares or bounds it.
     */
    public final int index;
    // Selects which composable invoke() dispatches to.
    public final int variant;

    /**
     * The index comes first and the variant second, so TabScreenLambda(2, 7) dispatches to
     * MusicPlayScreenKt.tabContent with index 2.
     */
    public TabScreenLambda(int i, int i2) {
        this.variant = i2;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object composer, Object obj2) {
        // Variants 0, 1 and 7 cast the first argument to List; every other variant casts it to
        // ContentScope, so a caller passing the wrong kind gets a ClassCastException.
        switch (this.variant) {
            case 0:
                return TabsKt.tabIndicator(this.index, (List) obj, (Composer) composer, ((Integer) obj2).intValue());
            case 1:
                return NotificationsScreenKt.drawTabIndicator(this.index, (List) obj, (Composer) composer, ((Integer) obj2).intValue());
            // Variants 2 and 3 call two different DownloadingScreenKt functions with the same
            // arguments, and variants 5 and 6 do the same for UploadingTabScreenKt.
            case 2:
                return DownloadingScreenKt.renderDeleteLabel(this.index, (ContentScope) obj, (Composer) composer, ((Integer) obj2).intValue());
            case 3:
                return DownloadingScreenKt.renderMaxConcurrentLabel(this.index, (ContentScope) obj, (Composer) composer, ((Integer) obj2).intValue());
            case 4:
                return TransferScreenKt.renderTabButtonText(this.index, (ContentScope) obj, (Composer) composer, ((Integer) obj2).intValue());
            case 5:
                return UploadingTabScreenKt.renderDeleteText(this.index, (ContentScope) obj, (Composer) composer, ((Integer) obj2).intValue());
            case 6:
                return UploadingTabScreenKt.renderMaxConcurrentText(this.index, (ContentScope) obj, (Composer) composer, ((Integer) obj2).intValue());
            case 7:
                return MusicPlayScreenKt.tabContent(this.index, (List) obj, (Composer) composer, ((Integer) obj2).intValue());
            case 8:
                return PhotosFileSelectScreenKt.buildSaveButtonText(this.index, (ContentScope) obj, (Composer) composer, ((Integer) obj2).intValue());
            case 9:
                return ShareFileListPreviewScreenKt.saveButton(this.index, (ContentScope) obj, (Composer) composer, ((Integer) obj2).intValue());
            case 10:
                return ShareFilePreviewScreenKt.buttonLabelContent(this.index, (ContentScope) obj, (Composer) composer, ((Integer) obj2).intValue());
            // Covers variant 11 and any other unmatched value.
            default:
                return TvShowDetailScreenKt.downloadButtonRow(this.index, (ContentScope) obj, (Composer) composer, ((Integer) obj2).intValue());
        }
    }
}

/*
 * Packs a set of two-argument callbacks from preview and home-tab screens into one Function2 type
 * selected by an integer variant, with no other state. Two argument shapes are served: most
 * variants take a Composer and an int and call a composable content function, while others take an
 * int index and an item and return a value computed from that pair. Variant 5 alone takes a String
 * and a FilePreviewModelDto. Callers must pass arguments that match the shape of the variant they
 * constructed, because invoke performs the casts separately in each branch.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.BindEpisodeDto;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbRecentItem;
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ComposableSingletons$ImdbBindDetailScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ComposableSingletons$ImdbBindMovieNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ComposableSingletons$ImdbBindTvNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindMovieNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindTvNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ComposableSingletons$ImdbBindDialogScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ImdbBindDialogScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb.ComposableSingletons$ImdbWebScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail.ComposableSingletons$FileMetadataDetailScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.otherfiledetail.ComposableSingletons$OtherFileDetailScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.pdfeditor.ComposableSingletons$PdfEditorScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.ComposableSingletons$VideoPreviewRouterKt;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabImdbItemDto;
import com.soltetec.diskpanda.feature.home.impl.navigation.ComposableSingletons$HomeTabEntryProviderKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.ComposableSingletons$HomeTabFileItemsKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.ComposableSingletons$HomeTabScreenContentKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.ComposableSingletons$HomeTabScreenKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabFileContentKt;

import kotlin.jvm.functions.Function2;

/**
 * Holds only the variant, so two instances with the same variant call the same target with
 * whatever arguments they receive.
 */
public final class FileSwitchComposeDispatcher implements Function2 {
    /**
     * Values 0 through 28 pick explicit branches; 29 and every other value fall into the default
     * branch.
     */
    public final int variant;

    public FileSwitchComposeDispatcher(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each branch casts p1 and p2 itself instead of one cast up front, so the expected types
        // depend on the branch: passing a Composer to a variant such as 6 throws
        // ClassCastException when it is cast to Integer.
        switch (this.variant) {
            case 0: return ComposableSingletons$FileSwitchChromeKt.chromeContent((Composer) p1, ((Integer) p2).intValue());
            case 1: return ComposableSingletons$ImdbBindDetailScreenKt.titleContent((Composer) p1, ((Integer) p2).intValue());
            case 2: return ComposableSingletons$ImdbBindDetailScreenKt.iconContent((Composer) p1, ((Integer) p2).intValue());
            case 3: return ComposableSingletons$ImdbBindMovieNativeScreenKt.titleContent((Composer) p1, ((Integer) p2).intValue());
            case 4: return ComposableSingletons$ImdbBindTvNativeScreenKt.titleContent((Composer) p1, ((Integer) p2).intValue());
            // Variant 5 is the only branch whose first argument is a String; its second argument
            // is the same FilePreviewModelDto type that variant 6 uses, but the first types
            // differ, so the two are not interchangeable.
            case 5: return ComposableSingletons$ImdbBindTvNativeScreenKt.onFileSelected((String) p1, (FilePreviewModelDto) p2);
            // Variants 6, 7, 9 and 22 through 29 take an index and an item; the index is unboxed
            // from p1, so a null p1 fails with NullPointerException before the target is called.
            case 6: return ImdbBindMovieNativeScreenKt.fileItemKey(((Integer) p1).intValue(), (FilePreviewModelDto) p2);
            case 7: return ImdbBindTvNativeScreenKt.episodeItemKey(((Integer) p1).intValue(), (BindEpisodeDto) p2);
            case 8: return ComposableSingletons$ImdbBindDialogScreenKt.titleContent((Composer) p1, ((Integer) p2).intValue());
            case 9: return ImdbBindDialogScreenKt.recentItemKey(((Integer) p1).intValue(), (ImdbRecentItem) p2);
            case 10: return ComposableSingletons$ImdbWebScreenKt.titleContent((Composer) p1, ((Integer) p2).intValue());
            case 11: return ComposableSingletons$FileMetadataDetailScreenKt.titleContent((Composer) p1, ((Integer) p2).intValue());
            case 12: return ComposableSingletons$OtherFileDetailScreenKt.titleContent((Composer) p1, ((Integer) p2).intValue());
            case 13: return ComposableSingletons$PdfEditorScreenKt.titleContent((Composer) p1, ((Integer) p2).intValue());
            case 14: return ComposableSingletons$VideoPreviewRouterKt.loadingContent((Composer) p1, ((Integer) p2).intValue());
            case 15: return ComposableSingletons$HomeTabEntryProviderKt.entryContent((Composer) p1, ((Integer) p2).intValue());
            case 16: return ComposableSingletons$HomeTabFileItemsKt.fileIconContent((Composer) p1, ((Integer) p2).intValue());
            case 17: return ComposableSingletons$HomeTabFileItemsKt.folderIconContent((Composer) p1, ((Integer) p2).intValue());
            case 18: return ComposableSingletons$HomeTabScreenContentKt.emptyContent((Composer) p1, ((Integer) p2).intValue());
            case 19: return ComposableSingletons$HomeTabScreenContentKt.loadingContent((Composer) p1, ((Integer) p2).intValue());
            case 20: return ComposableSingletons$HomeTabScreenContentKt.headerContent((Composer) p1, ((Integer) p2).intValue());
            case 21: return ComposableSingletons$HomeTabScreenKt.topBarContent((Composer) p1, ((Integer) p2).intValue());
            // Branches 22 to 28 and the default all call into HomeTabFileContentKt with either a
            // HomeTabFileItemDto or a HomeTabImdbItemDto; choosing a variant for the wrong item
            // type, for example 23 with a file item, fails at the cast.
            case 22: return HomeTabFileContentKt.fileGridItemKey(((Integer) p1).intValue(), (HomeTabFileItemDto) p2);
            case 23: return HomeTabFileContentKt.imdbGridItemKey(((Integer) p1).intValue(), (HomeTabImdbItemDto) p2);
            case 24: return HomeTabFileContentKt.fileGridContentType(((Integer) p1).intValue(), (HomeTabFileItemDto) p2);
            case 25: return HomeTabFileContentKt.fileListItemKey(((Integer) p1).intValue(), (HomeTabFileItemDto) p2);
            case 26: return HomeTabFileContentKt.imdbGridContentType(((Integer) p1).intValue(), (HomeTabImdbItemDto) p2);
            case 27: return HomeTabFileContentKt.fileListContentType(((Integer) p1).intValue(), (HomeTabFileItemDto) p2);
            case 28: return HomeTabFileContentKt.imdbListItemKey(((Integer) p1).intValue(), (HomeTabImdbItemDto) p2);
            // Default branch: reached for variant 29 and for any unexpected number, so an
            // out-of-range variant still calls recentFileItemKey and expects an Integer and a
            // HomeTabFileItemDto.
            default: return HomeTabFileContentKt.recentFileItemKey(((Integer) p1).intValue(), (HomeTabFileItemDto) p2);
        }
    }
}

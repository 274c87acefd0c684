/*
 * Routes one captured Modifier and two ints to one of thirty composables, so a single class can
 * serve as the Composer-and-Integer callback for many small UI pieces. Every target has the same
 * parameter shape. Each branch passes modifier, changed, changedFlags, the Composer and the
 * Integer in that order, and kind alone decides which one runs.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.ui.player.icons.DolbyIconKt;
import com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin.FileRecycleBinScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.booklist.BookListScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.bookdirs.BookDirsScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailEmptyCommentsKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channel.ChannelArticleItemKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelprofile.ChannelProfileFeedArticleRowKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle.RankingArticleScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.SearchArticleDialogScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListItemKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileThumbItemKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileThumbNoFileNameItemKt;
import com.soltetec.diskpanda.feature.file.impl.pages.recent.RecentScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.VideoBrowseTranscodeOverlayKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabFileItemsKt;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabScreenContentKt;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.favorite.MusicFavoriteScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoScreenKt;

import kotlin.jvm.functions.Function2;

public final class ScreenDispatchLambda implements Function2 {
    /**
     * kind is last and chosen by the caller; values 0 through 28 map to fixed targets, and
     * anything else, negatives included, calls emptyMatchTrackContent.
     */
    public ScreenDispatchLambda(Modifier modifier, int changed, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
    
    // Selects which composable invoke() calls.
    public final int kind;
    /**
     * The reference is stored as given and passed to whichever target runs.
     */
    public final Modifier modifier;
    /**
     * Passed unchanged as the second argument of every target, with changedFlags always third.
     */
    public final int changed;
    public final int changedFlags;

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final int finKind = this.kind;
        final Composer composer = (Composer) p1;
        // Unboxes p2 before the switch, so a null second argument throws NullPointerException
        // before any branch runs.
        final int i = (Integer) p2; 
        // Every branch returns its target's result directly, so no case falls through into
        // another.
        switch (finKind) {
            // Cases 0 to 8 call Kt classes in this package; from case 9 on, targets come from the
            // imported player and feature packages.
            case 0: return DefaultContentKt.invokeDefaultLoadingMoreContent(this.modifier, this.changed, this.changedFlags, composer, i);
            case 1: return DownloadStatusKt.redrawTransferLoadingIcon(this.modifier, this.changed, this.changedFlags, composer, i);
            // Kinds are bound by number alone, so renumbering any case changes what every caller
            // that passed that number renders.
            case 2: return LayoutComponentsKt.recomposeLine(this.modifier, this.changed, this.changedFlags, composer, i);
            case 3: return LayoutComponentsKt.recomposeVerticalLineLight(this.modifier, this.changed, this.changedFlags, composer, i);
            case 4: return LayoutComponentsKt.recomposeLineLight(this.modifier, this.changed, this.changedFlags, composer, i);
            case 5: return LoadingComponentsKt.swipeRefreshLoadingWithArgs(this.modifier, this.changed, this.changedFlags, composer, i);
            case 6: return LoadingDialogContainerKt.invokeLoadingCircularProgressIndicator(this.modifier, this.changed, this.changedFlags, composer, i);
            case 7: return LoadingStateContentKt.LoadingContentModifierWrapper(this.modifier, this.changed, this.changedFlags, composer, i);
            case 8: return ScaffoldDefaultKt.recomposeCoreBackIcon(this.modifier, this.changed, this.changedFlags, composer, i);
            case 9: return DolbyIconKt.invokeDolbyIcon(this.modifier, this.changed, this.changedFlags, composer, i);
            case 10: return FileRecycleBinScreenKt.emptyRecycleBinContent(this.modifier, this.changed, this.changedFlags, composer, i);
            case 11: return BookListScreenKt.invokeBookItemPlaceHolder(this.modifier, this.changed, this.changedFlags, composer, i);
            case 12: return BookDirsScreenKt.listDividerContent(this.modifier, this.changed, this.changedFlags, composer, i);
            case 13: return ArticleDetailEmptyCommentsKt.emptyCommentsBody(this.modifier, this.changed, this.changedFlags, composer, i);
            // Cases 14 and 15 both call into ChannelArticleItemKt, through two different
            // functions.
            case 14: return ChannelArticleItemKt.noPermissionContent(this.modifier, this.changed, this.changedFlags, composer, i);
            case 15: return ChannelArticleItemKt.channelArticleItemHolderContent(this.modifier, this.changed, this.changedFlags, composer, i);
            case 16: return ChannelProfileFeedArticleRowKt.updateFeedArticleRowContent(this.modifier, this.changed, this.changedFlags, composer, i);
            case 17: return RankingArticleScreenKt.noPermissionUpdate(this.modifier, this.changed, this.changedFlags, composer, i);
            case 18: return SearchArticleDialogScreenKt.drawSearchNoPermissionContent(this.modifier, this.changed, this.changedFlags, composer, i);
            case 19: return FileListItemKt.renderPlaceholder(this.modifier, this.changed, this.changedFlags, composer, i);
            case 20: return FileThumbItemKt.callFileThumbItemHolder(this.modifier, this.changed, this.changedFlags, composer, i);
            case 21: return FileThumbNoFileNameItemKt.invokeHolder(this.modifier, this.changed, this.changedFlags, composer, i);
            case 22: return RecentScreenKt.recentItemHolderWrapper(this.modifier, this.changed, this.changedFlags, composer, i);
            case 23: return VideoBrowseTranscodeOverlayKt.invokeTranscodeInProgressChip(this.modifier, this.changed, this.changedFlags, composer, i);
            case 24: return HomeTabFileItemsKt.updateFileItemsContent(this.modifier, this.changed, this.changedFlags, composer, i);
            case 25: return HomeTabScreenContentKt.updateHomeTabContent(this.modifier, this.changed, this.changedFlags, composer, i);
            case 26: return MoviesScreenKt.updateMoviesContent(this.modifier, this.changed, this.changedFlags, composer, i);
            case 27: return EditAudioDetailScreenKt.spaceWithBgEntry(this.modifier, this.changed, this.changedFlags, composer, i);
            case 28: return MusicFavoriteScreenKt.renderHeaderGradient(this.modifier, this.changed, this.changedFlags, composer, i);
            // The default stands in for kind 29, so 29 and every out-of-range value share this
            // target.
            default: return ReplaceMusicInfoScreenKt.emptyMatchTrackContent(this.modifier, this.changed, this.changedFlags, composer, i);
        }
    }
}

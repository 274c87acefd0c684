/*
 * Captures a no-argument function, a modifier, two int values and an index, and replays them into
 * one of eleven restart functions each time it is invoked with a composer and an int. Every field
 * is final, so the index fixes the target once at construction. The composer and the int are the
 * only inputs that change between invocations. Unlike the modifier-and-content variant, the
 * captured ints come before the composer in each forwarded call.
 */
package com.soltetec.diskpanda.feature.book.impl.pages.read.overlay;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailCommentPromptKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailEmptyCommentsKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks.FebTransferLinksScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.ImdbBindDetailSectionKt;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.VideoBrowseFileInfoRowKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.myalbums.MyAlbumsScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.audiotrack.AddExternalAudioRowKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shared restart lambda for composables taking a callback and a modifier;
 * {@code lambdaIndex} selects which composable is re-invoked.
 */
public final class ReadOverlayPanelContent implements Function2 {
    /**
     * Values 0 to 9 select explicit branches and any other value falls to the default; for
     * example, 6 and 7 both reach ImdbBindDetailSectionKt but call two different functions, while
     * 10 or -1 end up at restartAddExternalAudioRow.
     */
    public final int lambdaIndex;
    public final Function0 $state;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$default;

    /**
     * Argument positions map as follows: first to $state, second to $modifier, third to $$changed,
     * fourth to $$default and fifth to lambdaIndex.
     */
    public ReadOverlayPanelContent(Function0 function0, Modifier modifier2, int i, int i2, int i3) {
        this.lambdaIndex = i3;
        this.$state = function0;
        this.$modifier = modifier2;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * The composer argument is cast to Composer and the second argument is unboxed as an Integer,
     * so a caller passing anything else gets a ClassCastException; the result is whatever the
     * chosen restart function returns.
     */
    @Override
    public final Object invoke(Object composer, Object i) {
        switch (this.lambdaIndex) {
            case 0:
                return ReadFontListOverlayKt.restartReadFontListOverlay(this.$state, this.$modifier, this.$$changed, this.$$default, (Composer) composer, ((Integer) i).intValue());
            case 1:
                return ArticleDetailCommentPromptKt.restartArticleDetailCommentPrompt(this.$state, this.$modifier, this.$$changed, this.$$default, (Composer) composer, ((Integer) i).intValue());
            case 2:
                return ArticleDetailEmptyCommentsKt.restartArticleDetailEmptyComments(this.$state, this.$modifier, this.$$changed, this.$$default, (Composer) composer, ((Integer) i).intValue());
            case 3:
                return ChannelRenewScreenKt.restartChannelRenewScreen(this.$state, this.$modifier, this.$$changed, this.$$default, (Composer) composer, ((Integer) i).intValue());
            case 4:
                return FebTransferLinksScreenKt.restartFebTransferLinksScreen(this.$state, this.$modifier, this.$$changed, this.$$default, (Composer) composer, ((Integer) i).intValue());
            case 5:
                return TorrentContentScreenKt.restartTorrentContentScreen(this.$state, this.$modifier, this.$$changed, this.$$default, (Composer) composer, ((Integer) i).intValue());
            case 6:
                return ImdbBindDetailSectionKt.restartImdbBindDetailSection(this.$state, this.$modifier, this.$$changed, this.$$default, (Composer) composer, ((Integer) i).intValue());
            case 7:
                return ImdbBindDetailSectionKt.restartImdbBindDetailSectionItem(this.$state, this.$modifier, this.$$changed, this.$$default, (Composer) composer, ((Integer) i).intValue());
            case 8:
                return VideoBrowseFileInfoRowKt.restartVideoBrowseFileInfoRow(this.$state, this.$modifier, this.$$changed, this.$$default, (Composer) composer, ((Integer) i).intValue());
            case 9:
                return MyAlbumsScreenKt.restartMyAlbumsScreen(this.$state, this.$modifier, this.$$changed, this.$$default, (Composer) composer, ((Integer) i).intValue());
            default:
                return AddExternalAudioRowKt.restartAddExternalAudioRow(this.$state, this.$modifier, this.$$changed, this.$$default, (Composer) composer, ((Integer) i).intValue());
        }
    }
}

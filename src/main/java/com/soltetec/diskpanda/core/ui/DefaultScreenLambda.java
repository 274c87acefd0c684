/*
 * Stores a callback, a string, a Modifier and two ints, and on invoke forwards them to one of
 * twenty-seven entry points chosen by variant, together with the Composer and the boxed int the
 * caller supplies. Every branch uses the same argument order: changedBits, text, callback,
 * modifier, composer, changedBits2, then the unboxed int. Any function added to the switch must
 * accept that signature. The callee's return value is handed back unchanged.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowUserListKt;
import com.soltetec.diskpanda.feature.account.impl.pages.sendresetemailcomplete.SendResetEmailCompleteScreenKt;
import com.soltetec.diskpanda.feature.book.impl.pages.read.overlay.ReadChooseVoiceOverlayKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.ttscontroller.TtsControllerScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.detail.common.FileDetailCommonSectionsKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.otherfiledetail.OtherFileDetailScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.VideoBrowseTranscodeOverlayKt;
import com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlayerSettingOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.audiotrack.AudioDelayBarKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.searchupload.SearchUploadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.privacymanager.PrivacyManagerScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedialog.ShareSheetChromeKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final and set once in a constructor, so the same instance can be invoked
 * repeatedly with the same captured values.
 */
public final class DefaultScreenLambda implements Function2 {
    /**
     * Passed unchanged to every branch as the fourth argument.
     */
    public final Modifier modifier;
    /**
     * Passed first to every callee, ahead of the text.
     */
    public final int changedBits;
    /**
     * Passed after the Composer in every callee, between it and the caller's int.
     */
    public final int changedBits2;
    /**
     * Never called here, only passed through, so when it runs is decided by the chosen callee.
     */
    public final Function0 callback;
    /**
     * Passed on as given, including null; no branch checks it first.
     */
    public final String text;
    // Selects which composable invoke() dispatches to.
    public final int variant;

    /**
     * Takes the callback before the string but otherwise matches the other constructor, so both
     * overloads produce the same stored state and the same dispatch.
     */
    public DefaultScreenLambda(Function0 function0, String str, Modifier modifier2, int i, int i2, int i3) {
        this.variant = i3;
        this.callback = function0;
        this.text = str;
        this.modifier = modifier2;
        this.changedBits = i;
        this.changedBits2 = i2;
    }

    /**
     * String-first overload; variant still comes from the caller, and any value outside 0 to 25
     * lands in the default branch.
     */
    public DefaultScreenLambda(String str, Function0 function0, Modifier modifier2, int i, int i2, int i3) {
        this.variant = i3;
        this.text = str;
        this.callback = function0;
        this.modifier = modifier2;
        this.changedBits = i;
        this.changedBits2 = i2;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        // Example: variant 9 sends the captured values to
        // FileDetailCommonSectionsKt.invokePathRow, while variants 8 and 10 reach invokeFebIdRow
        // and invokeRemarkSection in the same class.
        switch (this.variant) {
            // Variants 0 and 1 both call into DefaultContentKt; they differ only in which error
            // content function is called.
            case 0:
                return DefaultContentKt.invokeDefaultErrorContent(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 1:
                return DefaultContentKt.invokeDefaultLoadMoreErrorContent(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 2:
                // EmbedFragmentScreenKt is used without an import, so it lives in this same
                // package, as do DefaultContentKt and LoadingStateContentKt.
                return EmbedFragmentScreenKt.updateEmbedFragmentScreen(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 3:
                // Variant 3 goes to LoadingStateContentKt rather than DefaultContentKt, with the
                // same argument order.
                return LoadingStateContentKt.LoadErrorContentFull(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 4:
                return FollowUserListKt.renderFollowSort(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 5:
                return ReadChooseVoiceOverlayKt.renderLanguageRow(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 6:
                return TtsControllerScreenKt.ttsControlRow(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 7:
                return TorrentContentScreenKt.torrentContentRow(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 8:
                return FileDetailCommonSectionsKt.invokeFebIdRow(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 9:
                return FileDetailCommonSectionsKt.invokePathRow(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 10:
                return FileDetailCommonSectionsKt.invokeRemarkSection(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 11:
                return OtherFileDetailScreenKt.showOtherFileDetailScreen(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 12:
                return VideoBrowseTranscodeOverlayKt.invokeTranscodePromptChip(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 13:
                return ChooseAudioListCoverScreenKt.invokeCoverOptionRow(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            // Variants 14 and 15 both target MusicPlayScreenKt with identical arguments.
            case 14:
                return MusicPlayScreenKt.RotateImage2(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 15:
                return MusicPlayScreenKt.labelClickText(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 16:
                return PlayTimerScreenKt.playTimerOptionRow(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 17:
                return CreateAlbumScreenKt.coverAt(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 18:
                return PlayerSettingOverlayKt.playerSettingActionRow(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 19:
                return SearchUploadSubtitleScreenKt.updateScreen(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            // Variants 19 to 22 call into four different feature packages, yet each receives the
            // same seven arguments in the same order.
            case 20:
                return SearchScreenKt.searchHistoryItemWrapper(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 21:
                return ManageLinksScreenKt.manageLinksActionRow(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 22:
                return ShareSheetChromeKt.renderShareSheetDoneTitleBar(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            // Variants 23 to 25 follow the same pattern; 25 is the last explicit case before the
            // default.
            case 23:
                return MovieDetailScreenKt.trailerItemView(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 24:
                return SendResetEmailCompleteScreenKt.screenContent(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            case 25:
                return PrivacyManagerScreenKt.privacyMenuItemContent(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
            // Covers variant 26 and any other unmatched value, including negatives, so a mistyped
            // variant calls AudioDelayBarKt.audioDelayBarButton instead of failing.
            default:
                return AudioDelayBarKt.audioDelayBarButton(this.changedBits, this.text, this.callback, this.modifier, (Composer) composer, this.changedBits2, ((Integer) obj).intValue());
        }
    }
}

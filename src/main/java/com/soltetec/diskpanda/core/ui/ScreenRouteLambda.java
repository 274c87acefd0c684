/*
 * Records the arguments of one of thirty composable calls spread across several feature packages,
 * and replays that call when invoked with a Composer and an integer. Construction fixes the target
 * (kind), a primary value (subject), a secondary value (argument), and the changed and defaults
 * bit masks. At call time, invoke casts subject and argument to the types the chosen function
 * expects and passes both masks along with the two call arguments. The stored values must match
 * what the chosen kind expects, or the casts fail at call time instead of at construction.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import composable.ComposableHolder;

import com.soltetec.diskpanda.core.model.DownloadQualityUrl;
import com.soltetec.diskpanda.core.model.FileShareType;
import com.soltetec.diskpanda.core.model.IMDBInfo;
import com.soltetec.diskpanda.core.model.ticket.TicketMessage;
import com.soltetec.diskpanda.core.ui.player.mapper.AudioCodecBadge;
import com.soltetec.diskpanda.core.ui.player.mapper.LanguageBadgeModel;
import com.soltetec.diskpanda.core.ui.player.mapper.PlayerBadgeContentKt;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountUserInfo;
import com.soltetec.diskpanda.feature.account.api.model.Transactions;
import com.soltetec.diskpanda.feature.account.impl.pages.febcoin.FebCoinScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.transactionsdetail.TransactionsDetailScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.usercard.UserCardScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailActionChipsRowKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferFilesItem;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingViewModel;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferfiles.FebTransferFilesScreenKt;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionDto;
import com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction.FileMoreActionScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListContentKt;
import com.soltetec.diskpanda.feature.file.impl.pages.foldercover.FolderCoverScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.foldercover.FolderCoverViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.ImdbBindDetailSectionKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.TranscodeStatusSectionKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer.FileImageViewerPage;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer.FileImageViewerScreenKt;
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageChatDto;
import com.soltetec.diskpanda.feature.home.api.bridge.NewMessageNoticeDto;
import com.soltetec.diskpanda.feature.home.impl.pages.newmessage.NewMessageScreenKt;
import com.soltetec.diskpanda.feature.login.impl.pages.splash.SplashScreenKt;
import com.soltetec.diskpanda.feature.login.impl.pages.splash.SplashUiState;
import com.soltetec.diskpanda.feature.music.api.bridge.MatchMusicMatchItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistAlbumItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeDiscoveryItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem;
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoFileItem;
import com.soltetec.diskpanda.feature.music.impl.composable.LazyMusicItemsKt;
import com.soltetec.diskpanda.feature.music.impl.composable.LazyMusicItemsType;
import com.soltetec.diskpanda.feature.music.impl.pages.albums.MusicAlbumsScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistalbums.MusicArtistAlbumsScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.MatchMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musichome.MusicHomeScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusic.OfflineMusicScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareFileItem;
import com.soltetec.diskpanda.feature.share.impl.pages.openshare.OpenShareScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared restart lambda; kind selects which composable is invoked again.
public final class ScreenRouteLambda implements Function2 {
    /**
     * Main value of the recorded call, such as a model item, a view model, a paging list, a plain
     * List or a Function0. Its expected type depends entirely on kind, and nothing checks it until
     * invoke casts it.
     */
    public final Object subject;
    /**
     * Secondary value of the call. It is a Modifier for most kinds, but a Function0 for kind 5, a
     * Function3 for kind 6, and a Function1 for kinds 7, 10 and 25.
     */
    public final Object argument;
    /**
     * Changed bit mask captured from the original call. It is handed to the target exactly as
     * stored, with no bits added here.
     */
    public final int changed;
    /**
     * Default-parameter bit mask from the original call. It is forwarded as is, always right after
     * changed in the target's argument list.
     */
    public final int defaults;
    /**
     * Chooses the target in invoke. Values 0 through 28 each have their own case, and every other
     * value, such as 29, 30 or -5, reaches the OpenShareScreenKt default.
     */
    public final int kind;

    /**
     * The parameter order (subject, changed, defaults, kind, argument) differs from the field
     * order and from the second constructor. Because changed, defaults and kind are all int,
     * swapping any two of them still compiles and only misbehaves when the lambda runs.
     */
    public ScreenRouteLambda(Object subject, int changed, int defaults, int kind, Object argument) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case does its own casts of subject, argument, obj and obj2. A mismatched kind and
        // stored values shows up only here, as a ClassCastException, and a null obj2 shows up as a
        // NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                return FileShareIconKt.recomposeFileShareIcon((FileShareType) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return PlayerBadgeContentKt.recomposeAudioCodecBadge((AudioCodecBadge) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return PlayerBadgeContentKt.recomposeLanguageBadge((LanguageBadgeModel) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return FebCoinScreenKt.recomposePagingContent((LazyPagingItems) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return TransactionsDetailScreenKt.recomposeTransactionsDetail((Transactions) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                // Kinds 5 and 10 pass changed before argument, unlike the other kinds, because
                // their targets take parameters in that order. Keep this order when editing these
                // two lines.
                return UserCardScreenKt.recomposeUserCard((AccountUserInfo) this.subject, this.changed, (Function0) this.argument, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                // Here subject is a Function0 and argument a Function3, so the caller must store
                // two lambdas for kind 6.
                return ArticleDetailActionChipsRowKt.recomposeActionChip((Function0) this.subject, (Function3) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return DownloadingScreenKt.recomposeDownloadingScreen((DownloadingViewModel) this.subject, (Function1) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return FebTransferFilesScreenKt.recomposeTransferFileItem((FebTransferFilesItem) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return FileMoreActionScreenKt.recomposeFileMoreAction((FileMoreActionDto) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                // Same changed-before-argument order as kind 5. The subject is cast to a raw List,
                // so its element type is not checked here.
                return FileListContentKt.recomposeFileList((List) this.subject, this.changed, (Function1) this.argument, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return FolderCoverScreenKt.recomposeFolderCoverScreen((FolderCoverViewModel) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return ImdbBindDetailSectionKt.recomposeImdbBindDetail((IMDBInfo) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return TranscodeStatusSectionKt.recomposeTranscodeStatus((DownloadQualityUrl) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return FileImageViewerScreenKt.recomposeImagePage((FileImageViewerPage) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                // NewMessageScreenKt serves three kinds, one per item type: 15 for ticket
                // messages, 16 for notices and 17 for chats.
                return NewMessageScreenKt.recomposeTicketMessage((TicketMessage) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                return NewMessageScreenKt.recomposeNoticeItem((NewMessageNoticeDto) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return NewMessageScreenKt.recomposeChatItem((NewMessageChatDto) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return SplashScreenKt.recomposeSplashScreen((SplashUiState) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return LazyMusicItemsKt.recomposeMusicItems((LazyMusicItemsType) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return MusicAlbumsScreenKt.recomposeAlbumItem((MusicAlbumListItem) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return MusicArtistAlbumsScreenKt.recomposeArtistAlbumItem((MusicArtistAlbumItem) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return MatchMusicInfoScreenKt.recomposeMatchItem((MatchMusicMatchItem) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                // MusicHomeScreenKt likewise serves three kinds, 23, 24 and 25, each with its own
                // subject type.
                return MusicHomeScreenKt.recomposeDiscoveryItem((MusicHomeDiscoveryItem) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return MusicHomeScreenKt.recomposeHomeFileItem((MusicHomeFileItem) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                // Kind 25 casts subject to androidx.compose.animation.o0_2, referenced by its full
                // name here, and takes a Function1 argument instead of a Modifier.
                return MusicHomeScreenKt.recomposeAnimatedSection((androidx.compose.animation.o0_2) this.subject, (Function1) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return OfflineMusicScreenKt.recomposeOfflineMusicItem((MusicListListItem) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return PlayTimerScreenKt.recomposePlayTimerScreen((PlayTimerViewModel) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return ReplaceMusicInfoScreenKt.recomposeReplaceFileItem((ReplaceMusicInfoFileItem) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            // Fallback for every kind not listed above. Its casts to OpenShareFileItem and
            // Modifier are therefore what any unexpected kind will run into first.
            default:
                return OpenShareScreenKt.recomposeOpenShareFileItem((OpenShareFileItem) this.subject, (Modifier) this.argument, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Alternate constructor that stores a ComposableHolder as argument, with parameter order
     * subject, changed, holder, defaults, kind. Every case casts argument to Modifier or a
     * function type, so the kind paired with this constructor must name a case whose cast the
     * holder passes, or invoke throws ClassCastException.
     */
    public ScreenRouteLambda(Object subject, int changed, ComposableHolder holder, int defaults, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.changed = changed;
        this.argument = holder;
        this.defaults = defaults;
    }
}

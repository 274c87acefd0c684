/*
 * Turns one stored integer into a single-argument callback. invoke() casts or unboxes its argument
 * to the parameter type of the function chosen by kind, then returns that function's result
 * unchanged. There are 29 numbered cases plus a default, reaching functions across the file
 * viewer, file switching, bind detail and dialog screens, video, home tab, login, messages, user
 * tab and media screens. Only kind is stored, so an instance holds no per-call data, and the
 * caller must pass the argument type its kind expects.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimageviewer;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Measured;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbRecentItem;
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.filepreview.FileSwitchSlideListMerge;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch.FileSwitchDragCallbacks;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileswitch.FileSwitchDragGestureKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ComposableSingletons$ImdbBindDetailScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ComposableSingletons$ImdbBindMovieNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ComposableSingletons$ImdbBindDialogScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.BoundTvPlayerSurfaceKt;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.VideoCoverPlayHostKt;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabScreenContentKt;
import com.soltetec.diskpanda.feature.login.impl.navigation.LoginStackNavEntriesAssemblyKt;
import com.soltetec.diskpanda.feature.login.impl.pages.login.LoginViewModel;
import com.soltetec.diskpanda.feature.main.api.bridge.MessageListItemDto;
import com.soltetec.diskpanda.feature.main.impl.pages.message.MessageScreenKt;
import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabScreenKt;
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeOrFileBridgeDto;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaActorDto;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaFestivalDto;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterParam;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaWorkDto;
import com.soltetec.diskpanda.feature.media.impl.pages.actordetail.ActorDetailScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.actorlist.ActorListScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.episodedownload.EpisodeDownloadScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.mediafestivallist.MediaFestivalListScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackControls;

import kotlin.jvm.functions.Function1;

public final class ScreenCallbackDispatcher implements Function1 {
    // Selects which function invoke() forwards to.
    public final int kind;

    public ScreenCallbackDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Unboxes the argument as an int index, so it must be a non-null Integer. Kinds 2 and
            // 3 likewise unbox a Float.
            case 0:
                return ComposableSingletons$FileImageViewerScreenKt.noOpIndexed(((Integer) obj).intValue());
            case 1:
                return FileSwitchSlideListMerge.extractFid((FilePreviewModelDto) obj);
            // Kind 1 takes a FilePreviewModelDto and returns what extractFid produces from it.
            // Kinds 4 and 5 take the same DTO type but call different targets.
            case 2:
                return FileSwitchDragCallbacks.ignoreDragY(((Float) obj).floatValue());
            case 3:
                return FileSwitchDragGestureKt.ignoreDragDelta(((Float) obj).floatValue());
            case 4:
                return ComposableSingletons$ImdbBindDetailScreenKt.ignoreFileClick((FilePreviewModelDto) obj);
            case 5:
                return ComposableSingletons$ImdbBindMovieNativeScreenKt.ignoreMovieFileClick((FilePreviewModelDto) obj);
            // Kind 6 expects an ImdbRecentItem and kind 7 a GraphicsLayerScope. Any other argument
            // type throws ClassCastException before the target runs.
            case 6:
                return ComposableSingletons$ImdbBindDialogScreenKt.onRecentItemClick((ImdbRecentItem) obj);
            case 7:
                return BoundTvPlayerSurfaceKt.resetGraphicsAlpha((GraphicsLayerScope) obj);
            case 8:
                return VideoCoverPlayHostKt.discardControls((VideoPlaybackControls) obj);
            // Kinds 9, 12, 14 and 15 all take a String but call four separate
            // HomeTabScreenContentKt functions. Two of them are therefore not interchangeable even
            // with the same argument.
            case 9:
                return HomeTabScreenContentKt.noopStringCallback((String) obj);
            case 10:
                return HomeTabScreenContentKt.onSemanticsTag((SemanticsPropertyReceiver) obj);
            // Kinds 11 and 13 both take a HomeTabListItemDto. For the same item, kind 11 returns
            // itemKey and kind 13 returns homeDirectoryFeedContentType.
            case 11:
                return HomeTabScreenContentKt.itemKey((HomeTabListItemDto) obj);
            case 12:
                return HomeTabScreenContentKt.noopStringCallbackTwo((String) obj);
            case 13:
                return HomeTabScreenContentKt.homeDirectoryFeedContentType((HomeTabListItemDto) obj);
            case 14:
                return HomeTabScreenContentKt.noopStringCallbackThree((String) obj);
            case 15:
                return HomeTabScreenContentKt.noopStringCallbackFour((String) obj);
            // Kind 16 takes a LazyListScope rather than a data item.
            case 16:
                return HomeTabScreenContentKt.renderShimmerItems((LazyListScope) obj);
            // Kinds 17 and 18 both go to the login navigation assembly; one takes a LoginViewModel
            // and the other a String.
            case 17:
                return LoginStackNavEntriesAssemblyKt.emptyViewModelAction((LoginViewModel) obj);
            case 18:
                return LoginStackNavEntriesAssemblyKt.emptyActionWithKey((String) obj);
            case 19:
                return MessageScreenKt.messageItemKey((MessageListItemDto) obj);
            // Kind 20 takes a Measured from the Compose layout package and passes it to
            // userTabLayout.
            case 20:
                return UserTabScreenKt.userTabLayout((Measured) obj);
            case 21:
                return ActorDetailScreenKt.ignorePreviewText((String) obj);
            case 22:
                return ActorDetailScreenKt.ignorePreviewComment((String) obj);
            case 23:
                return ActorDetailScreenKt.ignorePreviewWork((MediaWorkDto) obj);
            case 24:
                return ActorListScreenKt.onPreviewActorClick((MediaActorDto) obj);
            // Kinds 25 and 26 each return a key computed from one DTO: an EpisodeOrFileBridgeDto
            // for kind 25 and a MediaFestivalDto for kind 26.
            case 25:
                return EpisodeDownloadScreenKt.keyOf((EpisodeOrFileBridgeDto) obj);
            case 26:
                return MediaFestivalListScreenKt.festivalItemKey((MediaFestivalDto) obj);
            case 27:
                return MoviesScreenKt.movieFilterItemKey((MediaListFilterParam) obj);
            case 28:
                return MoviesScreenKt.movieFilterTag((MediaListFilterParam) obj);
            // The default covers kind 29 and any other value outside 0 to 28, including negatives.
            // For example, kind 40 calls movieFilterLabel and throws ClassCastException unless the
            // argument is a MediaListFilterParam, the same type kinds 27 and 28 take.
            default:
                return MoviesScreenKt.movieFilterLabel((MediaListFilterParam) obj);
        }
    }
}

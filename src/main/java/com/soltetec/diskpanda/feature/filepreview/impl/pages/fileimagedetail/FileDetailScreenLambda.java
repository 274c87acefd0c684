/*
 * Packs the argument list of one composable call into an object that can be run again later. A
 * constructor stores a branch number, five loosely typed captures and two ints. Each call to
 * invoke with a Composer and a boxed Integer then reissues that call: invoke switches on
 * branchIndex, casts the captures back to the types the chosen target takes, and puts them in its
 * parameter order. After them it passes changedBits, defaultBits, the Composer and the unboxed
 * int. Eight constructors fix the branch themselves and four take it from the caller. Every field
 * is final, so repeated invocations replay the same captures and only the Composer and the int
 * change per call.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.paging.compose.LazyPagingItems;

import com.bradetro.videoplayer.model.Subtitle;
import com.soltetec.diskpanda.core.model.IMDBInfo;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbBindDialogUiState;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbWebUiState;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindMovieNativeViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindTvNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ImdbBindDialogScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb.ImdbWebScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.BoundTvFilePreviewSectionsKt;
import com.soltetec.diskpanda.feature.login.impl.pages.chooseloginlanguage.ChooseLoginLanguageScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.imageviewer.ImageViewerScreenKt;
import com.soltetec.diskpanda.feature.music.impl.composable.CollapsedBgScaffoldKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albums.MusicAlbumsScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albums.MusicAlbumsViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.artistdetail.MusicArtistDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistlist.MusicArtistListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.artistlist.MusicArtistListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.chooseaudiolistcover.ChooseAudioListCoverViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles.ChooseMusicFilesScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles.ChooseMusicFilesViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicfilemore.MusicFileMoreViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayState;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum.OfflineAlbumScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinealbum.OfflineAlbumViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusiclist.OfflineMusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinemusiclist.OfflineMusicListViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinetracks.OfflineTracksScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.offlinetracks.OfflineTracksViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverViewModel;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinemoreaction.OfflineMoreActionScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.spacepaymentdialog.SpacePaymentDialogViewModel;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumlist.AlbumListScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.albumlist.AlbumListViewModel;
import com.soltetec.diskpanda.feature.photo.impl.pages.photosfileselect.PhotosFileSelectScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.VideoPlaybackComposeShellKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlaybackEpisodeListOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.SubtitleListOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.episode.PlaybackEpisodeListViewModel;
import com.soltetec.diskpanda.model.FilePreviewModel;
import com.soltetec.diskpanda.model.VideoDetail;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

/**
 * Shared recompose callback: branchIndex selects which composable is restarted
 * with the captured arguments.
 */
public final class FileDetailScreenLambda implements Function2 {
    /**
     * Chooses the switch branch in invoke. The values 0 to 28 each select one case, and any other
     * value, such as 29 or -1, falls to the default branch that calls the subtitle list overlay.
     * The fixed-index constructors set it to 1, 2, 5, 6, 7, 8, 19 or 26. The other four copy it
     * from their last parameter without any range check.
     */
    public final int branchIndex;
    /**
     * Its type depends on the branch: a String in 0 and 10, a VideoDetail in 1, an IMDBInfo in 5,
     * a Locale in 6, an AnimatedVisibilityScope in 7, a KeyboardOptions in 20, a view model in 2,
     * 9, 11, 17, 18 and 19, and a function object in most others. It is read only by the cast in
     * the matching case.
     */
    public final Object firstCapture;
    /**
     * A Modifier in every branch except three: in 7 it is a List, in 15 a Function1 and in 26 a
     * Function0. Where it appears in the target's argument list varies by branch.
     */
    public final Object secondCapture;
    /**
     * The first argument passed to the target in every branch except 1, 2, 5, 6 and 7. Its types
     * include strings, UI state objects, view models, an AnimatedVisibilityScope, paging items, a
     * Subtitle and function objects.
     */
    public final Object thirdCapture;
    /**
     * Often the target's second argument, but in 3, 19, 22 and 27 fifthCapture comes before it,
     * and in 1 and 6 it leads the call. Its types include String, Function0, Function1, Function2,
     * a Set, a FilePreviewModel, and the view models of 13 and 28.
     */
    public final Object fourthCapture;
    /**
     * Stored at construction and handed unchanged to the target in every branch, next to the
     * per-call int taken from invoke's second argument, so the target receives both values. It
     * follows the five captures in most branches, but in 7 it comes right after fourthCapture and
     * in 26 right after thirdCapture.
     */
    public final int changedBits;
    /**
     * Mostly a Function1. It is a List in 10, a Function3 in 8, a Function5 in 21, and a Function0
     * in 5, 13 and the default branch. In 7 and 26 it is passed after changedBits and before
     * defaultBits, not ahead of both ints.
     */
    public final Object fifthCapture;
    /**
     * Like changedBits, it is copied once and forwarded untouched. In every branch it is the last
     * int before the Composer.
     */
    public final int defaultBits;

    /**
     * Only constructor for index 7. Its parameter order matches the call in case 7, with
     * changedBits before the Function1 and defaultBits last. firstCapture holds the AnimatedVisibilityScope value and
     * secondCapture the list.
     */
    public FileDetailScreenLambda(AnimatedVisibilityScope firstCapture, List secondCapture, String thirdCapture, String fourthCapture, int changedBits, Function1 fifthCapture, int defaultBits) {
        this.branchIndex = 7;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.changedBits = changedBits;
        this.fifthCapture = fifthCapture;
        this.defaultBits = defaultBits;
    }

    /**
     * Receives a Composer and a boxed Integer. The branch's casts run before the target, so a
     * field of the wrong type throws ClassCastException before anything is composed. A null
     * capture passes any cast and reaches the target as null. The target's return value is passed
     * back unchanged.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // No case falls through, because each block returns, so exactly one target runs per
        // invocation. Indices 0 to 28 match explicit cases, and every other int, including one
        // passed wrongly to a caller-indexed constructor, reaches the default branch.
        switch (this.branchIndex) {
            case 0:
                {
                    String thirdCapture = (String) this.thirdCapture;
                    String fourthCapture = (String) this.fourthCapture;
                    String firstCapture = (String) this.firstCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    Composer composer = (Composer) composerObject;
                    // Unboxing happens here, as in every other branch: a null second argument
                    // throws NullPointerException, and a value that is not an Integer throws
                    // ClassCastException.
                    int intValue = (Integer) changedObject;
                    // Worked example: the four-Object constructor called as ("a", "b", "c", f, m,
                    // 5, 2, 0) stores thirdCapture "a", fourthCapture "b" and firstCapture "c".
                    // Then invoke(composer, 1) calls imageFileDetailContent("a", "b", "c", f, m,
                    // 5, 2, composer, 1).
                    return ImageFileDetailContentKt.imageFileDetailContent(thirdCapture, fourthCapture, firstCapture, fifthCapture, secondCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 1:
                {
                    FilePreviewModel fourthCapture = (FilePreviewModel) this.fourthCapture;
                    VideoDetail firstCapture = (VideoDetail) this.firstCapture;
                    String thirdCapture = (String) this.thirdCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // The FilePreviewModel in fourthCapture goes first and the VideoDetail in
                    // firstCapture second. This matches the parameter order of the branch-1
                    // constructor, so a caller's arguments reach the target in the order they were
                    // written.
                    return ImageFileDetailContentKt.videoFileDetailContent(fourthCapture, firstCapture, thirdCapture, fifthCapture, secondCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 2:
                {
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    Function1 thirdCapture = (Function1) this.thirdCapture;
                    Function2 fourthCapture = (Function2) this.fourthCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    ImdbBindMovieNativeViewModel firstCapture = (ImdbBindMovieNativeViewModel) this.firstCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Target order fifth, third, fourth, second, first is exactly the parameter
                    // order of the branch-2 constructor. The view model from firstCapture is
                    // passed last, just before the two ints.
                    return ImdbBindTvNativeScreenKt.routeWithDefaults(fifthCapture, thirdCapture, fourthCapture, secondCapture, firstCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 3:
                {
                    ImdbBindDialogUiState thirdCapture = (ImdbBindDialogUiState) this.thirdCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    kotlin.jvm.functions.Function0 fourthCapture = (kotlin.jvm.functions.Function0) this.fourthCapture;
                    kotlin.jvm.functions.Function0 firstCapture = (kotlin.jvm.functions.Function0) this.firstCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Order third, fifth, fourth, first, second is the parameter order of the
                    // constructor that takes Function-typed arguments, so that constructor lines
                    // up with this branch. Branches 22 and 27 use the same order.
                    return ImdbBindDialogScreenKt.renderDialogContent(thirdCapture, fifthCapture, fourthCapture, firstCapture, secondCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 4:
                {
                    ImdbWebUiState thirdCapture = (ImdbWebUiState) this.thirdCapture;
                    kotlin.jvm.functions.Function0 fourthCapture = (kotlin.jvm.functions.Function0) this.fourthCapture;
                    kotlin.jvm.functions.Function0 firstCapture = (kotlin.jvm.functions.Function0) this.firstCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Same field order as 0, 10 and 12, which is the four-Object constructor's
                    // order. Here thirdCapture must be an ImdbWebUiState, and fourthCapture and
                    // firstCapture must both be Function0.
                    return ImdbWebScreenKt.imdbWebScreenWithArgs(thirdCapture, fourthCapture, firstCapture, fifthCapture, secondCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 5:
                {
                    IMDBInfo firstCapture = (IMDBInfo) this.firstCapture;
                    String thirdCapture = (String) this.thirdCapture;
                    kotlin.jvm.functions.Function0 fifthCapture = (kotlin.jvm.functions.Function0) this.fifthCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    String fourthCapture = (String) this.fourthCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // The IMDBInfo leads, and the second String, from fourthCapture, comes last,
                    // after the Modifier. The branch-5 constructor takes its parameters in this
                    // same order.
                    return BoundTvFilePreviewSectionsKt.invokeBoundTvImdbInfoBlock(firstCapture, thirdCapture, fifthCapture, secondCapture, fourthCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 6:
                {
                    kotlin.jvm.functions.Function0 fourthCapture = (kotlin.jvm.functions.Function0) this.fourthCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    String thirdCapture = (String) this.thirdCapture;
                    Locale firstCapture = (Locale) this.firstCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Both callbacks come before the String and the Locale. The branch-6
                    // constructor has the same parameter order, so no reshuffling happens between
                    // construction and call.
                    return ChooseLoginLanguageScreenKt.rerenderScreen(fourthCapture, fifthCapture, thirdCapture, firstCapture, secondCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 7:
                {
                    AnimatedVisibilityScope firstCapture = (AnimatedVisibilityScope) this.firstCapture;
                    // The raw List cast checks only that the object is a List. Its elements are
                    // not checked here and are handed on as they are.
                    List secondCapture = (java.util.List) this.secondCapture;
                    String thirdCapture = (String) this.thirdCapture;
                    String fourthCapture = (String) this.fourthCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return ImageViewerScreenKt.composeImageViewerContent(firstCapture, secondCapture, thirdCapture, fourthCapture, this.changedBits, fifthCapture, this.defaultBits, composer, intValue);
                }
            case 8:
                {
                    Function2 thirdCapture = (Function2) this.thirdCapture;
                    Function2 fourthCapture = (Function2) this.fourthCapture;
                    kotlin.jvm.functions.Function0 firstCapture = (kotlin.jvm.functions.Function0) this.firstCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    kotlin.jvm.functions.Function3 fifthCapture = (kotlin.jvm.functions.Function3) this.fifthCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // fifthCapture is a Function3 here, a type no other branch casts to. It is
                    // passed after the Modifier, in the order the branch-8 constructor takes its
                    // parameters.
                    return CollapsedBgScaffoldKt.updateCollapsedBgScaffold(thirdCapture, fourthCapture, firstCapture, secondCapture, fifthCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 9:
                {
                    AnimatedVisibilityScope thirdCapture = (AnimatedVisibilityScope) this.thirdCapture;
                    kotlin.jvm.functions.Function0 fourthCapture = (kotlin.jvm.functions.Function0) this.fourthCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    MusicAlbumsViewModel firstCapture = (MusicAlbumsViewModel) this.firstCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Shares its shape with 17 and 18: an AnimatedVisibilityScope, a Function0, a
                    // Function1, a Modifier, and then the view model. This is the parameter order
                    // of the constructor that takes a ViewModel.
                    return MusicAlbumsScreenKt.invokeMusicAlbumsScreen(thirdCapture, fourthCapture, fifthCapture, secondCapture, firstCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 10:
                {
                    String thirdCapture = (String) this.thirdCapture;
                    String fourthCapture = (String) this.fourthCapture;
                    String firstCapture = (String) this.firstCapture;
                    List fifthCapture = (java.util.List) this.fifthCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // fifthCapture is a raw List here rather than a function. The three leading
                    // strings come from thirdCapture, fourthCapture and firstCapture, in that
                    // order.
                    return MusicArtistDetailScreenKt.artistAlbumCard(thirdCapture, fourthCapture, firstCapture, fifthCapture, secondCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 11:
                {
                    String thirdCapture = (String) this.thirdCapture;
                    kotlin.jvm.functions.Function0 fourthCapture = (kotlin.jvm.functions.Function0) this.fourthCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    MusicArtistListViewModel firstCapture = (MusicArtistListViewModel) this.firstCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Same order as 9, but thirdCapture is a String rather than an
                    // AnimatedVisibilityScope. The ViewModel-taking constructor fits both because
                    // its first parameter is typed Object.
                    return MusicArtistListScreenKt.musicArtistListScreenRestart(thirdCapture, fourthCapture, fifthCapture, secondCapture, firstCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 12:
                {
                    ChooseAudioListCoverViewModel thirdCapture = (ChooseAudioListCoverViewModel) this.thirdCapture;
                    kotlin.jvm.functions.Function0 fourthCapture = (kotlin.jvm.functions.Function0) this.fourthCapture;
                    kotlin.jvm.functions.Function0 firstCapture = (kotlin.jvm.functions.Function0) this.firstCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // The view model comes first here, from thirdCapture. In 9, 11, 17 and 18 the
                    // view model is the last capture passed.
                    return ChooseAudioListCoverScreenKt.invokeScreenDialog(thirdCapture, fourthCapture, firstCapture, fifthCapture, secondCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 13:
                {
                    AnimatedVisibilityScope thirdCapture = (AnimatedVisibilityScope) this.thirdCapture;
                    ChooseMusicFilesViewModel fourthCapture = (ChooseMusicFilesViewModel) this.fourthCapture;
                    kotlin.jvm.functions.Function0 firstCapture = (kotlin.jvm.functions.Function0) this.firstCapture;
                    kotlin.jvm.functions.Function0 fifthCapture = (kotlin.jvm.functions.Function0) this.fifthCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // firstCapture and fifthCapture are both Function0 here, so the casts cannot
                    // tell them apart. Only their order at construction decides which slot each
                    // callback fills.
                    return ChooseMusicFilesScreenKt.screenRecomposer(thirdCapture, fourthCapture, firstCapture, fifthCapture, secondCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 14:
                {
                    CreateMusicListViewModel thirdCapture = (CreateMusicListViewModel) this.thirdCapture;
                    kotlin.jvm.functions.Function0 fourthCapture = (kotlin.jvm.functions.Function0) this.fourthCapture;
                    Function2 firstCapture = (Function2) this.firstCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // firstCapture is a Function2 here, placed between the Function0 and the
                    // Function1. The four-Object constructor's order third, fourth, first, fifth,
                    // second matches this call.
                    return CreateMusicListScreenKt.createMusicListScreen(thirdCapture, fourthCapture, firstCapture, fifthCapture, secondCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 15:
                {
                    MusicFileMoreViewModel thirdCapture = (MusicFileMoreViewModel) this.thirdCapture;
                    kotlin.jvm.functions.Function0 fourthCapture = (kotlin.jvm.functions.Function0) this.fourthCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    Function1 firstCapture = (Function1) this.firstCapture;
                    Function1 secondCapture = (Function1) this.secondCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // The only branch that passes no Modifier, because secondCapture is cast to
                    // Function1. Of the caller-indexed constructors, only the one whose
                    // secondCapture parameter is typed Object can supply it.
                    return MusicFileMoreScreenKt.recomposeMusicFileMoreScreen(thirdCapture, fourthCapture, fifthCapture, firstCapture, secondCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 16:
                {
                    MusicPlayState thirdCapture = (MusicPlayState) this.thirdCapture;
                    kotlin.jvm.functions.Function0 fourthCapture = (kotlin.jvm.functions.Function0) this.fourthCapture;
                    kotlin.jvm.functions.Function0 firstCapture = (kotlin.jvm.functions.Function0) this.firstCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Same order and shape as 12: a state object, two Function0 callbacks, a
                    // Function1 and a Modifier.
                    return MusicPlayScreenKt.bottomActionsContent(thirdCapture, fourthCapture, firstCapture, fifthCapture, secondCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 17:
                {
                    AnimatedVisibilityScope thirdCapture = (AnimatedVisibilityScope) this.thirdCapture;
                    kotlin.jvm.functions.Function0 fourthCapture = (kotlin.jvm.functions.Function0) this.fourthCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    OfflineAlbumViewModel firstCapture = (OfflineAlbumViewModel) this.firstCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Same shape and order as 9, with an OfflineAlbumViewModel in firstCapture
                    // passed last.
                    return OfflineAlbumScreenKt.updateScreen(thirdCapture, fourthCapture, fifthCapture, secondCapture, firstCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 18:
                {
                    AnimatedVisibilityScope thirdCapture = (AnimatedVisibilityScope) this.thirdCapture;
                    kotlin.jvm.functions.Function0 fourthCapture = (kotlin.jvm.functions.Function0) this.fourthCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    OfflineMusicListViewModel firstCapture = (OfflineMusicListViewModel) this.firstCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Same shape as 9 and 17, with an OfflineMusicListViewModel as the final
                    // capture.
                    return OfflineMusicListScreenKt.screenRestart(thirdCapture, fourthCapture, fifthCapture, secondCapture, firstCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 19:
                {
                    kotlin.jvm.functions.Function0 thirdCapture = (kotlin.jvm.functions.Function0) this.thirdCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    Function1 fourthCapture = (Function1) this.fourthCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    OfflineTracksViewModel firstCapture = (OfflineTracksViewModel) this.firstCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // A Function0 leads, and the Function1 from fifthCapture goes before the one
                    // from fourthCapture. Both are Function1, so only their order at construction
                    // keeps them apart. The branch-19 constructor takes them in this call order.
                    return OfflineTracksScreenKt.recomposeOfflineTracksScreen(thirdCapture, fifthCapture, fourthCapture, secondCapture, firstCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 20:
                {
                    String thirdCapture = (String) this.thirdCapture;
                    String fourthCapture = (String) this.fourthCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    KeyboardOptions firstCapture = (KeyboardOptions) this.firstCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // The KeyboardOptions arrives through firstCapture but is passed fourth, after
                    // the Function1 from fifthCapture.
                    return ReplaceMusicInfoScreenKt.replaceTextField(thirdCapture, fourthCapture, fifthCapture, firstCapture, secondCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 21:
                {
                    UpdateMusicListCoverViewModel thirdCapture = (UpdateMusicListCoverViewModel) this.thirdCapture;
                    kotlin.jvm.functions.Function0 fourthCapture = (kotlin.jvm.functions.Function0) this.fourthCapture;
                    kotlin.jvm.functions.Function0 firstCapture = (kotlin.jvm.functions.Function0) this.firstCapture;
                    Function5 fifthCapture = (Function5) this.fifthCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // fifthCapture holds a Function5 here, while in 22 and 23 the Function5 sits
                    // in firstCapture. A caller must put it in the slot the chosen branch reads,
                    // or the cast throws.
                    return UpdateMusicListCoverScreenKt.composeUpdateMusicListCoverScreen(thirdCapture, fourthCapture, firstCapture, fifthCapture, secondCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 22:
                {
                    UpdateMusicListCoverUiState thirdCapture = (UpdateMusicListCoverUiState) this.thirdCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    kotlin.jvm.functions.Function0 fourthCapture = (kotlin.jvm.functions.Function0) this.fourthCapture;
                    Function5 firstCapture = (Function5) this.firstCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Same order as 3 and 27: third, fifth, fourth, first, second, with a
                    // Function5 in firstCapture.
                    return UpdateMusicListCoverScreenKt.composeUpdateMusicListCoverContent(thirdCapture, fifthCapture, fourthCapture, firstCapture, secondCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 23:
                {
                    String thirdCapture = (String) this.thirdCapture;
                    kotlin.jvm.functions.Function0 fourthCapture = (kotlin.jvm.functions.Function0) this.fourthCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    Function5 firstCapture = (Function5) this.firstCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Order third, fourth, fifth, first, second, shared with 15, 20, 24 and 25,
                    // with a Function5 in firstCapture.
                    return OfflineMoreActionScreenKt.restartOfflineMoreActionScreen(thirdCapture, fourthCapture, fifthCapture, firstCapture, secondCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 24:
                {
                    SpacePaymentDialogViewModel thirdCapture = (SpacePaymentDialogViewModel) this.thirdCapture;
                    kotlin.jvm.functions.Function0 fourthCapture = (kotlin.jvm.functions.Function0) this.fourthCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    kotlin.jvm.functions.Function0 firstCapture = (kotlin.jvm.functions.Function0) this.firstCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // 24 and 25 share the order third, fourth, fifth, first, second. This is the
                    // parameter order of the constructor that takes a Function1 as its third
                    // parameter.
                    return SpacePaymentDialogScreenKt.composeScreen(thirdCapture, fourthCapture, fifthCapture, firstCapture, secondCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 25:
                {
                    AlbumListViewModel thirdCapture = (AlbumListViewModel) this.thirdCapture;
                    kotlin.jvm.functions.Function0 fourthCapture = (kotlin.jvm.functions.Function0) this.fourthCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    kotlin.jvm.functions.Function0 firstCapture = (kotlin.jvm.functions.Function0) this.firstCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return AlbumListScreenKt.renderAlbumListRoute(thirdCapture, fourthCapture, fifthCapture, firstCapture, secondCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 26:
                {
                    LazyPagingItems thirdCapture = (LazyPagingItems) this.thirdCapture;
                    Set fourthCapture = (Set) this.fourthCapture;
                    kotlin.jvm.functions.Function0 firstCapture = (kotlin.jvm.functions.Function0) this.firstCapture;
                    kotlin.jvm.functions.Function0 secondCapture = (kotlin.jvm.functions.Function0) this.secondCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // The ints are interleaved with the captures: changedBits goes second,
                    // defaultBits comes after fifthCapture, and no Modifier is passed. Example:
                    // the branch-26 constructor called with (items, 3, selected, a, b, f, 0) makes
                    // invoke(composer, 1) call restartPhotosFileSelectScreenContent(items, 3,
                    // selected, a, b, f, 0, composer, 1).
                    return PhotosFileSelectScreenKt.restartPhotosFileSelectScreenContent(thirdCapture, this.changedBits, fourthCapture, firstCapture, secondCapture, fifthCapture, this.defaultBits, composer, intValue);
                }
            case 27:
                {
                    kotlin.jvm.functions.Function0 thirdCapture = (kotlin.jvm.functions.Function0) this.thirdCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    Function1 fourthCapture = (Function1) this.fourthCapture;
                    Function1 firstCapture = (Function1) this.firstCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // Three Function1 values, from fifthCapture, fourthCapture and firstCapture,
                    // follow the leading Function0. Their casts are identical, so a swap at
                    // construction is not detected here.
                    return VideoPlaybackComposeShellKt.videoPlaybackComposeShell(thirdCapture, fifthCapture, fourthCapture, firstCapture, secondCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 28:
                {
                    String thirdCapture = (String) this.thirdCapture;
                    PlaybackEpisodeListViewModel fourthCapture = (PlaybackEpisodeListViewModel) this.fourthCapture;
                    kotlin.jvm.functions.Function0 firstCapture = (kotlin.jvm.functions.Function0) this.firstCapture;
                    Function1 fifthCapture = (Function1) this.fifthCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    // The PlaybackEpisodeListViewModel is the second argument here. It is carried
                    // in fourthCapture, not in firstCapture as the view models of 9, 11 and 17 to
                    // 19 are.
                    return PlaybackEpisodeListOverlayKt.playbackEpisodeListOverlay(thirdCapture, fourthCapture, firstCapture, fifthCapture, secondCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
            // Reached for every index outside 0 to 28, negatives included. It requires a Subtitle
            // or null in thirdCapture and three Function0 values, and otherwise the casts throw
            // ClassCastException.
            default:
                {
                    Subtitle thirdCapture = (Subtitle) this.thirdCapture;
                    kotlin.jvm.functions.Function0 fourthCapture = (kotlin.jvm.functions.Function0) this.fourthCapture;
                    kotlin.jvm.functions.Function0 firstCapture = (kotlin.jvm.functions.Function0) this.firstCapture;
                    kotlin.jvm.functions.Function0 fifthCapture = (kotlin.jvm.functions.Function0) this.fifthCapture;
                    Modifier secondCapture = (Modifier) this.secondCapture;
                    Composer composer = (Composer) composerObject;
                    int intValue = (Integer) changedObject;
                    return SubtitleListOverlayKt.subtitleListOverlay(thirdCapture, fourthCapture, firstCapture, fifthCapture, secondCapture, this.changedBits, this.defaultBits, composer, intValue);
                }
        }
    }

    /**
     * Fixed to branch 26. The two ints sit in the same positions as in the target call,
     * changedBits second and defaultBits last, and no Modifier is taken.
     */
    public FileDetailScreenLambda(LazyPagingItems thirdCapture, int changedBits, Set fourthCapture, kotlin.jvm.functions.Function0 firstCapture, kotlin.jvm.functions.Function0 secondCapture, Function1 fifthCapture, int defaultBits) {
        this.branchIndex = 26;
        this.thirdCapture = thirdCapture;
        this.changedBits = changedBits;
        this.fourthCapture = fourthCapture;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.fifthCapture = fifthCapture;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixed to branch 5. The parameters follow the target's order, with the IMDBInfo first and the
     * trailing String after the Modifier.
     */
    public FileDetailScreenLambda(IMDBInfo firstCapture, String thirdCapture, kotlin.jvm.functions.Function0 fifthCapture, Modifier secondCapture, String fourthCapture, int changedBits, int defaultBits) {
        this.branchIndex = 5;
        this.firstCapture = firstCapture;
        this.thirdCapture = thirdCapture;
        this.fifthCapture = fifthCapture;
        this.secondCapture = secondCapture;
        this.fourthCapture = fourthCapture;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixed to branch 1. The parameter order equals the order in which case 1 passes its fields to
     * the video detail content call.
     */
    public FileDetailScreenLambda(FilePreviewModel fourthCapture, VideoDetail firstCapture, String thirdCapture, Function1 fifthCapture, Modifier secondCapture, int changedBits, int defaultBits) {
        this.branchIndex = 1;
        this.fourthCapture = fourthCapture;
        this.firstCapture = firstCapture;
        this.thirdCapture = thirdCapture;
        this.fifthCapture = fifthCapture;
        this.secondCapture = secondCapture;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The caller supplies the branch. The order third, fourth, first, fifth, second is the call
     * order in cases 0, 4, 10, 12, 13, 14, 16, 21, 28 and the default branch, and the four Object
     * slots let this one constructor serve all of them. Example: index 10 with three Strings, a
     * List and a Modifier makes invoke call artistAlbumCard with them in that order.
     */
    public FileDetailScreenLambda(Object thirdCapture, Object fourthCapture, Object firstCapture, Object fifthCapture, Modifier secondCapture, int changedBits, int defaultBits, int branchIndex) {
        this.branchIndex = branchIndex;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.firstCapture = firstCapture;
        this.fifthCapture = fifthCapture;
        this.secondCapture = secondCapture;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The caller supplies the branch. The order third, fourth, fifth, first, second matches cases
     * 15, 20, 23, 24 and 25. secondCapture is typed Object, which only this caller-indexed
     * constructor allows, and case 15 needs a Function1 there.
     */
    public FileDetailScreenLambda(Object thirdCapture, Object fourthCapture, Function1 fifthCapture, Object firstCapture, Object secondCapture, int changedBits, int defaultBits, int branchIndex) {
        this.branchIndex = branchIndex;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The caller supplies the branch. The order third, fourth, fifth, second, first matches 9, 11,
     * 17 and 18, where a view model comes last. The ViewModel type constrains firstCapture at
     * compile time only. invoke still casts it to the branch's own class and throws
     * ClassCastException if the stored object is not an instance of it.
     */
    public FileDetailScreenLambda(Object thirdCapture, kotlin.jvm.functions.Function0 fourthCapture, Function1 fifthCapture, Modifier secondCapture, ViewModel firstCapture, int changedBits, int defaultBits, int branchIndex) {
        this.branchIndex = branchIndex;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
        this.secondCapture = secondCapture;
        this.firstCapture = firstCapture;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * The two Function arguments go into fourthCapture and firstCapture. No shown case
     * casts those fields to Function, so the branch index given must name a case whose
     * casts accept the holder objects. A mismatch fails as a ClassCastException inside invoke.
     */
    public FileDetailScreenLambda(Object thirdCapture, Function1 fifthCapture, Function fourthCapture, Function firstCapture, Modifier secondCapture, int changedBits, int defaultBits, int branchIndex) {
        // The order third, fifth, fourth, first, second matches cases 3, 22 and 27, so the
        // parameters of those branches map here slot for slot.
        this.branchIndex = branchIndex;
        this.thirdCapture = thirdCapture;
        this.fifthCapture = fifthCapture;
        this.fourthCapture = fourthCapture;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixed to branch 6. Both callbacks come first, then the String and the Locale, in the order
     * case 6 passes them.
     */
    public FileDetailScreenLambda(kotlin.jvm.functions.Function0 fourthCapture, Function1 fifthCapture, String thirdCapture, Locale firstCapture, Modifier secondCapture, int changedBits, int defaultBits) {
        this.branchIndex = 6;
        this.fourthCapture = fourthCapture;
        this.fifthCapture = fifthCapture;
        this.thirdCapture = thirdCapture;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixed to branch 19. The Function1 meant for fifthCapture comes before the one for
     * fourthCapture, as in the case 19 call.
     */
    public FileDetailScreenLambda(kotlin.jvm.functions.Function0 thirdCapture, Function1 fifthCapture, Function1 fourthCapture, Modifier secondCapture, OfflineTracksViewModel firstCapture, int changedBits, int defaultBits) {
        this.branchIndex = 19;
        this.thirdCapture = thirdCapture;
        this.fifthCapture = fifthCapture;
        this.fourthCapture = fourthCapture;
        this.secondCapture = secondCapture;
        this.firstCapture = firstCapture;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixed to branch 2. fifthCapture is the first parameter because the case 2 call passes it
     * first.
     */
    public FileDetailScreenLambda(Function1 fifthCapture, Function1 thirdCapture, Function2 fourthCapture, Modifier secondCapture, ImdbBindMovieNativeViewModel firstCapture, int changedBits, int defaultBits) {
        this.branchIndex = 2;
        this.fifthCapture = fifthCapture;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.secondCapture = secondCapture;
        this.firstCapture = firstCapture;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixed to branch 8, and the only constructor with a Function3 parameter. Its order matches
     * case 8's call, with the Function3 last among the captures.
     */
    public FileDetailScreenLambda(Function2 thirdCapture, Function2 fourthCapture, kotlin.jvm.functions.Function0 firstCapture, Modifier secondCapture, kotlin.jvm.functions.Function3 fifthCapture, int changedBits, int defaultBits) {
        this.branchIndex = 8;
        this.thirdCapture = thirdCapture;
        this.fourthCapture = fourthCapture;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.fifthCapture = fifthCapture;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}

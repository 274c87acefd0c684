/*
 * Packs one of thirty screen-function calls into a single Function2, so the call can run later
 * with a Composer and an integer. Each instance stores three untyped objects, two ints and a case
 * index. invoke unboxes its second argument and switches on the index; it casts the stored objects
 * to the types that case's target expects, then passes them with the two stored ints, the composer
 * and the unboxed int. Four typed constructors fix the index for particular shapes, while the two
 * general constructors take the index from the caller. The target's return value is handed
 * straight back.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.createmark;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.core.model.IMDBInfo;
import com.soltetec.diskpanda.core.model.TranscodeStatus;
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionGroupDto;
import com.soltetec.diskpanda.feature.file.api.navigation.CreateMarkNavKey;
import com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction.FileMoreActionScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesNavigationCallbacks;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile.ShareInnerFileDescription;
import com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile.ShareInnerFileScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile.WifiUploadFileScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile.WifiUploadFileUiState;
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile.WifiUploadFileViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile.WifiUploadItemUiState;
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle.WifiUploadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle.WifiUploadSubtitleUiState;
import com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadsubtitle.WifiUploadSubtitleViewModel;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.BindEpisodeDto;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.ImdbRecentItem;
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewModelDto;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.FilePreviewStackPreviewHostKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.PhotoViewImageKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindMovieNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindTvNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddialog.ImdbBindDialogScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.BoundTvFilePreviewSectionsKt;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.VideoBrowseTranscodeOverlayKt;
import com.soltetec.diskpanda.feature.login.impl.pages.splash.SplashScreenKt;
import com.soltetec.diskpanda.feature.login.impl.pages.splash.SplashViewModel;
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabUiCallbacks;
import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabScreenKt;
import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabViewModel;
import com.soltetec.diskpanda.feature.music.api.bridge.AudioListTrackUiItem;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.SearchMusicInfoUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.audiolist.AudioListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles.ChooseMusicFilesFileListContentKt;
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusicfiles.ChooseMusicFilesViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.MatchMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.matchmusicinfo.SaveMusicInfoState;
import com.soltetec.diskpanda.feature.music.impl.pages.musiclist.MusicListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerDurationChip;
import com.soltetec.diskpanda.feature.music.impl.pages.playtimer.PlayTimerScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoUiState;
import com.soltetec.diskpanda.feature.offline.api.bridge.DownloadSubtitleItemDto;
import com.soltetec.diskpanda.feature.offline.impl.pages.downloadsubtitle.DownloadSubtitleScreenKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.ChooseSubtitleFontOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.LastSaidSubtitleOverlayKt;
import com.soltetec.diskpanda.feature.search.impl.pages.searchchannelusers.SearchChannelUserListScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * The primary payload, cast separately in each case: a nav key, DTO, UI state, view model,
     * scope, list, callback or String, depending on mSwitchingField. In case 11 it is passed on
     * with no cast at all.
     */
    public final Object field;
    /**
     * The second payload is usually a callback (Function0, Function1 or Function2). It is a String
     * in case 7, a callbacks object in cases 2 and 18, and a view model in cases 17 and 21.
     */
    public final Object secondField;
    /**
     * The third payload is a Modifier in most cases. It is a view model in cases 2 and 18, a
     * String in case 10, a Function0 in case 3, and a Function1 in cases 23, 28 and the default.
     */
    public final Object thirdField;
    /**
     * Passed unchanged to the target in every case, but its position in the argument list varies:
     * first in cases 3 and 23, second in case 28, and fourth everywhere else.
     */
    public final int changedFlags;
    /**
     * Passed unchanged in every case, always as the argument just before the composer.
     */
    public final int mParamInt;
    // Selects which composable is restarted in invoke().
    public final int mSwitchingField;

    /**
     * Sets up case 28: field is the list, secondField a Function0 and thirdField a Function1.
     * invoke later passes them as list, changedFlags, thirdField, secondField, mParamInt.
     */
    public ScreenContentLambda(int changedFlags, int mParamInt, List field, Function0 secondField, Function1 thirdField) {
        this.mSwitchingField = 28;
        this.field = field;
        this.changedFlags = changedFlags;
        this.thirdField = thirdField;
        this.secondField = secondField;
        this.mParamInt = mParamInt;
    }

    /**
     * Sets up case 3 with three Function0 values. invoke calls the target with changedFlags,
     * secondField, field, thirdField, mParamInt, so only the ints move. For example, constructor
     * arguments (flags, p, a, b, c) produce recomposeEditBottomBar(flags, a, b, c, p, ...).
     */
    public ScreenContentLambda(int changedFlags, int mParamInt, Function0 secondField, Function0 field, Function0 thirdField) {
        this.mSwitchingField = 3;
        this.changedFlags = changedFlags;
        this.secondField = secondField;
        this.field = field;
        this.thirdField = thirdField;
        this.mParamInt = mParamInt;
    }

    /**
     * Sets up case 23. The parameter order already matches the target's call order: changedFlags,
     * paging items, Function1, Function0, mParamInt.
     */
    public ScreenContentLambda(int changedFlags, LazyPagingItems field, Function1 thirdField, Function0 secondField, int mParamInt) {
        this.mSwitchingField = 23;
        this.changedFlags = changedFlags;
        this.field = field;
        this.thirdField = thirdField;
        this.secondField = secondField;
        this.mParamInt = mParamInt;
    }

    /**
     * Sets up case 11, again in the target's own order: a Modifier, an untyped model object, a
     * Function1, then the two ints.
     */
    public ScreenContentLambda(Modifier thirdField, Object field, Function1 secondField, int changedFlags, int mParamInt) {
        this.mSwitchingField = 11;
        this.thirdField = thirdField;
        this.field = field;
        this.secondField = secondField;
        this.changedFlags = changedFlags;
        this.mParamInt = mParamInt;
    }

    /**
     * General form for every other case. The caller picks mSwitchingField and must supply objects
     * that match that case's casts; otherwise invoke throws ClassCastException only when it runs,
     * not here. Any index outside 0 to 28 falls through to the default branch.
     */
    public ScreenContentLambda(Object field, Object secondField, Object thirdField, int changedFlags, int mParamInt, int mSwitchingField) {
        this.mSwitchingField = mSwitchingField;
        this.field = field;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.changedFlags = changedFlags;
        this.mParamInt = mParamInt;
    }

    // Same as above, but takes the third argument before the second.
    public ScreenContentLambda(Object field, Object thirdField, Object secondField, int changedFlags, int mParamInt, int mSwitchingField, boolean reordered) {
        this.mSwitchingField = mSwitchingField;
        this.field = field;
        this.thirdField = thirdField;
        this.secondField = secondField;
        this.changedFlags = changedFlags;
        this.mParamInt = mParamInt;
    }

    /**
     * The second argument must be a non-null Integer. Anything else fails at unboxing, before any
     * target runs. The composer is cast to Composer separately inside each branch.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Holds the chosen target's result; every branch, including default, assigns it before the
        // single return.
        Object recomposeSearchChannelUserListScreenBody;
        int intValue = ((Integer) changed).intValue();
        // Exactly one target runs per call. The index fixed at construction is the only thing that
        // picks it; the Composer and the integer never affect the choice.
        switch (this.mSwitchingField) {
            // Most cases, this one included, use a standard order: field, secondField, thirdField,
            // then changedFlags, mParamInt, composer and the unboxed int. Only the casts differ
            // between them. No typed constructor sets index 0, so it is built through a general
            // constructor.
            case 0:
                recomposeSearchChannelUserListScreenBody = CreateMarkScreenKt.recomposeCreateMarkRoute(
                        (CreateMarkNavKey)field,
                        (Function0)secondField,
                        (Modifier)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Standard order. secondField must be a Function1 here, so an object that is only a
            // Function0 fails this cast.
            case 1:
                recomposeSearchChannelUserListScreenBody = FileMoreActionScreenKt.recomposeFileMoreActionGroup(
                        (FileMoreActionGroupDto)field,
                        (Function1)secondField,
                        (Modifier)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Standard order, but thirdField carries the view model instead of a Modifier, and no
            // Modifier is passed at all.
            case 2:
                recomposeSearchChannelUserListScreenBody = FilesScreenKt.invokeFilesScreen(
                        (SharedTransitionScope)field,
                        (FilesNavigationCallbacks)secondField,
                        (FilesViewModel)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Here the ints come first. The three-Function0 constructor stores the callbacks so
            // that secondField, field and thirdField line up with this target's parameter order.
            case 3:
                recomposeSearchChannelUserListScreenBody = FilesScreenKt.recomposeEditBottomBar(
                        changedFlags,
                        (Function0)secondField,
                        (Function0)field,
                        (Function0)thirdField,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Standard order with a description object, a Function0 and a Modifier.
            case 4:
                recomposeSearchChannelUserListScreenBody = ShareInnerFileScreenKt.shareInnerFileDescriptionContentRecompose(
                        (ShareInnerFileDescription)field,
                        (Function0)secondField,
                        (Modifier)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Cases 5 and 6 call into the same screen file, one starting from its view model and
            // the other from an already built UI state. Both use the standard order.
            case 5:
                recomposeSearchChannelUserListScreenBody = WifiUploadFileScreenKt.updateScreen(
                        (WifiUploadFileViewModel)field,
                        (Function0)secondField,
                        (Modifier)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            case 6:
                recomposeSearchChannelUserListScreenBody = WifiUploadFileScreenKt.rerunScreen(
                        (WifiUploadFileUiState)field,
                        (Function0)secondField,
                        (Modifier)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Standard order. This is the only case whose secondField must be a String rather than
            // a callback.
            case 7:
                recomposeSearchChannelUserListScreenBody = WifiUploadFileScreenKt.itemUpdate(
                        (WifiUploadItemUiState)field,
                        (String)secondField,
                        (Modifier)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Cases 8 and 9 mirror cases 6 and 5: the subtitle screen is reached from a UI state
            // or from its view model, each in standard order.
            case 8:
                recomposeSearchChannelUserListScreenBody = WifiUploadSubtitleScreenKt.wifiUploadSubtitleScreenForState(
                        (WifiUploadSubtitleUiState)field,
                        (Function0)secondField,
                        (Modifier)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            case 9:
                recomposeSearchChannelUserListScreenBody = WifiUploadSubtitleScreenKt.wifiUploadSubtitleScreenForModel(
                        (WifiUploadSubtitleViewModel)field,
                        (Function0)secondField,
                        (Modifier)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Both Strings live in field and thirdField, and the callback in secondField is passed
            // last of the three, giving the order field, thirdField, secondField.
            case 10:
                recomposeSearchChannelUserListScreenBody = FilePreviewStackPreviewHostKt.invokePdfEditorPreviewContent(
                        (String)field,
                        (String)thirdField,
                        (Function0)secondField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // field is passed without a cast, so any object, null included, reaches the target.
            // The Modifier from thirdField goes first, matching the typed constructor's parameter
            // order.
            case 11:
                recomposeSearchChannelUserListScreenBody = PhotoViewImageKt.recomposePhotoViewImage(
                        (Modifier)thirdField,
                        field,
                        (Function1)secondField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Standard order with a preview model DTO, a Function0 and a Modifier.
            case 12:
                recomposeSearchChannelUserListScreenBody = ImdbBindMovieNativeScreenKt.renderBoundFileRow(
                        (FilePreviewModelDto)field,
                        (Function0)secondField,
                        (Modifier)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Standard order. The episode target takes a Function1 in secondField rather than a
            // Function0.
            case 13:
                recomposeSearchChannelUserListScreenBody = ImdbBindTvNativeScreenKt.recomposeEpisodeItem(
                        (BindEpisodeDto)field,
                        (Function1)secondField,
                        (Modifier)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Cases 14 to 16 all use the standard order, with a Function0 in secondField and a
            // Modifier in thirdField; only the type of field changes.
            case 14:
                recomposeSearchChannelUserListScreenBody = ImdbBindDialogScreenKt.renderBindItem(
                        (ImdbRecentItem)field,
                        (Function0)secondField,
                        (Modifier)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            case 15:
                recomposeSearchChannelUserListScreenBody = BoundTvFilePreviewSectionsKt.invokeBoundTvTheaterCard(
                        (IMDBInfo)field,
                        (Function0)secondField,
                        (Modifier)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            case 16:
                recomposeSearchChannelUserListScreenBody = VideoBrowseTranscodeOverlayKt.invokeTranscodeQueueChip(
                        (TranscodeStatus)field,
                        (Function0)secondField,
                        (Modifier)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // The order is field, thirdField, secondField: a Function2 first, the Modifier second
            // and the view model third.
            case 17:
                recomposeSearchChannelUserListScreenBody = SplashScreenKt.renderSplashScreenModel(
                        (Function2)field,
                        (Modifier)thirdField,
                        (SplashViewModel)secondField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Same layout as case 2: a SharedTransitionScope, a callbacks object and a view model
            // in standard order, with no Modifier.
            case 18:
                recomposeSearchChannelUserListScreenBody = UserTabScreenKt.recomposeUserTabScreen(
                        (SharedTransitionScope)field,
                        (UserTabUiCallbacks)secondField,
                        (UserTabViewModel)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Standard order with a Function1 in secondField.
            case 19:
                recomposeSearchChannelUserListScreenBody = SearchMusicInfoScreenKt.recomposeSearchMusicInfoScreen(
                        (SearchMusicInfoUiState)field,
                        (Function1)secondField,
                        (Modifier)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Standard order with a Function0 in secondField.
            case 20:
                recomposeSearchChannelUserListScreenBody = AudioListScreenKt.invokeAudioListTrackRow(
                        (AudioListTrackUiItem)field,
                        (Function0)secondField,
                        (Modifier)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Standard order, but the view model sits in secondField and the Modifier in
            // thirdField, unlike cases 2 and 18, where the view model is third.
            case 21:
                recomposeSearchChannelUserListScreenBody = ChooseMusicFilesFileListContentKt.fileListContentRecomposer(
                        (SharedTransitionScope)field,
                        (ChooseMusicFilesViewModel)secondField,
                        (Modifier)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Like case 17, thirdField is passed before secondField. Here secondField must be a
            // Function2.
            case 22:
                recomposeSearchChannelUserListScreenBody = MatchMusicInfoScreenKt.recomposeSaveMusicInfoContent(
                        (SaveMusicInfoState)field,
                        (Modifier)thirdField,
                        (Function2)secondField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Built by the LazyPagingItems constructor, whose parameter order is exactly this call
            // order, so nothing is shuffled between construction and this call.
            case 23:
                recomposeSearchChannelUserListScreenBody = MusicListScreenKt.musicListContentBody(
                        changedFlags,
                        (LazyPagingItems)field,
                        (Function1)thirdField,
                        (Function0)secondField,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Standard order with a Function0 in secondField.
            case 24:
                recomposeSearchChannelUserListScreenBody = PlayTimerScreenKt.recomposePlayTimerDurationChip(
                        (PlayTimerDurationChip)field,
                        (Function0)secondField,
                        (Modifier)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Standard order with a Function1 in secondField.
            case 25:
                recomposeSearchChannelUserListScreenBody = ReplaceMusicInfoScreenKt.topContent(
                        (ReplaceMusicInfoUiState)field,
                        (Function1)secondField,
                        (Modifier)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Standard order with a Function0 in secondField.
            case 26:
                recomposeSearchChannelUserListScreenBody = DownloadSubtitleScreenKt.subtitleRowContent(
                        (DownloadSubtitleItemDto)field,
                        (Function0)secondField,
                        (Modifier)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Here field itself is a callback, a Function1, followed by a Function0 and a
            // Modifier.
            case 27:
                recomposeSearchChannelUserListScreenBody = ChooseSubtitleFontOverlayKt.updateOverlayContent(
                        (Function1)field,
                        (Function0)secondField,
                        (Modifier)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Built by the List constructor. changedFlags sits between the list and the callbacks,
            // and the Function1 from thirdField comes before the Function0 from secondField.
            case 28:
                recomposeSearchChannelUserListScreenBody = LastSaidSubtitleOverlayKt.recomposeOverlay(
                        (List)field,
                        changedFlags,
                        (Function1)thirdField,
                        (Function0)secondField,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
            // Any index not matched above, including negative values and values above 28, lands
            // here. None of the typed constructors sets such an index, so only a general
            // constructor reaches this branch. It needs a String in field, a Function0 in
            // secondField and a Function1 in thirdField.
            default:
                recomposeSearchChannelUserListScreenBody = SearchChannelUserListScreenKt.recomposeSearchChannelUserListScreenBody(
                        (String)field,
                        (Function0)secondField,
                        (Function1)thirdField,
                        changedFlags,
                        mParamInt,
                        (Composer)composer,
                        intValue
                );
                break;
        }
        // Returns the target's result unchanged, typed as Object as Function2 requires.
        return recomposeSearchChannelUserListScreenBody;
    }
}

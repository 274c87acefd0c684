/*
 * Adapts one captured Function1 to callbacks in many features: transfer downloads and uploads,
 * links and email, file and share lists, photo preview, the home tab, theater media lists, and the
 * music and audio detail screens. invoke casts the argument to the type its case expects and
 * returns, unchanged, whatever the chosen static helper returns. Helpers differ in parameter
 * order: some take the value first and the function second, others the reverse, and each case
 * follows its own helper.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.navigation;

import android.content.Context;

import androidx.compose.foundation.text.KeyboardActionCallbackScope;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinkItem;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.downloading.DownloadingScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransferlinks.FebTransferLinksScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.FebTransferSendEmailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading.UploadingTabScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FileListContentKt;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListEffect;
import com.soltetec.diskpanda.feature.file.impl.pages.sharefilelist.ShareFileListScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.bridge.ComposableSingletons$NativePhotoViewPortImplKt;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabImdbItemDto;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabFileContentLegacyKt;
import com.soltetec.diskpanda.feature.media.impl.navigation.TheaterTabMediaListNavHostKt;
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseMusicListCoverResult;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumDetailFileItem;
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistAlbumItem;
import com.soltetec.diskpanda.feature.music.api.model.ImageLabelDto;
import com.soltetec.diskpanda.feature.music.impl.bridge.AudioDetailRootNavBindingsHostPortImpl$AudioDetailRootNavBindingsImpl$AudioDetailNavShell$1;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityChildStackNavEntriesKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.AudioDetailActivityNavEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicArtistAlbumsEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicStackNavBindingsCoverContentKt;
import com.soltetec.diskpanda.feature.music.impl.navigation.MusicStackNavEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.pages.albumdetail.MusicAlbumDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailEvent;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.EditAudioDetailScreenKt;
import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverResult;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback that forwards to the handler selected by {@code $ArticleType}.
 */
public final class FebTransferNavLambda implements Function1 {
    /**
     * Shared by every case; each helper receives it unchanged alongside the cast argument.
     */
    public final Function1 $Navigator;
    /**
     * Valid selectors are 0 to 28; any other value, negative ones included, falls to the default
     * composer-change case.
     */
    public final int $ArticleType;

    public FebTransferNavLambda(Function1 function1, int i) {
        this.$Navigator = function1;
        this.$ArticleType = i;
    }

    @Override
    public final Object invoke(Object object) {
        // Scratch locals reused across cases only to hand the captured function on; they keep
        // nothing between calls.
        Function1 function1;
        Function1 function12;
        Function1 navigator;
        switch ($ArticleType) {
            // The string message goes to the cloud-task downloading host as the first helper
            // argument.
            case 0: {
                navigator = this.$Navigator;
                return CloudTaskDownloadingHostKt.showMessage((String)object, navigator);
            }
            // Cases 1 and 4 take the same Integer argument but go to the downloading and uploading
            // tab helpers; a null Integer is passed on as is, since no unboxing happens here.
            case 1: {
                Function1 function13 = this.$Navigator;
                Integer navigatorVarArg0 = (Integer)object;
                return DownloadingScreenKt.onMaxConcurrentChanged(navigatorVarArg0, function13);
            }
            // The whole link item is passed, not its text; compare FebTransferRootNavLambda case
            // 0, which reads getClipboardText itself.
            case 2: {
                Function1 function14 = this.$Navigator;
                FebTransferLinkItem arg1 = (FebTransferLinkItem)object;
                return FebTransferLinksScreenKt.copyLinkToClipboard(function14, arg1);
            }
            // Send-email toast text; value first, function second.
            case 3: {
                navigator = this.$Navigator;
                return FebTransferSendEmailScreenKt.invokeToast((String)object, navigator);
            }
            case 4: {
                Function1 function15 = this.$Navigator;
                Integer navigatorVarArg1 = (Integer)object;
                return UploadingTabScreenKt.onMaxConcurrentChanged(navigatorVarArg1, function15);
            }
            // The Integer argument goes first and the function second, as in cases 1 and 4.
            case 5: {
                Function1 function16 = this.$Navigator;
                Integer navigatorVarArg2 = (Integer)object;
                return FileListContentKt.filterMainItemClick(navigatorVarArg2, function16);
            }
            // Receives a whole ShareFileListEffect, with the function passed first.
            case 6: {
                Function1 function17 = this.$Navigator;
                ShareFileListEffect onShowMessage = (ShareFileListEffect)object;
                return ShareFileListScreenKt.handleShareFileListEffect(function17, onShowMessage);
            }
            // Unlike the other cases, the argument is a Context and the result is the object
            // createPhotoView builds, so this case works as a factory rather than an event sink.
            case 7: {
                Function1 function18 = this.$Navigator;
                function1 = function18;
                Context context = (Context)object;
                return ComposableSingletons$NativePhotoViewPortImplKt.createPhotoView(context, function1);
            }
            // Cases 8 and 9 map home-tab clicks: file items arrive as HomeTabFileItemDto, media
            // items as HomeTabImdbItemDto.
            case 8: {
                Function1 function19 = this.$Navigator;
                HomeTabFileItemDto arg2 = (HomeTabFileItemDto)object;
                return HomeTabFileContentLegacyKt.mapHomeBookItemClick(function19, arg2);
            }
            case 9: {
                function1 = this.$Navigator;
                function12 = function1;
                HomeTabImdbItemDto onMovieClick = (HomeTabImdbItemDto)object;
                return HomeTabFileContentLegacyKt.mapHomeMediaItemClick(function12, onMovieClick);
            }
            // Cases 10 and 11 forward filter error strings from the movie and TV lists through
            // separate helpers.
            case 10: {
                navigator = this.$Navigator;
                return TheaterTabMediaListNavHostKt.forwardMovieFilterError((String)object, navigator);
            }
            case 11: {
                navigator = this.$Navigator;
                return TheaterTabMediaListNavHostKt.forwardTvFilterError((String)object, navigator);
            }
            // Album cover result for the audio detail shell; cases 17 and 18 take the same
            // ChooseAlbumCoverResult type but map it through music stack helpers instead.
            case 12: {
                Function1 function110 = this.$Navigator;
                ChooseAlbumCoverResult arg3 = (ChooseAlbumCoverResult)object;
                return AudioDetailRootNavBindingsHostPortImpl$AudioDetailRootNavBindingsImpl$AudioDetailNavShell$1.forwardAlbumCoverResult(function110, arg3);
            }
            // Cases 13 and 14 both take a ChooseMusicListCoverResult but deliver it through
            // different helpers, so swapping their selectors routes the cover to the other target.
            case 13: {
                Function1 function111 = this.$Navigator;
                ChooseMusicListCoverResult arg4 = (ChooseMusicListCoverResult)object;
                return AudioDetailActivityChildStackNavEntriesKt.deliverCoverChooseResult(function111, arg4);
            }
            case 14: {
                Function1 function112 = this.$Navigator;
                ChooseMusicListCoverResult arg5 = (ChooseMusicListCoverResult)object;
                return AudioDetailActivityChildStackNavEntriesKt.deliverMyFebCoverResult(function112, arg5);
            }
            case 15: {
                navigator = this.$Navigator;
                return AudioDetailActivityNavEntryProviderKt.onFidSelected((String)object, navigator);
            }
            // Artist album tap; function first, item second.
            case 16: {
                Function1 function113 = this.$Navigator;
                MusicArtistAlbumItem arg6 = (MusicArtistAlbumItem)object;
                return MusicArtistAlbumsEntryProviderKt.musicArtistAlbumsItemClick(function113, arg6);
            }
            case 17: {
                Function1 function114 = this.$Navigator;
                ChooseAlbumCoverResult arg7 = (ChooseAlbumCoverResult)object;
                return MusicStackNavBindingsCoverContentKt.mapEditAlbumCoverResult(function114, arg7);
            }
            case 18: {
                Function1 function115 = this.$Navigator;
                ChooseAlbumCoverResult arg8 = (ChooseAlbumCoverResult)object;
                return MusicStackNavBindingsCoverContentKt.mapAlbumCoverResult(function115, arg8);
            }
            // Carries a music-list cover result, unlike cases 17 and 18, which carry album covers.
            case 19: {
                Function1 function116 = this.$Navigator;
                ChooseMusicListCoverResult updateAlbumCover = (ChooseMusicListCoverResult)object;
                return MusicStackNavEntryProviderKt.forwardUpdateCoverResult(function116, updateAlbumCover);
            }
            // A file row from album detail, forwarded with the function first.
            case 20: {
                Function1 function117 = this.$Navigator;
                MusicAlbumDetailFileItem arg9 = (MusicAlbumDetailFileItem)object;
                return MusicAlbumDetailScreenKt.onFileItemClick(function117, arg9);
            }
            // Cases 21 to 25 all serve the audio detail screen: a generic event here, then remark
            // text and three tag actions on ImageLabelDto.
            case 21: {
                Function1 things = this.$Navigator;
                AudioDetailEvent clicked = (AudioDetailEvent)object;
                return AudioDetailScreenKt.handleEvent(things, clicked);
            }
            // The remark text goes first and the function second, the reverse of the tag cases
            // that follow.
            case 22: {
                function12 = this.$Navigator;
                function1 = function12;
                String navigatorVarArg3 = (String)object;
                return AudioDetailScreenKt.invokeRemarkChange(navigatorVarArg3, function1);
            }
            // Cases 23, 24 and 25 all take an ImageLabelDto, so only the selector decides whether
            // a label is clicked, deleted or added.
            case 23: {
                navigator = this.$Navigator;
                return AudioDetailScreenKt.invokeTagClick(navigator, (ImageLabelDto)object);
            }
            case 24: {
                Function1 success = this.$Navigator;
                ImageLabelDto it = (ImageLabelDto)object;
                return AudioDetailScreenKt.invokeDeleteTag(success, it);
            }
            case 25: {
                navigator = this.$Navigator;
                return AudioDetailScreenKt.invokeAddTagEvent(navigator, (ImageLabelDto)object);
            }
            case 26: {
                Function1 function119 = this.$Navigator;
                // The argument is a KeyboardActionCallbackScope value from the text keyboard-action
                // path; cases 26 and 28 differ only in which field they finish.
                KeyboardActionCallbackScope onTitle = (KeyboardActionCallbackScope)object;
                return EditAudioDetailScreenKt.onTitleKeyboardDone(function119, onTitle);
            }
            // Case 27 and the default carry plain String field edits for the edit-audio screen,
            // value first; case 28 handles the keyboard done action for the same album field.
            case 27: {
                function12 = this.$Navigator;
                function1 = function12;
                String title = (String)object;
                return EditAudioDetailScreenKt.onAlbumChange(title, function1);
            }
            case 28: {
                Function1 title2 = this.$Navigator;
                KeyboardActionCallbackScope $Navigator = (KeyboardActionCallbackScope)object;
                return EditAudioDetailScreenKt.onAlbumKeyboardDone(title2, $Navigator);
            }
            // Reached for 29 and any other unlisted selector, so an unexpected $ArticleType lands
            // here and fails with ClassCastException if the argument is not a String.
            default: {
                function1 = this.$Navigator;
                function12 = function1;
                String text = (String)object;
                return EditAudioDetailScreenKt.onComposerChange(text, function12);
            }
        }
    }
}

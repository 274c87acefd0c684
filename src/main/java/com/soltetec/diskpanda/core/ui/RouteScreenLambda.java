/*
 * Stores the arguments of one composable call and replays that call each time it is invoked as a
 * Kotlin two-argument function of a Composer and an Integer flag word. Each constructor fixes a
 * variant number for one target function and spreads that function's arguments over eight untyped
 * slots, plus the changed and defaults ints. invoke switches on the variant, casts each slot back
 * to the type its target expects, and forwards changed, defaults, the composer and the unboxed
 * flag. All fields are final, so every invocation passes the same captured references.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.text.g1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto;
import com.soltetec.diskpanda.feature.account.api.model.TransactionType;
import com.soltetec.diskpanda.feature.account.impl.pages.accountmanager.AccountManagerScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.accountmanager.AccountManagerUiState;
import com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin.AddAccountLoginScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin.AddAccountLoginUiState;
import com.soltetec.diskpanda.feature.account.impl.pages.transactions.TransactionsScreenKt;
import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleReviewTranslatePort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelReviewItem;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelToastPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.SearchArticleItem;
import com.soltetec.diskpanda.feature.channel.impl.pages.articledetail.ArticleDetailReviewItemKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.searcharticledialog.SearchArticleDialogScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.subcover.SubCoverUiState;
import com.soltetec.diskpanda.feature.comment.impl.common.SingleReviewUiState;
import com.soltetec.diskpanda.feature.comment.impl.pages.singlereview.SingleReviewScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CloudTaskCompleteIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.cloudtaskcomplete.CloudTaskCompleteScreenKt;
import com.soltetec.diskpanda.feature.file.api.bridge.AddCloudDownloadUiState;
import com.soltetec.diskpanda.feature.file.api.bridge.FileVersionDto;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.file.api.navigation.ChooseDownloadQualityNavKey;
import com.soltetec.diskpanda.feature.file.impl.pages.addclouddownload.AddCloudDownloadScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadquality.ChooseDownloadQualityScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction.FileHistoryActionScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselectaction.FileSelectActionViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.homedirectorymanager.HomeDirectoryManagerScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindDetailScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindMovieNativeViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail.FileMetadataDetailScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail.FileMetadataDetailViewModel;
import com.soltetec.diskpanda.feature.login.api.navigation.LoginNavKey;
import com.soltetec.diskpanda.feature.login.impl.pages.login.LoginScreenKt;
import com.soltetec.diskpanda.feature.login.impl.pages.login.LoginViewModel;
import com.soltetec.diskpanda.feature.media.api.bridge.BindEpisodeBridgeDto;
import com.soltetec.diskpanda.feature.media.impl.pages.episodedetail.EpisodeDetailScreenKt;
import com.soltetec.diskpanda.feature.media.impl.pages.episodedetail.EpisodeDetailViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.audiolist.AudioListScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.audiolist.AudioListUiState;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.station.MusicStationViewModel;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogScreenKt;
import com.soltetec.diskpanda.feature.payment.impl.pages.paydialog.PayDialogUiState;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumScreenKt;
import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumViewModel;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort;
import com.soltetec.diskpanda.feature.playlist.api.bridge.MovieListDetailIconSet;
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.pages.editmovielistdetail.EditMovieListDetailViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFilePreviewScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharefilepreview.ShareFilePreviewViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailUiState;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailViewModel;
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharemembers.ShareMembersViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist.OfflineMediaListScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function7;
import pr.b_2;

/**
 * Recompose callback shared by many screens: {@code variant} selects which composable is
 * invoked again with the captured arguments.
 */
public final class RouteScreenLambda implements Function2 {

    /**
     * Picks the branch in invoke. Values 0 to 26 have explicit cases. Every other value, including
     * the 27 set by the scope-and-strings constructor, runs the default branch.
     */
    public final int variant;

    /**
     * The slot names do not give argument positions; each case decides where a slot goes. This
     * slot often holds the leading state, view model, list or key. It holds a String in cases 0,
     * 5, 14, 16 and 17 and in the default branch, a Function0 in cases 2 and 21, and a port or DTO
     * in cases 4 and 11.
     */
    public final Object fourth;

    /**
     * Its type varies by case: for example a String in case 0, a List in case 3, an icon set in
     * case 8, a Function2 in cases 13 and 19, and a view model in cases 17 and 22.
     */
    public final Object fifth;

    /**
     * Usually a callback of some arity, but a LoginNavKey in case 16, an icon set in case 22 and a
     * String in the default branch.
     */
    public final Object sixth;

    /**
     * Every numbered case reads this slot as a Function1 except four. Case 2 reads it as its UI
     * state, case 11 as a FileItemDto, case 17 as a BindEpisodeBridgeDto and case 21 as a
     * Function0. The default branch reads it as a String.
     */
    public final Object third;

    /**
     * Every numbered case from 0 to 26 casts this slot to Function0. Only the default branch reads
     * it as an AnimatedVisibilityScope.
     */
    public final Object first;

    /**
     * Mostly a Function0. Case 4 reads it as the review item, case 14 as a Function1, case 17 as a
     * FilePreviewBridgeDto and the default branch as a String.
     */
    public final Object second;

    /**
     * Usually a callback or, in the default branch, a String. Cases 14, 16 and 21 pass this slot
     * as the Modifier argument instead.
     */
    public final Object seventh;

    /**
     * Cast to Modifier in every case except four. Case 0 reads it as a g1_2 value, and cases 14,
     * 16 and 21 read it as their view model.
     */
    public final Object eighth;

    /**
     * Forwarded unchanged as the target's changed argument; invoke does not inspect its bits.
     */
    public final int changed;

    /**
     * Forwarded unchanged as the target's defaults argument, next to changed, in every branch.
     */
    public final int defaults;

    /**
     * Builds variant 22. The parameters appear in the order case 22 passes them, so each argument
     * lands in the slot that branch reads back at the matching position.
     */
    public RouteScreenLambda(AnimatedVisibilityScope fourth, EditMovieListDetailViewModel fifth, MovieListDetailIconSet sixth, Function1 third, Function0 first, Function0 second, Function1 seventh, Modifier eighth, int changed, int defaults) {
        // Fixed rather than passed in, so this constructor can only produce the
        // edit-movie-list-detail branch.
        this.variant = 22;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
        this.first = first;
        this.second = second;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Replays the stored call. composer is cast to Composer, and flags must be a non-null Integer
     * because it is unboxed with intValue. The result is whatever the chosen target returns.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        // Each branch only casts and forwards. If a slot holds a value of a type its case does not
        // expect, the cast throws ClassCastException here, at invoke time, not when the object was
        // built.
        switch (this.variant) {
            // The only branch with no Modifier argument. The eighth slot carries a g1_2 value, and
            // four slots carry String arguments.
            case 0:
                return DialogComponentsKt.recomposeInputDialog((Function0) this.first, (Function1) this.third, (String) this.fourth, (String) this.fifth, (String) this.sixth, (g1_2) this.eighth, (Function0) this.second, (String) this.seventh, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return AccountManagerScreenKt.recomposeAccountManagerScreen((AccountManagerUiState) this.fourth, (Function0) this.first, (Function0) this.second, (Function1) this.third, (Function1) this.fifth, (Function0) this.sixth, (Function0) this.seventh, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // The UI state sits in third rather than fourth here, and slots first, second and
            // fourth through seventh are all Function0 callbacks.
            case 2:
                return AddAccountLoginScreenKt.recomposeAddAccountLoginScreen((AddAccountLoginUiState) this.third, (Function0) this.first, (Function0) this.second, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, (Function0) this.seventh, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return TransactionsScreenKt.recomposeTransactionsScreen((TransactionType) this.fourth, (List) this.fifth, (Function1) this.third, (Function1) this.sixth, (Function0) this.first, (Function0) this.second, (Function0) this.seventh, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // Here the leading argument comes from second, and sixth is read as a two-argument
            // callback.
            case 4:
                return ArticleDetailReviewItemKt.recomposeArticleDetailReviewItem((ChannelReviewItem) this.second, (ArticleReviewTranslatePort) this.fourth, (ChannelToastPort) this.fifth, (Function1) this.third, (Function2) this.sixth, (Function1) this.seventh, (Function0) this.first, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 5:
                return SearchArticleDialogScreenKt.recomposeSearchArticleItem((SearchArticleItem) this.fifth, (String) this.fourth, (Function0) this.first, (Function1) this.third, (Function1) this.sixth, (Function0) this.second, (Function0) this.seventh, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                return SubCoverScreenKt.recomposeSubCoverScreen((SubCoverUiState) this.fourth, (Function0) this.first, (Function0) this.second, (Function0) this.fifth, (Function1) this.third, (Function0) this.sixth, (Function1) this.seventh, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 7:
                return SingleReviewScreenKt.recomposeSingleReviewScreen((SingleReviewUiState) this.fourth, (Function0) this.first, (Function1) this.third, (Function0) this.second, (Function0) this.fifth, (Function1) this.sixth, (Function0) this.seventh, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // Passes a LazyPagingItems from the fourth slot, so the target receives the same
            // paging instance on every replay.
            case 8:
                return CloudTaskCompleteScreenKt.recomposeCloudTaskCompleteScreen((LazyPagingItems) this.fourth, (CloudTaskCompleteIconSet) this.fifth, (Function0) this.first, (Function0) this.second, (Function1) this.third, (Function1) this.sixth, (Function1) this.seventh, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 9:
                return AddCloudDownloadScreenKt.recomposeAddCloudDownloadScreen((AddCloudDownloadUiState) this.fourth, (Function1) this.third, (Function0) this.first, (Function0) this.second, (Function1) this.fifth, (Function0) this.sixth, (Function0) this.seventh, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // The seventh slot carries a b_2 value, which is passed before the Function1 taken
            // from third.
            case 10:
                return ChooseDownloadQualityScreenKt.recomposeChooseDownloadQualityScreen((ChooseDownloadQualityNavKey) this.fourth, (Function0) this.first, (Function0) this.second, (Function0) this.fifth, (Function0) this.sixth, (b_2) this.seventh, (Function1) this.third, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 11:
                return FileHistoryActionScreenKt.recomposeFileHistoryActionScreen((FileItemDto) this.third, (FileVersionDto) this.fourth, (Function0) this.first, (Function0) this.second, (Function0) this.fifth, (Function0) this.sixth, (Function0) this.seventh, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 12:
                return FileSelectActionScreenKt.recomposeFileSelectActionScreen((FileSelectActionViewModel) this.fourth, (Function0) this.first, (Function0) this.second, (Function0) this.fifth, (Function1) this.third, (Function1) this.sixth, (Function1) this.seventh, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // Two slots, fifth and sixth, are read as Function2 callbacks, and the Function1 from
            // third comes last before the Modifier.
            case 13:
                return HomeDirectoryManagerScreenKt.recomposeHomeDirectoryManagerScreen((List) this.fourth, (Function0) this.first, (Function2) this.fifth, (Function0) this.second, (Function2) this.sixth, (Function0) this.seventh, (Function1) this.third, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // Like cases 16 and 21, this passes the Modifier from seventh and the view model from
            // eighth, after the other arguments.
            case 14:
                return ImdbBindDetailScreenKt.recomposeImdbBindDetailScreen((String) this.fourth, (Function0) this.first, (Function1) this.third, (Function1) this.second, (Function1) this.fifth, (Function2) this.sixth, (Modifier) this.seventh, (ImdbBindMovieNativeViewModel) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 15:
                return FileMetadataDetailScreenKt.recomposeFileMetadataDetailScreen((FileMetadataDetailViewModel) this.fourth, (Function0) this.first, (Function0) this.second, (Function0) this.fifth, (Function0) this.sixth, (Function1) this.third, (Function0) this.seventh, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // The navigation key comes from sixth, and two Strings from fourth and fifth sit
            // between the callbacks and the Modifier.
            case 16:
                return LoginScreenKt.recomposeLoginScreen((LoginNavKey) this.sixth, (Function0) this.first, (Function1) this.third, (Function0) this.second, (String) this.fourth, (String) this.fifth, (Modifier) this.seventh, (LoginViewModel) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // The only branch that reads a Function4 (sixth) and a Function7 (seventh), and its
            // leading argument comes from second.
            case 17:
                return EpisodeDetailScreenKt.recomposeEpisodeDetailScreen((FilePreviewBridgeDto) this.second, (String) this.fourth, (BindEpisodeBridgeDto) this.third, (EpisodeDetailViewModel) this.fifth, (Function4) this.sixth, (Function7) this.seventh, (Function0) this.first, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 18:
                return AudioListScreenKt.recomposeAudioListScreen((AudioListUiState) this.fourth, (Function0) this.first, (Function0) this.second, (Function0) this.fifth, (Function1) this.third, (Function0) this.sixth, (Function0) this.seventh, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 19:
                return MusicStationScreenKt.recomposeMusicStationScreen((MusicStationViewModel) this.fourth, (Function0) this.first, (Function2) this.fifth, (Function1) this.third, (Function1) this.sixth, (Function1) this.seventh, (Function0) this.second, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 20:
                return PayDialogScreenKt.recomposePayDialogScreen((PayDialogUiState) this.fourth, (Function0) this.first, (Function1) this.third, (Function1) this.fifth, (Function0) this.second, (Function0) this.sixth, (Function0) this.seventh, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // Six Function0 callbacks fill first through sixth in order. The Modifier and view
            // model follow in seventh and eighth.
            case 21:
                return CreateAlbumScreenKt.recomposeCreateAlbumScreen((Function0) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, (Function0) this.sixth, (Modifier) this.seventh, (CreateAlbumViewModel) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 22:
                return EditMovieListDetailScreenKt.recomposeEditMovieListDetailScreen((AnimatedVisibilityScope) this.fourth, (EditMovieListDetailViewModel) this.fifth, (MovieListDetailIconSet) this.sixth, (Function1) this.third, (Function0) this.first, (Function0) this.second, (Function1) this.seventh, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // Reads sixth as a Function3 and fifth as a VideoPlayPlatformPort, with the view model
            // leading from fourth.
            case 23:
                return ShareFilePreviewScreenKt.recomposeShareFilePreviewScreen((ShareFilePreviewViewModel) this.fourth, (VideoPlayPlatformPort) this.fifth, (Function0) this.first, (Function3) this.sixth, (Function1) this.third, (Function0) this.second, (Function1) this.seventh, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // Cases 24 and 25 call two functions in the same screen class. This one takes the view
            // model, and its sixth and seventh slots are Function1.
            case 24:
                return ShareMemberDetailScreenKt.recomposeShareMemberDetailScreen((ShareMemberDetailViewModel) this.fourth, (Function0) this.first, (Function1) this.third, (Function0) this.second, (Function0) this.fifth, (Function1) this.sixth, (Function1) this.seventh, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // This one takes a ShareMemberDetailUiState instead, and its fifth, sixth and seventh
            // slots are all Function0.
            case 25:
                return ShareMemberDetailScreenKt.recomposeShareMemberDetailContent((ShareMemberDetailUiState) this.fourth, (Function0) this.first, (Function1) this.third, (Function0) this.second, (Function0) this.fifth, (Function0) this.sixth, (Function0) this.seventh, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 26:
                return ShareMembersScreenKt.recomposeShareMembersScreen((ShareMembersViewModel) this.fourth, (Function0) this.first, (Function1) this.third, (Function1) this.fifth, (Function0) this.second, (Function0) this.sixth, (Function1) this.seventh, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // Reached by variant 27 and by any value outside 0 to 26 given to a variant-taking
            // constructor. For example, variant 30 lands here and casts first to
            // AnimatedVisibilityScope, which throws unless the object stored there is one.
            default:
                return OfflineMediaListScreenKt.recomposeOfflineMediaListScreen((AnimatedVisibilityScope) this.first, (String) this.fourth, (String) this.fifth, (String) this.sixth, (String) this.seventh, (String) this.second, (String) this.third, (Modifier) this.eighth, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }

    /**
     * Builds variant 27, which has no case of its own and runs the default branch. Besides the
     * scope in first, six slots hold Strings, and eighth holds the Modifier.
     */
    public RouteScreenLambda(AnimatedVisibilityScope first, String fourth, String fifth, String sixth, String seventh, String second, String third, Modifier eighth, int changed, int defaults) {
        this.variant = 27;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.second = second;
        this.third = third;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 8, keeping the parameter order of case 8, so the paging items and icon set
     * lead, followed by two Function0 and three Function1 callbacks.
     */
    public RouteScreenLambda(LazyPagingItems fourth, CloudTaskCompleteIconSet fifth, Function0 first, Function0 second, Function1 third, Function1 sixth, Function1 seventh, Modifier eighth, int changed, int defaults) {
        this.variant = 8;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 17. The parameter order matches case 17, including the Function4 and
     * Function7 callbacks.
     */
    public RouteScreenLambda(FilePreviewBridgeDto second, String fourth, BindEpisodeBridgeDto third, EpisodeDetailViewModel fifth, Function4 sixth, Function7 seventh, Function0 first, Modifier eighth, int changed, int defaults) {
        this.variant = 17;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.first = first;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 3. The TransactionType and the List occupy fourth and fifth, ahead of the
     * callbacks.
     */
    public RouteScreenLambda(TransactionType fourth, List fifth, Function1 third, Function1 sixth, Function0 first, Function0 second, Function0 seventh, Modifier eighth, int changed, int defaults) {
        this.variant = 3;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.first = first;
        this.second = second;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 1. The UI state goes in fourth, and Function1 callbacks go in third and
     * fifth.
     */
    public RouteScreenLambda(AccountManagerUiState fourth, Function0 first, Function0 second, Function1 third, Function1 fifth, Function0 sixth, Function0 seventh, Modifier eighth, int changed, int defaults) {
        this.variant = 1;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 2. The UI state is stored in third, and the remaining six object slots take
     * Function0 callbacks.
     */
    public RouteScreenLambda(AddAccountLoginUiState third, Function0 first, Function0 second, Function0 fourth, Function0 fifth, Function0 sixth, Function0 seventh, Modifier eighth, int changed, int defaults) {
        this.variant = 2;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 4. The review item goes in second, and the two ports go in fourth and fifth.
     */
    public RouteScreenLambda(ChannelReviewItem second, ArticleReviewTranslatePort fourth, ChannelToastPort fifth, Function1 third, Function2 sixth, Function1 seventh, Function0 first, Modifier eighth, int changed, int defaults) {
        this.variant = 4;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.seventh = seventh;
        this.first = first;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 5. The item goes in fifth and the String in fourth, matching the order case 5
     * reads them.
     */
    public RouteScreenLambda(SearchArticleItem fifth, String fourth, Function0 first, Function1 third, Function1 sixth, Function0 second, Function0 seventh, Modifier eighth, int changed, int defaults) {
        this.variant = 5;
        this.fifth = fifth;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.sixth = sixth;
        this.second = second;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 9. Its layout has Function1 in third and fifth and Function0 in first,
     * second, sixth and seventh.
     */
    public RouteScreenLambda(AddCloudDownloadUiState fourth, Function1 third, Function0 first, Function0 second, Function1 fifth, Function0 sixth, Function0 seventh, Modifier eighth, int changed, int defaults) {
        this.variant = 9;
        this.fourth = fourth;
        this.third = third;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 11. The file item goes in third and the version in fourth, and five Function0
     * callbacks follow.
     */
    public RouteScreenLambda(FileItemDto third, FileVersionDto fourth, Function0 first, Function0 second, Function0 fifth, Function0 sixth, Function0 seventh, Modifier eighth, int changed, int defaults) {
        this.variant = 11;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 10. The b_2 value is stored in seventh and the Function1 in third, in the
     * order case 10 passes them.
     */
    public RouteScreenLambda(ChooseDownloadQualityNavKey fourth, Function0 first, Function0 second, Function0 fifth, Function0 sixth, b_2 seventh, Function1 third, Modifier eighth, int changed, int defaults) {
        this.variant = 10;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.third = third;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 15. Its slot types also fit the shared layout taking an explicit variant, but
     * this constructor fixes the number to 15.
     */
    public RouteScreenLambda(FileMetadataDetailViewModel fourth, Function0 first, Function0 second, Function0 fifth, Function0 sixth, Function1 third, Function0 seventh, Modifier eighth, int changed, int defaults) {
        this.variant = 15;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 16. The key goes in sixth, two Strings go in fourth and fifth, and the
     * Modifier and view model go in seventh and eighth.
     */
    public RouteScreenLambda(LoginNavKey sixth, Function0 first, Function1 third, Function0 second, String fourth, String fifth, Modifier seventh, LoginViewModel eighth, int changed, int defaults) {
        this.variant = 16;
        this.sixth = sixth;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 19. A Function2 goes in fifth, and Function1 callbacks go in third, sixth and
     * seventh.
     */
    public RouteScreenLambda(MusicStationViewModel fourth, Function0 first, Function2 fifth, Function1 third, Function1 sixth, Function1 seventh, Function0 second, Modifier eighth, int changed, int defaults) {
        this.variant = 19;
        this.fourth = fourth;
        this.first = first;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.seventh = seventh;
        this.second = second;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 23. The port goes in fifth and the Function3 in sixth.
     */
    public RouteScreenLambda(ShareFilePreviewViewModel fourth, VideoPlayPlatformPort fifth, Function0 first, Function3 sixth, Function1 third, Function0 second, Function1 seventh, Modifier eighth, int changed, int defaults) {
        this.variant = 23;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
        this.sixth = sixth;
        this.third = third;
        this.second = second;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Shared layout that takes the variant from the caller. Slots first, second and fifth must be
     * Function0, third must be Function1 and eighth a Modifier, while sixth and seventh accept any
     * Kotlin function. Judging by the casts, these types fit, for example, cases 6, 7, 12, 18, 24
     * and 25.
     */
    public RouteScreenLambda(Object fourth, Function0 first, Function0 second, Function0 fifth, Function1 third, Function sixth, Function seventh, Modifier eighth, int changed, int defaults, int variant) {
        // Not checked against the slot types. A number whose case expects other types fails only
        // later, with a ClassCastException inside invoke.
        this.variant = variant;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Shared layout whose seventh and eighth slots are untyped, so it can carry a target that
     * takes a view model after its Modifier, as case 14 does. second, fifth and sixth accept any
     * function type, such as the Function1 and Function2 case 14 reads.
     */
    public RouteScreenLambda(Object fourth, Function0 first, Function1 third, Function second, Function fifth, Function sixth, Object seventh, Object eighth, int changed, int defaults, int variant) {
        this.variant = variant;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Shared layout with Function1 in third and fifth and Function0 in first, second and sixth.
     * Those types fit cases 9, 20 and 26, which differ only in what seventh holds.
     */
    public RouteScreenLambda(Object fourth, Function0 first, Function1 third, Function1 fifth, Function0 second, Function0 sixth, Function seventh, Modifier eighth, int changed, int defaults, int variant) {
        this.variant = variant;
        this.fourth = fourth;
        this.first = first;
        this.third = third;
        this.fifth = fifth;
        this.second = second;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 13. The list goes in fourth, and the two Function2 callbacks go in fifth and
     * sixth.
     */
    public RouteScreenLambda(List fourth, Function0 first, Function2 fifth, Function0 second, Function2 sixth, Function0 seventh, Function1 third, Modifier eighth, int changed, int defaults) {
        this.variant = 13;
        this.fourth = fourth;
        this.first = first;
        this.fifth = fifth;
        this.second = second;
        this.sixth = sixth;
        this.seventh = seventh;
        this.third = third;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 21. The six callbacks fill first through sixth in call order, and the
     * Modifier comes in seventh, before the view model.
     */
    public RouteScreenLambda(Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, Function0 sixth, Modifier seventh, CreateAlbumViewModel eighth, int changed, int defaults) {
        this.variant = 21;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds variant 0. This is the only constructor with no Modifier parameter; its g1_2 argument
     * is stored in eighth, the slot other cases use for the Modifier.
     */
    public RouteScreenLambda(Function0 first, Function1 third, String fourth, String fifth, String sixth, g1_2 eighth, Function0 second, String seventh, int changed, int defaults) {
        this.variant = 0;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.eighth = eighth;
        this.second = second;
        this.seventh = seventh;
        this.changed = changed;
        this.defaults = defaults;
    }
}

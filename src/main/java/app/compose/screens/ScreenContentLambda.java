/*
 * Defers a call to one of thirty functions that each take a Compose Composer, until the runtime
 * supplies that Composer and an int flag word. A constructor records a selector, up to six
 * arguments and two ints in final fields. Later, invoke switches on the selector, casts each
 * stored slot to the type its target expects, and forwards everything along with the composer and
 * the unboxed flags. Because the fields are final, every invocation replays the same captured
 * arguments, and only the composer and flags differ between calls. The caller must pair each
 * selector with slots of the right runtime types, since nothing checks them before invoke.
 */
package app.compose.screens;

import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;

import androidx.navigation3.runtime.NavKey;

import br.e_2;

import com.soltetec.diskpanda.compose.navigation.nav3.MainTabNav3HostKt;
import com.soltetec.diskpanda.core.data.session.AccountSessionState;
import com.soltetec.diskpanda.core.navigation.NavigationState;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.core.ui.GroupedSettingsListKt;
import com.soltetec.diskpanda.feature.account.api.ui.ShareFileUpdateNoticeListKt;
import com.soltetec.diskpanda.feature.account.impl.navigation.FollowEntryProviderKt;
import com.soltetec.diskpanda.feature.account.impl.pages.accountmanager.AccountManagerScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.accountmanager.AccountManagerViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin.AddAccountLoginScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.addaccountlogin.AddAccountLoginViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.channelsub.ChannelSubScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.channelsub.ChannelSubTopUiState;
import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.teamactivity.TeamActivityScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.teamactivity.TeamActivityViewModel;
import com.soltetec.diskpanda.feature.book.impl.pages.managebookgroup.ManageBookGroupScreenKt;
import com.soltetec.diskpanda.feature.channel.api.navigation.ChooseSendFileItemDto;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.ChoosePublishFilesScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.ChoosePublishFilesUiState;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission.ChooseSendFilePermissionScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission.ChooseSendFilePermissionUiState;
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel;
import com.soltetec.diskpanda.feature.comment.impl.common.ReviewForumItemCardKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment.ActorCommentScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment.ActorCommentViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.ReviewListScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.ReviewListViewModel;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferListItem;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfer.FebTransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.FebTransferSendEmailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.FebTransferSendEmailViewModel;
import com.soltetec.diskpanda.feature.file.api.bridge.OutOfMemoryUiState;
import com.soltetec.diskpanda.feature.file.api.navigation.FileHistoryNavKey;
import com.soltetec.diskpanda.feature.file.api.navigation.OpenWithAppNavKey;
import com.soltetec.diskpanda.feature.file.impl.pages.filehistory.FileHistoryScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction.FileHistoryActionScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.filehistoryaction.FileHistoryActionViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction.FileMoreActionScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction.FileMoreActionViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.files.FilesScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.openwithapp.OpenWithAppScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.outofmemory.OutOfMemoryScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.outofmemory.OutOfMemoryViewModel;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.VideoChooseCoverUiState;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderDownloadActionSectionKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.reader.ReaderDownloadUiState;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.fileimagedetail.ImageFileDetailLabelsDialogKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindMovieNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindMovieNativeViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.videchoosecover.VideoChooseCoverScreenKt;
import com.soltetec.diskpanda.feature.home.impl.navigation.NewMessageEntryProviderKt;
import com.soltetec.diskpanda.feature.home.impl.pages.newmessage.NewMessageViewModel;
import com.soltetec.diskpanda.feature.login.api.bridge.LoginGoogleSignInHostPort;
import com.soltetec.diskpanda.feature.login.impl.navigation.LoginRootNavHostKt;
import com.soltetec.diskpanda.feature.login.impl.pages.login.LoginScreenKt;
import com.soltetec.diskpanda.feature.login.impl.pages.login.LoginUiState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import sh.calvin.reorderable.t_2;

import androidx.paging.compose.LazyPagingItems;

/**
 * One class stands in for many distinct two-argument functions, so a single type covers all thirty
 * targets; which target runs depends entirely on the selector field rather than on separate
 * classes.
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 through 28 each name one target, and every other value,
     * including 29 and negatives, falls to the default branch.
     */
    public final int selector;
    /**
     * The six arg slots are typed Object, and their meaning depends on the selector. The slot
     * number is not the argument position: case 3 sends arg5 as the fifth argument and arg1 as the
     * sixth. In most cases arg5 holds the Modifier, but cases 3, 7 and 27 put a function there
     * instead.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    /**
     * Forwarded unchanged as an int to the target. In every case except 3 it sits just before
     * changedDefault; case 3 passes it as the second argument.
     */
    public final int changed;
    /**
     * Forwarded unchanged as the last int before the composer in every case; nothing in this class
     * reads or alters it.
     */
    public final int changedDefault;

    /**
     * Fixes the selector at 3. Its parameter order copies the order followRouteContent takes them,
     * with changed second and changedDefault last, so a caller can pass its own arguments straight
     * through.
     */
    public ScreenContentLambda(FollowViewModel arg0, int changed, Navigator arg2, Function2 arg3, kotlin.jvm.functions.Function0 arg5, Function1 arg1, Function2 arg4, int changedDefault) {
        this.selector = 3;
        this.arg0 = arg0;
        this.changed = changed;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg5 = arg5;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.changedDefault = changedDefault;
    }

    /**
     * Takes the selector from the caller, so the caller must choose a case whose casts accept what
     * was stored in each slot. A mismatch shows up only as a ClassCastException when invoke runs,
     * not here.
     */
    public ScreenContentLambda(Object arg0, Object arg1, Object arg2, e_2 arg3, e_2 arg4, Modifier arg5, int changed, int changedDefault, int selector) {
        this.selector = selector;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * The first argument is cast to Composer and the second is unboxed from Integer, so a null or
     * non-Integer second argument throws before any target runs. The value the chosen target
     * returns is passed back unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Only the selector decides the branch; stored values are never inspected. A null in a
        // slot survives the cast and reaches the target as null.
        switch (this.selector) {
            case 0:
                // arg5 comes before arg4 here because the target takes the Modifier ahead of its
                // Function6 argument.
                return ShareFileUpdateNoticeListKt.renderNoticeList((LazyPagingItems) this.arg0, (Function1) this.arg1, (Function1) this.arg2, (Function1) this.arg3, (Modifier) this.arg5, (kotlin.jvm.functions.Function6) this.arg4, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 1:
                // arg2 and arg1 are swapped relative to slot order: the Navigator goes second and
                // the Function1 third.
                return MainTabNav3HostKt.mainTabShellDisplay((SharedTransitionScope) this.arg0, (Navigator) this.arg2, (Function1) this.arg1, (NavigationState) this.arg3, (kotlin.jvm.functions.Function0) this.arg4, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 2:
                // Three String slots fill the first three parameters; arg3 must hold a Function2
                // and arg4 a Function0.
                return GroupedSettingsListKt.invokeProfileCard((String) this.arg0, (String) this.arg1, (String) this.arg2, (Function2) this.arg3, (kotlin.jvm.functions.Function0) this.arg4, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 3:
                // Unlike every other case, changed and changedDefault are split: changed goes
                // second and changedDefault eighth. arg5 carries a Function0 here rather than a
                // Modifier.
                return FollowEntryProviderKt.followRouteContent((FollowViewModel) this.arg0, this.changed, (Navigator) this.arg2, (Function2) this.arg3, (kotlin.jvm.functions.Function0) this.arg5, (Function1) this.arg1, (Function2) this.arg4, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 4:
                // Cases 4 and 5 share one layout: three Function0 values from arg0, arg2 and arg3,
                // a Function1 from arg1, then the Modifier, and a view model from arg4 last among
                // the captured values.
                return AccountManagerScreenKt.accountManagerScreenEntry((kotlin.jvm.functions.Function0) this.arg0, (kotlin.jvm.functions.Function0) this.arg2, (kotlin.jvm.functions.Function0) this.arg3, (Function1) this.arg1, (Modifier) this.arg5, (AccountManagerViewModel) this.arg4, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 5:
                return AddAccountLoginScreenKt.showScreen((kotlin.jvm.functions.Function0) this.arg0, (kotlin.jvm.functions.Function0) this.arg2, (kotlin.jvm.functions.Function0) this.arg3, (Function1) this.arg1, (Modifier) this.arg5, (AddAccountLoginViewModel) this.arg4, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 6:
                // arg4 holds a Function3 here, and the three Function0 values come from arg1, arg2
                // and arg3 in order.
                return ChannelSubScreenKt.recomposeTopSubCard((ChannelSubTopUiState) this.arg0, (kotlin.jvm.functions.Function0) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, (kotlin.jvm.functions.Function0) this.arg3, (kotlin.jvm.functions.Function3) this.arg4, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 7:
                // arg5 holds a Function2 and arg4 a Function6; no Modifier is passed in this case.
                return TeamActivityScreenKt.teamActivityScreenContent((TeamActivityViewModel) this.arg0, (kotlin.jvm.functions.Function0) this.arg3, (Function1) this.arg1, (Function1) this.arg2, (Function2) this.arg5, (kotlin.jvm.functions.Function6) this.arg4, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 8:
                // The Modifier is the third argument here, ahead of the three Function0 values.
                // arg1 must be the imported t_2 type, which is distinct from the pr.t_2 used in
                // case 20.
                return ManageBookGroupScreenKt.manageBookGroupRow((String) this.arg0, (t_2) this.arg1, (Modifier) this.arg5, (kotlin.jvm.functions.Function0) this.arg2, (kotlin.jvm.functions.Function0) this.arg3, (kotlin.jvm.functions.Function0) this.arg4, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 9:
                // Cases 9, 13 and 17 read their slots identically: arg3 and arg4 as Function0,
                // then arg1 and arg2 as Function1. Only the type cast on arg0 differs between
                // them.
                return ChoosePublishFilesScreenKt.rebuildChoosePublishFilesScreen((ChoosePublishFilesUiState) this.arg0, (kotlin.jvm.functions.Function0) this.arg3, (kotlin.jvm.functions.Function0) this.arg4, (Function1) this.arg1, (Function1) this.arg2, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 10:
                // arg2 carries a ChooseSendFileItemDto, the only non-function value besides the UI
                // state and the Modifier.
                return ChooseSendFilePermissionScreenKt.invokeChooseSendFilePermissionScreen((ChooseSendFilePermissionUiState) this.arg0, (ChooseSendFileItemDto) this.arg2, (kotlin.jvm.functions.Function0) this.arg3, (Function1) this.arg1, (kotlin.jvm.functions.Function0) this.arg4, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 11:
                return ReviewForumItemCardKt.reviewForumItemCard((CommentReviewModel) this.arg0, (kotlin.jvm.functions.Function0) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, (kotlin.jvm.functions.Function0) this.arg3, (kotlin.jvm.functions.Function0) this.arg4, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 12:
                // Same slot layout as case 16 except for the function type in arg4, which is a
                // Function3 here and a Function5 there.
                return ActorCommentScreenKt.actorCommentScreen((ActorCommentViewModel) this.arg0, (kotlin.jvm.functions.Function0) this.arg3, (Function1) this.arg1, (Function1) this.arg2, (kotlin.jvm.functions.Function3) this.arg4, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 13:
                return ReviewListScreenKt.renderReviewListScreen((ReviewListViewModel) this.arg0, (kotlin.jvm.functions.Function0) this.arg3, (kotlin.jvm.functions.Function0) this.arg4, (Function1) this.arg1, (Function1) this.arg2, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 14:
                return FebTransferScreenKt.recomposeTransferFileItem((FebTransferListItem) this.arg0, (FebTransferListIconSet) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, (kotlin.jvm.functions.Function0) this.arg3, (kotlin.jvm.functions.Function0) this.arg4, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 15:
                return FebTransferSendEmailScreenKt.recomposeScreen((FebTransferSendEmailIconSet) this.arg0, (kotlin.jvm.functions.Function0) this.arg2, (kotlin.jvm.functions.Function0) this.arg3, (Function1) this.arg1, (FebTransferSendEmailViewModel) this.arg4, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 16:
                return FileHistoryScreenKt.invokeFileHistoryScreen((FileHistoryNavKey) this.arg0, (kotlin.jvm.functions.Function0) this.arg3, (Function1) this.arg1, (Function1) this.arg2, (Function5) this.arg4, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 17:
                return FileHistoryActionScreenKt.viewModelActionScreenRestart((FileHistoryActionViewModel) this.arg0, (kotlin.jvm.functions.Function0) this.arg3, (kotlin.jvm.functions.Function0) this.arg4, (Function1) this.arg1, (Function1) this.arg2, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 18:
                // arg3 is a Function2 and arg4 a Function4; only one Function0, from arg2, is
                // passed.
                return FileMoreActionScreenKt.fileMoreActionScreen((FileMoreActionViewModel) this.arg0, (kotlin.jvm.functions.Function0) this.arg2, (Function1) this.arg1, (Function2) this.arg3, (Function4) this.arg4, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 19:
                // arg0 must be a List and arg1 and arg2 Strings. The cast does not check the
                // List's element type, so a wrong element type surfaces only inside the target.
                return FilesScreenKt.userAvatarCommentRow((List) this.arg0, (String) this.arg1, (String) this.arg2, (kotlin.jvm.functions.Function0) this.arg3, (kotlin.jvm.functions.Function0) this.arg4, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 20:
                // arg4 is cast to pr.t_2 by its full name, which keeps it apart from the imported
                // t_2 of case 8. arg2 is a Function2 and arg3 a Function4.
                return OpenWithAppScreenKt.openWithAppScreen((OpenWithAppNavKey) this.arg0, (kotlin.jvm.functions.Function0) this.arg1, (Function2) this.arg2, (Function4) this.arg3, (pr.t_2) this.arg4, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 21:
                // Cases 21 and 22 call two functions from the same screen file with the same
                // four-Function0 layout. Case 21 needs a view model in arg0 and case 22 a UI
                // state, so using the wrong selector of the two fails the arg0 cast.
                return OutOfMemoryScreenKt.viewModelScreenContent((OutOfMemoryViewModel) this.arg0, (kotlin.jvm.functions.Function0) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, (kotlin.jvm.functions.Function0) this.arg3, (kotlin.jvm.functions.Function0) this.arg4, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 22:
                return OutOfMemoryScreenKt.uiStateScreenContent((OutOfMemoryUiState) this.arg0, (kotlin.jvm.functions.Function0) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, (kotlin.jvm.functions.Function0) this.arg3, (kotlin.jvm.functions.Function0) this.arg4, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 23:
                // arg0 must hold a String and arg1 a ReaderDownloadUiState; the three Function0
                // values come from arg2, arg3 and arg4.
                return ReaderDownloadActionSectionKt.actionSectionContent((String) this.arg0, (ReaderDownloadUiState) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, (kotlin.jvm.functions.Function0) this.arg3, (kotlin.jvm.functions.Function0) this.arg4, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 24:
                // arg1 and arg2 are both Lists, and arg4 is a Function2.
                return ImageFileDetailLabelsDialogKt.invokeLabelsDialog((String) this.arg0, (List) this.arg1, (List) this.arg2, (kotlin.jvm.functions.Function0) this.arg3, (Function2) this.arg4, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 25:
                // As in case 0, the Modifier from arg5 precedes arg4, which holds the view model
                // here.
                return ImdbBindMovieNativeScreenKt.renderImdbBindRoute((String) this.arg0, (Function1) this.arg1, (Function1) this.arg2, (Function1) this.arg3, (Modifier) this.arg5, (ImdbBindMovieNativeViewModel) this.arg4, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 26:
                return VideoChooseCoverScreenKt.updateScreen((VideoChooseCoverUiState) this.arg0, (kotlin.jvm.functions.Function0) this.arg2, (kotlin.jvm.functions.Function0) this.arg3, (kotlin.jvm.functions.Function0) this.arg4, (Function1) this.arg1, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 27:
                // No Modifier here: arg5 carries a Function2, and arg1, arg2, arg3 and arg4 each
                // hold a Function1.
                return NewMessageEntryProviderKt.newMessageEntryContent((NewMessageViewModel) this.arg0, (Function1) this.arg1, (Function1) this.arg2, (Function2) this.arg5, (Function1) this.arg3, (Function1) this.arg4, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            case 28:
                // arg0 holds a NavKey, arg1 the session state and arg2 the sign-in host port; arg4
                // is a Function2.
                return LoginRootNavHostKt.LoginRootNavHostContent((NavKey) this.arg0, (AccountSessionState) this.arg1, (LoginGoogleSignInHostPort) this.arg2, (kotlin.jvm.functions.Function0) this.arg3, (Function2) this.arg4, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
            // Catches selector 29 and any value outside 0 to 28, so an unexpected selector is
            // routed here rather than rejected. It then fails at the LoginUiState cast unless arg0
            // holds one or is null.
            default:
                return LoginScreenKt.rerunLoginScreen((LoginUiState) this.arg0, (kotlin.jvm.functions.Function0) this.arg1, (kotlin.jvm.functions.Function0) this.arg2, (kotlin.jvm.functions.Function0) this.arg3, (kotlin.jvm.functions.Function0) this.arg4, (Modifier) this.arg5, this.changed, this.changedDefault, (Composer) composer, ((Integer) changedFlags).intValue());
        }
    }

    /**
     * Fixes the selector at 7 and takes parameters in the order teamActivityScreenContent uses, so
     * arg5 receives the Function2 and arg4 the Function6.
     */
    public ScreenContentLambda(TeamActivityViewModel arg0, kotlin.jvm.functions.Function0 arg3, Function1 arg1, Function1 arg2, Function2 arg5, kotlin.jvm.functions.Function6 arg4, int changed, int changedDefault) {
        this.selector = 7;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg5 = arg5;
        this.arg4 = arg4;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Fixes the selector at 26. The Function1 comes after the three Function0 values to match
     * updateScreen's order, and it is stored in arg1.
     */
    public ScreenContentLambda(VideoChooseCoverUiState arg0, kotlin.jvm.functions.Function0 arg2, kotlin.jvm.functions.Function0 arg3, kotlin.jvm.functions.Function0 arg4, Function1 arg1, Modifier arg5, int changed, int changedDefault) {
        this.selector = 26;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg1 = arg1;
        this.arg5 = arg5;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Fixes the selector at 27 and stores the Function2 in arg5, where case 27 reads it.
     */
    public ScreenContentLambda(NewMessageViewModel arg0, Function1 arg1, Function1 arg2, Function2 arg5, Function1 arg3, Function1 arg4, int changed, int changedDefault) {
        this.selector = 27;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg5 = arg5;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Generic form with a caller-supplied selector. Its slot types line up with case 10, where
     * arg2 holds the item DTO and arg4 a Function0, and also with case 15, where arg4 holds the
     * view model.
     */
    public ScreenContentLambda(Object arg0, Object arg2, kotlin.jvm.functions.Function0 arg3, Function1 arg1, Object arg4, Modifier arg5, int changed, int changedDefault, int selector) {
        this.selector = selector;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Generic form with a caller-supplied selector, with arg1 typed as a Function1 and arg4 as
     * e_2. The chosen selector must be a case whose cast on arg4 accepts that value.
     */
    public ScreenContentLambda(Object arg0, Object arg2, Function1 arg1, Object arg3, e_2 arg4, Modifier arg5, int changed, int changedDefault, int selector) {
        this.selector = selector;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Worked example: new ScreenContentLambda(state, a, b, f, g, mod, c, d, 9) stores a in arg3, b
     * in arg4, f in arg1 and g in arg2. invoke then calls rebuildChoosePublishFilesScreen(state,
     * a, b, f, g, mod, c, d, composer, flags), the same order the constructor received them.
     */
    public ScreenContentLambda(Object arg0, kotlin.jvm.functions.Function0 arg3, kotlin.jvm.functions.Function0 arg4, Function1 arg1, Function1 arg2, Modifier arg5, int changed, int changedDefault, int selector) {
        this.selector = selector;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg5 = arg5;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Parameter order follows the Function0, Function1, Function1 sequence that cases 12 and 16
     * read from arg3, arg1 and arg2. arg4 is typed e_2, so the chosen case's cast on arg4 must
     * accept it.
     */
    public ScreenContentLambda(Object arg0, kotlin.jvm.functions.Function0 arg3, Function1 arg1, Function1 arg2, e_2 arg4, Modifier arg5, int changed, int changedDefault, int selector) {
        this.selector = selector;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Parameter order matches case 25: three Function1 values before the Modifier, with the view
     * model last in arg4. arg4 is typed Object, so the view model cast happens only in invoke.
     */
    public ScreenContentLambda(Object arg0, Function1 arg1, Function1 arg2, Function1 arg3, Modifier arg5, Object arg4, int changed, int changedDefault, int selector) {
        this.selector = selector;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg5 = arg5;
        this.arg4 = arg4;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Fixes the selector at 8. The Modifier arrives third and is stored in arg5, matching
     * manageBookGroupRow's order.
     */
    public ScreenContentLambda(String arg0, t_2 arg1, Modifier arg5, kotlin.jvm.functions.Function0 arg2, kotlin.jvm.functions.Function0 arg3, kotlin.jvm.functions.Function0 arg4, int changed, int changedDefault) {
        this.selector = 8;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg5 = arg5;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    /**
     * Arguments arrive in the exact order cases 4 and 5 pass them, with arg4 typed ViewModel. The
     * selector still comes from the caller, so it must be the case whose view model cast matches
     * the object stored in arg4.
     */
    public ScreenContentLambda(kotlin.jvm.functions.Function0 arg0, kotlin.jvm.functions.Function0 arg2, kotlin.jvm.functions.Function0 arg3, Function1 arg1, Modifier arg5, ViewModel arg4, int changed, int changedDefault, int selector) {
        this.selector = selector;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg5 = arg5;
        this.arg4 = arg4;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }
}

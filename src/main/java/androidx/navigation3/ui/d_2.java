/*
 * Stores the arguments of one of several screen-level composable calls and replays that call when
 * invoked with a Composer and a boxed Integer flag. Each constructor sets the branch selector a
 * and packs its arguments into the shared Object slots in its own order. invoke switches on a,
 * casts each slot back to the type that constructor stored, and forwards the values together with
 * e, f, the composer and the flag. Apart from branch 0, invoke returns whatever the target
 * function returns, so a constructor and its case label must agree on slot order.
 */
package androidx.navigation3.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.c3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i_2;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;

import com.soltetec.diskpanda.core.common.Result;
import com.soltetec.diskpanda.core.data.account.UserProfileStore;
import com.soltetec.diskpanda.core.model.IMDBInfo;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowingScreenKt;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewActionsPort;
import com.soltetec.diskpanda.feature.comment.api.bridge.CommentReviewTranslatePort;
import com.soltetec.diskpanda.feature.comment.impl.CommentListScreenContentKt;
import com.soltetec.diskpanda.feature.comment.impl.CommentListUiState;
import com.soltetec.diskpanda.feature.comment.impl.pages.articlereply.ArticleReplyScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.articlereply.ArticleReplyViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail.MediaCommentDetailScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.mediacommentdetail.MediaCommentDetailViewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.replydetail.ReplyDetailScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.replydetail.ReplyDetailViewModel;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferLinksIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer.CreateFebTransferScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.createfebtransfer.CreateFebTransferUiState;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.torrentcontent.TorrentContentUiState;
import com.soltetec.diskpanda.feature.file.impl.pages.filehistory.FileHistoryScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.filehistory.FileHistoryUiState;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselect.FileSelectScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselect.FileSelectUiState;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileSwitchPlatformPort;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb.ImdbWebScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbweb.ImdbWebViewModel;
import com.soltetec.diskpanda.feature.filepreview.impl.preview.video.BoundTvFilePreviewKt;
import com.soltetec.diskpanda.feature.music.api.model.AudioDetailMusicDataDto;
import com.soltetec.diskpanda.feature.music.impl.pages.audiodetail.AudioDetailScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.newaddhires.MusicNewAddHiResViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.updatemusiclistcover.UpdateMusicListCoverScreenKt;
import com.soltetec.diskpanda.model.FilePreviewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

// Restart lambda shared by several screen composables; the field a selects which one is re-invoked.
public final class d_2 implements Function2 {
    /**
     * The ten Object slots have no fixed meaning. Each constructor stores its arguments in a
     * different order, and the branch of invoke chosen by a casts each slot back to the type that
     * constructor put there. For example, g holds a List when a is 0 but a FollowViewModel when a
     * is 1.
     */
    public final Object g;
    public final Object h;
    public final Object b;
    public final Object d;
    public final Object m;
    public final Object i;
    public final Object k;
    public final Object l_2;
    public final Object c;
    public final Object j;
    /**
     * In most branches this is passed unchanged as the target's changed-flags argument. Branch 0
     * ORs in 1 first, and branch 11 uses it as an ordinary int argument (number) instead of a flag
     * word.
     */
    public final int e;
    /**
     * Passed through as the target's defaults argument, except in branch 11, where it holds the
     * secondNumber argument.
     */
    public final int f;
    // Selects the branch of invoke that runs.
    public final int a;

    /**
     * Fixes a at 13. invoke then calls renderNewAddHiResScreen, casting g to
     * AnimatedVisibilityScope and h to the view model. It reads the four Function1 handlers back
     * from d, m, i and k, then the Function3 slot from l_2 and the last handler from c.
     */
    public d_2(AnimatedVisibilityScope scope, MusicNewAddHiResViewModel viewModel, Function0 action, Function1 handler, Function1 secondHandler, Function1 thirdHandler, Function1 fourthHandler, Function3 slot, Function1 fifthHandler, Modifier modifier, int changed, int defaults) {
        this.a = 13;
        this.g = scope;
        this.h = viewModel;
        this.b = action;
        this.d = handler;
        this.m = secondHandler;
        this.i = thirdHandler;
        this.k = fourthHandler;
        this.l_2 = slot;
        this.c = fifthHandler;
        this.j = modifier;
        this.e = changed;
        this.f = defaults;
    }

    /**
     * Fixes a at 2 for the comment list. The first Function2 goes to c and the second to k, and
     * case 2 reads them back in that same order around the Function0 and Function1 values.
     */
    public d_2(CommentListUiState uiState, LazyPagingItems pagingItems, Function2 callback, Function0 action, Function0 secondAction, Function1 handler, Function1 secondHandler, Function2 secondCallback, Function1 thirdHandler, Modifier modifier, int changed, int defaults) {
        this.a = 2;
        this.g = uiState;
        this.h = pagingItems;
        this.c = callback;
        this.b = action;
        this.i = secondAction;
        this.d = handler;
        this.m = secondHandler;
        this.k = secondCallback;
        this.l_2 = thirdHandler;
        this.j = modifier;
        this.e = changed;
        this.f = defaults;
    }

    /**
     * Fixes a at 0, the only branch that returns Unit.INSTANCE itself rather than the target's
     * result. The alignment is stored in k, while the second and third lists go to h and i.
     */
    public d_2(List list, Modifier modifier, androidx.compose.ui.d_2 alignment, List secondList, List thirdList, SharedTransitionScope animation, Function1 handler, Function1 secondHandler, Function2 callback, Function0 action, int changed, int defaults) {
        this.a = 0;
        this.g = list;
        this.j = modifier;
        this.k = alignment;
        this.h = secondList;
        this.i = thirdList;
        this.l_2 = animation;
        this.d = handler;
        this.m = secondHandler;
        this.c = callback;
        this.b = action;
        this.e = changed;
        this.f = defaults;
    }

    /**
     * The only constructor that takes a from its caller. index must be 3, 4 or 5, matching whether
     * viewModel is an ArticleReplyViewModel, MediaCommentDetailViewModel or ReplyDetailViewModel,
     * because invoke casts g to the type of the branch index picks and a mismatch throws
     * ClassCastException. All three branches read the other slots identically, so one field layout
     * serves them.
     */
    public d_2(ViewModel viewModel, Function0 action, Function0 secondAction, Function1 handler, Function1 secondHandler, CommentReviewTranslatePort translatePort, CommentReviewActionsPort actionsPort, UserProfileStore userProfileStore, Function3 slot, Modifier modifier, int changed, int defaults, int index) {
        this.a = index;
        this.g = viewModel;
        this.b = action;
        this.h = secondAction;
        this.d = handler;
        this.m = secondHandler;
        this.i = translatePort;
        this.k = actionsPort;
        this.l_2 = userProfileStore;
        this.c = slot;
        this.j = modifier;
        this.e = changed;
        this.f = defaults;
    }

    /**
     * Fixes a at 1. This constructor takes no Modifier, so j holds the second Function0 here, and
     * the four Function2 callbacks fill c, k, l_2 and m in that order.
     */
    public d_2(FollowViewModel viewModel, LazyPagingItems pagingItems, String text, Function0 action, Function0 secondAction, Function2 callback, Function2 secondCallback, Function2 thirdCallback, Function2 fourthCallback, Function1 handler, int changed, int defaults) {
        this.a = 1;
        this.g = viewModel;
        this.h = pagingItems;
        this.i = text;
        this.b = action;
        this.j = secondAction;
        this.c = callback;
        this.k = secondCallback;
        this.l_2 = thirdCallback;
        this.m = fourthCallback;
        this.d = handler;
        this.e = changed;
        this.f = defaults;
    }

    /**
     * Fixes a at 6. The three Function0 values land in b, k and l_2, and the third Function1 in c.
     * Case 6 must read them back in exactly that order.
     */
    public d_2(CreateFebTransferUiState uiState, CreateFebTransferIconSet iconSet, FebTransferLinksIconSet linksIconSet, Function1 handler, Function0 action, Function0 secondAction, Function1 secondHandler, Function0 thirdAction, Function1 thirdHandler, Modifier modifier, int changed, int defaults) {
        this.a = 6;
        this.g = uiState;
        this.h = iconSet;
        this.i = linksIconSet;
        this.d = handler;
        this.b = action;
        this.k = secondAction;
        this.m = secondHandler;
        this.l_2 = thirdAction;
        this.c = thirdHandler;
        this.j = modifier;
        this.e = changed;
        this.f = defaults;
    }

    /**
     * Fixes a at 7. text is stored in h and read back as the second argument of
     * renderTorrentContent, and the third and fourth Function0 values sit in k and l_2.
     */
    public d_2(TorrentContentUiState uiState, String text, Function0 action, Function0 secondAction, Function1 handler, Function1 secondHandler, Function0 thirdAction, Function0 fourthAction, Function1 thirdHandler, Modifier modifier, int changed, int defaults) {
        this.a = 7;
        this.g = uiState;
        this.h = text;
        this.b = action;
        this.i = secondAction;
        this.d = handler;
        this.m = secondHandler;
        this.k = thirdAction;
        this.l_2 = fourthAction;
        this.c = thirdHandler;
        this.j = modifier;
        this.e = changed;
        this.f = defaults;
    }

    /**
     * Fixes a at 9. The fourth Function0 goes into c, a slot other constructors use for handlers
     * or callbacks, so any change to slot order here must be mirrored in case 9.
     */
    public d_2(FileSelectUiState uiState, LazyPagingItems pagingItems, Function0 action, Function0 secondAction, Function0 thirdAction, Function1 handler, Function1 secondHandler, Function1 thirdHandler, Function0 fourthAction, Modifier modifier, int changed, int defaults) {
        this.a = 9;
        this.g = uiState;
        this.h = pagingItems;
        this.b = action;
        this.i = secondAction;
        this.k = thirdAction;
        this.d = handler;
        this.m = secondHandler;
        this.l_2 = thirdHandler;
        this.c = fourthAction;
        this.j = modifier;
        this.e = changed;
        this.f = defaults;
    }

    /**
     * Fixes a at 12. The five strings fill h, i, k, l_2 and d, so d holds a String here rather
     * than a handler, and the three Function0 values fill b, m and c.
     */
    public d_2(AudioDetailMusicDataDto music, String text, String secondText, String thirdText, String fourthText, String fifthText, Function0 action, Function0 secondAction, Function0 thirdAction, Modifier modifier, int changed, int defaults) {
        this.a = 12;
        this.g = music;
        this.h = text;
        this.i = secondText;
        this.k = thirdText;
        this.l_2 = fourthText;
        this.d = fifthText;
        this.b = action;
        this.m = secondAction;
        this.c = thirdAction;
        this.j = modifier;
        this.e = changed;
        this.f = defaults;
    }

    /**
     * Fixes a at 14, which has no case label of its own and is served by the default branch. Any a
     * value outside 0 to 13 would also land there and be cast as this layout.
     */
    public d_2(String text, String secondText, Result result, Function1 handler, Function1 secondHandler, Function1 thirdHandler, Function0 action, Function0 secondAction, Function0 thirdAction, Modifier modifier, int changed, int defaults) {
        this.a = 14;
        this.g = text;
        this.h = secondText;
        this.i = result;
        this.d = handler;
        this.m = secondHandler;
        this.k = thirdHandler;
        this.b = action;
        this.l_2 = secondAction;
        this.c = thirdAction;
        this.j = modifier;
        this.e = changed;
        this.f = defaults;
    }

    /**
     * Fixes a at 8. The ui state goes to k, the paging items to l_2 and the Function5 context-menu
     * action to c, while the three strings occupy g, h and i.
     */
    public d_2(String text, String secondText, String thirdText, FileHistoryUiState uiState, LazyPagingItems pagingItems, Function0 action, Function1 handler, Function1 secondHandler, Function5 contextMenuAction, Modifier modifier, int changed, int defaults) {
        this.a = 8;
        this.g = text;
        this.h = secondText;
        this.i = thirdText;
        this.k = uiState;
        this.l_2 = pagingItems;
        this.b = action;
        this.d = handler;
        this.m = secondHandler;
        this.c = contextMenuAction;
        this.j = modifier;
        this.e = changed;
        this.f = defaults;
    }

    /**
     * Fixes a at 10. The view model is stored in c and passed after the modifier, and the six
     * strings fill g, h, i, k, l_2 and m.
     */
    public d_2(String text, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, Function0 action, Function1 handler, Modifier modifier, ImdbWebViewModel viewModel, int changed, int defaults) {
        this.a = 10;
        this.g = text;
        this.h = secondText;
        this.i = thirdText;
        this.k = fourthText;
        this.l_2 = fifthText;
        this.m = sixthText;
        this.b = action;
        this.d = handler;
        this.j = modifier;
        this.c = viewModel;
        this.e = changed;
        this.f = defaults;
    }

    /**
     * Fixes a at 11. The two ints reuse e and f, so in this branch they are ordinary arguments
     * rather than flag words. The trailing String goes into b, and the Function1 handler into d.
     */
    public d_2(c3_2 scope, FilePreviewModel filePreviewModel, FileSwitchPlatformPort switchPlatformPort, String text, String secondText, int number, int secondNumber, Navigator navigator, IMDBInfo imdbInfo, String thirdText, Function1 handler, String fourthText) {
        this.a = 11;
        this.g = scope;
        this.h = filePreviewModel;
        this.i = switchPlatformPort;
        this.j = text;
        this.k = secondText;
        this.e = number;
        this.f = secondNumber;
        this.l_2 = navigator;
        this.m = imdbInfo;
        this.c = thirdText;
        this.d = handler;
        this.b = fourthText;
    }

    /**
     * Receives the Composer and a boxed Integer, picks the stored call by a, casts every slot back
     * and forwards it. Every branch dereferences changedValue, either through getClass or
     * intValue, so a null second argument throws NullPointerException.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.a) {
            case 0:
                List list = (List) this.g;
                Modifier modifier = (Modifier) this.j;
                androidx.compose.ui.d_2 alignment = (androidx.compose.ui.d_2) this.k;
                List secondList = (List) this.h;
                List thirdList = (List) this.i;
                SharedTransitionScope animation = (SharedTransitionScope) this.l_2;
                Function1 handler = (Function1) this.d;
                Function1 secondHandler = (Function1) this.m;
                Function2 callback = (Function2) this.c;
                Function0 action = (Function0) this.b;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).getClass();
                // e | 1 sets the lowest bit of the stored flags before they are handed to i_2.N.
                // With e = 6 the value given is 7, and with e = 7 it stays 7. f is passed
                // unchanged after the composer.
                ws.l.d(list, modifier, alignment, secondList, thirdList, animation, handler, secondHandler, callback, action, composer, i_2.N(this.e | 1), this.f);
                // Returns Unit.INSTANCE because the result of the call above is not used.
                return Unit.INSTANCE;
            case 1:
                FollowViewModel followViewModel = (FollowViewModel) this.g;
                LazyPagingItems pagingItems = (LazyPagingItems) this.h;
                String text = (String) this.i;
                Function0 followAction = (Function0) this.b;
                Function0 secondFollowAction = (Function0) this.j;
                Function2 followCallback = (Function2) this.c;
                Function2 secondFollowCallback = (Function2) this.k;
                Function2 thirdFollowCallback = (Function2) this.l_2;
                Function2 fourthFollowCallback = (Function2) this.m;
                Function1 followHandler = (Function1) this.d;
                Composer followComposer = (Composer) composerValue;
                // Unlike branch 0, this branch forwards the caller's flag value as a plain int
                // after e, f and the composer.
                int intValue = ((Integer) changedValue).intValue();
                return FollowingScreenKt.followingScreenEntry(followViewModel, pagingItems, text, followAction, secondFollowAction, followCallback, secondFollowCallback, thirdFollowCallback, fourthFollowCallback, followHandler, this.e, this.f, followComposer, intValue);
            case 2:
                return CommentListScreenContentKt.renderCommentListScreen((CommentListUiState) this.g, (LazyPagingItems) this.h, (Function2) this.c, (Function0) this.b, (Function0) this.i, (Function1) this.d, (Function1) this.m, (Function2) this.k, (Function1) this.l_2, (Modifier) this.j, this.e, this.f, (Composer) composerValue, ((Integer) changedValue).intValue());
            // Branches 3 to 5 are reached only through the index-taking constructor. They read
            // every slot the same way, so only the cast of g and the target function differ.
            case 3:
                return ArticleReplyScreenKt.updateArticleReplyScreen((ArticleReplyViewModel) this.g, (Function0) this.b, (Function0) this.h, (Function1) this.d, (Function1) this.m, (CommentReviewTranslatePort) this.i, (CommentReviewActionsPort) this.k, (UserProfileStore) this.l_2, (Function3) this.c, (Modifier) this.j, this.e, this.f, (Composer) composerValue, ((Integer) changedValue).intValue());
            case 4:
                return MediaCommentDetailScreenKt.renderScreen((MediaCommentDetailViewModel) this.g, (Function0) this.b, (Function0) this.h, (Function1) this.d, (Function1) this.m, (CommentReviewTranslatePort) this.i, (CommentReviewActionsPort) this.k, (UserProfileStore) this.l_2, (Function3) this.c, (Modifier) this.j, this.e, this.f, (Composer) composerValue, ((Integer) changedValue).intValue());
            case 5:
                return ReplyDetailScreenKt.updateReplyDetailScreen((ReplyDetailViewModel) this.g, (Function0) this.b, (Function0) this.h, (Function1) this.d, (Function1) this.m, (CommentReviewTranslatePort) this.i, (CommentReviewActionsPort) this.k, (UserProfileStore) this.l_2, (Function3) this.c, (Modifier) this.j, this.e, this.f, (Composer) composerValue, ((Integer) changedValue).intValue());
            case 6:
                return CreateFebTransferScreenKt.recomposeContent((CreateFebTransferUiState) this.g, (CreateFebTransferIconSet) this.h, (FebTransferLinksIconSet) this.i, (Function1) this.d, (Function0) this.b, (Function0) this.k, (Function1) this.m, (Function0) this.l_2, (Function1) this.c, (Modifier) this.j, this.e, this.f, (Composer) composerValue, ((Integer) changedValue).intValue());
            case 7:
                return TorrentContentScreenKt.renderTorrentContent((TorrentContentUiState) this.g, (String) this.h, (Function0) this.b, (Function0) this.i, (Function1) this.d, (Function1) this.m, (Function0) this.k, (Function0) this.l_2, (Function1) this.c, (Modifier) this.j, this.e, this.f, (Composer) composerValue, ((Integer) changedValue).intValue());
            case 8:
                // These locals only rename k and l_2; the call receives the same values an inline
                // cast would give.
                FileHistoryUiState fileHistoryUiState = (FileHistoryUiState) this.k;
                LazyPagingItems historyPagingItems = (LazyPagingItems) this.l_2;
                return FileHistoryScreenKt.invokeFileHistoryScreenDetail((String) this.g, (String) this.h, (String) this.i, fileHistoryUiState, historyPagingItems, (Function0) this.b, (Function1) this.d, (Function1) this.m, (Function5) this.c, (Modifier) this.j, this.e, this.f, (Composer) composerValue, ((Integer) changedValue).intValue());
            case 9:
                return FileSelectScreenKt.renderContent((FileSelectUiState) this.g, (LazyPagingItems) this.h, (Function0) this.b, (Function0) this.i, (Function0) this.k, (Function1) this.d, (Function1) this.m, (Function1) this.l_2, (Function0) this.c, (Modifier) this.j, this.e, this.f, (Composer) composerValue, ((Integer) changedValue).intValue());
            case 10:
                return ImdbWebScreenKt.imdbWebRouteWithArgs((String) this.g, (String) this.h, (String) this.i, (String) this.k, (String) this.l_2, (String) this.m, (Function0) this.b, (Function1) this.d, (Modifier) this.j, (ImdbWebViewModel) this.c, this.e, this.f, (Composer) composerValue, ((Integer) changedValue).intValue());
            case 11:
                // Here e and f fill the number and secondNumber parameters in the middle of the
                // argument list. As in the other branches, the Composer and flag still come last.
                return BoundTvFilePreviewKt.renderBoundTvFilePreviewContent((c3_2) this.g, (FilePreviewModel) this.h, (FileSwitchPlatformPort) this.i, (String) this.j, (String) this.k, this.e, this.f, (Navigator) this.l_2, (IMDBInfo) this.m, (String) this.c, (Function1) this.d, (String) this.b, (Composer) composerValue, ((Integer) changedValue).intValue());
            case 12:
                return AudioDetailScreenKt.renderMusicInfo((AudioDetailMusicDataDto) this.g, (String) this.h, (String) this.i, (String) this.k, (String) this.l_2, (String) this.d, (Function0) this.b, (Function0) this.m, (Function0) this.c, (Modifier) this.j, this.e, this.f, (Composer) composerValue, ((Integer) changedValue).intValue());
            case 13:
                return MusicNewAddHiResScreenKt.renderNewAddHiResScreen((AnimatedVisibilityScope) this.g, (MusicNewAddHiResViewModel) this.h, (Function0) this.b, (Function1) this.d, (Function1) this.m, (Function1) this.i, (Function1) this.k, (Function3) this.l_2, (Function1) this.c, (Modifier) this.j, this.e, this.f, (Composer) composerValue, ((Integer) changedValue).intValue());
            // Handles a = 14, which only the String, String, Result constructor sets. It casts i
            // back to Result and passes the three Function0 slots b, l_2 and c in that order.
            default:
                return UpdateMusicListCoverScreenKt.composeSearchAlbumContent((String) this.g, (String) this.h, (Result) this.i, (Function1) this.d, (Function1) this.m, (Function1) this.k, (Function0) this.b, (Function0) this.l_2, (Function0) this.c, (Modifier) this.j, this.e, this.f, (Composer) composerValue, ((Integer) changedValue).intValue());
        }
    }
}

/*
 * Packs five captured values and an int selector into one two-argument function object. invoke
 * switches on the selector a, casts the fields b, c, d, e and f back to the types that case needs,
 * and forwards them together with the two call arguments to one target function. Most cases treat
 * the arguments as a Composer and an Integer change mask. Case 4 takes two byte arrays instead,
 * and case 15 takes a file item and a list. The constructors differ only in which parameter lands
 * in which field, so the selector and the field layout chosen at construction must match the case
 * that will read them.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.SharedTransitionScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.l0;
import androidx.compose.runtime.w1_2;
import androidx.compose.ui.focus.y_2;
import androidx.compose.ui.layout.i0_2;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.o1_2;

import kotlin.Unit;

import com.soltetec.diskpanda.compose.MainActivityViewModel;
import com.soltetec.diskpanda.compose.navigation.nav3.AppNavEntriesRegisterPorts;
import com.soltetec.diskpanda.compose.navigation.nav3.MainTabNav3HostKt;
import com.soltetec.diskpanda.core.navigation.NavigationState;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.core.network.session.SessionInvalidationContext;
import com.soltetec.diskpanda.core.network.v2.FebBoxV2CryptoMode;
import com.soltetec.diskpanda.core.network.v2.FebBoxV2RequestPipeline;
import com.soltetec.diskpanda.feature.account.impl.pages.accountmanager.AccountManagerScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.accountmanager.AccountManagerUiState;
import com.soltetec.diskpanda.feature.account.impl.pages.febcoinsubmanage.FebCoinSubManageScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.febcoinsubmanage.FebCoinSubManageViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting.HideFilePswSettingScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefilepswsetting.HideFilePswSettingUiState;
import com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder.IgnoredFileFolderScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.ignoredfilefolder.IgnoredFileFolderViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.notifications.NotificationsViewModel;
import com.soltetec.diskpanda.feature.account.impl.pages.teamactivity.TeamActivityScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.teamactivity.TeamActivityViewModel;
import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;
import com.soltetec.diskpanda.feature.file.api.navigation.ShareInnerFileNavKey;
import com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction.FileMoreActionScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.filemoreaction.FileMoreActionViewModel;
import com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile.ShareInnerFileUiState;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileClickPlatformPort;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabFileItemDto;
import com.soltetec.diskpanda.feature.home.impl.navigation.HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1;
import com.soltetec.diskpanda.feature.home.impl.pages.hometab.HomeTabViewModel;
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabResources;
import com.soltetec.diskpanda.feature.main.api.bridge.UserTabUiCallbacks;
import com.soltetec.diskpanda.feature.main.api.navigation.MainTabNavRoot;
import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabScreenKt;
import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabViewModel;
import com.soltetec.diskpanda.feature.music.impl.navigation.ChooseCoverEntryProviderKt;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderIconSet;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineFileFolderUiState;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinefilefolder.OfflineFileFolderScreenKt;
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlaybackHostPort;
import com.soltetec.diskpanda.feature.playback.impl.compose.overlay.PlayerSettingOverlayKt;
import com.soltetec.diskpanda.feature.playback.impl.floatwindow.PlaybackFloatingWindowPolicy;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenKt;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenNavArgs;
import com.soltetec.diskpanda.feature.search.impl.pages.search.SearchScreenNavCallbacks;
import com.soltetec.diskpanda.feature.share.impl.navigation.ShareDialogNestedNavHostKt;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.managelinks.ManageLinksViewModel;
import com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.AddBookToBookGroupScreenKt;
import com.soltetec.diskpanda.feature.theater.impl.pages.addbooktobookgroup.AddBookToBookGroupViewModel;
import com.soltetec.diskpanda.model.FilePreviewModel;
import com.soltetec.diskpanda.widget.MusicPlayCompactAppWidget;
import com.soltetec.diskpanda.widget.repository.MusicPlayWidgetRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;


/**
 * One instance serves only the case picked by a; adding a case means adding a branch to invoke
 * and, where no constructor's parameter order fits, a constructor that fills the fields that
 * branch reads.
 */
public final class q_2 implements kotlin.jvm.functions.Function2 {
    /**
     * The five captures are final Object fields assigned only by the constructors; invoke casts
     * each to the type its case expects, so a wrong type fails with ClassCastException when invoke
     * runs, not when the object is built.
     */
    public final Object b;
    public final Object f;
    public final Object c;
    public final Object d;
    public final Object e;
    /**
     * Read on every invoke call: values 0 through 23 each have their own case, and every other
     * value, negatives included, runs the default branch.
     */
    public final int a;

    /**
     * Generic form for any kind: the arguments fill b, d, e, f and c in that order, which is the
     * same order in which cases such as 0, 3, 4, 6, 9, 11 and 14 forward them.
     */
    public q_2(Object firstCapture, Object secondCapture, Object thirdCapture, Object fourthCapture, Object fifthCapture, int kind) {
        this.a = kind;
        this.b = firstCapture;
        this.d = secondCapture;
        this.e = thirdCapture;
        this.f = fourthCapture;
        this.c = fifthCapture;
    }

    /**
     * Swaps the first two positions relative to the generic form, so the leading MutableState goes
     * to d and the second argument goes to b, while e, f and c fill as before. The positional
     * layout d, b, e, f, c matches case 20 and the default branch, and Java picks this overload
     * over the generic one when a MutableState is passed first.
     */
    public q_2(MutableState secondCapture, Object firstCapture, Object thirdCapture, Object fourthCapture, Object fifthCapture, int kind) {
        this.a = kind;
        this.d = secondCapture;
        this.b = firstCapture;
        this.e = thirdCapture;
        this.f = fourthCapture;
        this.c = fifthCapture;
    }

    /**
     * Fixes a at 1; arguments go to d, e, b, f and c, exactly the order in which case 1 forwards
     * them, so the modifier passed third reaches the host function third.
     */
    public q_2(NavigationState secondCapture, kotlin.jvm.functions.Function1 thirdCapture, androidx.compose.ui.Modifier firstCapture, SharedTransitionScope fourthCapture, kotlin.jvm.functions.Function0 fifthCapture) {
        this.a = 1;
        this.d = secondCapture;
        this.e = thirdCapture;
        this.b = firstCapture;
        this.f = fourthCapture;
        this.c = fifthCapture;
    }

    /**
     * Fixes a at 2; arguments fill b, e, d, f and c, the same order in which case 2 forwards them.
     */
    public q_2(MainActivityViewModel firstCapture, AppNavEntriesRegisterPorts thirdCapture, MutableState secondCapture, State fourthCapture, MutableState fifthCapture) {
        this.a = 2;
        this.b = firstCapture;
        this.e = thirdCapture;
        this.d = secondCapture;
        this.f = fourthCapture;
        this.c = fifthCapture;
    }

    /**
     * Fixes a at 5; the fourth argument goes to c and the fifth to f, and case 5 forwards c before
     * f, so the two Function0 values keep their order from constructor to call.
     */
    public q_2(AccountManagerUiState firstCapture, kotlin.jvm.functions.Function1 secondCapture, kotlin.jvm.functions.Function1 thirdCapture, kotlin.jvm.functions.Function0 fifthCapture, kotlin.jvm.functions.Function0 fourthCapture) {
        this.a = 5;
        this.b = firstCapture;
        this.d = secondCapture;
        this.e = thirdCapture;
        this.c = fifthCapture;
        this.f = fourthCapture;
    }

    /**
     * Fixes a at 13, and the MutableState argument is stored in d, where branch 13 reads its state.
     */
    public q_2(TransferDetailIconSet firstCapture, kotlin.jvm.functions.Function0 fifthCapture, kotlin.jvm.functions.Function0 thirdCapture, kotlin.jvm.functions.Function0 fourthCapture, MutableState secondCapture) {
        this.a = 13;
        this.b = firstCapture;
        this.c = fifthCapture;
        this.e = thirdCapture;
        this.f = fourthCapture;
        this.d = secondCapture;
    }

    /**
     * Fixes a at 19; branch 19 reads the two MutableState values from d and c.
     */
    public q_2(PlaybackFloatingWindowPolicy firstCapture, VideoPlaybackHostPort thirdCapture, Context fourthCapture, MutableState secondCapture, MutableState fifthCapture) {
        this.a = 19;
        this.b = firstCapture;
        this.e = thirdCapture;
        this.f = fourthCapture;
        this.d = secondCapture;
        this.c = fifthCapture;
    }

    /**
     * Here the MutableState value is not the second argument, so the parameter order differs from the
     * first constructor although the fields filled are the same.
     */
    public q_2(o1_2 firstCapture, kotlin.jvm.functions.Function0 fifthCapture, kotlin.jvm.functions.Function0 secondCapture, Object thirdCapture, br.e_2 fourthCapture, int kind) {
        this.a = kind;
        this.b = firstCapture;
        this.c = fifthCapture;
        this.d = secondCapture;
        this.e = thirdCapture;
        this.f = fourthCapture;
    }

    /**
     * The MutableState is the fifth argument and goes to d, while the others fill b, e, f and c.
     * That positional layout b, e, f, c, d is the order cases 16 and 22 forward.
     */
    public q_2(Object firstCapture, Object thirdCapture, Object fourthCapture, Object fifthCapture, MutableState secondCapture, int kind) {
        this.a = kind;
        this.b = firstCapture;
        this.e = thirdCapture;
        this.f = fourthCapture;
        this.c = fifthCapture;
        this.d = secondCapture;
    }

    /**
     * The first argument goes to c, then b, d, e and f; cases 8 and 12 forward their fields in
     * exactly this order, c first and b second.
     */
    public q_2(kotlin.jvm.functions.Function0 fifthCapture, Object firstCapture, br.e_2 secondCapture, Object thirdCapture, kotlin.jvm.functions.Function0 fourthCapture, int kind) {
        this.a = kind;
        this.c = fifthCapture;
        this.b = firstCapture;
        this.d = secondCapture;
        this.e = thirdCapture;
        this.f = fourthCapture;
    }

    /**
     * Returns whatever the chosen target returns, except case 0, which builds its content inline
     * and returns Unit. No case checks its argument types, so arg1 and arg2 must be what that case
     * casts them to.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (a) {
            case 0: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.b;
                MutableState showContextMenu = (MutableState) this.d;
                x1.c_2 content = (x1.c_2) this.e;
                androidx.compose.foundation.text.contextmenu.provider.d_2 requester = (androidx.compose.foundation.text.contextmenu.provider.d_2) this.f;
                kotlin.jvm.functions.Function0 endContextMenuSession = (kotlin.jvm.functions.Function0) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                // Unboxing here means a null second argument throws NullPointerException in this
                // case, whereas the other cases keep the Integer boxed.
                int changed = (Integer) arg2;
                // The low two bits equal to 2 make this flag false. For example, changed = 6 gives
                // 6 & 3 = 2, so the flag is false, while changed = 1 gives 1 and the flag is true.
                boolean shouldExecute = (changed & 3) != 2;
                l0 composerImpl = (l0) composer;
                // The body runs only when W, given the low bit of changed and the flag, returns
                // true; otherwise Z is called and nothing below is emitted.
                if (composerImpl.W(changed & 1, shouldExecute)) {
                    Object remembered = composerImpl.R();
                    // The an.f_2 wrapper around showContextMenu is created only while the slot
                    // read by R still holds the marker n_2.a, and is stored with r0. Later
                    // recompositions read back that same instance instead of allocating a new one.
                    if (remembered == androidx.compose.runtime.n_2.a) {
                        remembered = new an.f_2(showContextMenu, 7);
                        composerImpl.r0(remembered);
                    }
                    // Hands the one remembered callback instance to i0_2.o together with the
                    // captured modifier, so recompositions pass the same callback object each
                    // time.
                    androidx.compose.ui.Modifier positionedModifier = i0_2.o(modifier, (kotlin.jvm.functions.Function1) remembered);
                    androidx.compose.ui.layout.i1_2 measurePolicy = c1.p_2.d(androidx.compose.ui.b_2.a, true);
                    long keyHash = composerImpl.T;
                    // Folds the 64-bit key into an int by XOR of its high and low halves; for
                    // example 0x0000000100000002 yields 1 ^ 2 = 3.
                    int compoundKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    w1_2 localMap = composerImpl.l();
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.a_2.c(composer, positionedModifier);
                    androidx.compose.ui.node.j_2.t1.getClass();
                    androidx.compose.ui.node.h_2 nodeFactory = androidx.compose.ui.node.i_2.b;
                    composerImpl.k0();
                    // When S is set, k creates a node from nodeFactory; otherwise u0 is called and
                    // the factory is not used.
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.u0();
                    }
                    // The measure policy, local map, folded key hash and materialized modifier are
                    // written through L in this order, with the H call between hash and modifier.
                    // The content is invoked only after all of them.
                    androidx.compose.runtime.i_2.L(composer, measurePolicy, androidx.compose.ui.node.i_2.f);
                    androidx.compose.runtime.i_2.L(composer, localMap, androidx.compose.ui.node.i_2.e);
                    androidx.compose.runtime.i_2.L(composer, compoundKeyHash, androidx.compose.ui.node.i_2.g);
                    androidx.compose.runtime.i_2.H(composer, androidx.compose.ui.node.i_2.h);
                    androidx.compose.runtime.i_2.L(composer, materializedModifier, androidx.compose.ui.node.i_2.d);
                    // content receives change mask 0 and only then does requester.b receive
                    // endContextMenuSession with mask 6, so the requester's output follows the
                    // content; q(true) comes after both.
                    content.invoke(composer, Integer.valueOf(0));
                    requester.b(endContextMenuSession, composer, 6);
                    composerImpl.q(true);
                } else {
                    composerImpl.Z();
                }
                // Returns Unit whether the body ran or was skipped.
                return Unit.INSTANCE;
            }
            case 1: {
                NavigationState navigationState = (NavigationState) this.d;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.e;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.b;
                SharedTransitionScope animationScope = (SharedTransitionScope) this.f;
                kotlin.jvm.functions.Function0 onOpenDrawer = (kotlin.jvm.functions.Function0) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                // From this case on, the Composer and the still boxed Integer are passed straight
                // through as the last two arguments of the target function.
                Integer changed = (Integer) arg2;
                return MainTabNav3HostKt.a(navigationState, callback, modifier, animationScope, onOpenDrawer, composer, changed);
            }
            case 2: {
                MainActivityViewModel mainActivityViewModel = (MainActivityViewModel) this.b;
                AppNavEntriesRegisterPorts appNavEntriesRegisterPorts = (AppNavEntriesRegisterPorts) this.e;
                MutableState appSessionHost = (MutableState) this.d;
                State mainActivityEffects = (State) this.f;
                MutableState isSetupComplete = (MutableState) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer changed = (Integer) arg2;
                return MainTabNav3HostKt.h(mainActivityViewModel, appNavEntriesRegisterPorts, appSessionHost, mainActivityEffects, isSetupComplete, composer, changed);
            }
            case 3: {
                List registrations = (List) this.b;
                MainTabNavRoot requestedRoot = (MainTabNavRoot) this.d;
                MainActivityViewModel viewModel = (MainActivityViewModel) this.e;
                Navigator navigator2 = (Navigator) this.f;
                AppNavEntriesRegisterPorts appNavEntriesRegisterPorts = (AppNavEntriesRegisterPorts) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer n = (Integer) arg2;
                return MainTabNav3HostKt.w(registrations, requestedRoot, viewModel, navigator2, appNavEntriesRegisterPorts, composer, n);
            }
            case 4: {
                // Unlike the Composer cases, both call arguments here are byte arrays, passed
                // after the five captures to the pipeline's static d. Invoking this case with
                // anything else throws ClassCastException at the casts below.
                FebBoxV2RequestPipeline pipeline = (FebBoxV2RequestPipeline) this.b;
                Map params = (Map) this.d;
                String language = (String) this.e;
                FebBoxV2CryptoMode cryptoMode = (FebBoxV2CryptoMode) this.f;
                SessionInvalidationContext session = (SessionInvalidationContext) this.c;
                byte[] cookies = (byte[]) arg1;
                byte[] headers = (byte[]) arg2;
                return FebBoxV2RequestPipeline.d(pipeline, params, language, cryptoMode, session, cookies, headers);
            }
            case 5: {
                AccountManagerUiState uiState = (AccountManagerUiState) this.b;
                kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) this.d;
                kotlin.jvm.functions.Function1 onOp = (kotlin.jvm.functions.Function1) this.e;
                kotlin.jvm.functions.Function0 onOpenDrawer = (kotlin.jvm.functions.Function0) this.c;
                kotlin.jvm.functions.Function0 onAddAccount = (kotlin.jvm.functions.Function0) this.f;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer n = (Integer) arg2;
                return AccountManagerScreenKt.j(uiState, onAction, onOp, onOpenDrawer, onAddAccount, composer, n);
            }
            case 6: {
                FebCoinSubManageViewModel viewModel2 = (FebCoinSubManageViewModel) this.b;
                // Two State values come from d and e and are forwarded in that order, followed by
                // the Context from f and the callback from c.
                State firstState = (State) this.d;
                State secondState = (State) this.e;
                Context context2 = (Context) this.f;
                kotlin.jvm.functions.Function1 onOp = (kotlin.jvm.functions.Function1) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer changed = (Integer) arg2;
                return FebCoinSubManageScreenKt.j(viewModel2, firstState, secondState, context2, onOp, composer, changed);
            }
            case 7: {
                // Cases 7 and 23 forward b, c, d, e, f in that order, which is the positional
                // layout of the constructor that takes an o1_2 first. With the generic
                // constructor, the second argument would land in d instead of c.
                FebCoinSubManageViewModel viewModel3 = (FebCoinSubManageViewModel) this.b;
                kotlin.jvm.functions.Function0 onOpenDrawer = (kotlin.jvm.functions.Function0) this.c;
                kotlin.jvm.functions.Function0 onOpenSubscription = (kotlin.jvm.functions.Function0) this.d;
                Context context3 = (Context) this.e;
                kotlin.jvm.functions.Function1 onOp2 = (kotlin.jvm.functions.Function1) this.f;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer n2 = (Integer) arg2;
                return FebCoinSubManageScreenKt.f(viewModel3, onOpenDrawer, onOpenSubscription, context3, onOp2, composer, n2);
            }
            case 8: {
                // c is forwarded first and b second, so an instance for this case must be built
                // with the constructor whose first parameter goes to c.
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) this.c;
                HideFilePswSettingUiState uiState2 = (HideFilePswSettingUiState) this.b;
                kotlin.jvm.functions.Function1 onForgotPassword = (kotlin.jvm.functions.Function1) this.d;
                y_2 focusManager = (y_2) this.e;
                kotlin.jvm.functions.Function0 onClearError = (kotlin.jvm.functions.Function0) this.f;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer n3 = (Integer) arg2;
                return HideFilePswSettingScreenKt.h(onBack, uiState2, onForgotPassword, focusManager, onClearError, composer, n3);
            }
            case 9: {
                // b holds the paging items, e the view model and c a State. The two Function1
                // callbacks from d and f stay in that order around the view model.
                androidx.paging.compose.LazyPagingItems pagingItems = (androidx.paging.compose.LazyPagingItems) this.b;
                kotlin.jvm.functions.Function1 onOp3 = (kotlin.jvm.functions.Function1) this.d;
                IgnoredFileFolderViewModel viewModel4 = (IgnoredFileFolderViewModel) this.e;
                kotlin.jvm.functions.Function1 onOp4 = (kotlin.jvm.functions.Function1) this.f;
                State state = (State) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer n4 = (Integer) arg2;
                return IgnoredFileFolderScreenKt.k(pagingItems, onOp3, viewModel4, onOp4, state, composer, n4);
            }
            case 10: {
                PagerState lazyListState = (PagerState) this.b;
                State state = (State) this.d;
                CoroutineScope scope = (CoroutineScope) this.e;
                NotificationsViewModel viewModel5 = (NotificationsViewModel) this.f;
                // c is cast to Function3 here, so whatever was stored in c at construction must
                // implement that interface.
                kotlin.jvm.functions.Function3 onOpenDrawer = (kotlin.jvm.functions.Function3) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer changed = (Integer) arg2;
                return NotificationsScreenKt.u(lazyListState, state, scope, viewModel5, onOpenDrawer, composer, changed);
            }
            case 11: {
                androidx.paging.compose.LazyPagingItems pagingItems2 = (androidx.paging.compose.LazyPagingItems) this.b;
                kotlin.jvm.functions.Function1 onOp5 = (kotlin.jvm.functions.Function1) this.d;
                TeamActivityViewModel viewModel6 = (TeamActivityViewModel) this.e;
                kotlin.jvm.functions.Function1 onOp6 = (kotlin.jvm.functions.Function1) this.f;
                // c is cast to Function6, while d and f are both Function1 and are forwarded in
                // that order around the view model in e.
                kotlin.jvm.functions.Function6 onOpenDrawer2 = (kotlin.jvm.functions.Function6) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer changed = (Integer) arg2;
                return TeamActivityScreenKt.c(pagingItems2, onOp5, viewModel6, onOp6, onOpenDrawer2, composer, changed);
            }
            case 12: {
                kotlin.jvm.functions.Function0 onOpenDrawer3 = (kotlin.jvm.functions.Function0) this.c;
                kotlin.jvm.functions.Function0 onOpenSubscription2 = (kotlin.jvm.functions.Function0) this.b;
                kotlin.jvm.functions.Function0 onOpenPurchase = (kotlin.jvm.functions.Function0) this.d;
                kotlin.jvm.functions.Function0 onPublished = (kotlin.jvm.functions.Function0) this.e;
                kotlin.jvm.functions.Function0 onPricingClick = (kotlin.jvm.functions.Function0) this.f;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer n5 = (Integer) arg2;
                return PublishArticleScreenKt.q(onOpenDrawer3, onOpenSubscription2, onOpenPurchase, onPublished, onPricingClick, composer, n5);
            }
            case 13: {
                // Forwards b, c, e, f and d in exactly the positional order of the constructor
                // that takes the TransferDetailIconSet first.
                TransferDetailIconSet icons = (TransferDetailIconSet) this.b;
                kotlin.jvm.functions.Function0 onBack2 = (kotlin.jvm.functions.Function0) this.c;
                kotlin.jvm.functions.Function0 onResume = (kotlin.jvm.functions.Function0) this.e;
                kotlin.jvm.functions.Function0 onPause = (kotlin.jvm.functions.Function0) this.f;
                MutableState uiState3 = (MutableState) this.d;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer changed = (Integer) arg2;
                return TransferDetailScreenKt.n(icons, onBack2, onResume, onPause, uiState3, composer, changed);
            }
            case 14: {
                ShareInnerFileUiState uiState = (ShareInnerFileUiState) this.b;
                FileMoreActionViewModel viewModel8 = (FileMoreActionViewModel) this.d;
                kotlin.jvm.functions.Function2 setupUiCallbacks = (kotlin.jvm.functions.Function2) this.e;
                ShareInnerFileNavKey inputParams = (ShareInnerFileNavKey) this.f;
                // c is cast to Function4 and e to Function2, and they are forwarded last and third
                // respectively.
                kotlin.jvm.functions.Function4 toolRegistry = (kotlin.jvm.functions.Function4) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer n6 = (Integer) arg2;
                return FileMoreActionScreenKt.k(uiState, viewModel8, setupUiCallbacks, inputParams, toolRegistry, composer, n6);
            }
            case 15: {
                Navigator navigator3 = (Navigator) this.b;
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.d;
                HomeTabFileClickPlatformPort fileClickPlatformPort = (HomeTabFileClickPlatformPort) this.e;
                Context context4 = (Context) this.f;
                HomeTabViewModel viewModel9 = (HomeTabViewModel) this.c;
                // Here arg1 is a file item and arg2 a List, so this instance must be invoked with
                // those types rather than a Composer and a mask.
                HomeTabFileItemDto item = (HomeTabFileItemDto) arg1;
                List list = (List) arg2;
                return HomeTabNavBindingsAssemblyKt$assembleHomeTabNavBindings$1.d(navigator3, lifecycleOwner, fileClickPlatformPort, context4, viewModel9, item, list);
            }
            case 16: {
                // d is read as a MutableState but forwarded last, after the view model, resources
                // and callbacks, which is why the constructor that stores its fifth argument in d
                // lines up with this call.
                AnimatedVisibilityScope padding = (AnimatedVisibilityScope) this.b;
                MutableState state = (MutableState) this.d;
                UserTabViewModel viewModel10 = (UserTabViewModel) this.e;
                UserTabResources resources = (UserTabResources) this.f;
                UserTabUiCallbacks callbacks = (UserTabUiCallbacks) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer n7 = (Integer) arg2;
                return UserTabScreenKt.A(padding, viewModel10, resources, callbacks, state, composer, n7);
            }
            case 17: {
                kotlin.jvm.functions.Function4 registerHandlers = (kotlin.jvm.functions.Function4) this.b;
                kotlin.jvm.functions.Function1 onOp7 = (kotlin.jvm.functions.Function1) this.d;
                androidx.navigation3.runtime.result.c_2 eventBus = (androidx.navigation3.runtime.result.c_2) this.e;
                Navigator navigator = (Navigator) this.f;
                kotlin.jvm.functions.Function0 commit = (kotlin.jvm.functions.Function0) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer n8 = (Integer) arg2;
                return ChooseCoverEntryProviderKt.c(registerHandlers, onOp7, eventBus, navigator, commit, composer, n8);
            }
            case 18: {
                OfflineFileFolderUiState uiState4 = (OfflineFileFolderUiState) this.b;
                OfflineFileFolderIconSet icons2 = (OfflineFileFolderIconSet) this.d;
                kotlin.jvm.functions.Function1 onNavItemTap = (kotlin.jvm.functions.Function1) this.e;
                kotlin.jvm.functions.Function1 offlineFileFolderListItemSlots = (kotlin.jvm.functions.Function1) this.f;
                kotlin.jvm.functions.Function1 onOp8 = (kotlin.jvm.functions.Function1) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer n9 = (Integer) arg2;
                return OfflineFileFolderScreenKt.t(uiState4, icons2, onNavItemTap, offlineFileFolderListItemSlots, onOp8, composer, n9);
            }
            case 19: {
                PlaybackFloatingWindowPolicy policy = (PlaybackFloatingWindowPolicy) this.b;
                VideoPlaybackHostPort port = (VideoPlaybackHostPort) this.e;
                Context context5 = (Context) this.f;
                // The two MutableState values are forwarded with d before c, after the policy,
                // port and Context.
                MutableState hasPlaybackSessionOrPicture = (MutableState) this.d;
                MutableState isPlaying = (MutableState) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer n10 = (Integer) arg2;
                return PlayerSettingOverlayKt.O(policy, port, context5, hasPlaybackSessionOrPicture, isPlaying, composer, n10);
            }
            case 20: {
                // Forwards d first, then b, e, f and c, the positional layout of the constructor
                // that takes the MutableState first. f and c are both SearchScreenNavCallbacks, so
                // swapping them at construction would pass the casts.
                MutableState state = (MutableState) this.d;
                AnimatedVisibilityScope padding2 = (AnimatedVisibilityScope) this.b;
                SearchScreenNavArgs navArgs = (SearchScreenNavArgs) this.e;
                SearchScreenNavCallbacks onNavigateBack = (SearchScreenNavCallbacks) this.f;
                SearchScreenNavCallbacks nav = (SearchScreenNavCallbacks) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer n12 = (Integer) arg2;
                return SearchScreenKt.l(state, padding2, navArgs, onNavigateBack, nav, composer, n12);
            }
            case 21: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.b;
                ArrayList arrayList = (ArrayList) this.d;
                b9.g_2 lazyListState2 = (b9.g_2) this.e;
                // f and c are both cast to Navigator and passed in that order, so exchanging them
                // at construction would not be caught by the casts.
                Navigator navigator4 = (Navigator) this.f;
                Navigator navigator = (Navigator) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer n13 = (Integer) arg2;
                return ShareDialogNestedNavHostKt.c(modifier, arrayList, lazyListState2, navigator4, navigator, composer, n13);
            }
            case 22: {
                ManageLinksViewModel viewModel11 = (ManageLinksViewModel) this.b;
                // The two paging item sets come from e and f in that order, and the MutableState
                // from d is passed last.
                androidx.paging.compose.LazyPagingItems pagingItems3 = (androidx.paging.compose.LazyPagingItems) this.e;
                androidx.paging.compose.LazyPagingItems pagingItems4 = (androidx.paging.compose.LazyPagingItems) this.f;
                kotlin.jvm.functions.Function1 onOp9 = (kotlin.jvm.functions.Function1) this.c;
                MutableState shouldShowSearch = (MutableState) this.d;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer n14 = (Integer) arg2;
                return ManageLinksScreenKt.u(viewModel11, pagingItems3, pagingItems4, onOp9, shouldShowSearch, composer, n14);
            }
            case 23: {
                AddBookToBookGroupViewModel viewModel12 = (AddBookToBookGroupViewModel) this.b;
                kotlin.jvm.functions.Function0 onNavigateToFebCoinSub = (kotlin.jvm.functions.Function0) this.c;
                kotlin.jvm.functions.Function0 onNavigateBack2 = (kotlin.jvm.functions.Function0) this.d;
                androidx.paging.compose.LazyPagingItems fileItems = (androidx.paging.compose.LazyPagingItems) this.e;
                kotlin.jvm.functions.Function4 onItemCheckedChange = (kotlin.jvm.functions.Function4) this.f;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer changed = (Integer) arg2;
                return AddBookToBookGroupScreenKt.f(viewModel12, onNavigateToFebCoinSub, onNavigateBack2, fileItems, onItemCheckedChange, composer, changed);
            }
            // Reads d first as state and passes b and c, which both hold State values, as separate
            // actions.
            default: {
                // Forwards d, b, e, f, c, the same positional layout as case 20.
                MutableState state = (MutableState) this.d;
                State onPlayPauseAction = (State) this.b;
                MusicPlayWidgetRepository repository = (MusicPlayWidgetRepository) this.e;
                FilePreviewModel filePreview = (FilePreviewModel) this.f;
                State nextSongMethodRef = (State) this.c;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                Integer n15 = (Integer) arg2;
                return MusicPlayCompactAppWidget.e(state, onPlayPauseAction, repository, filePreview, nextSongMethodRef, composer, n15);
            }
        }
    }
}

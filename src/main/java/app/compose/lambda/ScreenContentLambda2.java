/*
 * Adapts many different composable calls to one two-argument function object. invoke receives a
 * Composer and a boxed Integer, and caseIndex, set at construction, picks the target that runs.
 * The constructors store only three untyped values plus changed and caseIndex. invoke casts those
 * values back to the types each target expects, so a value stored under the wrong case fails with
 * ClassCastException only when invoke runs, not when it is built. Cases 0 to 12 read the Integer
 * only to force its cast and return Unit. Case 13 onward pass it on with changed and return the
 * target's result.
 */
package app.compose.lambda;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.layout.r0_2;
import androidx.compose.foundation.lazy.layout.s1_2;
import androidx.compose.foundation.text.q2;
import androidx.compose.foundation.text.selection.n0_2;
import androidx.compose.foundation.text.selection.q_2;
import androidx.compose.material.r1_2;
import androidx.compose.material3.hc_2;
import androidx.compose.material3.t3_2;
import androidx.compose.material3.x1_2;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.snapshots.t_2;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import com.soltetec.diskpanda.core.navigation.EndSheetNavSpec;
import com.soltetec.diskpanda.core.navigation.EndSheetSceneStrategyKt;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFileItem;
import com.soltetec.diskpanda.feature.account.api.bridge.AccountRecycleBinItem;
import com.soltetec.diskpanda.feature.account.api.bridge.DeviceAppItemUi;
import com.soltetec.diskpanda.feature.account.impl.bridge.AccountStartupPermissionHostsPortImpl;
import com.soltetec.diskpanda.feature.account.impl.pages.device.DeviceScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.filerecyclebin.FileRecycleBinScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.follow.FollowingScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.hidefile.HideFileScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.newscenter.NewsCenterScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.newscenter.NewsCenterViewModel;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFilePreviewDto;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewScreenKt;
import com.soltetec.diskpanda.feature.channel.impl.pages.channelrenew.ChannelRenewUiState;
import com.soltetec.diskpanda.feature.channel.impl.pages.choosepublishfiles.ChoosePublishFilesScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.CreateFebTransferBindingViewModel;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.FebTransferSendEmailIconSet;
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.bridge.CreateFebTransferPlatformPortImpl;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.febtransfersendemail.FebTransferSendEmailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferroot.TransferScreenKt;
import com.soltetec.diskpanda.feature.file.api.bridge.FileVersionDto;
import com.soltetec.diskpanda.feature.file.impl.pages.filehistory.FileHistoryScreenKt;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort;
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailParentPathPort;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.ProvideMetadataDetailPanePortsKt;
import com.soltetec.diskpanda.feature.main.api.bridge.MessageConversationDto;
import com.soltetec.diskpanda.feature.main.impl.bridge.UserTabStackNavEntriesHostPortImpl;
import com.soltetec.diskpanda.feature.main.impl.pages.message.MessageScreenKt;

import java.util.List;

public final class ScreenContentLambda2 implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own branch, and anything else,
     * including 29 and negatives, goes to the default branch.
     */
    public final int caseIndex;
    /**
     * Together with second and third, holds whatever the chosen branch casts before calling its
     * target. The meaning of each slot depends entirely on caseIndex.
     */
    public final Object first;
    public final Object second;
    /**
     * Forwarded to every target. Most of cases 0 to 12 pass it as changed | 1, while cases 13
     * onward pass it unchanged beside the Integer argument.
     */
    public final int changed;
    public final Object third;

    /**
     * Always builds the case-3 variant, so invoke later casts first to r0_2 and passes second and
     * third through uncast.
     */
    public ScreenContentLambda2(final r0_2 first, final Object second, final int changed, final Object third, final int mask) {
        caseIndex = 3;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.third = third;
    }

    /**
     * Always builds the case-0 variant, matching the Modifier, ContextMenuColors and Function1
     * casts that branch performs.
     */
    public ScreenContentLambda2(final Modifier first, final ContextMenuColors second, final kotlin.jvm.functions.Function1 third, final int mask, final int changed) {
        caseIndex = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Always builds the case-10 variant. Here changed is handed to the target as an ordinary
     * positional argument, not folded into the flags.
     */
    public ScreenContentLambda2(final Modifier first, final int changed, final kotlin.jvm.functions.Function1 third, final x1_2 second, final int mask) {
        caseIndex = 10;
        this.first = first;
        this.changed = changed;
        this.third = third;
        this.second = second;
    }

    /**
     * Lets the caller choose caseIndex. The Modifier is stored in first and the Function3 in
     * third, which matches branches such as case 9, where first is cast to Modifier and third to
     * Function3.
     */
    public ScreenContentLambda2(final Object second, final Modifier first, final kotlin.jvm.functions.Function3 third, final int changed, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = second;
        this.first = first;
        this.third = third;
        this.changed = changed;
    }

    /**
     * General form in which the caller chooses caseIndex and supplies all three slots in order.
     * The caller must ensure their runtime types match what the chosen branch casts to.
     */
    public ScreenContentLambda2(final Object first, final Object second, final Object third, final int changed, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Stores the Function1 in third and the Function0 in second even though they arrive in the
     * other order. This is the layout read by cases such as 16 and 18, which cast third to
     * Function1 and second to Function0.
     */
    public ScreenContentLambda2(final Object first, final kotlin.jvm.functions.Function1 third, final kotlin.jvm.functions.Function0 second, final int changed, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (caseIndex) {
            case 0: {
                // Unlike most of its neighbours, this branch passes changed as its own final
                // argument and hands i_2.N a fixed 1 instead of changed | 1.
                final Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                ContextMenuUiKt.menuContent((Modifier) first, (ContextMenuColors) second, (kotlin.jvm.functions.Function1) third, composer, i_2.N(1), changed);
                return Unit.a;
            }
            // Setting the lowest bit leaves the other bits of changed intact. For example, changed
            // 6 becomes 7, and 7 stays 7.
            case 1: {
                final Composer composer2 = (Composer) o;
                ((Integer) o2).getClass();
                ContextMenuUiKt.menuLayout((ContextMenuColors) second, (Modifier) first, (x1.ComposableLambda) third, composer2, i_2.N(changed | 1));
                return Unit.a;
            }
            case 2: {
                final Composer composer3 = (Composer) o;
                ((Integer) o2).getClass();
                // The result is computed before the cast of first, so it is passed to provide
                // whatever that holder does with it.
                final int flags = i_2.N(changed | 1);
                ((app.ui.lambdas.SaveableContentHolder) first).provide(second, (x1.ComposableLambda) third, composer3, flags);
                return Unit.a;
            }
            case 3: {
                final Composer composer4 = (Composer) o;
                ((Integer) o2).getClass();
                // Like case 0, this branch passes changed as a separate argument next to the
                // second and third values. It gives i_2.N the constant 1.
                final int flags = i_2.N(1);
                androidx.compose.foundation.lazy.layout.r_2.d((r0_2) first, second, changed, third, composer4, flags);
                return Unit.a;
            }
            case 4: {
                final Composer composer5 = (Composer) o;
                ((Integer) o2).getClass();
                final int flags = i_2.N(changed | 1);
                ((s1_2) first).c(second, (x1.ComposableLambda) third, composer5, flags);
                return Unit.a;
            }
            // second must really be an Object[] here. A list or a single object stored in that
            // slot fails the cast at this point.
            case 5: {
                final Composer composer6 = (Composer) o;
                ((Integer) o2).intValue();
                ((q2) first).b((Object[]) second, (kotlin.jvm.functions.Function1) third, composer6, i_2.N(changed | 1));
                return Unit.a;
            }
            // All three slots are cast to platform types, so this variant must be built through
            // the general constructor with caseIndex 6.
            case 6: {
                final Composer composer7 = (Composer) o;
                ((Integer) o2).intValue();
                androidx.compose.foundation.text.contextmenu.internal.n_2.c((i1.ContextMenuSession) first,
                        (androidx.compose.foundation.text.contextmenu.provider.e_2) second, (kotlin.jvm.functions.Function0) third, composer7,
                        i_2.N(changed | 1));
                return Unit.a;
            }
            case 7: {
                final Composer composer8 = (Composer) o;
                ((Integer) o2).getClass();
                // Of the stored values, only first is cast to Modifier here. second must be an
                // a2_2 and third an x1.ComposableLambda.
                g0.ReKt.renderSelectableList((Modifier) first, (a2_2) second, (x1.ComposableLambda) third, composer8, i_2.N(changed | 1));
                return Unit.a;
            }
            case 8: {
                final Composer composer9 = (Composer) o;
                ((Integer) o2).getClass();
                n0_2.a((q_2) first, (androidx.compose.ui.d_2) second, (x1.ComposableLambda) third, composer9, i_2.N(changed | 1));
                return Unit.a;
            }
            case 9: {
                final Composer composer10 = (Composer) o;
                ((Integer) o2).getClass();
                androidx.compose.material.g_2.b((r1_2) second, (Modifier) first, (kotlin.jvm.functions.Function3) third, composer10, i_2.N(changed | 1));
                return Unit.a;
            }
            // Uses the constant 7 for the flags argument, while the stored changed value goes in
            // as the second positional argument.
            case 10: {
                final Composer composer11 = (Composer) o;
                ((Integer) o2).getClass();
                final int flags = i_2.N(7);
                t3_2.f((Modifier) first, changed, (kotlin.jvm.functions.Function1) third, (x1_2) second, composer11, flags);
                return Unit.a;
            }
            case 11: {
                final Composer composer12 = (Composer) o;
                ((Integer) o2).getClass();
                // second must be a MutableState, and the state object itself is forwarded, not its
                // current value.
                androidx.compose.material3.internal.l.d((hc_2) first, (MutableState) second, (x1.ComposableLambda) third, composer12, i_2.N(changed | 1));
                return Unit.a;
            }
            case 12: {
                final Composer composer13 = (Composer) o;
                ((Integer) o2).intValue();
                // The LifecycleOwner in first comes directly from the constructor, so this branch
                // relies on the caller supplying the owner.
                ps.LifecycleEffectKt.lifecycleEffect((LifecycleOwner) first, (androidx.lifecycle.compose.f_2) second, (kotlin.jvm.functions.Function1) third, composer13, i_2.N(changed | 1));
                return Unit.a;
            }
            // From this case on, the Integer argument is unboxed and forwarded beside changed, and
            // the target's return value becomes invoke's result instead of Unit.
            case 13: {
                final Composer composer14 = (Composer) o;
                final int intValue = (Integer) o2;
                return EndSheetSceneStrategyKt.endSheetContentRecompose((compose.SceneEntry) first, (EndSheetNavSpec) second, (LifecycleOwner) third, changed, composer14, intValue);
            }
            case 14: {
                final Composer composer15 = (Composer) o;
                final int intValue = (Integer) o2;
                // first is the port instance itself, cast back to
                // AccountStartupPermissionHostsPortImpl and passed to a static helper together
                // with its two callbacks.
                return AccountStartupPermissionHostsPortImpl.permissionHostsRecompose((AccountStartupPermissionHostsPortImpl) first, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third, changed, composer15, intValue);
            }
            case 15: {
                final Composer composer16 = (Composer) o;
                final int intValue = (Integer) o2;
                return DeviceScreenKt.deviceAppItemRecompose((DeviceAppItemUi) first, (String) second, (kotlin.jvm.functions.Function0) third, changed, composer16, intValue);
            }
            case 16: {
                final Composer composer17 = (Composer) o;
                final int intValue = (Integer) o2;
                // The target's argument order puts third before second. This matches the
                // constructor that stores the Function1 in third and the Function0 in second.
                return FileRecycleBinScreenKt.recycleBinItemRecompose((AccountRecycleBinItem) first, (kotlin.jvm.functions.Function1) third, (kotlin.jvm.functions.Function0) second, changed, composer17, intValue);
            }
            case 17: {
                final Composer composer18 = (Composer) o;
                final int intValue = (Integer) o2;
                // first is a MutableState and second a t_2, which both come from the caller. This
                // branch does not read or create any state itself.
                return FollowingScreenKt.followingListRecompose((MutableState) first, (t_2) second, (kotlin.jvm.functions.Function1) third, changed, composer18, intValue);
            }
            case 18: {
                final Composer composer19 = (Composer) o;
                final int intValue = (Integer) o2;
                return HideFileScreenKt.hideFileItemRecompose((AccountHideFileItem) first, (kotlin.jvm.functions.Function1) third, (kotlin.jvm.functions.Function0) second, changed, composer19, intValue);
            }
            case 19: {
                final Composer composer20 = (Composer) o;
                final int intValue = (Integer) o2;
                // The view model is passed through as first and is not created here. Each invoke
                // reuses the same instance.
                return NewsCenterScreenKt.newsCenterRecompose((NewsCenterViewModel) first, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function1) third, changed, composer20, intValue);
            }
            case 20: {
                final Composer composer21 = (Composer) o;
                final int intValue = (Integer) o2;
                return ChannelRenewScreenKt.renewSuccessRecompose((ChannelRenewUiState.Success) first, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third, changed, composer21, intValue);
            }
            case 21: {
                final Composer composer22 = (Composer) o;
                final int intValue = (Integer) o2;
                // second is passed on without a cast, so any object type stored there reaches the
                // target unchanged.
                return ChoosePublishFilesScreenKt.filePreviewRecompose((ChannelFilePreviewDto) first, second, (kotlin.jvm.functions.Function0) third, changed, composer22, intValue);
            }
            case 22: {
                final Composer composer23 = (Composer) o;
                final int intValue = (Integer) o2;
                // Both the view model and the Navigator come from the constructor, so every invoke
                // of this instance uses the same pair.
                return CreateFebTransferPlatformPortImpl.createTransferRecompose((CreateFebTransferPlatformPortImpl) first, (CreateFebTransferBindingViewModel) second, (Navigator) third, changed, composer23, intValue);
            }
            case 23: {
                final Composer composer24 = (Composer) o;
                final int intValue = (Integer) o2;
                return FebTransferSendEmailScreenKt.sendEmailRecompose((FebTransferSendEmailIconSet) first, (List) second, (kotlin.jvm.functions.Function1) third, changed, composer24, intValue);
            }
            case 24: {
                final Composer composer25 = (Composer) o;
                final int intValue = (Integer) o2;
                // Reads the slots in the opposite order to case 23, with the List in first and the
                // icon set in second.
                return TransferDetailScreenKt.transferDetailRecompose((List) first, (TransferDetailIconSet) second, (kotlin.jvm.functions.Function1) third, changed, composer25, intValue);
            }
            case 25: {
                final Composer composer26 = (Composer) o;
                final int intValue = (Integer) o2;
                // second must be a c_2 from the pager package, and third a Function1.
                return TransferScreenKt.transferPagerRecompose((List) first, (androidx.compose.foundation.pager.c_2) second, (kotlin.jvm.functions.Function1) third, changed, composer26, intValue);
            }
            case 26: {
                final Composer composer27 = (Composer) o;
                final int intValue = (Integer) o2;
                return FileHistoryScreenKt.fileVersionRecompose((FileVersionDto) first, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third, changed, composer27, intValue);
            }
            case 27: {
                final Composer composer28 = (Composer) o;
                final int intValue = (Integer) o2;
                // third is a Function2, unlike the Function0 and Function1 callbacks in
                // neighbouring branches.
                return ProvideMetadataDetailPanePortsKt.providePortsRecompose((FileDetailParentPathPort) first, (FileDetailActionsPort) second, (kotlin.jvm.functions.Function2) third, changed, composer28, intValue);
            }
            case 28: {
                final Composer composer29 = (Composer) o;
                final int intValue = (Integer) o2;
                // The AnimatedVisibilityScope in third is fixed at construction, so the same scope
                // is used on every call.
                return UserTabStackNavEntriesHostPortImpl.navEntriesRecompose((UserTabStackNavEntriesHostPortImpl) first, (Navigator) second, (AnimatedVisibilityScope) third, changed, composer29, intValue);
            }
            // Catches caseIndex 29 and any other value not listed above. An instance built with an
            // unknown index therefore still runs this target and casts first to
            // MessageConversationDto.
            default: {
                final Composer composer30 = (Composer) o;
                final int intValue = (Integer) o2;
                return MessageScreenKt.conversationRecompose((MessageConversationDto) first, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function0) third, changed, composer30, intValue);
            }
        }
    }
}

/*
 * Holds the captured arguments for one of two box-content blocks. When invoked, it forwards them
 * to the matching screen function together with a BoxScope, a Composer and an int. Kind 0, set by
 * the constructor that takes a Modifier second, fills the clean-folder list through
 * folderListContent. Kind 1, set by the constructor that starts with a Function0, draws the space
 * payment content through paymentContent. The fields are shared by both kinds and mostly typed
 * Object, so one field holds different values per kind. invoke must cast each field back to what
 * that kind's constructor stored, and a mismatch throws ClassCastException.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.NestedScrollInteropConnection;

import androidx.compose.foundation.layout.BoxScope;

import com.soltetec.diskpanda.feature.account.api.model.SpaceUserInfo;
import com.soltetec.diskpanda.feature.account.impl.pages.spacepayment.SpacePaymentScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final /* synthetic */ class ChooseCleanFolderContentLambda implements Function3 {
    /**
     * 0 or 1, fixed by whichever constructor ran; invoke treats any value other than 0 as the
     * payment branch.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ Function1 content;
    /**
     * Holds the Modifier for kind 0 and the PullRefreshState for kind 1.
     */
    public final /* synthetic */ Object layoutState;
    public final /* synthetic */ kotlin.jvm.functions.Function0 onBack;
    public final /* synthetic */ Object onCancel;
    /**
     * Kind 0 keeps the AnimatedVisibilityScope here; kind 1 keeps a Function0 that paymentContent
     * receives after the cancel callback.
     */
    public final /* synthetic */ Object onRefresh;
    public final /* synthetic */ Object onRenew;
    public final /* synthetic */ kotlin.jvm.functions.Function0 onRetry;
    public final /* synthetic */ Object onSelectPlan;
    public final /* synthetic */ Object onUpgrade;
    public final /* synthetic */ Object plans;
    /**
     * Kind 0 stores the view model here; kind 1 stores the nested-scroll connection.
     */
    public final /* synthetic */ Object secondary;
    /**
     * Kind 0 stores the first MutableState here; kind 1 stores the SpaceUserInfo.
     */
    public final /* synthetic */ Object spaceInfo;

    /**
     * Creates kind 0; invoke later passes these thirteen values to folderListContent in exactly
     * this order, so the field names do not describe their kind-0 contents.
     */
    public /* synthetic */ ChooseCleanFolderContentLambda(boolean z, Modifier modifier, kotlin.jvm.functions.Function0 function0, ChooseCleanFolderViewModel chooseCleanFolderViewModel, MutableState screenState, kotlin.jvm.functions.Function0 function02, AnimatedVisibilityScope o0_2Var, Function1 function1, functions.ContentFunction contentFunction, MutableState screenState2, MutableState screenState3, MutableState screenState4, MutableState screenState5) {
        this.kind = 0;
        this.flag = z;
        this.layoutState = modifier;
        this.onBack = function0;
        this.secondary = chooseCleanFolderViewModel;
        this.spaceInfo = screenState;
        this.onRetry = function02;
        this.onRefresh = o0_2Var;
        this.content = function1;
        this.plans = contentFunction;
        this.onUpgrade = screenState2;
        this.onRenew = screenState3;
        this.onCancel = screenState4;
        this.onSelectPlan = screenState5;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj is the BoxScope, obj2 the Composer and obj3 a boxed Integer; a null obj3 throws
        // NullPointerException on unboxing, and a wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.layoutState;
                ChooseCleanFolderViewModel chooseCleanFolderViewModel = (ChooseCleanFolderViewModel) this.secondary;
                // The field is stored as MutableState and read back as State, so MutableState must be assignable to
                // State or this cast fails.
                State composeStateHolder = (State) this.spaceInfo;
                AnimatedVisibilityScope o0_2Var = (AnimatedVisibilityScope) this.onRefresh;
                functions.ContentFunction contentFunction = (functions.ContentFunction) this.plans;
                State composeStateHolder2 = (State) this.onUpgrade;
                State composeStateHolder3 = (State) this.onRenew;
                State composeStateHolder4 = (State) this.onCancel;
                // onSelectPlan is still read as MutableState, the type it was stored with.
                MutableState screenState = (MutableState) this.onSelectPlan;
                // The thirteen field values come first and the three call arguments last; the
                // result is returned as is.
                Object content = ChooseCleanFolderScreenKt.folderListContent(this.flag, modifier, this.onBack, chooseCleanFolderViewModel, composeStateHolder, this.onRetry, o0_2Var, this.content, contentFunction, composeStateHolder2, composeStateHolder3, composeStateHolder4, screenState, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return content;
            default:
                // Kind 1 reads every shared field back as the type the second constructor put
                // there.
                PullRefreshState j_2Var = (PullRefreshState) this.layoutState;
                // The constructor stores a NestedScrollInteropConnection here, read as its NestedScrollConnection.
                androidx.compose.ui.input.nestedscroll.NestedScrollConnection a_2Var = (androidx.compose.ui.input.nestedscroll.NestedScrollConnection) this.secondary;
                SpaceUserInfo spaceUserInfo = (SpaceUserInfo) this.spaceInfo;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.onUpgrade;
                kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) this.onRenew;
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) this.onCancel;
                kotlin.jvm.functions.Function0 function04 = (kotlin.jvm.functions.Function0) this.onRefresh;
                List list = (List) this.plans;
                kotlin.jvm.functions.Function0 function05 = (kotlin.jvm.functions.Function0) this.onSelectPlan;
                // Arguments go in the same order the kind-1 constructor received them, followed by
                // the three call arguments.
                Object b = SpacePaymentScreenKt.paymentContent(this.onBack, j_2Var, a_2Var, this.flag, spaceUserInfo, this.onRetry, function0, function02, function03, function04, list, function05, this.content, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
                return b;
        }
    }

    /**
     * Creates kind 1 for the payment screen; the plan list goes into plans and the last Function0
     * into onSelectPlan.
     */
    public /* synthetic */ ChooseCleanFolderContentLambda(kotlin.jvm.functions.Function0 function0, PullRefreshState j_2Var, NestedScrollInteropConnection q3_2Var, boolean z, SpaceUserInfo spaceUserInfo, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, kotlin.jvm.functions.Function0 function06, List list, kotlin.jvm.functions.Function0 function07, Function1 function1) {
        this.kind = 1;
        this.onBack = function0;
        this.layoutState = j_2Var;
        this.secondary = q3_2Var;
        this.flag = z;
        this.spaceInfo = spaceUserInfo;
        this.onRetry = function02;
        this.onUpgrade = function03;
        this.onRenew = function04;
        this.onCancel = function05;
        this.onRefresh = function06;
        this.plans = list;
        this.onSelectPlan = function07;
        this.content = function1;
    }
}

/*
 * Defers one of five content builders until a layout scope, a Composer and integer flags are
 * available, acting as a three-argument function. Each constructor stores its arguments in six
 * untyped slots and sets classId. invoke casts the slots back, passes them with the scope,
 * Composer and flags, and returns the builder's result. Slot positions do not always follow
 * constructor order, so the constructor that set a classId defines which slot holds which
 * argument.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createcopylink;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;

import com.soltetec.diskpanda.feature.share.impl.pages.createsharelink.CreateShareLinkScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.createsharelink.CreateShareLinkUiState;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserScreenKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharetouser.ShareToUserUiState;
import com.soltetec.diskpanda.feature.theater.impl.pages.tvshowdetail.TvShowDetailScreenKt;
import com.soltetec.diskpanda.model.FilePreviewModel;
import com.soltetec.diskpanda.widget.MusicPlayLongWithRecentAppWidget;
import com.soltetec.diskpanda.widget.repository.MusicPlayWidgetRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function3 {
    // Selects which composable this lambda forwards to.
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Fixes classId to 1 and stores the first Function1 in sixth and the second in fifth, the
     * reverse of their slot names.
     */
    public ScreenContentLambda(Modifier modifier, CreateShareLinkUiState uiState, Function0 firstAction, Function0 secondAction, Function1 firstCallback, Function1 secondCallback) {
        this.classId = 1;
        this.first = modifier;
        this.second = uiState;
        this.third = firstAction;
        this.fourth = secondAction;
        this.sixth = firstCallback;
        this.fifth = secondCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0:
                // The fifth slot must hold a MutableState here. Only the general constructor types that
                // slot, so it must be given classId 0.
                return CreateCopyLinkScreenKt.createCopyLinkContent((Modifier) this.first, (CreateCopyLinkUiState) this.second, (Function0) this.third, (Function0) this.fourth, (MutableState) this.fifth, (Function1) this.sixth, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                // Passing sixth before fifth restores the constructor order, so firstCallback is
                // the fifth argument and secondCallback the sixth.
                return CreateShareLinkScreenKt.createShareLinkContent((Modifier) this.first, (CreateShareLinkUiState) this.second, (Function0) this.third, (Function0) this.fourth, (Function1) this.sixth, (Function1) this.fifth, (BoxScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                // The slot order differs from the constructor order. For example, the second
                // Function1 is stored in fourth and is passed last, after the MutableState state.
                return ShareToUserScreenKt.shareToUserContent((ShareToUserUiState) this.first, (FocusRequester) this.second, (Function1) this.sixth, (Function0) this.third, (MutableState) this.fifth, (Function1) this.fourth, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Reads third, fourth, first, second, fifth, sixth, which is the parameter order of
            // the classId 3 constructor; for example, its first parameter, stored in third, is
            // passed first.
            case 3:
                return TvShowDetailScreenKt.tvShowDetailContent((Function0) this.third, (Function0) this.fourth, (Function0) this.first, (Function0) this.second, (Function0) this.fifth, (Function0) this.sixth, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Reached for any classId outside 0 to 3, which only the general constructor can set.
            // The scope here is Glance's ColumnScope, not the foundation one, and the three state
            // slots must hold State values.
            default:
                return MusicPlayLongWithRecentAppWidget.buildPlayerColumn((MusicPlayWidgetRepository) this.first, (FilePreviewModel) this.second, (Context) this.third, (State) this.fourth, (State) this.fifth, (State) this.sixth, (androidx.glance.layout.ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    /**
     * Fixes classId to 2 for the share-to-user content, which receives a foundation ColumnScope
     * when invoked.
     */
    public ScreenContentLambda(ShareToUserUiState uiState, FocusRequester focus, Function1 firstCallback, Function0 action, MutableState state, Function1 secondCallback) {
        this.classId = 2;
        this.first = uiState;
        this.second = focus;
        this.sixth = firstCallback;
        this.third = action;
        this.fifth = state;
        this.fourth = secondCallback;
    }

    /**
     * This is the only constructor that takes a classId, so it serves case 0 and the default
     * branch. Its fifth parameter is a MutableState, which also passes the State cast that the
     * default branch applies.
     */
    public ScreenContentLambda(Object first, Object second, Object third, Object fourth, MutableState fifth, Object sixth, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Fixes classId to 3. Each parameter lands in the slot of the same name, and all six are
     * no-argument actions.
     */
    public ScreenContentLambda(Function0 third, Function0 fourth, Function0 first, Function0 second, Function0 fifth, Function0 sixth) {
        this.classId = 3;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}

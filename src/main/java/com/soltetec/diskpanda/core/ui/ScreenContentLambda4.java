/*
 * Captures the arguments of one of six composable calls and replays them when invoked with a
 * receiver, a Composer and an int. Each of the six constructors fixes screenId from 0 to 5 and
 * stores its arguments across six shared Object fields plus enabled. The field names fit only path
 * 0; every other path reuses them for unrelated values and types. invoke casts the fields back to
 * the types its constructor accepted and passes them in that constructor's parameter order,
 * followed by the receiver, the Composer and the int. The receiver is a Modifier for 0, a
 * ColumnScope for 3 and 4, and a BoxScope otherwise.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import androidx.paging.compose.LazyPagingItems;

import androidx.compose.foundation.layout.ColumnScope;

import com.soltetec.diskpanda.feature.channel.impl.pages.rankingarticle.RankingArticleScreenKt;
import com.soltetec.diskpanda.feature.main.impl.pages.message.MessageScreenKt;
import com.soltetec.diskpanda.feature.main.impl.pages.message.MessageViewModel;
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover.ChooseMusicListCoverScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.choosemusiclistcover.ChooseMusicListCoverViewModel;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubIconSet;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubUiState;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.TestSpeedScreenKt;
import com.soltetec.diskpanda.feature.settings.impl.pages.testspeed.TestSpeedViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function5;

public final class ScreenContentLambda4 implements Function3 {
    // Selects which composable the captured values are forwarded to.
    public final int screenId;
    /**
     * Holds, for screenId 0 to 5 in turn, a DelegateRect, a String, a MutableState, a
     * ChooseMusicListCoverViewModel, an OfflineHubUiState or a TestSpeedViewModel.
     */
    public final Object rect;
    public final Object interactionSource;
    public final Object shape;
    public final boolean enabled;
    public final Object label;
    public final Object semantics;
    /**
     * A Function0 on every path except 1, where it carries a String that is passed right after
     * enabled.
     */
    public final Object content;

    /**
     * Sets screenId 0, the only path whose field names match the values stored in them.
     */
    public ScreenContentLambda4(
        DelegateRect rect,
        MutableInteractionSource interactionSource,
        Indication shape,
        boolean enabled,
        String label,
        Role semantics,
        Function0 content) {
        this.screenId = 0;
        this.rect = rect;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.enabled = enabled;
        this.label = label;
        this.semantics = semantics;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The constructors set only ids 0 to 5; id 5 and any other value reach the default branch.
        switch (this.screenId) {
            case 0: {
                DelegateRect delegateRect = (DelegateRect) this.rect;
                MutableInteractionSource source = (MutableInteractionSource) this.interactionSource;
                Indication indication = (Indication) this.shape;
                String str = (String) this.label;
                Role role = (Role) this.semantics;
                Function0 function0 = (Function0) this.content;
                // obj is the Modifier the touch delegate builds on, and whatever
                // composedTouchDelegate returns becomes this lambda's result.
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Passes the six captured values in constructor order with enabled fourth, then
                // the incoming Modifier, the Composer and the int.
                return TouchDelegateModifierKt.composedTouchDelegate(delegateRect, source, indication, this.enabled, str, role, function0, modifier, composer, intValue);
            }
            case 1: {
                String str = (String) this.label;
                String str2 = (String) this.rect;
                String str3 = (String) this.interactionSource;
                String str4 = (String) this.shape;
                String str5 = (String) this.semantics;
                String str6 = (String) this.content;
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Six strings and enabled follow the order of the all-String constructor: label,
                // rect, interactionSource, shape, semantics, enabled, content.
                return RankingArticleScreenKt.rankingArticleContent(str, str2, str3, str4, str5, this.enabled, str6, boxScope, composer, intValue);
            }
            case 2: {
                Function0 function0 = (Function0) this.content;
                // On this path rect holds a MutableState, which is passed third, after enabled and
                // content.
                MutableState screenState = (MutableState) this.rect;
                MessageViewModel messageViewModel = (MessageViewModel) this.interactionSource;
                LazyPagingItems pagingItems = (LazyPagingItems) this.shape;
                Function1 function1 = (Function1) this.label;
                Function2 function2 = (Function2) this.semantics;
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Argument order mirrors the constructor that takes MessageViewModel: enabled,
                // content, rect, interactionSource, shape, label, semantics.
                return MessageScreenKt.messageScreenContent(this.enabled, function0, screenState, messageViewModel, pagingItems, function1, function2, boxScope, composer, intValue);
            }
            // semantics is stored from a MutableState parameter but cast to State here, so the stored
            // object must also be a State.
            case 3: {
                String str = (String) this.label;
                ChooseMusicListCoverViewModel chooseMusicListCoverViewModel = (ChooseMusicListCoverViewModel) this.rect;
                Function5 contextMenuAction = (Function5) this.interactionSource;
                Function1 function1 = (Function1) this.shape;
                Function0 function0 = (Function0) this.content;
                State state = (State) this.semantics;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // enabled is passed third here, matching its position in the
                // ChooseMusicListCoverViewModel constructor.
                return ChooseMusicListCoverScreenKt.chooseMusicListCoverContent(str, chooseMusicListCoverViewModel, this.enabled, contextMenuAction, function1, function0, state, columnScope, composer, intValue);
            }
            case 4: {
                OfflineHubUiState offlineHubUiState = (OfflineHubUiState) this.rect;
                OfflineHubIconSet offlineHubIconSet = (OfflineHubIconSet) this.interactionSource;
                Function1 function1 = (Function1) this.shape;
                Function0 function0 = (Function0) this.content;
                Function1 function12 = (Function1) this.label;
                Function0 function02 = (Function0) this.semantics;
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // enabled goes last among the captured values, as in the OfflineHubUiState
                // constructor.
                return OfflineHubScreenKt.offlineHubContent(offlineHubUiState, offlineHubIconSet, function1, function0, function12, function02, this.enabled, columnScope, composer, intValue);
            }
            default: {
                Function0 function0 = (Function0) this.content;
                TestSpeedViewModel testSpeedViewModel = (TestSpeedViewModel) this.rect;
                Function1 function1 = (Function1) this.interactionSource;
                Modifier modifier = (Modifier) this.shape;
                // label is stored from a MutableState parameter but read as State, so the stored object
                // must be both.
                State state = (State) this.label;
                MutableState screenState = (MutableState) this.semantics;
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // The two MutableState values go in as label then semantics; the first is typed as
                // State and the second as MutableState.
                return TestSpeedScreenKt.testSpeedContent(function0, this.enabled, testSpeedViewModel, function1, modifier, state, screenState, boxScope, composer, intValue);
            }
        }
    }

    /**
     * Sets screenId 4; the six values plus enabled map in order onto offlineHubContent's leading
     * parameters.
     */
    public ScreenContentLambda4(OfflineHubUiState rect, OfflineHubIconSet interactionSource, Function1 shape, Function0 content, Function1 label, Function0 semantics, boolean enabled) {
        this.screenId = 4;
        this.rect = rect;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.content = content;
        this.label = label;
        this.semantics = semantics;
        this.enabled = enabled;
    }

    /**
     * Sets screenId 3. The Function5 goes into interactionSource and is cast back to Function5 in
     * invoke.
     */
    public ScreenContentLambda4(String label, ChooseMusicListCoverViewModel rect, boolean enabled, Function5 interactionSource, Function1 shape, Function0 content, MutableState semantics) {
        this.screenId = 3;
        this.label = label;
        this.rect = rect;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.content = content;
        this.semantics = semantics;
    }

    /**
     * Sets screenId 1. All seven values except enabled are Strings, so swapping two string
     * arguments still compiles but shifts them into the wrong slots of rankingArticleContent.
     */
    public ScreenContentLambda4(String label, String rect, String interactionSource, String shape, String semantics, boolean enabled, String content) {
        this.screenId = 1;
        this.label = label;
        this.rect = rect;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.semantics = semantics;
        this.enabled = enabled;
        this.content = content;
    }

    /**
     * Sets screenId 5, which invoke handles in its default branch; the two MutableState parameters
     * land in label and semantics.
     */
    public ScreenContentLambda4(Function0 content, boolean enabled, TestSpeedViewModel rect, Function1 interactionSource, Modifier shape, MutableState label, MutableState semantics) {
        this.screenId = 5;
        this.content = content;
        this.enabled = enabled;
        this.rect = rect;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.label = label;
        this.semantics = semantics;
    }

    /**
     * Sets screenId 2. The Function2 is kept in semantics and the Function1 in label.
     */
    public ScreenContentLambda4(boolean enabled, Function0 content, MutableState rect, MessageViewModel interactionSource, LazyPagingItems shape, Function1 label, Function2 semantics) {
        this.screenId = 2;
        this.enabled = enabled;
        this.content = content;
        this.rect = rect;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.label = label;
        this.semantics = semantics;
    }
}

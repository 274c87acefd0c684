/*
 * Function3 that dispatches on the kind in a. Kind 0 is a composable modifier factory: it
 * remembers a delta callback, a w0_2 scroll state and an h2_2 scrollable for an i2_2 state, then
 * returns a scrollable modifier that follows the orientation in state.f. Kinds 1 to 5 each forward
 * the captured flag, target and callback, together with the three invoke arguments, to one screen
 * content function.
 */
package androidx.compose.foundation.text;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.r4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.screen.ScreenCallbackLambda;
import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder.ChooseCleanFolderScreenKt;
import com.soltetec.diskpanda.feature.account.impl.pages.choosecleanfolder.ChooseCleanFolderViewModel;
import com.soltetec.diskpanda.feature.media.api.bridge.MediaListFilterData;
import com.soltetec.diskpanda.feature.media.impl.pages.movies.MoviesScreenKt;
import com.soltetec.diskpanda.feature.music.api.navigation.OfflineMusicNavKey;
import com.soltetec.diskpanda.feature.music.impl.navigation.OfflineMusicEntryProviderKt;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoScreenKt;
import com.soltetec.diskpanda.feature.music.impl.pages.replacemusicinfo.ReplaceMusicInfoUiState;
import com.soltetec.diskpanda.feature.offline.api.bridge.OfflineHubUiState;
import com.soltetec.diskpanda.feature.offline.impl.pages.offlinehub.OfflineHubScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import app.ui.lambdas.CallbackWrapper;
import layout.ContentScope;
import layout.ItemScope;
import unit.LayoutDirection;

public final class f2_2 implements Function3 {
    /**
     * Kind selector: 0 builds the scrollable modifier, 1 choose-clean-folder content, 2 movies
     * filter item, 3 offline music entry, 4 replace-music-info content, and any other value
     * offline hub content.
     */
    public final int a;
    public final Object c;
    /**
     * Captured flag. Kind 0 uses it as the enabled switch, and the other kinds pass it as the
     * first argument, except the offline hub call, which takes it third.
     */
    public final boolean b;
    public final Object d;

    /**
     * Builds kind 0 from the scrollable's state, the enabled flag and the interaction source.
     */
    public f2_2(i2_2 state, boolean enabled, androidx.compose.foundation.interaction.l interactionSource) {
        a = 0;
        this.c = state;
        this.b = enabled;
        this.d = interactionSource;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.a) {
            case 0:
                {
                    i2_2 state = (i2_2) this.c;
                    androidx.compose.runtime.r1_2 orientation = state.f;
                    androidx.compose.foundation.interaction.l interactionSource = (androidx.compose.foundation.interaction.l) this.d;
                    Modifier modifier = (Modifier) first;
                    Composer composerArg = (Composer) second;
                    ((Integer) third).intValue();
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    // Opens a group that composer.q(false) closes before the return; the two calls
                    // must stay paired on every path through this case.
                    composer.g0(-2137546592);
                    int rtl = composer.j(androidx.compose.ui.platform.n2_2.n) == LayoutDirection.Rtl ? 1 : 0;
                    // Reverse is false only for a horizontal orientation in a right-to-left
                    // layout. For example, vertical in RTL gives true, and horizontal in LTR also
                    // gives true.
                    boolean reverseDirection = (Orientation) orientation.getValue() == Orientation.Vertical || rtl == 0;
                    boolean stateChanged = composer.f(state);
                    Object deltaCallback = composer.R();
                    androidx.compose.runtime.e_2 empty = androidx.compose.runtime.n_2.a;
                    // The CallbackWrapper around the state is rebuilt when the composer reports
                    // the state as changed, or when nothing has been remembered yet.
                    if (stateChanged || deltaCallback == empty) {
                        deltaCallback = new CallbackWrapper(state, 15);
                        composer.r0(deltaCallback);
                    }
                    // i_2.J turns the callback into a MutableState, and the scroll state below is
                    // given that holder rather than the callback itself.
                    androidx.compose.runtime.MutableState latestCallback = androidx.compose.runtime.i_2.J((Function1) deltaCallback, composer);
                    Object rememberedState = composer.R();
                    // The w0_2 scroll state is created only when nothing is remembered and has no
                    // keys, so it keeps the latestCallback holder from first composition.
                    if (rememberedState == empty) {
                        ScreenCallbackLambda consumeDelta = new ScreenCallbackLambda(latestCallback, 2);
                        androidx.compose.foundation.gestures.w0_2 created = new androidx.compose.foundation.gestures.w0_2(consumeDelta);
                        composer.r0(created);
                        rememberedState = created;
                    }
                    r4_2 scrollState = (r4_2) rememberedState;
                    boolean inputsChanged = composer.f(scrollState) | composer.f(state);
                    Object rememberedScrollable = composer.R();
                    // The h2_2 wrapper is rebuilt whenever the scroll state or the i2_2 state is
                    // reported as changed.
                    if (inputsChanged || rememberedScrollable == empty) {
                        rememberedScrollable = new h2_2(scrollState, state);
                        composer.r0(rememberedScrollable);
                    }
                    h2_2 scrollable = (h2_2) rememberedScrollable;
                    Orientation value = (Orientation) orientation.getValue();
                    // Scrolling is enabled only when the flag is true and state.b.l() is nonzero;
                    // an l() value of 0.0 disables it even if the flag is true.
                    boolean enabled = b && state.b.l() != 0.0F;
                    Modifier result = androidx.compose.foundation.gestures.o_2.p(androidx.compose.ui.o_2.a,
                            scrollable, value, enabled, reverseDirection, interactionSource, 160);
                    composer.q(false);
                    return result;
                }
            case 1:
                {
                    ChooseCleanFolderViewModel viewModel = (ChooseCleanFolderViewModel) this.c;
                    State uiState = (State) this.d;
                    ContentScope scope = (ContentScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    return ChooseCleanFolderScreenKt.chooseCleanFolderContent(b, viewModel, uiState, scope, composer, changed);
                }
            case 2:
                {
                    MediaListFilterData filterData = (MediaListFilterData) this.c;
                    Function1 onFilterChange = (Function1) this.d;
                    androidx.compose.foundation.lazy.e_2 itemScope = (androidx.compose.foundation.lazy.e_2) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    return MoviesScreenKt.moviesFilterItem(b, filterData, onFilterChange, itemScope, composer, changed);
                }
            case 3:
                {
                    Navigator navigator = (Navigator) this.c;
                    Function1 onEvent = (Function1) this.d;
                    OfflineMusicNavKey key = (OfflineMusicNavKey) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    return OfflineMusicEntryProviderKt.offlineMusicEntry(b, navigator, onEvent, key, composer, changed);
                }
            case 4:
                {
                    ReplaceMusicInfoUiState uiState = (ReplaceMusicInfoUiState) this.c;
                    Function1 onEvent = (Function1) this.d;
                    ItemScope scope = (ItemScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    return ReplaceMusicInfoScreenKt.replaceMusicInfoContent(b, uiState, onEvent, scope, composer, changed);
                }
            default:
                {
                    OfflineHubUiState uiState = (OfflineHubUiState) this.c;
                    Function0 onAction = (Function0) this.d;
                    androidx.compose.animation.AnimatedVisibilityScope animatedScope = (androidx.compose.animation.AnimatedVisibilityScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    return OfflineHubScreenKt.offlineHubContent(uiState, onAction, b, animatedScope, composer, changed);
                }
        }
    }

    /**
     * Builds kind 5, the offline hub content, with its ui state, action callback and flag.
     */
    public f2_2(OfflineHubUiState uiState, Function0 onAction, boolean flag) {
        a = 5;
        this.c = uiState;
        this.d = onAction;
        this.b = flag;
    }

    /**
     * General constructor for kinds 1 to 4. The target and callback must match the casts in the
     * chosen case, and using kind 0 or 5 here would require an i2_2 or OfflineHubUiState target.
     */
    public f2_2(boolean flag, Object target, Object callback, int kind) {
        a = kind;
        b = flag;
        c = target;
        d = callback;
    }
}

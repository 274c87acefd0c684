/*
 * Captures every value the offline media list screen content needs and replays them as a
 * two-argument composable. Compose calls invoke with a Composer and an Integer, and all fourteen
 * stored values are passed unchanged to OfflineMediaListScreenKt.screenContent in a fixed order.
 * No field is reassigned after construction, so each call on this instance sees the same captured
 * state holders.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.offlinemedialist;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.theater.api.bridge.OfflineMediaListAppCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BindEpisodeLambda implements Function2 {
    public final String text;
    public final Function0 action;
    public final OfflineMediaListViewModel viewModel;
    public final OfflineMediaListAppCallbacks appCallbacks;
    public final State firstState;
    public final boolean flag;
    public final State secondState;
    public final AnimatedVisibilityScope animation;
    public final Function3 content;
    public final State thirdState;
    public final Function2 composable;
    public final String secondText;
    public final int number;
    public final State fourthState;

    /**
     * Each MutableState argument is stored as an State, so every state passed in must also be usable as an
     * State.
     */
    public BindEpisodeLambda(String text, Function0 action, OfflineMediaListViewModel offlineMediaListViewModel, OfflineMediaListAppCallbacks offlineMediaListAppCallbacks, MutableState firstState, boolean flag, MutableState secondState, AnimatedVisibilityScope animation, Function3 content, MutableState thirdState, Function2 composable, String secondText, int number, MutableState fourthState) {
        this.text = text;
        this.action = action;
        this.viewModel = offlineMediaListViewModel;
        this.appCallbacks = offlineMediaListAppCallbacks;
        this.firstState = firstState;
        this.flag = flag;
        this.secondState = secondState;
        this.animation = animation;
        this.content = content;
        this.thirdState = thirdState;
        this.composable = composable;
        this.secondText = secondText;
        this.number = number;
        this.fourthState = fourthState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        // Unboxing the second argument throws NullPointerException if it is null and
        // ClassCastException if it is not an Integer.
        int intValue = (Integer) second;
        // The argument order must match screenContent's parameter list exactly, because several
        // neighbouring values share a type (four State values and two Strings), so a swap would
        // still compile.
        return OfflineMediaListScreenKt.screenContent(this.text, this.action, this.viewModel, this.appCallbacks, this.firstState, this.flag, this.secondState, this.animation, this.content, this.thirdState, this.composable, this.secondText, this.number, this.fourthState, composer, intValue);
    }
}

/*
 * Puts eight no-argument bodies, spread over several screens, behind one Function0. Each instance
 * captures a Function1 callback, a State and a kind. invoke passes the same callback and state, in
 * that order, to the body that kind selects.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.channelsub;

import androidx.compose.runtime.State;

import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindMovieNativeScreenKt;
import com.soltetec.diskpanda.feature.filepreview.impl.pages.imdbbinddetail.ImdbBindTvNativeScreenKt;
import com.soltetec.diskpanda.feature.login.impl.pages.login.LoginScreenKt;
import com.soltetec.diskpanda.compose.ui.music.CreateMusicListScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChannelSubNavThunk implements Function0 {
    // Selects which no-argument lambda body this instance runs with the captured state.
    public final int kind;
    public final Function1 callback;
    /**
     * The State object itself is kept, not a snapshot of its value, so the value a body reads is
     * not fixed when the instance is built.
     */
    public final State state;

    /**
     * kind is not checked: 0 to 6 map to explicit cases, and every other value, 7 included, runs
     * the music-list body.
     */
    public ChannelSubNavThunk(Function1 callback, State state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 both call into the subscription preview, but through different
                // inner bodies, so swapping the two kind values swaps which of them runs.
                return ChannelSubScreenKt.subPageStatePreview$lambda$23$lambda$17$lambda$16(this.callback, this.state);
            case 1:
                return ChannelSubScreenKt.subPageStatePreview$lambda$23$lambda$17$lambda$14(this.callback, this.state);
            case 2:
                return ImdbBindMovieNativeScreenKt.ImdbBindMovieNativeScreen$lambda$17$lambda$16(this.callback, this.state);
            case 3:
                return ImdbBindMovieNativeScreenKt.ImdbBindMovieNativeScreen$lambda$17$lambda$14(this.callback, this.state);
            case 4:
                return ImdbBindTvNativeScreenKt.ImdbBindTvNativeScreen$lambda$16$lambda$15(this.callback, this.state);
            case 5:
                return ImdbBindTvNativeScreenKt.ImdbBindTvNativeScreen$lambda$16$lambda$13(this.callback, this.state);
            case 6:
                return LoginScreenKt.LoginScreen$lambda$18$lambda$17(this.callback, this.state);
            default:
                return CreateMusicListScreenKt.CreateMusicListScreen$lambda$4$lambda$3(this.callback, this.state);
        }
    }
}

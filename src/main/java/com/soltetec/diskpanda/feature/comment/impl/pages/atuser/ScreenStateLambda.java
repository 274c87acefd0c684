/*
 * Routes a one-argument call, by index, to a dispose-effect setup on the at-user screen, an event
 * handler on the download-path screen, or a callback for a ready login view model, each given the
 * captured state and callback.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.atuser;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath.ChooseDownloadPathEvent;
import com.soltetec.diskpanda.feature.file.impl.pages.choosedownloadpath.ChooseDownloadPathScreenKt;
import com.soltetec.diskpanda.feature.login.impl.navigation.LoginRootNavHostKt;
import com.soltetec.diskpanda.feature.login.impl.pages.login.LoginViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// One-argument lambda capturing a state and a callback; the body is chosen by index.
public final class ScreenStateLambda implements Function1 {
    public final int index;
    public final MutableState state;
    public final Function0 callback;

    /**
     * This constructor fixes index at 0, the dispose-effect branch, while the other constructor
     * takes the index and lists the callback first.
     */
    public ScreenStateLambda(MutableState state, Function0 callback) {
        index = 0;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (index) {
            case 0:
                return AtUserScreenKt.onDisposeEffect(state, callback, (DisposableEffectScope) p1);
            case 1:
                // This branch and the next pass callback before state, the reverse of case 0, to
                // match each target's parameter order.
                return ChooseDownloadPathScreenKt.handleChooseDownloadPathEvent(callback, state, (ChooseDownloadPathEvent) p1);
            default:
                return LoginRootNavHostKt.onLoginViewModelReady(callback, state, (LoginViewModel) p1);
        }
    }

    public ScreenStateLambda(Function0 callback, MutableState state, int index) {
        this.index = index;
        this.callback = callback;
        this.state = state;
    }
}

/*
 * Serves two unrelated call sites through one Function1 class. Each constructor fixes the selector
 * and stores its arguments in loosely typed Object fields. Selector 1 builds a playback view:
 * invoke passes the activity, position, engine host and four MutableState values, plus the Context
 * argument, to playerViewFactory. Selector 0 emits file list items: invoke casts the fields back
 * to a List, an AnimatedVisibilityScope, a String, two Function1 values and a Function0, then adds
 * the LazyListScope argument.
 */
package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;

import com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback.SimpleUrlPlaybackEngineHost;
import com.soltetec.diskpanda.feature.playback.impl.pages.simpleurlplayback.SimpleUrlPlaybackScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// One-argument lambda shared by two call sites; the selector picks which body runs.
public final class HomeTabPageLambda implements Function1 {

    public final int selector;

    /**
     * Holds a FragmentActivity for selector 1 or a List for selector 0; the field names describe
     * only one of the two uses.
     */
    public final Object subject;

    public final int position;

    public final Object host;

    public final Object label;

    public final Object onFirst;

    public final Object onSecond;

    public final Object onThird;

    public HomeTabPageLambda(final FragmentActivity subject, final int position, final SimpleUrlPlaybackEngineHost host, final MutableState label, final MutableState onFirst, final MutableState onSecond, final MutableState onThird) {
        this.selector = 1;
        this.subject = subject;
        this.position = position;
        this.host = host;
        this.label = label;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
    }

    /**
     * The fields named host, label and onFirst hold a scope, a title and a callback here, and the
     * default branch of invoke casts them back to exactly those types.
     */
    public HomeTabPageLambda(final List subject, final AnimatedVisibilityScope host, final String label, final Function1 onFirst, final Function1 onSecond, final int position, final Function0 onThird) {
        this.selector = 0;
        this.subject = subject;
        this.host = host;
        this.label = label;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.position = position;
        this.onThird = onThird;
    }

    @Override
    public final Object invoke(final Object argument) {
        switch (selector) {
            case 1: {
                return SimpleUrlPlaybackScreenKt.playerViewFactory((FragmentActivity) subject, position, (SimpleUrlPlaybackEngineHost) host, (MutableState) label, (MutableState) onFirst, (MutableState) onSecond, (MutableState) onThird, (Context) argument);
            }
            default: {
                return HomeTabFileContentKt.fileListItems((List) subject, (AnimatedVisibilityScope) host, (String) label, (Function1) onFirst, (Function1) onSecond, position, (Function0) onThird, (LazyListScope) argument);
            }
        }
    }
}

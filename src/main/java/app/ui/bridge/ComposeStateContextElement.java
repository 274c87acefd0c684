/*
 * Coroutine context element that carries a Compose runtime state object and exposes that state's
 * tokens and enabled flag as a token provider. Its CoroutineContext operations, such as fold, get,
 * minusKey and plus, are handed to shared helper functions along with this element. Every instance
 * reports the same static key.
 */
package app.ui.bridge;

import androidx.compose.runtime.l0;

import app.zoomimage.util.AndroidLogPipeline;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import tokens.TokenProvider;

public final class ComposeStateContextElement implements TokenProvider, CoroutineContext.Element {
    /**
     * One key shared by all instances, so a lookup by this key matches an element of this class
     * whichever state it wraps.
     */
    public static final AndroidLogPipeline key = new AndroidLogPipeline(10);
    public final l0 state;

    public ComposeStateContextElement(l0 state) {
        this.state = state;
    }

    @Override
    public final List getTokens(Integer num) {
        return this.state.K();
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return androidx.constraintlayout.compose.a_2.s(this, obj, function2);
    }

    @Override
    public final boolean isEnabled() {
        // Reads a field of the wrapped state on every call, so the result follows that state
        // rather than a copy taken at construction.
        return this.state.C;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key contextKey) {
        return androidx.constraintlayout.compose.a_2.u(this, contextKey);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key contextKey) {
        return androidx.constraintlayout.compose.a_2.A(this, contextKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return androidx.constraintlayout.compose.a_2.E(this, coroutineContext);
    }
}

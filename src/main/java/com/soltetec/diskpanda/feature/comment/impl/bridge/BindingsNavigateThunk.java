/*
 * Defers one of two host navigation steps into a no-argument function, capturing the coroutine
 * scope, host, navigator and text at construction. invoke passes those four values in that order
 * to the selected static method on CommentStackNavBindingsHostPortImpl and returns its result.
 */
package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class BindingsNavigateThunk implements Function0 {
    // Selects which host method this instance forwards to.
    public final int variant;
    public final CoroutineScope scope;
    public final CommentStackNavBindingsHostPortImpl host;
    public final Navigator navigator;
    public final String text;

    public BindingsNavigateThunk(CoroutineScope scope, CommentStackNavBindingsHostPortImpl host, Navigator navigator, String text, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.host = host;
        this.navigator = navigator;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Variant 0 selects the first method. Any other value, not only 1, selects the second.
        switch (this.variant) {
            case 0:
                return CommentStackNavBindingsHostPortImpl.scheduleAutoDismiss$lambda$2$lambda$0(this.scope, this.host, this.navigator, this.text);
            default:
                return CommentStackNavBindingsHostPortImpl.scheduleAutoDismiss$lambda$6$lambda$3(this.scope, this.host, this.navigator, this.text);
        }
    }
}

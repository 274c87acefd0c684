package com.soltetec.diskpanda.feature.comment.impl.bridge;

import com.soltetec.diskpanda.core.navigation.Navigator;

import kotlinx.coroutines.a0_2;

import pr.a_2;

/**
 * No-argument callback capturing a coroutine scope and navigation state, forwarding to one of two
 * lambdas selected by variant.
 */
public final class BindingsNavigateThunk implements a_2 {
    // Selects which host method this instance forwards to.
    public final int variant;
    public final a0_2 scope;
    public final CommentStackNavBindingsHostPortImpl host;
    public final Navigator navigator;
    public final String text;

    public BindingsNavigateThunk(a0_2 scope, CommentStackNavBindingsHostPortImpl host, Navigator navigator, String text, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.host = host;
        this.navigator = navigator;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0 runs the second lambda.
        switch (this.variant) {
            case 0:
                return CommentStackNavBindingsHostPortImpl.scheduleAutoDismiss$lambda$2$lambda$0(this.scope, this.host, this.navigator, this.text);
            default:
                return CommentStackNavBindingsHostPortImpl.scheduleAutoDismiss$lambda$6$lambda$3(this.scope, this.host, this.navigator, this.text);
        }
    }
}

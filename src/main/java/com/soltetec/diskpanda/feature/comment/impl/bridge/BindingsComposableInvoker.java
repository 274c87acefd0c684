package com.soltetec.diskpanda.feature.comment.impl.bridge;

import androidx.compose.runtime.o_2;

import com.soltetec.diskpanda.core.navigation.Navigator;

import pr.a_2;
import pr.k_2;
import pr.n_2;

/**
 * One Compose two-argument callback class shared by two host methods, chosen by variant, instead
 * of one class per method.
 */
public final class BindingsComposableInvoker implements n_2 {
    // Selects which host method this instance forwards to.
    public final int variant;
    public final CommentStackNavBindingsHostPortImpl host;
    public final Object key;
    public final Navigator navigator;
    public final String text;
    public final a_2 action;
    public final k_2 firstCallback;
    public final k_2 secondCallback;
    public final int changedFlags;

    public BindingsComposableInvoker(CommentStackNavBindingsHostPortImpl host, Object key, Navigator navigator, String text, a_2 action, k_2 firstCallback, k_2 secondCallback, int changedFlags, int variant) {
        this.variant = variant;
        this.host = host;
        this.key = key;
        this.navigator = navigator;
        this.text = text;
        this.action = action;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is tested; every other variant value falls through to entryContent. obj must be
        // the Compose composer and obj2 a boxed Integer, or the casts throw.
        switch (this.variant) {
            case 0:
                return CommentStackNavBindingsHostPortImpl.scheduleAutoDismiss(this.host, this.key, this.navigator, this.text, this.action, this.firstCallback, this.secondCallback, this.changedFlags, (o_2) obj, ((Integer) obj2).intValue());
            default:
                return CommentStackNavBindingsHostPortImpl.entryContent(this.host, this.key, this.navigator, this.text, this.action, this.firstCallback, this.secondCallback, this.changedFlags, (o_2) obj, ((Integer) obj2).intValue());
        }
    }
}

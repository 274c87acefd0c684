/*
 * One-argument function value over bindings whose kind picks the call and whose result is
 * returned: kind 0 parses a String with parseTagList, and any other kind registers a Function1
 * observer through registerPosterFileObserver.
 */
package com.soltetec.diskpanda.feature.music.impl.navigation;

import kotlin.jvm.functions.Function1;

public final class MusicRouteLambda implements Function1 {

    public final int kind;

    public final MusicStackRootNavBindings bindings;

    public MusicRouteLambda(MusicStackRootNavBindings bindings, int kind) {
        this.kind = kind;
        this.bindings = bindings;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return bindings.parseTagList((String) value);
            default:
                return bindings.registerPosterFileObserver((Function1) value);
        }
    }
}

/*
 * Wraps one target and a kind code as a Kotlin Function0 whose invoke forwards the target to one
 * of two static handlers.
 */
package com.soltetec.diskpanda.runtime;

import kotlinx.coroutines.p_2;

import kotlin.jvm.functions.Function0;

// Shared no-argument callback; kind selects the target and how it is cast.
public final class HostPortDeferredCall implements Function0 {
    public final int kind;
    public final Object target;

    public HostPortDeferredCall(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AppLoginSplashRemoteConfigHostPort.runRemoteConfigAction((AppLoginSplashRemoteConfigHostPort) target);
            // Any kind other than 0 ends here. A mismatched target fails with ClassCastException
            // only when invoke runs, not when the thunk is built.
            default:
                return DownloadServiceCoordinatorBinding.invokeDeferred((p_2) target);
        }
    }
}

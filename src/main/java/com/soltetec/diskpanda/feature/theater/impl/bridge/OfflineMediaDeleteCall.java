/*
 * Wraps the static deleteFilesLambda as a Kotlin Function0, so each invoke() runs it and returns
 * its result unchanged.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge;

import kotlin.jvm.functions.Function0;

public final class OfflineMediaDeleteCall implements Function0 {
    public OfflineMediaDeleteCall() {
    }

    @Override
    public final Object invoke() {
        return OfflineMediaListPlatformPortImpl$deleteFiles$1.deleteFilesLambda();
    }
}

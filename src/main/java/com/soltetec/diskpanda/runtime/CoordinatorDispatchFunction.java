/*
 * Wraps one captured target and a kind code as a Kotlin Function1. invoke casts the target and the
 * incoming argument to the types that kind expects and forwards them to one of five static
 * handlers.
 */
package com.soltetec.diskpanda.runtime;

import com.soltetec.diskpanda.core.ui.LoadView;

import kotlinx.coroutines.p_2;

import io.reactivex.disposables.Disposable;

import kotlin.jvm.functions.Function1;

// Shared one-argument callback; kind selects the target and the argument type.
public final class CoordinatorDispatchFunction implements Function1 {
    public final int kind;
    public final Object target;

    public CoordinatorDispatchFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (kind) {
            // The argument's runtime type must match the chosen kind, or the cast throws
            // ClassCastException: Long for kinds 0 and 3, Disposable for 1, Boolean for 2, and
            // Throwable for any other kind.
            case 0:
                return AppOfflineHlsExportPort.onExportValue((Function1) target, (Long) argument);
            case 1:
                return CastPlaybackCoordinator.handleLoadViewResult((LoadView) target, (Disposable) argument);
            case 2:
                return CastPlaybackCoordinator.handleBooleanResult((CastPlaybackCoordinator) target, (Boolean) argument);
            case 3:
                return DownloadServiceCoordinatorBinding.handleLongUpdate((DownloadServiceCoordinatorBinding) target, (Long) argument);
            default:
                return DownloadServiceCoordinatorBinding.handleFailure((p_2) target, (Throwable) argument);
        }
    }
}

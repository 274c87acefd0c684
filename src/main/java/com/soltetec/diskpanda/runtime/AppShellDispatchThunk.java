/*
 * Packs a target, an argument and a kind code into one Kotlin Function0, so a single class can
 * stand in for three different no-argument callbacks. invoke reads kind and forwards both captured
 * values to the matching static handler.
 */
package com.soltetec.diskpanda.runtime;

import android.content.Context;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.UploadListenerDto;

import kotlin.jvm.functions.Function0;

// Shared no-argument callback over two captured values; kind selects the target.
public final class AppShellDispatchThunk implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public AppShellDispatchThunk(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return AppSettingAppShellPlatformPort.runContextAction((Context) target, (AppSettingAppShellPlatformPort) argument);
            case 1:
                return AppSettingAppShellPlatformPort.runAlternateContextAction((Context) target, (AppSettingAppShellPlatformPort) argument);
            default:
                // Every kind other than 0 and 1 lands here. In that case target must be an
                // UploadServiceCoordinatorBinding and argument an UploadListenerDto, or the casts
                // throw ClassCastException.
                return UploadServiceCoordinatorBinding.notifyUploadListener((UploadServiceCoordinatorBinding) target, (UploadListenerDto) argument);
        }
    }
}

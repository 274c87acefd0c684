/*
 * Holds the arguments of one composable call and replays them through invoke(composer, changed),
 * so the call can be run again later as a Function2. The kind value picks the target: 0 calls the
 * plain video preview lambda, 1 calls VideoPreviewRouter, and any other value calls
 * VideoQualityBadgesRowContent. The two constructors fill the same fields in different argument
 * orders. The type stored in source must suit the chosen kind, because invoke casts it without
 * checking.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.core.ui.player.binding.PlayerBadgeComposeKt;
import com.soltetec.diskpanda.model.FilePreviewModel;

import kotlin.jvm.functions.Function2;

import layout.GridSlotProvider;

public final class VideoBadgeContent implements Function2 {
    // Selects which composable this restart lambda invokes.
    public final int kind;
    public final Modifier modifier;
    /**
     * Typed Object because it holds a FilePreviewModel for kinds 0 and 1 and a GridSlotProvider
     * for kind 2. Each branch of invoke casts it, so a mismatch throws ClassCastException.
     */
    public final Object source;
    public final String title;
    public final boolean enabled;
    public final int primaryValue;
    public final String subtitle;
    public final int secondaryValue;
    /**
     * Passed on unchanged as the target's captured bitmasks, while the changed argument of invoke
     * travels separately as the last argument.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Always sets kind to 2, so instances built here only reach the badge-row composable.
     */
    public VideoBadgeContent(Modifier modifier, GridSlotProvider source, String title, boolean enabled,
            int primaryValue, String subtitle, int secondaryValue, int changedFlags, int defaultFlags) {
        kind = 2;
        this.modifier = modifier;
        this.source = source;
        this.title = title;
        this.enabled = enabled;
        this.primaryValue = primaryValue;
        this.subtitle = subtitle;
        this.secondaryValue = secondaryValue;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    FilePreviewModel model = (FilePreviewModel) this.source;
                    Composer composer = (Composer) composerArg;
                    // Unboxing expects a non-null Integer; a null changed argument throws
                    // NullPointerException.
                    int intValue = (Integer) changedArg;
                    return PlainVideoFilePreviewKt.invokePlainVideoFilePreviewLambda(model, title, subtitle,
                            primaryValue, secondaryValue, enabled, modifier, changedFlags, defaultFlags, composer,
                            intValue);
                }
            case 1:
                {
                    FilePreviewModel model = (FilePreviewModel) this.source;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    return VideoPreviewRouterKt.VideoPreviewRouter(model, title, subtitle, primaryValue,
                            secondaryValue, enabled, modifier, changedFlags, defaultFlags, composer, intValue);
                }
            default:
                {
                    GridSlotProvider provider = (GridSlotProvider) this.source;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Argument order differs from kinds 0 and 1: modifier comes first and enabled
                    // follows title.
                    return PlayerBadgeComposeKt.VideoQualityBadgesRowContent(modifier, provider, title, enabled,
                            primaryValue, subtitle, secondaryValue, changedFlags, defaultFlags, composer, intValue);
                }
        }
    }

    /**
     * Takes kind from the caller. A value other than 0 or 1 reaches the default branch, whose cast
     * of a FilePreviewModel to GridSlotProvider then throws ClassCastException.
     */
    public VideoBadgeContent(FilePreviewModel model, String title, String subtitle, int primaryValue,
            int secondaryValue, boolean enabled, Modifier modifier, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.source = model;
        this.title = title;
        this.subtitle = subtitle;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}

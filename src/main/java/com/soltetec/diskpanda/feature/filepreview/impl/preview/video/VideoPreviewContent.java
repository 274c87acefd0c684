/*
 * Holds the arguments of one of three composable calls and replays them through invoke(composer,
 * changed). Kinds 0 and 1 share the first constructor. Both pass a FilePreviewModel, a VideoInfo
 * and a Function1 action to BoundTvFilePreviewKt and differ only in which of its two lambdas runs.
 * The second constructor fixes kind 2 and targets TransferDetailScreenKt.updateTopInfo with a text
 * string, an icon set and a Function0 action. The model, info and action slots change type with
 * the kind, so invoke casts them separately in each branch.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.internal.FunctionBase;

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferDetailIconSet;
import com.soltetec.diskpanda.feature.febtransfer.impl.pages.transferdetail.TransferDetailScreenKt;
import com.soltetec.diskpanda.model.FilePreviewModel;
import com.soltetec.diskpanda.model.VideoInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPreviewContent implements Function2 {
    // Selects which composable this restart lambda invokes.
    public final int kind;
    /**
     * A FilePreviewModel for kinds 0 and 1, and the text String for kind 2.
     */
    public final Object model;
    /**
     * A VideoInfo for kinds 0 and 1, and a TransferDetailIconSet for kind 2.
     */
    public final Object info;
    public final String title;
    public final String subtitle;
    public final int primaryValue;
    public final int secondaryValue;
    public final String label;
    public final String description;
    /**
     * Typed FunctionBase so one slot can hold a Function1 for kinds 0 and 1 or a Function0 for
     * kind 2. The constructors cast the incoming lambda to FunctionBase, which throws
     * ClassCastException if the lambda does not implement it.
     */
    public final FunctionBase action;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changedFlags;
    /**
     * A second changed bitmask, forwarded alongside changedFlags to every target.
     */
    public final int changedFlags1;
    public final int defaultFlags;

    public VideoPreviewContent(FilePreviewModel model, VideoInfo info, String title, String subtitle, int primaryValue,
            int secondaryValue, String label, String description, Function1 action, boolean enabled,
            Modifier modifier, int changedFlags, int changedFlags1, int defaultFlags, int kind) {
        this.kind = kind;
        this.model = model;
        this.info = info;
        this.title = title;
        this.subtitle = subtitle;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.label = label;
        this.description = description;
        this.action = (FunctionBase) action;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    FilePreviewModel model = (FilePreviewModel) this.model;
                    VideoInfo info = (VideoInfo) this.info;
                    Function1 action = (Function1) this.action;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Every captured value is forwarded in constructor order, with the composer
                    // and changed mask appended.
                    return BoundTvFilePreviewKt.invokeBoundTvFilePreviewLambda(model, info, title, subtitle,
                            primaryValue, secondaryValue, label, description, action, enabled, modifier,
                            changedFlags, changedFlags1, defaultFlags, composer, intValue);
                }
            case 1:
                {
                    FilePreviewModel model = (FilePreviewModel) this.model;
                    VideoInfo info = (VideoInfo) this.info;
                    Function1 action = (Function1) this.action;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Same arguments as kind 0, sent to the content lambda instead of the outer
                    // one.
                    return BoundTvFilePreviewKt.invokeBoundTvFilePreviewContentLambda(model, info, title, subtitle,
                            primaryValue, secondaryValue, label, description, action, enabled, modifier,
                            changedFlags, changedFlags1, defaultFlags, composer, intValue);
                }
            default:
                {
                    // For this kind the model slot carries the text String and the info slot
                    // carries the icon set.
                    String text = (String) this.model;
                    TransferDetailIconSet iconSet = (TransferDetailIconSet) this.info;
                    Function0 action = (Function0) this.action;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // Arguments follow the second constructor's parameter order, so text sits
                    // after primaryValue rather than in the position of the slot that stores it.
                    return TransferDetailScreenKt.updateTopInfo(title, subtitle, label, description, primaryValue,
                            text, secondaryValue, enabled, iconSet, action, modifier, changedFlags, changedFlags1,
                            defaultFlags, composer, intValue);
                }
        }
    }

    /**
     * Always sets kind to 2. The text and iconSet parameters are stored in the model and info
     * slots.
     */
    public VideoPreviewContent(String title, String subtitle, String label, String description, int primaryValue,
            String text, int secondaryValue, boolean enabled, TransferDetailIconSet iconSet, Function0 action,
            Modifier modifier, int changedFlags, int changedFlags1, int defaultFlags) {
        kind = 2;
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.description = description;
        this.primaryValue = primaryValue;
        this.model = text;
        this.secondaryValue = secondaryValue;
        this.enabled = enabled;
        this.info = iconSet;
        this.action = (FunctionBase) action;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }
}

/*
 * Renders one of three content blocks chosen by type: 0 is the send file permission screen
 * content, 1 is the publish article content, and any other value is the f_2.a call. The enabled
 * flag, click callback, changed flags and defaults are fixed at construction. When Compose invokes
 * this with a composer and a changed value, they are forwarded to the chosen function.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.choosesendfilepermission;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import com.soltetec.diskpanda.feature.channel.impl.pages.publisharticle.PublishArticleScreenKt;

import org.slf4j.helpers.f_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambda shared by several screens; {@link #type} selects which content is rendered.
 */
public final class ScreenContentLambda implements Function2 {
    public final int type;
    public final int changed;
    public final boolean enabled;
    public final Function0 onClick;
    public final int defaults;

    /**
     * Takes type as given; values other than 0 and 1 go to the default branch.
     */
    public ScreenContentLambda(int changed, int defaults, int type, Function0 onClick, boolean enabled) {
        this.type = type;
        this.changed = changed;
        this.enabled = enabled;
        this.onClick = onClick;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (type) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Cases 0 and 1 pass the incoming changed value through unchanged as the last
                    // argument, next to the stored changed flags.
                    int force = (Integer) changedArg;
                    return ChooseSendFilePermissionScreenKt.chooseSendFilePermissionScreenContent(changed, this.enabled, onClick, defaults, composer, force);
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int force = (Integer) changedArg;
                    return PublishArticleScreenKt.publishArticleScreenContent(changed, this.enabled, onClick, defaults, composer, force);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    // This branch ignores changedArg. The stored flags get their lowest bit set
                    // before updateChangedFlags, so a changed of 4 goes in as 5, and defaults
                    // comes after the composer instead of before it. The call's result is dropped
                    // and Unit is returned.
                    f_2.a(RecomposeScopeImplKt.updateChangedFlags(changed | 1), this.enabled, onClick, composer, defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes type to 2, so instances built here always take the default branch.
     */
    public ScreenContentLambda(boolean enabled, Function0 onClick, int changed, int defaults) {
        this.type = 2;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}

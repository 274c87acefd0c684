package com.soltetec.diskpanda.feature.home.impl.pages.hometab;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabListItemDto;
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabUiCallbacks;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Animated content body that renders either the files content or a directory item wrapper, in the
 * stored AnimatedVisibilityScope scope.
 */
public final class AnimatedContentLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int variant;
    public final AnimatedVisibilityScope scope;
    public final HomeTabListItemDto item;
    public final HomeTabUiCallbacks callbacks;
    public final Function1 action;
    public final int changed;

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        AnimatedVisibilityScope scope = this.scope;
        // The captured changed value is passed on with the force bit; the invoke-time int is only
        // unboxed.
        int changed = this.changed;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                HomeTabScreenContentKt.FilesContent(scope, this.item, this.callbacks, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
            // Any variant other than 0 renders the directory item wrapper.
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                HomeTabScreenContentKt.HomeDirectoryItem(scope, this.item, this.callbacks, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The constructor's last argument is the variant and the one before it is changed, so swapping
     * the two ints picks the wrong branch.
     */
    public AnimatedContentLambda(AnimatedVisibilityScope scope, HomeTabListItemDto homeTabListItemDto, HomeTabUiCallbacks homeTabUiCallbacks, Function1 function1, int i, int i2) {
        this.variant = i2;
        this.scope = scope;
        this.item = homeTabListItemDto;
        this.callbacks = homeTabUiCallbacks;
        this.action = function1;
        this.changed = i;
    }
}

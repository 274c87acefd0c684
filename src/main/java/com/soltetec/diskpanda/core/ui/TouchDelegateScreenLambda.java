/*
 * Wraps three unrelated composable calls as one Function3 of receiver, Composer and changed flags:
 * a touch delegate modifier, a file selection list item, and a music row in a Glance app widget.
 * Each constructor fixes kind and stores its arguments in the shared Object fields state, label
 * and extra, plus the Function field action. invoke() casts them back for that kind and forwards
 * them together with the three incoming arguments.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import androidx.glance.layout.RowScope;

import kotlin.Function;

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselect.FileSelectScreenKt;
import com.soltetec.diskpanda.feature.file.impl.pages.fileselect.FileSelectUiState;
import com.soltetec.diskpanda.widget.AppWidgetKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TouchDelegateScreenLambda implements Function3 {
    // Selects which content invoke() renders.
    public final int kind;
    public final boolean enabled;
    /**
     * Holds a DelegateRect for kind 0, a FileSelectUiState for kind 1, and a MutableState for kind
     * 2.
     */
    public final Object state;
    /**
     * Holds a String click label for kind 0, an AnimatedVisibilityScope for kind 1, and a title
     * String for kind 2.
     */
    public final Object label;
    /**
     * Holds a Role for kind 0, the onItemClick Function1 for kind 1, and a subtitle String for
     * kind 2.
     */
    public final Object extra;
    public final Function action;

    public TouchDelegateScreenLambda(DelegateRect delegateRect, boolean enabled, String onClickLabel, Role role, Function0 onClick) {
        this.kind = 0;
        this.state = delegateRect;
        this.enabled = enabled;
        this.label = onClickLabel;
        this.extra = role;
        this.action = onClick;
    }

    /**
     * Sets kind 2 even though it is the second constructor; the kind numbers follow the invoke()
     * branches, not the declaration order.
     */
    public TouchDelegateScreenLambda(Function0 onClick, MutableState screenState, String title, String subtitle, boolean enabled) {
        this.kind = 2;
        this.action = onClick;
        this.state = screenState;
        this.label = title;
        this.extra = subtitle;
        this.enabled = enabled;
    }

    public TouchDelegateScreenLambda(FileSelectUiState fileSelectUiState, AnimatedVisibilityScope animatedVisibilityScope, boolean enabled, Function1 onItemClick, Function1 onItemLongClick) {
        this.kind = 1;
        this.state = fileSelectUiState;
        this.label = animatedVisibilityScope;
        this.enabled = enabled;
        this.extra = onItemClick;
        this.action = onItemLongClick;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Kind 2 is handled by the default branch; the three constructors set only 0, 1 or 2, so
        // no other value can arrive.
        switch (this.kind) {
            case 0: {
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                return TouchDelegateModifierKt.touchDelegateModifier((DelegateRect) this.state, this.enabled, (String) this.label, (Role) this.extra, (Function0) this.action, modifier, composer, intValue);
            }
            case 1: {
                // For kind 1 the first argument is the FileItemDto being rendered, not a layout
                // scope.
                FileItemDto fileItemDto = (FileItemDto) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                return FileSelectScreenKt.renderFileItem((FileSelectUiState) this.state, (AnimatedVisibilityScope) this.label, this.enabled, (Function1) this.extra, (Function1) this.action, fileItemDto, composer, intValue);
            }
            default: {
                // RowScope here is the Glance type imported from androidx.glance.layout, not the
                // Compose foundation RowScope, so passing a Compose row scope would fail this
                // cast.
                RowScope glanceLayoutScope = (RowScope) first;
                Composer composer = (Composer) second;
                int intValue = (Integer) third;
                return AppWidgetKt.musicItemRow((Function0) this.action, (MutableState) this.state, (String) this.label, (String) this.extra, this.enabled, glanceLayoutScope, composer, intValue);
            }
        }
    }
}

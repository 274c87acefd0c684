/*
 * Adapts four file-icon composables from MainTabFileActionStackFileIconBindings to a two-argument
 * Kotlin function that takes a composer and a changed value. The constructor captures the
 * bindings, the file item, the modifier, the flags and a selector. invoke reads the selector and
 * calls the matching binding with the captured values. No field changes after construction.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** File icon slots for the main file tab; {@code kind} selects which icon binding is called. */
public final class FileIconContentLambda implements Function2 {
    /**
     * invoke reads this selector: 0 calls OpenWithAppFileIcon, 1 calls FileSelectIcon, 2 calls
     * ShareInnerFileIcon, and any other value, such as 3 or -1, calls MoveFileIcon.
     */
    public final int kind;
    public final MainTabFileActionStackFileIconBindings bindings;
    public final FileItemDto dto;
    public final Modifier modifier;
    /**
     * These are the base flags for every binding call. invoke ORs in 1 before passing them through
     * updateChangedFlags, so 4 becomes 5 and 5 stays 5.
     */
    public final int iconMode;

    public FileIconContentLambda(
            MainTabFileActionStackFileIconBindings bindings,
            FileItemDto dto,
            Modifier modifier,
            int iconMode,
            int kind) {
        this.kind = kind;
        this.bindings = bindings;
        this.dto = dto;
        this.modifier = modifier;
        this.iconMode = iconMode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                bindings.OpenWithAppFileIcon(
                        dto,
                        modifier,
                        (androidx.compose.runtime.Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(iconMode | 1));
                return Unit.INSTANCE;
            case 1:
                bindings.FileSelectIcon(
                        dto,
                        modifier,
                        (androidx.compose.runtime.Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(iconMode | 1));
                return Unit.INSTANCE;
            case 2:
                bindings.ShareInnerFileIcon(
                        dto,
                        modifier,
                        (androidx.compose.runtime.Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(iconMode | 1));
                return Unit.INSTANCE;
            default:
                bindings.MoveFileIcon(
                        dto,
                        modifier,
                        (androidx.compose.runtime.Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(iconMode | 1));
                return Unit.INSTANCE;
        }
    }
}

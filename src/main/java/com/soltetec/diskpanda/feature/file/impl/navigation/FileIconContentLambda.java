package com.soltetec.diskpanda.feature.file.impl.navigation;

import androidx.compose.ui.Modifier;
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto;
import kotlin.jvm.functions.Function2;

/** File icon slots for the main file tab; {@code kind} selects which icon binding is called. */
public final class FileIconContentLambda implements Function2 {
    public final int kind;
    public final MainTabFileActionStackFileIconBindings bindings;
    public final FileItemDto dto;
    public final Modifier modifier;
    public final int iconMode;

    /**
     * The same dto, modifier and iconMode are handed to whichever binding kind selects, so one
     * instance renders exactly one icon kind.
     */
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
        // Kinds 0 to 2 pick a named binding, and every other value, including negatives, uses the
        // move-file icon.
        switch (kind) {
            case 0:
                // Each binding is a static method that takes the bindings instance as its first
                // argument, not a call on that instance.
                return MainTabFileActionStackFileIconBindings.bindOpenWithAppFileIcon(
                        bindings,
                        dto,
                        modifier,
                        iconMode,
                        (androidx.compose.runtime.Composer) composer,
                        (Integer) changed);
            case 1:
                return MainTabFileActionStackFileIconBindings.bindFileSelectIcon(
                        bindings,
                        dto,
                        modifier,
                        iconMode,
                        (androidx.compose.runtime.Composer) composer,
                        (Integer) changed);
            case 2:
                return MainTabFileActionStackFileIconBindings.bindShareInnerFileIcon(
                        bindings,
                        dto,
                        modifier,
                        iconMode,
                        (androidx.compose.runtime.Composer) composer,
                        (Integer) changed);
            default:
                return MainTabFileActionStackFileIconBindings.bindMoveFileIcon(
                        bindings,
                        dto,
                        modifier,
                        iconMode,
                        (androidx.compose.runtime.Composer) composer,
                        (Integer) changed);
        }
    }
}

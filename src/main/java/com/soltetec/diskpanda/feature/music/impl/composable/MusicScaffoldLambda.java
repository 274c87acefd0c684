/*
 * Binds fourteen values for a custom collapsing header and, on each invoke, passes them unchanged
 * to MusicScaffoldKt.customHeader, followed by the cast state, composer and unboxed change flags.
 * There is no variant switch, so every instance has this one target and returns its result as-is.
 */
package com.soltetec.diskpanda.feature.music.impl.composable;

import androidx.compose.runtime.Composer;
import androidx.compose.material3.qc_2;
import androidx.compose.material3.u4_2;

import com.soltetec.diskpanda.core.ui.CollapsingHeaderState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// 折叠头部 3 参 lambda（CollapsingHeaderState, Composer, Int），包装 14 个字段
public final class MusicScaffoldLambda implements Function3 {
    public final float height;
    public final long backgroundColor;
    public final long contentColor;
    public final qc_2 shape;
    public final String label;
    public final Function0 leadingIcon;
    public final boolean enabled;
    public final Function0 trailingIcon;
    public final Function0 suffix;
    public final boolean selected;
    public final LazyMusicItemsType itemsType;
    public final boolean visible;
    public final List items;
    public final Function2 content;

    /**
     * Each parameter is stored as given, with no null or range checks, so a bad value only
     * surfaces when customHeader runs.
     */
    public MusicScaffoldLambda(float height, long backgroundColor, long contentColor, u4_2 shape, String label, Function0 leadingIcon, boolean enabled, Function0 trailingIcon, Function0 suffix, boolean selected, LazyMusicItemsType itemsType, boolean visible, List items, Function2 content) {
        this.height = height;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.enabled = enabled;
        this.trailingIcon = trailingIcon;
        this.suffix = suffix;
        this.selected = selected;
        this.itemsType = itemsType;
        this.visible = visible;
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(Object state, Object composer, Object changed) {
        // The argument list must follow customHeader's parameter order by hand. backgroundColor
        // and contentColor are both long, enabled, selected and visible are all boolean, and
        // leadingIcon, trailingIcon and suffix are all Function0, so swapping any two of the same
        // type still compiles. A null changed throws on intValue().
        return MusicScaffoldKt.customHeader(this.height, this.backgroundColor, this.contentColor, this.shape, this.label, this.leadingIcon, this.enabled, this.trailingIcon, this.suffix, this.selected, this.itemsType, this.visible, this.items, this.content, (CollapsingHeaderState) state, (Composer) composer, ((Integer) changed).intValue());
    }
}

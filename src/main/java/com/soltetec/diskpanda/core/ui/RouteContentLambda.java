/*
 * Captures up to eight values and, on invoke, calls one of five composables chosen by variant: a
 * tab title bar, an embedded player preview, a transcode settings section, a create-music-list
 * section or a movie list item. The fields are typed Object or reused across variants, so what
 * each one holds depends on the constructor used. invoke casts them back accordingly.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import holders.ComposableHolder;

import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.FilePreviewStackPreviewHostKt;
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.TranscodeStatusSectionKt;
import com.soltetec.diskpanda.feature.music.impl.pages.createmusiclist.CreateMusicListScreenKt;
import com.soltetec.diskpanda.feature.playlist.impl.components.MovieListItemKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RouteContentLambda implements Function2 {
    /**
     * Holds a String for variants 0, 1 and 4, and the holder object for variants 2 and 3.
     */
    public final Object label;
    public final Object extra;
    public final int flags;
    public final Object content;
    /**
     * Holds a String in variant 1; every other constructor stores a Modifier here.
     */
    public final Object modifier;
    public final boolean enabled;
    public final int changedBits;
    public final int changedBits2;
    // Selects which composable invoke() dispatches to.
    public final int variant;

    /**
     * Variant 0: extra holds the Function0 and content the Function2, matching the casts in the
     * first branch.
     */
    public RouteContentLambda(boolean z, String str, Modifier modifier2, int i, Function0 function0, Function2 function2, int i2, int i3) {
        this.variant = 0;
        this.enabled = z;
        this.label = str;
        this.modifier = modifier2;
        this.flags = i;
        this.extra = function0;
        this.content = function2;
        this.changedBits = i2;
        this.changedBits2 = i3;
    }

    /**
     * Variant 1: all four Object fields hold Strings, and modifier carries the second of them.
     */
    public RouteContentLambda(String str, String str2, String str3, int i, int i2, String str4, boolean z, int i3) {
        this.variant = 1;
        this.label = str;
        this.modifier = str2;
        this.extra = str3;
        this.flags = i;
        this.changedBits = i2;
        this.content = str4;
        this.enabled = z;
        this.changedBits2 = i3;
    }

    /**
     * The caller supplies variant; invoke only reads these field types in cases 2 and 3, where
     * label is cast to Function1 or to Function0 respectively.
     */
    public RouteContentLambda(boolean z, int i, Function0 function0, ComposableHolder composableHolder, Function0 function02, Modifier modifier2, int i2, int i3, int i4) {
        this.variant = i4;
        this.enabled = z;
        this.flags = i;
        this.extra = function0;
        this.label = composableHolder;
        this.content = function02;
        this.modifier = modifier2;
        this.changedBits = i2;
        this.changedBits2 = i3;
    }

    /**
     * Variant 4 reaches the default branch, which reads label, extra and content as Strings and
     * modifier as a Modifier.
     */
    public RouteContentLambda(String str, String str2, int i, String str3, Modifier modifier2, boolean z, int i2, int i3) {
        this.variant = 4;
        this.label = str;
        this.extra = str2;
        this.flags = i;
        this.content = str3;
        this.modifier = modifier2;
        this.enabled = z;
        this.changedBits = i2;
        this.changedBits2 = i3;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.variant) {
            case 0:
                String str = (String) this.label;
                Modifier modifier2 = (Modifier) this.modifier;
                Function0 function0 = (Function0) this.extra;
                Function2 function2 = (Function2) this.content;
                // The argument order differs from the field order: enabled comes first, followed
                // by label, modifier and flags.
                return TabTitleBarKt.tabTitleBarRecomposeScope(this.enabled, str, modifier2, this.flags, function0, function2, this.changedBits, this.changedBits2, (Composer) composer, ((Integer) obj).intValue());
            case 1:
                // Here modifier is read as a String and passed second, right after label.
                return FilePreviewStackPreviewHostKt.invokeMetadataDetailEmbeddedPlayerPreviewContent((String) this.label, (String) this.modifier, (String) this.extra, this.flags, this.changedBits, (String) this.content, this.enabled, this.changedBits2, (Composer) composer, ((Integer) obj).intValue());
            case 2:
                return TranscodeStatusSectionKt.renderTranscodeSettingContent(this.enabled, this.flags, (Function0) this.extra, (Function1) this.label, (Function0) this.content, (Modifier) this.modifier, this.changedBits, this.changedBits2, (Composer) composer, ((Integer) obj).intValue());
            case 3:
                return CreateMusicListScreenKt.renderCreateMusicListContent(this.enabled, this.flags, (Function0) this.extra, (Function0) this.label, (Function0) this.content, (Modifier) this.modifier, this.changedBits, this.changedBits2, (Composer) composer, ((Integer) obj).intValue());
            // Reached for variant 4 and for any other value not listed above.
            default:
                return MovieListItemKt.MovieListItemContent((String) this.label, (String) this.extra, this.flags, (String) this.content, (Modifier) this.modifier, this.enabled, this.changedBits, this.changedBits2, (Composer) composer, ((Integer) obj).intValue());
        }
    }
}

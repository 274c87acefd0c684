/*
 * Stores the arguments for one of three composable calls and replays them when invoked with a
 * Composer and an Integer, so the object can be passed wherever a two-argument Kotlin function is
 * expected. The constructor that built the object fixes the variant: 0 forwards to
 * progressInfoContent, 1 to musicItemContent and any other value to musicItem. All three targets
 * receive the stored values in the same order, with the stored changed flags first and the
 * caller's Integer last.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.files;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.music.impl.pages.musicplay.MusicPlayScreenKt;

public final class FileThumbItemContent implements kotlin.jvm.functions.Function2 {
    public final boolean flag;
    public final String label;
    public final Modifier modifier;
    public final String progress;
    public final String subtitle;
    // Selects which composable invoke() forwards to.
    public final int variant;
    public final int widthPx;
    public final int changed;

    /**
     * The three constructors differ only in the order of their parameters, and that order alone
     * picks the variant: boolean first gives 0, three strings then the boolean gives 1, and the
     * Modifier before the boolean gives 2. Swapping arguments at a call site therefore changes
     * which composable runs.
     */
    public FileThumbItemContent(boolean z, String str, String str2, String str3, Modifier modifier2, int i, int i2) {
        this.variant = 0;
        this.flag = z;
        this.label = str;
        this.subtitle = str2;
        this.progress = str3;
        this.modifier = modifier2;
        this.widthPx = i;
        this.changed = i2;
    }

    public FileThumbItemContent(String str, String str2, String str3, boolean z, Modifier modifier2, int i, int i2) {
        this.variant = 1;
        this.label = str;
        this.subtitle = str2;
        this.progress = str3;
        this.flag = z;
        this.modifier = modifier2;
        this.widthPx = i;
        this.changed = i2;
    }

    public FileThumbItemContent(String str, String str2, String str3, Modifier modifier2, boolean z, int i, int i2) {
        this.variant = 2;
        this.label = str;
        this.subtitle = str2;
        this.progress = str3;
        this.modifier = modifier2;
        this.flag = z;
        this.widthPx = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer; a null obj2 throws on
                // unboxing and a wrong type fails the cast.
                return FileThumbStaggeredItemKt.progressInfoContent(this.label, this.subtitle, this.widthPx, this.progress, this.modifier, this.flag, (Composer)obj, this.changed, ((Integer)obj2).intValue());
            case 1:
                return MusicPlayScreenKt.musicItemContent(this.label, this.subtitle, this.widthPx, this.progress, this.modifier, this.flag, (Composer)obj, this.changed, ((Integer)obj2).intValue());
            default:
                return MusicPlayScreenKt.musicItem(this.label, this.subtitle, this.widthPx, this.progress, this.modifier, this.flag, (Composer)obj, this.changed, ((Integer)obj2).intValue());
        }
    }
}

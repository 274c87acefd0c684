/*
 * Stores the arguments for one of two composable calls and replays them when invoked with a
 * Composer and change flags. The first constructor fixes kind 0 and targets
 * ShareSheetChromeKt.invokeWarning2. The second fixes kind 1 and targets
 * MovieDetailScreenKt.nameLangDetail.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharedialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.theater.impl.pages.moviedetail.MovieDetailScreenKt;

import kotlin.jvm.functions.Function2;

import t2.DetailInfo;

import x2.SortKey;

// Shared composable lambda body; kind selects which screen function it calls.
public final class ShareSheetContentLambda implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;
    public final int intArg;
    public final long longArg;
    /**
     * comparableArg and objectArg are shared slots whose real types depend on kind. For kind 0
     * they hold a SortKey and an Integer; for kind 1, a String and a DetailInfo. invoke casts them
     * back to match.
     */
    public final Comparable comparableArg;
    public final Object objectArg;
    /**
     * The last two constructor arguments land in changed and defaults. In both branches these are
     * passed as the two arguments just before the Composer and the flags received by invoke.
     */
    public final int changed;
    public final int defaults;

    public ShareSheetContentLambda(String str, Modifier modifier, int i, long j, SortKey key, Integer num, int i2, int i3) {
        this.kind = 0;
        this.text = str;
        this.modifier = modifier;
        this.intArg = i;
        this.longArg = j;
        this.comparableArg = key;
        this.objectArg = num;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    SortKey key = (SortKey) this.comparableArg;
                    Integer num = (Integer) this.objectArg;
                    Composer composer = (Composer) obj;
                    // The flags arrive boxed; a null second argument throws a NullPointerException
                    // when unboxed.
                    int intValue = ((Integer) obj2).intValue();
                    return ShareSheetChromeKt.invokeWarning2(text, modifier, intArg, longArg, key, num, changed, defaults, composer, intValue);
                }
            // Only kind 1 reaches this branch, because the two constructors set kind to 0 or 1 and
            // nothing else.
            default:
                {
                    String str2 = (String) this.comparableArg;
                    DetailInfo detailInfo = (DetailInfo) this.objectArg;
                    Composer composer = (Composer) obj;
                    int intValue = ((Integer) obj2).intValue();
                    // The argument order differs from the kind 0 call: the long comes before the
                    // int, and the modifier moves after detailInfo.
                    return MovieDetailScreenKt.nameLangDetail(text, str2, longArg, intArg, detailInfo, modifier, changed, defaults, composer, intValue);
                }
        }
    }

    /**
     * Kind 1 instance: the second String goes into comparableArg and the DetailInfo into
     * objectArg. invoke later casts them back to those same types.
     */
    public ShareSheetContentLambda(String str, String str2, long j, int i, DetailInfo detailInfo, Modifier modifier, int i2, int i3) {
        this.kind = 1;
        this.text = str;
        this.comparableArg = str2;
        this.longArg = j;
        this.intArg = i;
        this.objectArg = detailInfo;
        this.modifier = modifier;
        this.changed = i2;
        this.defaults = i3;
    }
}

/*
 * Re-invokes one of three row composables with arguments captured at construction, as a
 * two-argument function that receives the Composer. Each call forwards the stored item, two flags,
 * two callbacks and modifier, and passes the stored change masks back in. The first constructor
 * takes a SharedLinkItem, one-argument callbacks and an explicit classId. The second takes a
 * String item and no-argument callbacks, and fixes classId to 2.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.copylink;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.photo.impl.pages.createalbum.CreateAlbumScreenKt;
import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem;
import com.soltetec.diskpanda.feature.share.impl.pages.sharedlink.SharedLinkScreenKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CopyLinkScreenLambda implements Function2 {
    public final int changed;
    public final int changed1;
    // Selects which composable this lambda forwards to.
    public final int classId;
    /**
     * Declared as Object because it holds a SharedLinkItem for the row branches and a String for
     * the picture branch.
     */
    public final Object item;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * Typed as the common Function supertype so it can hold either a Function1 or a Function0;
     * each branch casts it back.
     */
    public final Function firstCallback;
    public final Function secondCallback;
    public final Modifier modifier;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                // The lowest bit is set on the stored mask before updateChangedFlags adjusts it,
                // while changed1 goes through as stored.
                CopyLinkScreenKt.CopyLinkRow((SharedLinkItem) this.item, this.firstFlag, this.secondFlag, (Function1) this.firstCallback, (Function1) this.secondCallback, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
                return kotlin.Unit.INSTANCE;
            case 1:
                SharedLinkScreenKt.SharedLinkRow((SharedLinkItem) this.item, this.firstFlag, this.secondFlag, (Function1) this.firstCallback, (Function1) this.secondCallback, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
                return kotlin.Unit.INSTANCE;
            // Any classId other than 0 or 1 lands here, so the item must be a String and both
            // callbacks must be Function0.
            default:
                CreateAlbumScreenKt.PicturesItem(this.firstFlag, this.secondFlag, (String) this.item, (Function0) this.firstCallback, (Function0) this.secondCallback, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
                return kotlin.Unit.INSTANCE;
        }
    }

    public CopyLinkScreenLambda(SharedLinkItem item, boolean firstFlag, boolean secondFlag, Function1 firstCallback, Function1 secondCallback, Modifier modifier, int changed, int changed1, int classId) {
        this.classId = classId;
        this.item = item;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Always selects the album picture item. Here the flags come before the item, which matches
     * the argument order of PicturesItem.
     */
    public CopyLinkScreenLambda(boolean firstFlag, boolean secondFlag, String item, Function0 firstCallback, Function0 secondCallback, Modifier modifier, int changed, int changed1) {
        this.classId = 2;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.item = item;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
    }
}

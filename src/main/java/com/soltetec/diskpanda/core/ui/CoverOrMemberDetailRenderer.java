/*
 * Packs the captured values for one of two four-argument composable callbacks into a single
 * Function4, so a caller can pass it as one lambda. The constructor used sets variant and decides
 * what payload and subject hold: a Modifier and a FileShareType for the cover, or a Function1 and
 * a String for the member detail. invoke() casts them back and adds its own four arguments.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.ColumnScope;

import coil3.compose.AsyncImagePainter;
import coil3.compose.SubcomposeAsyncImageScope;

import com.soltetec.diskpanda.core.model.FileShareType;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class CoverOrMemberDetailRenderer implements Function4 {
    // Picks the audio cover (0) or share member detail (1) content.
    public final int variant;


    public final Object payload;
    public final int flags;
    public final Object subject;

    public CoverOrMemberDetailRenderer(Modifier modifier2, int n, FileShareType fileShareType) {
        this.variant = 0;
        this.payload = modifier2;
        this.flags = n;
        this.subject = fileShareType;
    }

    public CoverOrMemberDetailRenderer(String string, Function1 function1, int n) {
        this.variant = 1;
        this.flags = n;
        this.payload = function1;
        this.subject = string;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        // Case 1 has no body, so it leaves the switch and runs the member-detail call after it;
        // every other value, 0 included, goes to default.
        switch (this.variant) {
            default: {
                Modifier modifier2 = (Modifier)this.payload;
                FileShareType fileShareType = (FileShareType)this.subject;
                // The four invoke() arguments arrive as Object and are cast to the image scope,
                // success state, Composer and changed int; an argument of another type throws
                // ClassCastException.
                SubcomposeAsyncImageScope singleton = (SubcomposeAsyncImageScope)object;
                AsyncImagePainter.State.Success success = (AsyncImagePainter.State.Success)object2;
                Composer composer = (Composer)object3;
                int n = (Integer)object4;
                int n2 = this.flags;
                return AudioListCoverKt.invokeSuccessImage(modifier2, n2, fileShareType, singleton, success, composer, n);
            }
            case 1: 
        }
        Function1 function1 = (Function1)this.payload;
        String string = (String)this.subject;
        ColumnScope columnScope = (ColumnScope)object;
        Function0 function0 = (Function0)object2;
        Composer composer = (Composer)object3;
        int n = (Integer)object4;
        // The stored flags value is passed first in this call, while the cover call takes it
        // second, after the Modifier.
        int n3 = this.flags;
        return ShareMemberDetailScreenKt.permissionBottomSheetContent(n3, function1, string, columnScope, function0, composer, n);
    }
}

/*
 * Replays one of three composables that share a String, Modifier and Function2 parameter shape:
 * HomeTitleBar, PhotoViewImageLoadingPage or DetailLabelSection. Compose calls invoke with a
 * Composer. The stored title, modifier and content slot go through unchanged. width, with bit 0
 * set, goes through updateChangedFlags as the change mask, and height is passed last.
 */
package com.soltetec.diskpanda.core.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.image.PhotoViewImageKt;
import com.soltetec.diskpanda.feature.share.impl.pages.sharememberdetail.ShareMemberDetailScreenKt;
import com.soltetec.diskpanda.compose.ui.common.composables.HomeTitleBarKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class HeaderImageLambda implements Function2 {
    public final int variant;
    public final String title;
    public final Modifier modifier;
    public final Function2 content;
    /**
     * Not used as a size in this class; it is only the source of the change mask. For example, a
     * stored 0 becomes 1 after the OR.
     */
    public final int width;
    /**
     * Forwarded unchanged as the final argument of every target.
     */
    public final int height;

    /**
     * variant is taken last. A value of 0 selects the title bar, 1 selects the loading page, and
     * any other value selects the label section.
     */
    public HeaderImageLambda(String title, Modifier modifier, Function2 content, int width, int height, int variant) {
        this.variant = variant;
        this.title = title;
        this.modifier = modifier;
        this.content = content;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                HomeTitleBarKt.HomeTitleBar(this.title, this.modifier, this.content,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.width | 1), this.height);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                PhotoViewImageKt.PhotoViewImageLoadingPage(this.title, this.modifier, this.content,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.width | 1), this.height);
                return Unit.INSTANCE;
            }
            // Reached for 2 and for every other value outside 0 and 1, negatives included.
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) changedObject).intValue();
                ShareMemberDetailScreenKt.DetailLabelSection(this.title, this.modifier, this.content,
                        composer, RecomposeScopeImplKt.updateChangedFlags(this.width | 1), this.height);
                return Unit.INSTANCE;
            }
        }
    }
}

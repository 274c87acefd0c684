/*
 * Renders the navigation entry for either a media comment key or an actor comment key, passing a
 * shared content slot, navigator and callback to the matching entry provider. invoke unpacks the
 * key, the Compose composer and an int, calls the provider, and returns Unit.
 */
package com.soltetec.diskpanda.feature.comment.impl;

import com.soltetec.diskpanda.core.navigation.Navigator;
import com.soltetec.diskpanda.feature.comment.api.navigation.ActorCommentNavKey;
import com.soltetec.diskpanda.feature.comment.api.navigation.MediaCommentNavKey;
import com.soltetec.diskpanda.feature.comment.impl.pages.actorcomment.ActorCommentEntryProviderKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function6;

// Builds the media or actor comment entry content, chosen by the variant index.
public final class CommentNavEntryFactory implements Function3 {

    public final int variant;
    public final Function6 contentProvider;
    public final Navigator navigator;
    public final Function1 callback;

    /**
     * All three dependencies are kept for both branches, and only the variant decides which key
     * type invoke expects.
     */
    public CommentNavEntryFactory(Function6 composableContentSlot, Navigator navigator, Function1 function1, int i) {
        this.variant = i;
        this.contentProvider = composableContentSlot;
        this.navigator = navigator;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        switch (i) {
            case 0: {
                MediaCommentNavKey key = (MediaCommentNavKey) obj;
                Composer composer = (Composer) obj2;
                // The third argument is unboxed from Integer, so a null there would throw
                // NullPointerException.
                int intValue = ((Integer) obj3).intValue();
                MediaCommentEntryProviderKt.mediaCommentContent(this.contentProvider, this.navigator, this.callback, key, composer, intValue);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 lands here and casts the key to ActorCommentNavKey, so a
            // media key passed with a non-zero variant throws ClassCastException.
            default: {
                ActorCommentNavKey key = (ActorCommentNavKey) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                ActorCommentEntryProviderKt.actorCommentContent(this.contentProvider, this.navigator, this.callback, key, composer, intValue);
                return Unit.INSTANCE;
            }
        }
    }
}

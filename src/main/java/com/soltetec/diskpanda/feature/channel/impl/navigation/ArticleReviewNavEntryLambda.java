/*
 * Adapts three composable targets to one eight-argument Kotlin function object, so one class can
 * be passed wherever a Function8 is expected. The constructor captures a port and a kind. invoke
 * casts the eight untyped arguments to the chosen target's parameter types and forwards them after
 * the port. Kinds 0 and 1 forward a string, a ChannelReviewItem and four callbacks to the review
 * item slot or content. Every other kind forwards strings and Integers to the media detail season
 * content.
 */
package com.soltetec.diskpanda.feature.channel.impl.navigation;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.channel.api.bridge.ArticleStackNavBindingsHostPort;
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelReviewItem;
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailSeasonNativeContentPlatformPort;
import com.soltetec.diskpanda.feature.theater.impl.navigation.MainTabMediaDetailStackNavEntriesAssemblyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function8;

public final class ArticleReviewNavEntryLambda implements Function8 {
    // Selects which composable body invoke dispatches to.
    public final int kind;
    /**
     * Passed as the first argument to every target. It must be an ArticleStackNavBindingsHostPort
     * for kinds 0 and 1 and a MediaDetailSeasonNativeContentPlatformPort otherwise, or the cast in
     * invoke throws ClassCastException.
     */
    public final Object port;

    /**
     * The port comes first and the kind second; nothing here checks that the port's type suits the
     * kind.
     */
    public ArticleReviewNavEntryLambda(Object obj, int i) {
        this.kind = i;
        this.port = obj;
    }

    /**
     * In every branch the seventh argument is the Composer and the eighth is an Integer unboxed
     * with intValue, so a null eighth argument throws NullPointerException.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth) {
        switch (this.kind) {
            case 0:
                return ArticleStackNavBindingsAssemblyKt.reviewItemContentSlot((ArticleStackNavBindingsHostPort) this.port, (String) first, (ChannelReviewItem) second, (Function1) third, (Function2) fourth, (Function1) fifth, (Function0) sixth, (Composer) seventh, ((Integer) eighth).intValue());
            case 1:
                return ArticleStackNavBindingsAssemblyKt.reviewItemContent((ArticleStackNavBindingsHostPort) this.port, (String) first, (ChannelReviewItem) second, (Function1) third, (Function2) fourth, (Function1) fifth, (Function0) sixth, (Composer) seventh, ((Integer) eighth).intValue());
            default:
                // Every kind other than 0 and 1 lands here, negatives included; the fourth and
                // fifth arguments stay boxed Integers, unlike the eighth.
                return MainTabMediaDetailStackNavEntriesAssemblyKt.invokeSeasonNativeContent((MediaDetailSeasonNativeContentPlatformPort) this.port, (String) first, (String) second, (String) third, (Integer) fourth, (Integer) fifth, (String) sixth, (Composer) seventh, ((Integer) eighth).intValue());
        }
    }
}

/*
 * Renders a BoxScope content slot for either a reviews header card or a user tab item, exposed as
 * a function of scope, Composer and changed flags. Each constructor fixes the variant, so the type
 * stored in target always matches the case that later casts it. The scope and Composer are
 * supplied only at invoke, while index, flags and target are captured up front.
 */
package com.soltetec.diskpanda.feature.channel.impl.pages.articledetail;

import androidx.compose.runtime.Composer;

import com.soltetec.diskpanda.feature.main.api.bridge.UserTabResources;
import com.soltetec.diskpanda.feature.main.impl.pages.user.UserTabScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ArticleDetailReviewsHeaderRenderer implements Function3 {
    public final int variant;
    public final int index;
    public final int flags;
    /**
     * Holds a Function0 for variant 0 and a UserTabResources for variant 1. Only the invoke cast
     * relies on this.
     */
    public final Object target;

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (variant) {
            case 0:
                return ArticleDetailReviewsHeaderKt.reviewsHeaderCardContent(
                        index,
                        flags,
                        (Function0) target,
                        (androidx.compose.foundation.layout.BoxScope) scope,
                        (Composer) composer,
                        ((Integer) changed).intValue()
                );
            // Only the second constructor sets a non-zero variant, so this branch always receives
            // a UserTabResources target. Here the target moves to the front of the argument list,
            // whereas variant 0 passes index and flags first.
            default:
                return UserTabScreenKt.userTabItemContent(
                        (UserTabResources) target,
                        index,
                        flags,
                        (androidx.compose.foundation.layout.BoxScope) scope,
                        (Composer) composer,
                        ((Integer) changed).intValue()
                );
        }
    }

    public ArticleDetailReviewsHeaderRenderer(int index, Function0 target, int flags) {
        this.variant = 0;
        this.index = index;
        this.flags = flags;
        this.target = target;
    }

    public ArticleDetailReviewsHeaderRenderer(UserTabResources userTabResources, int index, int flags) {
        this.variant = 1;
        this.target = userTabResources;
        this.index = index;
        this.flags = flags;
    }
}

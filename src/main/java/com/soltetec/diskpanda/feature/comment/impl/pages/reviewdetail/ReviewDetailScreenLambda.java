/*
 * Captures one Function0 and three Function1 callbacks. When Compose calls invoke with a value, a
 * Composer and an Integer, it forwards them to either the review detail screen body or the actor
 * detail success body. The constructor chosen fixes the kind, so the same class serves two
 * unrelated screens.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail;

import com.soltetec.diskpanda.core.common.Result;
import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel;
import com.soltetec.diskpanda.feature.media.impl.pages.actordetail.ActorDetailScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Shared three-argument composable lambda over captured callbacks; kind selects which body runs.
public final class ReviewDetailScreenLambda implements Function3 {
    public final kotlin.jvm.functions.Function0 action;
    public final Function1 callback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final int kind;

    /**
     * Function0 first selects kind 1, which the switch treats as default and sends to
     * actorDetailSuccessContent.
     */
    public ReviewDetailScreenLambda(kotlin.jvm.functions.Function0 function0, Function1 function1, Function1 function12, Function1 function13) {
        this.kind = 1;
        this.action = function0;
        this.callback = function1;
        this.secondCallback = function12;
        this.thirdCallback = function13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is unboxed with intValue, so a null there throws
        // NullPointerException. The two targets also receive action and callback in opposite
        // order.
        switch (this.kind) {
            case 0:
                return ReviewDetailScreenKt.ReviewDetailScreen$lambda$6(this.callback, this.action, this.secondCallback, this.thirdCallback, (CommentReviewModel) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return ActorDetailScreenKt.actorDetailSuccessContent(this.action, this.callback, this.secondCallback, this.thirdCallback, (Result.Success) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }

    public ReviewDetailScreenLambda(Function1 function1, kotlin.jvm.functions.Function0 function0, Function1 function12, Function1 function13) {
        this.kind = 0;
        this.callback = function1;
        this.action = function0;
        this.secondCallback = function12;
        this.thirdCallback = function13;
    }
}

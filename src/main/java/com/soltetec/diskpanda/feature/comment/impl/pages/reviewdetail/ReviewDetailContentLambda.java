/*
 * Captures a CommentReviewModel and a Function1 once and, on each argument-free invoke, forwards
 * both unchanged to one of nine bodies in the review detail, review list and single review
 * screens. The constructor used decides the kind: one form fixes it and the other takes it from
 * the caller.
 */
package com.soltetec.diskpanda.feature.comment.impl.pages.reviewdetail;

import com.soltetec.diskpanda.feature.comment.api.model.CommentReviewModel;
import com.soltetec.diskpanda.feature.comment.impl.pages.reviewlist.ReviewListScreenKt;
import com.soltetec.diskpanda.feature.comment.impl.pages.singlereview.SingleReviewScreenKt;

import kotlin.jvm.functions.Function1;

// Shared no-argument lambda over a review and a callback; kind selects which body runs.
public final class ReviewDetailContentLambda implements kotlin.jvm.functions.Function0 {

    public final Function1 callback;
    public final CommentReviewModel $review;
    public final int kind;

    /**
     * Always builds kind 3, the ReviewDetailSingleReviewBlock$lambda$7 body. The parameter order,
     * review first, is what distinguishes this form from the three-argument one.
     */
    public ReviewDetailContentLambda(CommentReviewModel commentReviewModel, Function1 function1) {
        this.kind = 3;
        this.$review = commentReviewModel;
        this.callback = function1;
    }

    /**
     * Any kind is accepted. Kind 8, and every value outside 0 to 7, reaches
     * SingleReviewBlockItem$lambda$4 through the default.
     */
    public ReviewDetailContentLambda(Function1 function1, CommentReviewModel commentReviewModel, int i) {
        this.kind = i;
        this.callback = function1;
        this.$review = commentReviewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ReviewDetailScreenKt.ReviewDetailItem$lambda$3(this.$review, this.callback);
            case 1:
                return ReviewDetailScreenKt.ReviewDetailSingleReviewBlock$lambda$8(this.$review, this.callback);
            case 2:
                return ReviewDetailScreenKt.ReviewDetailItem$lambda$0(this.$review, this.callback);
            case 3:
                return ReviewDetailScreenKt.ReviewDetailSingleReviewBlock$lambda$7(this.$review, this.callback);
            case 4:
                return ReviewDetailScreenKt.ReviewDetailScreen$lambda$5$lambda$4$lambda$0(this.$review, this.callback);
            case 5:
                return ReviewListScreenKt.ReviewListTabContent$lambda$10$lambda$5$lambda$0(this.$review, this.callback);
            case 6:
                return ReviewListScreenKt.ReviewItem$lambda$4(this.$review, this.callback);
            case 7:
                return ReviewListScreenKt.ReviewItem$lambda$1(this.$review, this.callback);
            default:
                return SingleReviewScreenKt.SingleReviewBlockItem$lambda$4(this.$review, this.callback);
        }
    }
}

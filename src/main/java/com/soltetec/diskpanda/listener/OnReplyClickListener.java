/*
 * Review list callbacks: reply at a position, open a more-actions menu anchored to a view, and
 * open a review by id.
 */
package com.soltetec.diskpanda.listener;

import android.view.View;

import com.soltetec.diskpanda.model.ReviewModel;

public interface OnReplyClickListener {

    void onReplyClicked(int position, ReviewModel reviewModel);

    void onMoreActionClicked(ReviewModel reviewModel, View view, int position);

    void goSingleReview(String id);
}

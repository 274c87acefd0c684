/*
 * Callbacks for comment actions: liking with a support value, replying to an id, and mentioning a
 * user.
 */
package com.soltetec.diskpanda.listener

interface ReviewListener {
    //点赞
    fun likeReview(commentId: String?,support: Int)
    //回复
    fun onReply(id: String?,username: String?)

    fun at(uid: String?,username: String?)
}

/*
 * Converts review entries from the core model layer into ReviewModel objects by copying each field
 * by name. The nested post-review, image and alternate-image entries are converted through private
 * helpers. The public toReviewModel is the entry point, and the three private extensions are
 * called only from it. Each nullable nested value or list is mapped with a safe call, so a null in
 * the source stays null in the result instead of failing.
 */
package com.soltetec.diskpanda.model

import com.soltetec.diskpanda.core.model.ReviewAltTypeEntry
import com.soltetec.diskpanda.core.model.ReviewEntry
import com.soltetec.diskpanda.core.model.ReviewImageEntry
import com.soltetec.diskpanda.core.model.ReviewPostReviewEntry

fun ReviewEntry.toReviewModel(): ReviewModel {
    // Inside apply, unqualified names resolve to the new ReviewModel, so every source value is
    // read through the this@toReviewModel label; without it, each field would be assigned to
    // itself.
    return ReviewModel().apply {
        first = this@toReviewModel.first
        poster = this@toReviewModel.poster
        avatar = this@toReviewModel.avatar
        author = this@toReviewModel.author
        add_time = this@toReviewModel.add_time
        likeNumber = this@toReviewModel.likeNumber
        message = this@toReviewModel.message
        message_type = this@toReviewModel.message_type
        reviewAvatar = this@toReviewModel.reviewAvatar
        reviewNickname = this@toReviewModel.reviewNickname
        reviewTime = this@toReviewModel.reviewTime
        reviewContent = this@toReviewModel.reviewContent
        // The source exposes this flag as isLike, while the target names it like.
        like = this@toReviewModel.isLike
        itemType = this@toReviewModel.itemType
        linkDeal = this@toReviewModel.linkDeal
        subject = this@toReviewModel.subject
        tid = this@toReviewModel.tid
        pid = this@toReviewModel.pid
        dbdateline = this@toReviewModel.dbdateline
        authorid = this@toReviewModel.authorid
        channel_id = this@toReviewModel.channel_id
        for_quote = this@toReviewModel.for_quote
        username = this@toReviewModel.username
        replies = this@toReviewModel.replies
        id = this@toReviewModel.id
        recommends = this@toReviewModel.recommends
        status = this@toReviewModel.status
        // A null postreview stays null; otherwise only support and support_status are carried
        // over.
        postreview = this@toReviewModel.postreview?.toReviewPostReview()
        title = this@toReviewModel.title
        fid = this@toReviewModel.fid
        // images and img_list both go through the same image converter; a null list stays null and
        // an empty list becomes an empty list.
        images = this@toReviewModel.images?.map { it.toReviewImageModel() }
        img_list = this@toReviewModel.img_list?.map { it.toReviewImageModel() }
        // originImages is assigned as it is, unlike altImages below, which is converted element by
        // element.
        originImages = this@toReviewModel.originImages
        altImages = this@toReviewModel.altImages?.map { it.toReviewAltTypeItem() }
        content = this@toReviewModel.content
        support = this@toReviewModel.support
        position = this@toReviewModel.position
        page = this@toReviewModel.page
        dateline = this@toReviewModel.dateline
        note = this@toReviewModel.note
        lid = this@toReviewModel.lid
        quote = this@toReviewModel.quote
        comment = this@toReviewModel.comment
        replyStack = this@toReviewModel.replyStack
        comment_id = this@toReviewModel.comment_id
    }
}

private fun ReviewPostReviewEntry.toReviewPostReview(): ReviewModel.Postreview {
    return ReviewModel.Postreview().apply {
        support = this@toReviewPostReview.support
        support_status = this@toReviewPostReview.support_status
    }
}

private fun ReviewImageEntry.toReviewImageModel(): ReviewModel.ImageModel {
    return ReviewModel.ImageModel(
        url = this@toReviewImageModel.url,
        height = this@toReviewImageModel.height,
        width = this@toReviewImageModel.width,
    )
}

private fun ReviewAltTypeEntry.toReviewAltTypeItem(): ReviewModel.AltTypeItem {
    return ReviewModel.AltTypeItem(
        type = this@toReviewAltTypeItem.type,
        url = this@toReviewAltTypeItem.url,
        id = this@toReviewAltTypeItem.id,
    )
}

/*
 * Shows each VideoTagModel as a row from adapter_video_tag_item, setting only the tvTag text from
 * its title; no initial list is passed in.
 */
package com.soltetec.diskpanda.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.model.VideoTagModel

class VideoTagAdapter :
    BaseQuickAdapter<VideoTagModel, BaseViewHolder>(R.layout.adapter_video_tag_item) {
    override fun convert(helper: BaseViewHolder, item: VideoTagModel) {
        helper.setText(R.id.tvTag, item.title)
    }
}

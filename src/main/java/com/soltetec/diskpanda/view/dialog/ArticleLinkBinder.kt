/*
 * Binds one row of the article detail dialog's shared link list, and is used as a BindingAdapter
 * bind callback. The holder's view type picks the branch. The video layout shows the link's
 * thumbnail, with a play overlay only for video file names. The plain layout shows an icon chosen
 * from the file name and the directory flag. Both layouts show the collaborate marker only when
 * type equals 1.
 */
package com.soltetec.diskpanda.view.dialog

import com.drake.brv.BindingAdapter
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.AdapterArticleLinkItemBinding
import com.soltetec.diskpanda.databinding.AdapterArticleLinkVideoItemBinding
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.GlideUtils
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible

/**
 * Binds the shared link rows (video thumbnails or file icons) of the article detail dialog.
 */
internal object ArticleLinkBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    /**
     * Any view type other than the two link layouts falls through the when and binds nothing.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.apply {
            when (itemViewType) {
                R.layout.adapter_article_link_video_item -> {
                    val itemBinding = getBinding<AdapterArticleLinkVideoItemBinding>()
                    val bean = getModel<SharedLink>()
                    // Both visibility states are set on every bind because holders are recycled,
                    // so a reused row would otherwise keep the play icon of an earlier video link.
                    if (CommonUtils.isVideoFile(bean.file_name)) {
                        itemBinding.ivPlay.visible()
                    } else {
                        itemBinding.ivPlay.gone()
                    }

                    itemBinding.tvFilename.text = bean.file_name
                    GlideUtils.load(context, bean.thumb, itemBinding.imageView)
                    // Type 1 shows the collaborate marker; every other value hides it, again set
                    // explicitly for recycled holders.
                    if (bean.type == 1) {
                        itemBinding.ivCollaborate.visible()
                    } else {
                        itemBinding.ivCollaborate.gone()
                    }
                }

                R.layout.adapter_article_link_item -> {
                    val itemBinding = getBinding<AdapterArticleLinkItemBinding>()
                    val bean = getModel<SharedLink>()
                    // The directory flag is true only when is_dir is exactly 1, so any other value
                    // picks a file icon from the name.
                    val url = CommonUtils.getFileIcon(bean.is_dir == 1, false, "", bean.file_name)
                    GlideUtils.load(context, url, itemBinding.ivPoster)
                    itemBinding.tvFilename.text = bean.file_name
                    if (bean.type == 1) {
                        itemBinding.ivCollaborate.visible()
                    } else {
                        itemBinding.ivCollaborate.gone()
                    }
                }
            }
        }
    }
}

/*
 * Shows an attach popup listing ChannelSubPackage levels as rows, with a mark on the row whose
 * level equals the level passed in. addInnerContent inflates the layout into attachPopupContainer,
 * and onCreate then configures the recycler view; since binding is lateinit, onCreate depends on
 * addInnerContent having run first. Tapping a row passes that row's level as a string to
 * levelListener and dismisses the popup.
 */
package com.soltetec.diskpanda.view

import android.content.Context
import android.view.LayoutInflater
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.AttachPopupView
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.AdapterPublishUserItemBinding
import com.soltetec.diskpanda.databinding.PublishUserAttachViewLayoutBinding
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.model.ChannelSubPackage
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.visible

class PublishUserAttachView(
    context: Context,
    private val level: Int,
    private val levels: ArrayList<ChannelSubPackage>,
    private val levelListener: DialogAction.EditActionListener
) : AttachPopupView(context) {

    private lateinit var binding: PublishUserAttachViewLayoutBinding

    override fun addInnerContent() {
        binding = PublishUserAttachViewLayoutBinding.inflate(
            LayoutInflater.from(context),
            attachPopupContainer,
            false
        )
        attachPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        super.onCreate()
        binding.recyclerView.linear().setup {
            addType<ChannelSubPackage> { R.layout.adapter_publish_user_item }
            onBind {
                val binding = getBinding<AdapterPublishUserItemBinding>()
                val model = getModel<ChannelSubPackage>()
                // Level 0 shows the "all users" string, -1 shows "only me", and any other value
                // shows a prefix, e.g. 3 becomes "LV3".
                if (model.level == 0) binding.textView.text =
                    context.getString(com.android.resources.R.string.all_users) else if (model.level == -1) binding.textView.text =
                    context.getString(com.android.resources.R.string.only_me) else binding.textView.text =
                    "LV${model.level}"
                if (level == model.level) binding.imageView.visible() else binding.imageView.invisible()
            }
            onClick(R.id.item) {
                // The level is sent as text, e.g. -1 becomes "-1".
                levelListener.onClick(getModel<ChannelSubPackage>().level.toString())
                dismiss()
            }
        }.models = levels
    }
}

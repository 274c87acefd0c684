package com.soltetec.diskpanda.view.activity

import com.soltetec.diskpanda.livedata.observeInActivity
import android.graphics.Color
import android.view.View
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.gavin.com.library.StickyDecoration
import com.google.gson.JsonObject
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityMessageListBinding
import com.soltetec.diskpanda.databinding.ItemMsgConversationBinding
import com.soltetec.diskpanda.livedata.RefreshMessageLiveData
import com.soltetec.diskpanda.livedata.RefreshMsgLiveData
import com.soltetec.diskpanda.model.MessageConversation
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.SettingManager
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.dp2Px
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.netRequestApiDeferred
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity

class MessageListActivity : BaseBindingActivity() {
    private val binding: ActivityMessageListBinding by ActivityDataBindingDelegate(
        ActivityMessageListBinding::class.java,
        this
    )

    override fun initData() {
        binding.recyclerView.linear().setup {
            addType<MessageConversation>(R.layout.item_msg_conversation)

            onBind {
                val model = getModel<MessageConversation>()
                val vb: ItemMsgConversationBinding = getBinding<ItemMsgConversationBinding>()

                vb.tvName.text = model.username
                vb.userAvatar.setAvatar(model.avatar, model.username)
                vb.tvTime.text = TimeUtils.formatHm(model.last_time * 1000)

                if (model.unread_total == 0) {
                    vb.tvCount.gone()
                } else {
                    vb.tvCount.text = model.unread_total.toString()
                    vb.tvCount.visible()
                }

                val lastMessage = model.last_message
                if (lastMessage != null) {
                    when (lastMessage.message_type) {
                        1 -> vb.tvContent.text =
                            "[" + getString(com.android.resources.R.string.image) + "]"
                        2 -> vb.tvContent.text =
                            "[" + getString(com.android.resources.R.string.file) + "] " +
                                    (lastMessage.link_info?.file_name ?: "")
                        else -> vb.tvContent.text = lastMessage.message
                    }
                } else {
                    vb.tvContent.text = ""
                }
            }
            onClick(R.id.userAvatar) {
                openConversation(this@MessageListActivity, getModel<MessageConversation>())
            }
            onClick(R.id.item) {
                val model = getModel<MessageConversation>()
                ChatActivity.start(this@MessageListActivity, model.other_uid ?: "", model.username ?: "")
            }
        }

        val (background, textColor) = if (SettingManager.isNightMode(this@MessageListActivity)) {
            Color.parseColor("#1C1E24") to
                    Color.parseColor("#4C505C")

        } else {

            Color.parseColor("#FFF3F4F4") to
                    Color.parseColor("#999999")
        }
        // Group headers show the recent time of the conversation at that position
        val sticky = StickyDecoration.Builder.init {
            val item = binding.recyclerView.bindingAdapter.getModelOrNull<MessageConversation>(it)
                ?: return@init null
            TimeUtils.formatRecentFileTime(this@MessageListActivity, item.last_time * 1000)
        }.setGroupBackground(background)
            .setGroupTextColor(textColor)
            .setGroupTextSize(13.dp2Px())
            .setDivideHeight(0)
            .setGroupHeight(28.dp2Px())
            .setTextSideMargin(10.dp2Px())
            .build()

        binding.recyclerView.addItemDecoration(sticky)

        binding.pageRefresh.post {
            binding.pageRefresh.onRefresh {
                this.scope {
                    val result = Api.getMessageSessionList(index, 10)
                        .netRequestApiDeferred<JsonObject>(this).await()

                    val json = result.data!!.get("conversation_list").toString()

                    val conversations: List<Any?> = runCatching {
                        GSON.fromJson<Any>(
                            json,
                            ParameterizedTypeImpl(MessageConversation::class.java)
                        ) as? List<Any?>
                    }.getOrNull() ?: ArrayList()

                    addData(conversations) { isFullPage(conversations, this) }
                }
            }.autoRefresh()
        }

        RefreshMessageLiveData.get().observeInActivity(this) {
            binding.pageRefresh.autoRefresh()
        }
    }

    override fun initListener() {
    }

    override fun initView() {
        binding.toolBar.tvTitle.text = getString(com.android.resources.R.string.message)
        binding.toolBar.tvRight.setTextColor(this@MessageListActivity.colorInt(R.color.mainBlue))
        binding.toolBar.tvRight.visible()
        binding.toolBar.llRight.visible()
        binding.toolBar.tvRight.text = getString(com.android.resources.R.string.read_all)

        binding.toolBar.llRight.setOnClickListener {
            onReadAllClick(it)
        }
        RefreshMsgLiveData.get().observeInActivity(this) {
            binding.pageRefresh.autoRefresh()
        }
    }

    private fun isFullPage(
        list: List<*>,
        adapter: BindingAdapter,
    ): Boolean {
        val size = list.size
        return size >= 10
    }


    private fun onReadAllClick(view: View) {
        scopeLoading {
            Api.readAllMsg().netRequestApiDeferred<Any>(this).await().data
            binding.pageRefresh.autoRefresh()
        }
    }

    private fun openConversation(activity: MessageListActivity, model: MessageConversation) {
        ChannelActivity.start(activity, model.other_uid ?: "")
    }
}

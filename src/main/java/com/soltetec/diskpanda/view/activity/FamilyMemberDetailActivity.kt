/*
 * Displays one family member passed in through the intent extra "data", hides the join-time rows
 * for the master or when no update time is recorded, and decides whether the action button shows
 * from the member's role and the signed-in user's family flag and uid. When clicked, the button's
 * current text picks the endpoint, a confirmation dialog runs the request in lifecycleScope, and
 * success broadcasts a FamilyMemberChangeEvent and closes the screen. The companion start() is the
 * entry point and must put the member under the same key initData reads.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityFamilyMemberDetailBinding
import com.soltetec.diskpanda.event.FamilyMemberChangeEvent
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.FamilyMember
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import org.greenrobot.eventbus.EventBus

class FamilyMemberDetailActivity : BaseBindingActivity() {

    private val binding by ActivityDataBindingDelegate(ActivityFamilyMemberDetailBinding::class.java, this)

    override fun initView() {
        binding.toolBar.tvTitle.text = "Family Members"
    }

    override fun initData() {
        // The key must match the one used in start(); the !! throws if the activity is opened
        // without a member.
        val member: FamilyMember = intent.getParcelableExtra("data")!!
        binding.userInfo = member
        if (member.is_master == 1) {
            binding.tvJoinTime.gone()
            binding.tvTime.gone()
        } else {
            // An update_time of 0 is treated as no join time recorded, so both the label and the
            // value are hidden.
            if (member.update_time == 0L) {
                binding.tvTime.gone()
                binding.tvJoinTime.gone()
            } else {
                // update_time is in seconds and is scaled to milliseconds before formatting, e.g.
                // 1700000000 becomes 1700000000000.
                binding.tvTime.text = TimeUtils.formatTime2(member.update_time * 1000)
                binding.tvTime.visible()
                binding.tvJoinTime.visible()
            }
        }
        //管理员
        if (member.is_master == 1) {
            binding.tvRemove.gone()
            //可以操作成员
        } else {
            // A null userInfo makes this comparison false, so the flow falls to the else branch
            // below.
            if (UserDataHelper.instance.userInfo?.family == 1) {
                //自己
                if (member.uid == UserDataHelper.instance.userInfo?.uid_org) {
                    binding.tvRemove.gone()
                } else {
                    binding.tvRemove.visible()
                }
                binding.tvRemove.visible()
            } else {
                //自己
                if (member.uid == UserDataHelper.instance.userInfo?.uid_org) {
                    binding.tvRemove.visible()
                    binding.tvRemove.text = "Quit"
                } else {
                    binding.tvRemove.gone()
                }
            }
        }
        binding.tvRemove.setOnClickListener {
            // The label is read at click time, so the text set during initData decides the action:
            // "Remove" maps to family_user_delete and any other text to family_quit.
            val s = binding.tvRemove.text.toString()
            val action = if (s == "Remove") {
                "family_user_delete"
            } else {
                "family_quit"
            }
            MsgHintDialog.Builder(this)
                .setContent("$s from family plan?")
                .setActionListener {
                    // lifecycleScope is cancelled when the activity is destroyed, so the request's
                    // coroutine does not outlive the screen.
                    lifecycleScope.requestApi {
                        setLoadingView(this@FamilyMemberDetailActivity)
                        setApi(
                            HttpRequest.post(action)
                                .param("delete_uid", member.uid)
                                .param("delete_email", member.email)
                                .request()
                        )
                        onSuccess {
                            ToastUtils.showShort("$s" + "ed")
                            // The event is posted before finish() so EventBus subscribers to
                            // FamilyMemberChangeEvent can reload their member data.
                            EventBus.getDefault().post(FamilyMemberChangeEvent())
                            finish()
                        }
                        onFail {
                            ToastUtils.showShort("$s failed:${it.message}")
                        }
                    }
                }
                .create()
                .show()
        }
    }

    override fun initListener() {
    }

    companion object {
        /**
         * The Parcelable goes under "data", the key initData reads back.
         */
        fun start(context: Context, familyMember: FamilyMember) {
            val intent = Intent(context, FamilyMemberDetailActivity::class.java)
            intent.putExtras(bundleOf("data" to familyMember))
            context.startActivity(intent)
        }
    }
}

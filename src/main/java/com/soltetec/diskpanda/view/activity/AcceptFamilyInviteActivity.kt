package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityAcceptFamilyInviteBinding
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.tool.ToastUtils
import kotlinx.coroutines.rx2.awaitFirst

/**
 * Invite to join another user's family space: shows the inviter from the extras and sends the
 * answer. Nothing about the invite is loaded from the network.
 */
class AcceptFamilyInviteActivity : BaseBindingActivity() {
    companion object {
        fun start(context: Context, avatar: String?, username: String?, email: String?, uid: String?) {
            val intent = Intent(context, AcceptFamilyInviteActivity::class.java)
            intent.putExtra("avatar", avatar)
            intent.putExtra("username", username)
            intent.putExtra("email", email)
            intent.putExtra("uid", uid)
            context.startActivity(intent)
        }
    }

    private val binding by ActivityDataBindingDelegate(ActivityAcceptFamilyInviteBinding::class.java, this)
    private var uid: String? = null

    override fun initView() {
        val username = intent.getStringExtra("username")
        binding.userAvatar.setAvatar(intent.getStringExtra("avatar"), username)
        binding.tvNickname.text = username
        binding.tvEmail.text = intent.getStringExtra("email")
    }

    override fun initData() {
        uid = intent.getStringExtra("uid")
    }

    override fun initListener() {
        binding.tvAccept.setOnClickListener { answerInvite(1) }
        binding.tvRefuse.setOnClickListener { answerInvite(0) }
    }

    /**
     * Sends the answer (1 accept, 0 refuse); on success shows the matching message, reloads the
     * user info so the family state is current, and closes. A failure keeps the screen open.
     */
    private fun answerInvite(accept: Int) {
        scopeLoading {
            Api.acceptFamilyInvite(uid, accept).request().awaitFirst()
            ToastUtils.showShort(
                getString(
                    if (accept == 1) R.string.accept_family_invite_accepted
                    else R.string.accept_family_invite_refused
                )
            )
            UserDataHelper.getInstance().loadUserInfo()
            finish()
        }
    }
}

/*
 * Shows one member of a shared folder and offers the actions the current user may take on that
 * member. `start` packs the member, the folder id and the owner's uid into the intent. `initData`
 * reads them back and sets which controls are shown or enabled by comparing the current user with
 * the owner and with the member. Editing a remark goes through a coroutine request. Making someone
 * owner goes through an Rx subscription that shows and hides the loading view. Permission and
 * removal go through dialog fragments. The ownership and removal paths post refresh events, set
 * RESULT_OK and finish, so the calling fragment can reload.
 */
package com.soltetec.diskpanda.view.activity.share

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseSimpleActivity
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.databinding.ActivityShareMemberDetailBinding
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.event.RefreshManageAccessEvent
import com.soltetec.diskpanda.eventbus.Event
import com.soltetec.diskpanda.eventbus.FlowEventBus
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.livedata.RefreshShareMembersLiveData
import com.soltetec.diskpanda.livedata.ShareOwnerChangedLiveData
import com.soltetec.diskpanda.model.ShareFileMember
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.ViewUtils
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.colorInt
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.doRequest
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.scopeLoading
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import io.reactivex.disposables.Disposable
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

class ShareMemberDetailActivity : BaseSimpleActivity() {

    companion object{
        /**
         * Starts the activity for a result from a fragment, so the fragment gets requestCode back
         * in onActivityResult. The extra keys "data", "ownerUid" and "fid" must match the keys
         * read later in this class. A null fid is stored as is and later passed straight to the
         * API calls.
         */
        fun start(
            fragment: Fragment, shareFileMember: ShareFileMember,fid:String?,ownerUid:String?, requestCode: Int
        ) {
            val intent = Intent(fragment.context, ShareMemberDetailActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "data" to shareFileMember,"ownerUid" to ownerUid,"fid" to fid
                )
            )
            fragment.startActivityForResult(intent, requestCode)
        }
    }

    private val binding: ActivityShareMemberDetailBinding by ActivityDataBindingDelegate(
        ActivityShareMemberDetailBinding::class.java, this
    )

    /**
     * Assigned in initData, so reading it earlier throws. The remark and permission handlers
     * change it in place, so later dialogs start from the current values.
     */
    lateinit var shareFileMember:ShareFileMember

    private var ownerUid = ""

    /**
     * Splits on runs of whitespace and takes the first character of each non-empty piece, then
     * uppercases. For example, " foo  bar" splits to "", "foo", "bar"; the empty piece is skipped
     * and the result is "FB".
     */
    private fun getNameFirstLetter(name: String): String {
        val strs = name.split("\\s+".toRegex())
        return strs.fold(StringBuilder()) { acc, str ->
            if (str.isNotEmpty()) {
                acc.append(str[0])
            }
            acc
        }.toString().uppercase(Locale.ROOT)
    }

    override fun initData() {
        ownerUid = intent.getStringExtra("ownerUid")?:""
        // The `!!` throws if the "data" extra is missing, so callers must go through `start`.
        shareFileMember = intent.getParcelableExtra<ShareFileMember>("data")!!
        binding.tvName.text = shareFileMember.username
        binding.toolBar.tvTitle.text = String.format(getString(R.string.member_of),shareFileMember.username)
        binding.userAvatar.setAvatar(shareFileMember.avatar,shareFileMember.username)
        // With no remark, the label reads "username (username)". Otherwise it reads "remark
        // (username)", with the part in brackets in the lighter colour.
        if(shareFileMember.user_remark.isNullOrBlank()){
            SpanUtils.with(binding.tvRemark).addText(this, shareFileMember.username?:"", 14, R.color.main_text_color)
                .addText(this," (${shareFileMember.username})",14, R.color.main_text_light_color).create()
        }else {
            SpanUtils.with(binding.tvRemark).addText(this, shareFileMember.user_remark?:"", 14, R.color.main_text_color)
                .addText(this," (${shareFileMember.username})",14, R.color.main_text_light_color).create()
        }
        // The edit-remark button appears only when the current user is viewing their own entry and
        // is not the owner.
        if(RouteBuilder.isCurrentUser(UserDataHelper.Companion, shareFileMember.uid_org)&&!RouteBuilder.isCurrentUser(UserDataHelper.Companion, ownerUid)){
            binding.tvEdit.visible()
        }else{
            binding.tvEdit.gone()
        }
        // A non-blank email is shown; otherwise the hide-email row takes its place.
        if(!shareFileMember.email.isNullOrBlank()){
            binding.llHideEmail.gone()
            binding.tvEmail.visible()
            binding.tvEmail.text = shareFileMember.email
        }else{
            binding.tvEmail.gone()
            binding.llHideEmail.visible()
        }
        // There are three cases. The owner viewing themself gets no owner or remove buttons and a
        // locked, greyed permission row. The owner viewing another member gets all three actions.
        // A non-owner gets none, and the permission row is greyed.
        if(RouteBuilder.isCurrentUser(UserDataHelper.Companion, ownerUid)){
            if(RouteBuilder.isCurrentUser(UserDataHelper.Companion, shareFileMember.uid_org)){
                binding.tvMakeOwner.gone()
                binding.tvRemove.gone()
                binding.llPermission.isEnabled = false
                binding.tvPermission.setTextColor(colorInt(R.color.main_text_light_color))
            }else{
                binding.tvMakeOwner.visible()
                binding.tvRemove.visible()
                binding.llPermission.isEnabled = true
            }
        }else{
            binding.tvMakeOwner.gone()
            binding.tvRemove.gone()
            binding.llPermission.isEnabled = false
            binding.tvPermission.setTextColor(colorInt(R.color.main_text_light_color))
        }
        when {
            // The owner flag wins over read_only. A read_only value other than 0 or 1 leaves
            // whatever text the layout already had.
            shareFileMember.owner == 1 -> {
                binding.tvPermission.text = getString(R.string.owner)
            }
            shareFileMember.read_only == 1 -> {
                binding.tvPermission.text = getString(R.string.can_view)
            }
            shareFileMember.read_only == 0 -> {
                binding.tvPermission.text = getString(R.string.can_edit)
            }
        }
    }

    override fun initListener() {
        // Enlarges the touch area of the small edit text by 20.
        ViewUtils.expandClickArea(binding.tvEdit,20)
        binding.tvEdit.setOnClickListener(this::onEditRemarkClick)
        binding.toolBar.llBack.setOnClickListener(this::onBackClick)
        binding.userAvatar.setOnClickListener(this::onOrgClick)
        binding.tvMakeOwner.setOnClickListener(this::onMakeOwnerClick)
        binding.tvRemove.setOnClickListener(this::onRemoveClick)
        binding.llPermission.setOnClickListener(this::onPermissionClick)
    }

    override fun initView() {
    }

    private fun onEditRemarkClick(view: View) {
        // The input popup is prefilled with the current remark, or the username when the remark is
        // blank. The confirmed text goes to onRemarkEntered.
        XPopup.Builder(this).asInputConfirm(
            getString(R.string.remark), getString(R.string.share_memeber_remark_hint),
            if(shareFileMember.user_remark.isNullOrBlank()){  shareFileMember.username}else{
                shareFileMember.user_remark
            }, "", this::onRemarkEntered
        ).show()
    }

    private fun onRemarkEntered(result: String){
        // Blank input sends no request and keeps the old remark.
        if(result.isNotBlank()){
            scopeLoading{
                updateRemark(result)
            }
        }
    }

    private suspend fun CoroutineScope.updateRemark(remark:String){
        // The local model, the label and the event below change only after doRequest returns, so
        // an error thrown here leaves the screen as it was.
        doRequest<Any>(Api.updateShareFolderRemark(intent.getStringExtra("fid"),
            shareFileMember.uid_org,remark,ownerUid))
        shareFileMember.user_remark = remark
        SpanUtils.with(binding.tvRemark).addText(this@ShareMemberDetailActivity, remark, 14, R.color.main_text_color)
            .addText(this@ShareMemberDetailActivity," (${shareFileMember.username})",14, R.color.main_text_light_color).create()
        // Broadcasts the new remark keyed by the member's uid, using "" when the uid is null, so
        // other screens holding this member can update.
        FlowEventBus.post(Event.UpdateShareRemark(shareFileMember.uid_org?:"",remark))
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onOrgClick(view: View) {
        ChannelActivity.start(this, shareFileMember.uid_org ?: "")
    }

    private fun onMakeOwnerClick(view: View) {
        // Asks for confirmation before transferring ownership; only the dialog's action button
        // triggers the request.
        MsgHintDialog.Builder(this).setTitle(getString(R.string.make_owner) + "?")
            .setContent(
                String.format(
                    getString(R.string.Only_memeber_unshare_this_folder), shareFileMember.username
                )
            )
            .setActionListener { onMakeOwnerConfirmed() }
            .setPositiveText(getString(R.string.make_owner))
            .create()
            .show()
    }

    private fun onMakeOwnerConfirmed() {
        makeOwner()
    }

    private fun makeOwner() {
        // Subscribing shows the loading view. Both the error and success handlers hide it, so it
        // never stays up after the call ends.
        Api.makeOwner(intent.getStringExtra("fid"),shareFileMember.uid_org)
            .request()
            .transformMsg(this)
            .subscribeTo(
                onError = this::onMakeOwnerError,
                onSubscribe = this::onMakeOwnerSubscribe,
                onSuccess = this::onMakeOwnerSuccess
            )
    }

    private fun onMakeOwnerError(e: ApiException) {
        hideLoadingView()
        ToastUtils.showShort("${getString(R.string.make_owner_failed)}:${e.message}")
    }

    private fun onMakeOwnerSubscribe(disposable: Disposable) {
        showLoadingView()
    }

    /**
     * Tells the file list, the access screen and the member list to refresh, and publishes the new
     * owner's uid. Then it returns RESULT_OK and closes, because this screen's owner-only controls
     * no longer apply.
     */
    private fun onMakeOwnerSuccess(result: String) {
        EventBus.getDefault().post(RefreshFileListEvent())
        EventBus.getDefault().post(RefreshManageAccessEvent())
        EventBus.getDefault().post(RefreshShareMembersLiveData())
        ShareOwnerChangedLiveData.get().postValue(shareFileMember.uid_org?:"")
        hideLoadingView()
        ToastUtils.showShort(getString(R.string.owner_changed))
        setResult(RESULT_OK)
        finish()
    }



    private fun onRemoveClick(view: View) {
        // The dialog gets the folder id, name and uid. Its listener runs onRemoveConfirmed, and
        // this activity itself sends no request.
        val dialog = RemoveMemberDialogFragment.newInstance(intent.getStringExtra("fid"),shareFileMember.username,shareFileMember.uid_org)
        dialog.setListener(this::onRemoveConfirmed)
        dialog.show(supportFragmentManager,"RemoveMemberDialogFragment")
    }

    private fun onRemoveConfirmed() {
        // Posts true to the member-list live data so observers reload, then closes with RESULT_OK.
        RefreshShareMembersLiveData.get().postValue(true)
        setResult(RESULT_OK)
        finish()
    }

    private fun onPermissionClick(view: View) {
        // The dialog starts from the member's current read_only value. Its listener writes the
        // chosen value back to the model, so reopening the dialog shows the new choice. It
        // relabels the row only for 1 (can view) or 0 (can edit).
        val dialog = ShareMemberPermissionDialogFragment.newInstance(shareFileMember.read_only,intent.getStringExtra("fid")
            ,shareFileMember.uid_org,shareFileMember.username)
        dialog.setListener {
            shareFileMember.read_only = it.toInt()
            if(shareFileMember.read_only == 1){
                binding.tvPermission.text = getString(R.string.can_view)
            }else if(shareFileMember.read_only == 0){
                binding.tvPermission.text = getString(R.string.can_edit)
            }
        }
        dialog.show(supportFragmentManager,"ShareMemberPermissionDialogFragment")
    }

}

/*
 * Screen for managing access to a shared folder. It reads a FilePreviewModel from the "data"
 * extra, asks the presenter for the folder's members, and renders ownership and permission state
 * when showMember is called back. Clicks become presenter calls (setSharePermission,
 * removeSubFile) or navigation to the member and link screens. Presenter results return through
 * saveSettingComplete and removeSubFileComplete. The folder id sent anywhere is fid_org unless it
 * is null, blank or "0", in which case fid is used. Members load on start and again whenever a
 * RefreshManageAccessEvent is posted.
 */
package com.soltetec.diskpanda.view.activity.share

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.base.mvp.BaseMvpActivity
import com.soltetec.diskpanda.databinding.ActivitySharedFolderBinding
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.event.RefreshManageAccessEvent
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ShareFileMember
import com.soltetec.diskpanda.model.ShareFileMemberResponse
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import com.soltetec.diskpanda.view.widget.UserAvatarView
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManageAccessActivity : BaseMvpActivity<ManageAccessPresenter>(), ManageAccessContract.View {
    private val binding by ActivityDataBindingDelegate(ActivitySharedFolderBinding::class.java, this)
    /**
     * Assigned in initData. showMember calls setList on it, so initData must run before any member
     * result arrives.
     */
    private lateinit var adapter: CommBaseAdapter<ShareFileMember>
    private var filePreviewModel: FilePreviewModel? = null
    /**
     * Stays null until showMember first runs. Until then openMembers does nothing, and
     * onRemoveClick skips the owner check.
     */
    private var shareFileMember: ShareFileMemberResponse? = null
    override fun enableEventBus(): Boolean {
        return true
    }

    override fun initData() {
        // The key "data" matches the extra written by start.
        filePreviewModel = intent.getParcelableExtra("data")
        binding.tvFileName.text = filePreviewModel?.file_name
        adapter =
            CommBaseAdapter(R.layout.adapter_file_memeber_item, { helper: BaseViewHolder, item: ShareFileMember ->
                helper.getView<UserAvatarView>(R.id.userAvatar).setAvatar(item.avatar, item.username)
            })
        // Avatars scroll in a single horizontal row. initView disables clicks on the list.
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun openMembers(view: View) {
        shareFileMember?.let {
            ShareMembersActivity.start(
                this,
                filePreviewModel,
                it.owner_uid,
                filePreviewModel?.from_uid,
                it.invite_permission,
                it.total
            )
        }
    }

    private fun openLinkManager(view: View) {
        filePreviewModel?.let {
            // from_uid values of "0" or blank fall back to the model's own uid. For example,
            // from_uid "0" with uid "42" yields "42".
            val fromUid =
                it.from_uid.takeUnless { value -> value == "0" || value.isNullOrBlank() } ?: it.uid
            if (it.fid_org == "0" || it.fid_org.isNullOrBlank())
                SharedLinkActivity.start(this, it.file_name, it.fid, fromUid)
            else
                SharedLinkActivity.start(this, it.file_name, it.fid_org, fromUid)
        }

    }

    /**
     * Permission code 0 means anyone with edit access may invite; 1 means only the owner may. The
     * codes are read back the same way in saveSettingComplete and showMember.
     */
    private fun onEditPermissionClick(view: View) {
        if (filePreviewModel?.fid_org == "0" || filePreviewModel?.fid_org.isNullOrBlank()) {
            mPresenter.setSharePermission(filePreviewModel?.fid, 0)
        } else {
            mPresenter.setSharePermission(filePreviewModel?.fid_org, 0)
        }
    }

    private fun onViewPermissionClick(view: View) {
        if (filePreviewModel?.fid_org == "0" || filePreviewModel?.fid_org.isNullOrBlank()) {
            mPresenter.setSharePermission(filePreviewModel?.fid, 1)
        } else {
            mPresenter.setSharePermission(filePreviewModel?.fid_org, 1)
        }

    }

    private fun onRemoveClick(view: View) {
        val owner_uid = shareFileMember?.owner_uid
        // The owner is blocked with an info dialog while more than one member remains; for
        // example, a total of 3 returns early. With a total of 1, a null total, or a non-owner,
        // the flow falls through to the removal confirmation.
        if (UserDataHelper.getInstance().uid == owner_uid) {
            val membersTotal = shareFileMember?.total
            if (membersTotal != null && membersTotal > 1) {
                MsgHintDialog.Builder(this)
                    .setContent("You can't remove this folder because you're the owner.To remove it from your ${MyApplication.appName},you'll need to transfer ownership to another member first.")
                    .setPositiveText("OK")

                    .setNegativeGone()
                    .create()
                    .show()
                return
            }
        }
        // The presenter's removeSubFile runs only from this dialog's positive action, using the
        // same fid_org/fid choice as elsewhere.
        MsgHintDialog.Builder(this)
            .setContent("This folder will stay shared with other members.You can re-add it later.")
            .setPositiveText("Remove")
            .setActionListener {
                if (filePreviewModel?.fid_org == "0" || filePreviewModel?.fid_org.isNullOrBlank()) {
                    mPresenter.removeSubFile(filePreviewModel?.fid)
                } else {
                    mPresenter.removeSubFile(filePreviewModel?.fid_org)
                }
            }
            .setTitle("Remove Folder")
            .create()
            .show()

    }

    private fun showUnsharedDialog(view: View) {
        val newInstance = UnSharedDialogFragment.newInstance(filePreviewModel)
        // Once the fragment reports that unsharing is done, this screen closes.
        newInstance.setListener {
            finish()
        }
        newInstance.show(supportFragmentManager, "UnSharedDialogFragment")

    }

    override fun initListener() {
        binding.toolBar.llBack.setOnClickListener {
            onBackClick(it)
        }
        binding.llMembers.setOnClickListener {
            openMembers(it)
        }
        binding.flLinkManager.setOnClickListener {
            openLinkManager(it)
        }

        binding.flEdit.setOnClickListener {
            onEditPermissionClick(it)
        }
        binding.flView.setOnClickListener {
            onViewPermissionClick(it)
        }
        binding.tvRemove.setOnClickListener {
            onRemoveClick(it)
        }
        binding.tvUnshared.setOnClickListener {
            showUnsharedDialog(it)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.toolBar.tvTitle.text = "Manage access"
        binding.tvRemove.text = "Remove from my ${MyApplication.appName}"
        binding.recyclerView.isClickable = false
        binding.recyclerView.isEnabled = false
    }

    override fun isNeedLoadData(): Boolean {
        return true
    }

    /**
     * Runs on the main thread and repeats requestData's choice of id, so views touched by
     * showMember are updated on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: RefreshManageAccessEvent) {
        if (filePreviewModel?.fid_org == "0" || filePreviewModel?.fid_org.isNullOrBlank()) {
            mPresenter.getMembers(filePreviewModel?.fid, filePreviewModel?.from_uid)
        } else {
            mPresenter.getMembers(filePreviewModel?.fid_org, filePreviewModel?.from_uid)
        }
    }

    /**
     * Called at load time because isNeedLoadData returns true.
     */
    override fun requestData() {
        // fid_org is used whenever it is set and not "0"
        if (filePreviewModel?.fid_org == "0" || filePreviewModel?.fid_org.isNullOrBlank()) {
            mPresenter.getMembers(filePreviewModel?.fid, filePreviewModel?.from_uid)
        } else {
            mPresenter.getMembers(filePreviewModel?.fid_org, filePreviewModel?.from_uid)
        }
    }

    /**
     * Any value other than 0 is shown as the owner-only state. The text here matches what
     * showMember sets for the same code.
     */
    override fun saveSettingComplete(permission: Int) {
        if (permission == 0) {
            binding.ivEditSelect.visible()
            binding.ivViewSelect.gone()
            binding.tvDesc.text = "Anyone with edit access can add new members."
        } else {
            binding.ivEditSelect.gone()
            binding.ivViewSelect.visible()
            binding.tvDesc.text = "Only the owner of this folder can add new members."
        }
    }

    override fun removeSubFileComplete() {
        // The refresh event is posted after finish is requested, so a subscribing file list
        // reloads without the removed folder.
        finish()
        EventBus.getDefault().post(RefreshFileListEvent())
    }

    override fun showMember(shareFileMember: ShareFileMemberResponse) {
        this.shareFileMember = shareFileMember
        // This first block sets the selection for any viewer. For non-owners the block below then
        // hides the check mark again and trims the options.
        if (shareFileMember.invite_permission == 0) {
            binding.ivEditSelect.visible()
            binding.ivViewSelect.gone()
            binding.tvDesc.text = "Anyone with edit access can add new members."
        } else {
            binding.ivEditSelect.gone()
            binding.ivViewSelect.visible()
            binding.tvDesc.text = "Only the owner of this folder can add new members."
        }

        // A non-owner sees the no-permission hint and only the row for the current permission.
        // That row is shown unselected and disabled, and the other row is hidden.
        if (UserDataHelper.getInstance().uid != shareFileMember.owner_uid) {
            binding.tvNoPermissionHint.visible()
            if (shareFileMember.invite_permission == 0) {
                binding.flEdit.visible()
                binding.ivEditSelect.gone()
                binding.flEdit.isEnabled = false
                binding.flView.gone()
            } else {
                binding.flEdit.gone()
                binding.flView.visible()
                binding.ivViewSelect.gone()
                binding.flView.isEnabled = false
            }
        }

        // The member count comes from total, not from the size of user_list, so the two can
        // differ.
        binding.tvMembers.text = shareFileMember.total.toString()
        adapter.setList(shareFileMember.user_list)
        // Only the owner gets the unshare action. tvUnshared's click listener stays attached, but
        // the view is hidden for everyone else.
        if (UserDataHelper.getInstance().uid == shareFileMember.owner_uid) {
            binding.tvUnshared.visible()
        } else {
            binding.tvUnshared.gone()
        }
    }

    override fun bindPresenter(): ManageAccessPresenter {
        return ManageAccessPresenter(this)
    }

    companion object {
        fun start(context: Context?, filePreviewModel: FilePreviewModel?) {
            if (filePreviewModel != null) {
                // This mutates the caller's model in place, replacing a from_uid of "0" with the
                // user's oriUid before packing it. A null model still starts the screen, with a
                // null extra.
                if (filePreviewModel.from_uid == "0") {
                    filePreviewModel.from_uid = UserDataHelper.getInstance().oriUid
                }
            }

            Intent(context, ManageAccessActivity::class.java).apply {
                putExtra("data", filePreviewModel)
            }.also {
                context?.startActivity(it)
            }
        }
    }

    /**
     * Splits on runs of whitespace and takes the first character of each non-empty token, then
     * uppercases with Locale.ROOT so the result does not depend on the device locale. For example,
     * " john  smith" gives tokens "", "john", "smith", and the result is "JS".
     */
    private fun String.getNameFirstLetter(): String {
        val split = this.split("\\s+".toRegex()).toTypedArray()
        val stringBuilder = StringBuilder()
        for (s in split) {
            if (s.isNotEmpty()) {
                stringBuilder.append(s[0])
            }
        }
        val uppercase = stringBuilder.toString().uppercase(Locale.ROOT)
        return uppercase
    }

}

/*
 * Shows the members of a shared file or folder with its sharing settings, and lets the owner
 * change them. initData reads the launch extras, sets the member count and invite-permission
 * labels, greys out the permission, rules and hide-email rows for non-owners, and adds the nested
 * member list fragment. The fragment pages members from the server. On its first page it hands the
 * rules back through LoadMemberListener, which sets fileRule and the hide-email toggle. getRules
 * fetches the same rules separately to fill the rules summary. Search text, refresh live data and
 * results from the rules and member-detail screens each reload the list or the rules.
 */
package com.soltetec.diskpanda.view.activity.share

import com.soltetec.diskpanda.livedata.observeInActivity
import com.soltetec.diskpanda.livedata.observeInFragment
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.base.BottomSelectListDialog
import com.soltetec.diskpanda.base.mvp.BaseMvpActivity
import com.soltetec.diskpanda.compose.base.RouteBuilder
import com.soltetec.diskpanda.databinding.FragmentShareMembersBinding
import com.soltetec.diskpanda.eventbus.FlowEventBus
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.livedata.RefreshShareMembersLiveData
import com.soltetec.diskpanda.livedata.ShareOwnerChangedLiveData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FileRule
import com.soltetec.diskpanda.model.ShareFileMember
import com.soltetec.diskpanda.model.ShareFileMemberResponse
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.callRequest
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.core.common.rxbinding.textChanges
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.activity.sub.ChannelActivity
import com.soltetec.diskpanda.view.dialog.share.ShareToUserDialogFragment
import com.soltetec.diskpanda.view.widget.UserAvatarView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import com.soltetec.diskpanda.R

/**
 * Activity half of the screen: holds the settings rows and delegates member listing and searching
 * to ShareMembersListFragment.
 */
class ShareMembersActivity : BaseMvpActivity<ShareMembersPresenter>(), ShareMembersContract.View {

    /**
     * Assigned in initData only when filePreviewModel is present; searchMember relies on it having
     * been assigned.
     */
    private lateinit var fragment: ShareMembersListFragment
    internal val binding: FragmentShareMembersBinding by ActivityDataBindingDelegate(
        FragmentShareMembersBinding::class.java,
        this
    )
    /**
     * Latest rules from either getRules or the fragment's first page, whichever arrived last;
     * handed to ShareRulesActivity as its starting values.
     */
    private var fileRule: FileRule? = null
    /**
     * Receives the result of ShareRulesActivity; only RESULT_OK reloads the rules, so the summary
     * reflects what was saved.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                getRules()
            }
        }
    /**
     * Invite permission code 0, 1 or 2, in the same order as the options in the permission dialog.
     */
    private var invitePermission = 0
    /**
     * Index preselected when the permission dialog opens; kept equal to the current permission
     * code.
     */
    private var selectPos = 0

    var filePreviewModel: FilePreviewModel? = null

    companion object {
        /**
         * Packs the extras that initData and the add-member click read back under the same keys;
         * totalCount only feeds the member count label.
         */
        fun start(
            context: Context,
            filePreviewModel: FilePreviewModel?,
            ownerUid: String?,
            fromUid: String?,
            invite_permission: Int,
            totalCount: Int
        ) {
            val intent = Intent(context, ShareMembersActivity::class.java)
            intent.putExtra("data", filePreviewModel)
            intent.putExtra("ownerUid", ownerUid)
            intent.putExtra("from_uid", fromUid)
            intent.putExtra("invite_permission", invite_permission)
            intent.putExtra("totalCount", totalCount)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        fun handleTotalCountString(prefix: String, countStr: String) {
            binding.tvNum.text = prefix + countStr
        }

        filePreviewModel = intent?.getParcelableExtra("data")
        invitePermission = intent.getIntExtra("invite_permission", 0)
        val totalCount = intent.getIntExtra("totalCount", 0)
        // A count of 1 gives "1 " plus the singular string. Otherwise the exact count is shown
        // when the model is shared (is_shared 1) or writable (read_only 0), and it is capped at
        // 99+ only in the remaining case. For example, 150 with is_shared 0 and read_only 1 shows
        // 99+, but with is_shared 1 it shows 150. A null model fails both checks and so gets the
        // cap.
        totalCount.let {
            if (totalCount == 1) {
                handleTotalCountString("1 ", getString(R.string.member))
            } else {
                if ((filePreviewModel?.is_shared == 1) || (filePreviewModel?.read_only == 0)) {
                    binding.tvNum.text = "$totalCount ${getString(R.string.members)}"
                } else {
                    if (totalCount > 99) {
                        handleTotalCountString("99+ ", getString(R.string.members))
                    } else {
                        binding.tvNum.text = "$totalCount ${getString(R.string.members)}"
                    }
                }
            }
        }
        // Codes outside 0–2 leave the label unset and selectPos at 0; the add button is made
        // visible only for 0 and 2, and code 1 leaves it as the layout has it.
        when (invitePermission) {
            0 -> {
                binding.tvPermission.text = getString(R.string.anyone_with_edit_access)
                selectPos = 0
                binding.ivAdd.visible()
            }

            1 -> {
                binding.tvPermission.text = getString(R.string.only_the_owner_of_this_folder)
                selectPos = 1
            }

            2 -> {
                binding.tvPermission.text = getString(R.string.anyone)
                selectPos = 2
                binding.ivAdd.visible()
            }
        }
        // Re-applies the same greying when the owner changes while the screen is open; this only
        // ever disables rows, it never re-enables them.
        ShareOwnerChangedLiveData.get().observeInActivity(this) {
            if (!RouteBuilder.isCurrentUser(UserDataHelper, it)) {
                binding.clPermission.alpha = 0.5f
                binding.clPermission.isEnabled = false
                binding.clRules.alpha = 0.5f
                binding.clRules.isEnabled = false
                binding.clHideEmail.alpha = 0.5f
                // The hide-email row is disabled through its toggle image because that view, not
                // the row, holds the click listener.
                binding.ivHideEmail.isEnabled = false
            }
        }

        // Only the owner can change permission, rules and email visibility
        val ownerUid = intent.getStringExtra("ownerUid")
        if (!RouteBuilder.isCurrentUser(UserDataHelper, ownerUid)) {
            binding.clPermission.alpha = 0.5f
            binding.clPermission.isEnabled = false
            binding.clRules.alpha = 0.5f
            binding.clRules.isEnabled = false
            binding.clHideEmail.alpha = 0.5f
            binding.ivHideEmail.isEnabled = false
        }
        // The list fragment gets its fid from getRealFid on fid and fid_org, the same value the
        // rules and permission calls use.
        filePreviewModel?.let {
            fragment = ShareMembersListFragment.newInstance(
                CommonUtils.getRealFid(it.fid, it.fid_org),
                intent.getStringExtra("ownerUid"),
                intent.getStringExtra("from_uid"),
                intent.getIntExtra("invite_permission", 0)
            )
            // First-page callback from the fragment: it stores the rules and selects the
            // hide-email toggle when hide_email is 1.
            fragment.setListener(object : LoadMemberListener {
                override fun loadComplete(size: Int) {
                }

                override fun fileRule(fileRule: FileRule?) {
                    this@ShareMembersActivity.fileRule = fileRule
                    binding.ivHideEmail.isSelected = fileRule?.hide_email == 1
                }
            })
            // The fragment is added after setListener, so the first page's callback already has a
            // receiver.
            FragmentUtils.add(supportFragmentManager, fragment, R.id.container)
        }
        // Rules load alongside the fragment's first page, and both responses write fileRule.
        getRules()
        // Each refresh signal reloads members for the model in a coroutine; the nested fragment
        // observes the same live data and restarts its own paging.
        RefreshShareMembersLiveData.get().observeInActivity(this) {
            filePreviewModel?.let { model ->
                execute {
                    loadShareMembers(model, this@ShareMembersActivity)
                }
            }
        }
    }

    override fun initListener() {
        // skipInitialValue avoids a search on start, and trimming makes "a " and "a" the same
        // keyword. The 500 ms debounce sends only the text present after a pause, and observeOn
        // moves the result back to the main thread before it touches the fragment.
        binding.etContent.textChanges().skipInitialValue().map {
            it.toString().trim()
        }
            .debounce(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribeTo {
                searchMember(it)
            }

        binding.ivSearch.setOnClickListener {
            binding.llSearch.visible()
        }
        // Requests the opposite of the toggle's current state; the toggle itself only flips once
        // the server accepts.
        binding.ivHideEmail.setOnClickListener {
            changeHideEmail(!binding.ivHideEmail.isSelected)
        }
        binding.toolBar.llBack.setOnClickListener {
            finish()
        }
        binding.ivAdd.setOnClickListener {
            val fromUid = intent.getStringExtra("from_uid")
            // Opens the share dialog with the model passed to this activity and the from_uid
            // extra.
            ShareToUserDialogFragment.newInstance(filePreviewModel!!, fromUid)
                .show(supportFragmentManager, "ShareToUserDialogFragment")
        }
        binding.clRules.setOnClickListener {
            filePreviewModel?.let {
                // Passes the current rules so the rules screen starts from them; a RESULT_OK
                // return reloads them through resultLauncher.
                resultLauncher.launch(ShareRulesActivity.newIntent(this, fileRule, it))
            }
        }
        binding.clPermission.setOnClickListener {
            // The dialog items are listed in code order, so the tapped position is also the
            // permission code sent to the server.
            BottomSelectListDialog.Builder<String>(this)
                .setData(
                    arrayListOf(
                        getString(R.string.anyone_with_edit_access),
                        getString(R.string.only_the_owner_of_this_folder),
                        getString(R.string.anyone),
                    )
                )
                .setSelectPos(selectPos)
                .setItemClickListener(object : BottomSelectListDialog.ItemClickListener<String> {
                    override fun onItemClick(position: Int, item: String) {
                    changePermission(position, position)
                    }
                })
                .create()
                .show()
        }
    }

    /**
     * Sends 1 to hide or 0 to show member emails for the model's fid, with the loading view around
     * the call and a toast on error. On success the toggle is flipped, which ends at the requested
     * state because hide was the negation of the selection at click time.
     */
    private fun changeHideEmail(hide: Boolean) {
        val fid = filePreviewModel?.fid
        Api.setHideMemberEmail(fid, if (hide) 1 else 0)
            .request()
            .transformMsg(this)
            .subscribeTo(onError = {
                hideLoadingView()
                ToastUtils.showShort(getString(R.string.load_error) + ":" + it.message)
            }, onSubscribe = {
                showLoadingView()
            }, onSuccess = {
                hideLoadingView()
                binding.ivHideEmail.isSelected = !binding.ivHideEmail.isSelected
            })
    }

    /**
     * Local state (invitePermission, label, selectPos) changes only in onSuccess, so a failed call
     * leaves the previous selection shown. A code outside 0–2 still updates invitePermission and
     * selectPos but not the label.
     */
    internal fun changePermission(permission: Int, position: Int) {
        lifecycleScope.requestApi {
            setApi(Api.setShareFilePermission(
                CommonUtils.getRealFid(filePreviewModel?.fid, filePreviewModel?.fid_org),
                permission
            ).callRequest())
            onStart {
                showLoadingView()
            }
            onSuccess {
                hideLoadingView()
                invitePermission = permission
                when (permission) {
                    0 -> {
                        binding.tvPermission.text = getString(R.string.anyone_with_edit_access)
                    }

                    1 -> {
                        binding.tvPermission.text = getString(R.string.only_the_owner_of_this_folder)
                    }

                    2 -> {
                        binding.tvPermission.text = getString(R.string.anyone)
                    }
                }
                selectPos = position
            }
            onFail {
                hideLoadingView()
                ToastUtils.showShort(getString(R.string.load_error) + ":" + it.message)
            }
        }
    }

    /**
     * Loads the file rules and renders them as a five-part summary. The sub_uid parameter is sent
     * only when fid_org is "0" and is_shared is 0; both branches send the same fid and from_uid.
     */
    private fun getRules() {
        lifecycleScope.requestApi(FileRule::class.java) {
            if (filePreviewModel?.fid_org == "0" && filePreviewModel?.is_shared == 0) {
                setApi(
                    HttpRequest.post("file_share_rules_get")
                        .param("fid", CommonUtils.getRealFid(filePreviewModel?.fid, filePreviewModel?.fid_org))
                        .param("sub_uid", UserDataHelper.getInstance().oriUid)
                        .param(
                            "from_uid", CommonUtils.getRealUid(
                                UserDataHelper.getInstance().oriUid,
                                filePreviewModel?.from_uid
                            )
                        )
                        .request()
                )
            } else {
                setApi(
                    HttpRequest.post("file_share_rules_get")
                        .param("fid", CommonUtils.getRealFid(filePreviewModel?.fid, filePreviewModel?.fid_org))
                        .param(
                            "from_uid", CommonUtils.getRealUid(
                                UserDataHelper.getInstance().oriUid,
                                filePreviewModel?.from_uid
                            )
                        )
                        .request()
                )
            }
            onStart {
                showLoadingView()
            }
            // The summary order is copy / delete / download / comment / location. For example,
            // allow_copy 1 with every other flag 0 gives allow_copy, no_allow_delete,
            // no_allow_download, no_allow_comment and allow_location, joined by " / ".
            onSuccess {
                fileRule = it
                hideLoadingView()
                val sb = StringBuilder()
                if (it.allow_copy == 1) {
                    sb.append(getString(R.string.allow_copy))
                } else {
                    sb.append(getString(R.string.no_allow_copy))
                }
                sb.append(" / ")
                if (it.allow_delete == 1) {
                    sb.append(getString(R.string.allow_delete))
                } else {
                    sb.append(getString(R.string.no_allow_delete))
                }
                sb.append(" / ")
                if (it.allow_download == 1) {
                    sb.append(getString(R.string.allow_download))
                } else {
                    sb.append(getString(R.string.no_allow_download))
                }
                sb.append(" / ")
                if (it.allow_comment == 1) {
                    sb.append(getString(R.string.allow_comment))
                } else {
                    sb.append(getString(R.string.no_allow_comment))
                }
                sb.append(" / ")
                // Location is inverted: hide_location 1 selects the no_allow_location text.
                if (it.hide_location == 1) {
                    sb.append(getString(R.string.no_allow_location))
                } else {
                    sb.append(getString(R.string.allow_location))
                }
                binding.tvRules.text = sb.toString()
            }
            onFail {
                hideLoadingView()
            }
        }
    }

    /**
     * The fragment stores the keyword and calls refreshData, so the next request carries it.
     */
    private fun searchMember(keyword: String) {
        fragment.searchMember(keyword)
    }

    override fun initView() {
        binding.toolBar.tvTitle.text = getString(R.string.properties)
    }

    override fun requestData() {
    }

    override fun bindPresenter(): ShareMembersPresenter {
        return ShareMembersPresenter(this)
    }

    /**
     * Paged member list built on BaseListFragment: getServiceData fetches a page for fid, fromUid
     * and the current keyword, getData unpacks it, and initHolder renders each row.
     */
    class ShareMembersListFragment : BaseListFragment<ShareFileMember, ShareFileMemberResponse>() {
        private var fid: String? = ""
        private var keyword: String? = null
        private var listener: LoadMemberListener? = null
        private var ownerUid: String? = null
        /**
         * Copied from the first page's rules; it stays 0 when the response has no rules.
         */
        private var hideEmail = 0
        private var fromUid: String? = ""

        companion object {
            fun newInstance(
                fid: String?,
                ownerUid: String?,
                fromUid: String?,
                invite_permission: Int
            ): ShareMembersListFragment {
                return ShareMembersListFragment().apply {
                    arguments = bundleOf(
                        "fid" to fid,
                        "ownerUid" to ownerUid,
                        "from_uid" to fromUid,
                        "invite_permission" to invite_permission
                    )
                }
            }
        }


        /**
         * Sets the item and page classes and reads only fid and from_uid from the arguments;
         * ownerUid is taken from the first page's response instead.
         */
        @SuppressLint("CheckResult")
        override fun getBundle(arguments: Bundle?) {
            mClass = ShareFileMember::class.java
            mPageClass = ShareFileMemberResponse::class.java
            fid = arguments?.getString("fid")
            fromUid = arguments?.getString("from_uid")
            FlowEventBus.observe<Boolean>(
                this,
                Lifecycle.State.CREATED
            ) {

            }
            // Restarts paging whenever a refresh is posted.
            RefreshShareMembersLiveData.get().observeInFragment(this) {
                startRefresh()
            }
        }

        override fun addOnItemClickViews(adapter: BaseQuickAdapter<ShareFileMember, BaseViewHolder>) {
            // Registers the avatar as a child click target, so it triggers onItemChildClick
            // separately from the row click.
            adapter.addChildClickViewIds(R.id.userAvatar)
        }

        /**
         * Owner, hide-email flag and rules are read only on page 1, so later pages do not notify
         * the listener again; a null user_list yields an empty page.
         */
        override fun getData(model: ShareFileMemberResponse): List<ShareFileMember> {
            if (mCurrentPage == 1) {
                ownerUid = model.owner_uid
                hideEmail = model.rules?.hide_email ?: 0
                listener?.fileRule(model.rules)
            }
            return model.user_list ?: arrayListOf()
        }

        override fun onLoadComplete() {
            super.onLoadComplete()
            // Reports the number of rows held by the adapter across all loaded pages, not the size
            // of the last page.
            listener?.loadComplete(mAdapter.data.size)
        }

        override fun getServiceData(): Observable<String> {
            // keyword starts null and is set only by searchMember.
            return Api.getShareMembers(fid, mCurrentPage, mPageSize, fromUid, keyword).request()
        }

        override fun initHolder(helper: BaseViewHolder, item: ShareFileMember) {
            helper.getView<UserAvatarView>(R.id.userAvatar).setAvatar(item.avatar, item.username)
            val ivArrow = helper.getView<ImageView>(R.id.ivArrow)
            // Owner rows show the owner label and hide the arrow. Other rows show the arrow, with
            // the view label when read_only is 1 and the edit label otherwise.
            if (item.owner == 1) {
                helper.setText(R.id.tvPermission, getString(R.string.owner))
                ivArrow.gone()
            } else {
                ivArrow.visible()
                if (item.read_only == 1) {
                    helper.setText(R.id.tvPermission, getString(R.string.view))
                } else {
                    helper.setText(R.id.tvPermission, getString(R.string.edit))
                }
            }
            helper.setText(R.id.tvName, item.username)
            val tvEmail = helper.getView<TextView>(R.id.tvEmail)
            // A null or blank email hides the email line entirely.
            if (item.email.isNullOrBlank()) {
                tvEmail.gone()
            } else {
                tvEmail.visible()
                tvEmail.text = item.email
            }
        }

        override fun initItemLayout(): Int {
            return R.layout.adapter_manage_share_user
        }

        override fun onItemClick(): OnItemClickListener {
            // Opens the member detail screen with request code 100, which onActivityResult
            // matches.
            return OnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position)
                ShareMemberDetailActivity.start(this, item, fid, ownerUid, 100)
            }
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // Only a RESULT_OK from the detail screen reloads the list.
            if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
                startRefresh()
            }
        }

        override fun onItemChildClick(): OnItemChildClickListener? {
            // Avatar taps open ChannelActivity for the member's uid_org.
            return OnItemChildClickListener { _, view, position ->
                val item = mAdapter.getItem(position)
                ChannelActivity.start(context, item.uid_org ?: "")
            }
        }

        fun searchMember(keyword: String?) {
            this.keyword = keyword
            refreshData()
        }

        fun setListener(listener: LoadMemberListener) {
            this.listener = listener
        }

        /**
         * Splits on runs of whitespace and takes the first character of each non-empty word. For
         * example, " ada  lovelace" splits to "", "ada" and "lovelace", and the result is "AL".
         */
        private fun getNameFirstLetter(name: String): String {
            val words = name.split(Regex("\\s+")).toTypedArray()
            val initialsBuilder = StringBuilder()
            for (word in words) {
                if (word.isNotEmpty()) {
                    initialsBuilder.append(word[0])
                }
            }
            return initialsBuilder.toString().uppercase()
        }
    }

    /**
     * Callbacks from the fragment to the activity: loadComplete after each load with the running
     * row count, and fileRule once per first page.
     */
    interface LoadMemberListener {
        fun loadComplete(size: Int)

        fun fileRule(fileRule: FileRule?)
    }
}

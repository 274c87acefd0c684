/*
 * A full-screen bottom dialog that shares one file with another user, chosen by email. initData
 * sets up two lists and loads recent share targets. The first is a grid of users, and the second
 * is a list of search results fed by debounced typing in the email field. Tapping an entry in
 * either list copies its email into the field. The permission row sets readOnly, and sendInvite
 * sends it with the file ids taken from the "data" argument. initListener uses userAdapter, which
 * is only assigned in initData, so initData must run before initListener or the lateinit access
 * throws.
 */
package com.soltetec.diskpanda.view.dialog.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.base.BottomSelectListDialog
import com.soltetec.diskpanda.databinding.FragmentShareToUserBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.SharePermission
import com.soltetec.diskpanda.model.ShareUser
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.KeyboardUtils
import com.soltetec.diskpanda.utils.RegexUtils
import com.soltetec.diskpanda.utils.callRequest
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.requestApiList
import com.soltetec.diskpanda.utils.gridDecoration
import com.soltetec.diskpanda.utils.grid
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.setup
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.core.common.rxbinding.textChanges
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.widget.UserAvatarView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class ShareToUserDialogFragment : BaseBindingBottomDialogFragment() {
    private lateinit var binding: FragmentShareToUserBinding
    private lateinit var adapter: BaseAdapter<ShareUser>
    private lateinit var userAdapter: BaseAdapter<ShareUser>
    /**
     * 0 means the user may edit and 1 means view only. It is set by the permission picker, or
     * forced to 1 in initData when the file itself is read-only, and is passed as the first
     * argument of the share request.
     */
    private var readOnly = 0

    override fun needFullscreen(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every other method reaches the views through binding, so it has to be assigned here
        // before initView, initListener or initData run.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share_to_user, container, false)
        return binding.root
    }

    companion object {
        fun newInstance(filePreviewModel: FilePreviewModel,fromUid : String?) =
            ShareToUserDialogFragment().apply {
                // The file model is stored under "data" and the caller's uid under "fromUid";
                // sendInvite reads both keys back.
                arguments = bundleOf("data" to filePreviewModel,"fromUid" to fromUid)
            }
    }

    override fun initView() {
        // Opens the keyboard 200 ms later by posting to the field's message queue, instead of
        // calling it at once during initView.
        binding.etEmail.postDelayed({ KeyboardUtils.showSoftInput(binding.etEmail) }, 200)
    }

    override fun initListener() {
        // Copies the picked result's email into the field and puts the cursor at its end, or at 0
        // for a null email. The setText also fires textChanges, so a search for that email
        // follows.
        userAdapter.setOnItemClickListener { adapter, view, position ->
            val item = userAdapter.getItem(position)
            binding.etEmail.setText(item.email)
            binding.etEmail.setSelection(item.email?.length ?: 0)
        }

        binding.ivClear.setOnClickListener { binding.etEmail.setText("") }

        // map runs on every keystroke, before the debounce, so the clear icon and the restored
        // recent list react at once. Only the trimmed text that stays unchanged for 500 ms reaches
        // the subscriber. For example, typing "a" then "ab" and pausing sends a single search for
        // "ab". Text of only spaces shows the clear icon, but it trims to blank, so no search runs
        // and the recent list stays visible.
        binding.etEmail.textChanges()
            .skipInitialValue()
            .map {
                if (it.isNotEmpty()) {
                    binding.ivClear.visible()
                } else {
                    binding.rvRecent.visible()
                    binding.tvRecent.visible()
                    binding.ivClear.invisible()
                    binding.rvSearch.gone()
                }
                it.toString().trim()
            }
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeTo {
                if (it.isNotBlank()) {
                    binding.rvRecent.gone()
                    binding.tvRecent.gone()
                    showSearchResult(it)
                }
            }

        binding.tvSend.setOnClickListener {
            sendInvite()
        }

        binding.tvClose.setOnClickListener {
            dismiss()
        }

        // The lambda captures this local, so it outlives each click and the picker reopens with
        // the last choice ticked.
        var selectAccessPos = 0
        binding.llPermission.setOnClickListener {
            // ivArrow is hidden only when initData locks the file to view-only, and in that case
            // taps on the row do nothing.
            if (binding.ivArrow.isGone){
                return@setOnClickListener
            }
            BottomSelectListDialog.Builder<SharePermission>(requireContext())
                .setData(
                    arrayListOf(
                        SharePermission(
                            getString(com.android.resources.R.string.can_edit),
                            getString(com.android.resources.R.string.view_comment_and_edit)
                        ),
                        SharePermission(
                            getString(com.android.resources.R.string.only_view),
                            getString(com.android.resources.R.string.can_view_and_comment_but_not_edit)
                        )
                    )
                )
                .setAdapter(selectAccessPos, object :
                    BaseQuickAdapter<SharePermission, BaseViewHolder>(R.layout.adapter_share_permission_item) {
                    override fun convert(holder: BaseViewHolder, item: SharePermission) {
                        holder.setText(R.id.tvTitle,item.title)
                        holder.setText(R.id.tvDesc,item.desc)
                        val view = holder.getView<ImageView>(R.id.ivSelect)
                        // Only the row whose adapter position matches the stored choice shows the
                        // tick; every other row hides it.
                        if (selectAccessPos == holder.adapterPosition) view.visible() else view.gone()
                    }
                }).setItemClickListener(object : BottomSelectListDialog.ItemClickListener<SharePermission> {
                    override fun onItemClick(position: Int, item: SharePermission) {
                        selectAccessPos = position
                        binding.tvPermission.text = item.title
                        // The row order fixes the mapping: row 0, "can edit", sets readOnly to 0,
                        // and row 1, "only view", sets it to 1.
                        when (position) {
                            0 -> {
                                //可读可写
                                readOnly = 0
                            }
                            1 -> {
                                //只读
                                readOnly = 1
                            }
                        }
                    }
                })
                .create().show()
        }
    }

    override fun initData() {
        binding.rvRecent.grid(7).gridDecoration(7, 8, false).setup<ShareUser>(R.layout.adapter_recent_user_item) {
            // Keeps the adapter built by setup so that getRecentUser can fill it later.
            adapter = this
            onBind { holder, item ->
                holder.getView<UserAvatarView>(R.id.userAvatar).setAvatar(item.avatar,item.username)
            }

            // Works like a search-result tap: the recent user's email fills the field, with the
            // cursor at its end or at 0 if the email is null.
            onItemClick { position, _ ->
                getItem(position).run {
                    binding.etEmail.setText(email)
                    binding.etEmail.setSelection(email?.length ?: 0)
                }
            }
        }

        binding.rvSearch.linear().setup<ShareUser>(R.layout.adapter_search_user) {
            // initListener registers its click handler on this adapter, so the handler only works
            // after this assignment.
            userAdapter = this
            onBind { holder, item ->
                holder.setText(R.id.tvUsername, item.username)
                holder.setText(R.id.tvEmail,item.email)
            }
        }

        arguments?.getParcelable<FilePreviewModel>("data")?.run {
            // A read-only file locks sharing to view-only by setting the label, hiding the arrow
            // (which disables the picker) and forcing readOnly to 1.
            if (read_only == 1) {
                binding.tvPermission.text = getString(com.android.resources.R.string.only_view)
                binding.ivArrow.gone()
                readOnly = 1
            }
        }

        // This is called last because its success callback writes to adapter, which is assigned
        // above.
        getRecentUser()
    }

    private fun getRecentUser() {
        // Parses the response's "user_list" into ShareUser items and replaces the recent grid's
        // contents with them.
        lifecycleScope.requestApiList(ShareUser::class.java, "user_list") {
            api = Api.getLastShareUsers().callRequest()

            onSuccess {
                adapter.setList(it)
            }
        }
    }

    private fun sendInvite() {
        // The email is checked untrimmed, unlike the search keyword, so surrounding spaces reach
        // RegexUtils.isEmail as typed.
        val email = binding.etEmail.text.toString()
        if (!RegexUtils.isEmail(email)) {
            ToastUtils.showShort(getString(com.android.resources.R.string.please_enter_correct_email))
            return
        }

        val fileInfo = arguments?.getParcelable<FilePreviewModel>("data")
        val fromUid = arguments?.getString("fromUid")
        lifecycleScope.requestApi{
            // CommonUtils picks the fid and uid from the current and original values. The request
            // always carries exactly one email.
            api = Api.shareFileToUser(
                readOnly,
                CommonUtils.getRealFid(fileInfo?.fid, fileInfo?.fid_org),
                CommonUtils.getRealUid(fileInfo?.uid, fileInfo?.from_uid),
                arrayListOf(email)
            ).callRequest()
            loadingView = this@ShareToUserDialogFragment
            onSuccess {
                ToastUtils.showShort(getString(com.android.resources.R.string.send_successfully))
            }

            onFail {
                // The failure toast shows the localized "send failed" text, a colon, and then the
                // error's message.
                ToastUtils.showShort("${getString(com.android.resources.R.string.send_failed)}:${it.message}")
            }
        }
    }

    private fun showSearchResult(keyword: String) {
        lifecycleScope.requestApiList(ShareUser::class.java, "user_list") {
            // A direct POST to share_user_search with the trimmed keyword as q. The results list
            // is only made visible once a response succeeds.
            api = HttpRequest.post("share_user_search")
                .param("q", keyword)
                .request()

            onSuccess {
                binding.rvSearch.visible()
                userAdapter.setList(it)
            }
            // Search failures are silent: the results list keeps whatever it showed before.
            onFail {
            }
        }
    }
}

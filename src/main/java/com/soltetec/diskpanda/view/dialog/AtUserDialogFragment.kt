/*
 * Shows a full-screen picker for mentioning one user. On open it loads recently shared users into
 * a list; typing a keyword shows a child search list after a one-second pause. Picking an item in
 * either list passes that single member, wrapped in a list, to the registered AtUserListener and
 * then dismisses. The search fragment is created on the first non-blank keyword and reused for
 * later keywords. setListener should be called before a pick, or a pick just closes the dialog.
 */
package com.soltetec.diskpanda.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.net.RequestParamHelpers
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseFullScreenDialogFragment
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.databinding.FragmentAtUserBinding
import com.soltetec.diskpanda.model.SearchUserResponse
import com.soltetec.diskpanda.model.ShareFileMember
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.KeyboardUtils
import com.soltetec.diskpanda.utils.argOrElse
import com.soltetec.diskpanda.utils.disableRefreshAnimation
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.itemClick
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.core.common.rxbinding.textChanges
import com.soltetec.diskpanda.view.widget.UserAvatarView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class AtUserDialogFragment : BaseFullScreenDialogFragment<FragmentAtUserBinding>(R.layout.fragment_at_user) {

    /**
     * Any value other than 1 adds an "all" entry to the recent list; 1 is the fallback given to
     * argOrElse.
     */
    private var readOnly by argOrElse { 1 }

    private lateinit var recentAdapter: CommBaseAdapter<ShareFileMember>

    private fun getMembers(){
        // The response is parsed into a plain map, so only the user_list key is read from it.
        RequestParamHelpers.translateToBean(HashMap::class.java, request(Api.getLastShareUsers()), "compose(...)")
            .map {
                // user_list is serialized back to JSON and parsed again as ShareFileMember
                // objects; a missing key yields an empty list.
                it["user_list"]?.let { users ->
                    JSON.parseArray(JSON.toJSONString(users), ShareFileMember::class.java)
                } ?: ArrayList<ShareFileMember>()
            }
            .transform(this)
            .subscribeTo { list -> addMembers(list) }
    }

    private fun addMembers(list: List<ShareFileMember>){
        // getMembers runs once, from initData, so the adapter is empty here and the "all" entry
        // ends up first.
        if(readOnly != 1) {
            recentAdapter.addData(ShareFileMember().apply {
                all = true
                uid_org = "all"
                username = getString(com.android.resources.R.string.all)
            })
        }
        recentAdapter.addData(list)
        // Focus and the keyboard are requested only after the list has loaded.
        binding.etKeyword.requestFocus()
        KeyboardUtils.showSoftInput(binding.etKeyword)
    }

    override fun initData() {
        // ADJUST_NOTHING keeps the window from resizing when the keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        recentAdapter = CommBaseAdapter<ShareFileMember>(R.layout.adapter_recent_member_item, { holder, item ->
            holder.setText(R.id.tvUsername, item.username)
            holder.setText(R.id.tvEmail, item.email)
            holder.getView<UserAvatarView>(R.id.avatarView).setAvatar(item.avatar, item.username)
        })
        binding.rvRecent.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvRecent.disableRefreshAnimation()
        binding.rvRecent.adapter = recentAdapter
        getMembers()
    }

    override fun initListener() {

        // The button works in two steps: with search results showing, it hides them and becomes
        // "Close"; otherwise it dismisses. The typed text is kept.
        binding.tvCancel.setOnClickListener {
            if (binding.container.isVisible) {
                binding.container.gone()
                binding.tvCancel.text = "Close"
            } else {
                dismiss()
            }
        }

        recentAdapter.itemClick { item, _ ->
            listener?.atUsers(arrayListOf(item))
            dismiss()
        }

        binding.ivClear.setOnClickListener {
            binding.etKeyword.setText("")
        }

        // map updates the UI on every keystroke, before the debounce. It emits the trimmed text,
        // so only the search itself waits.
        binding.etKeyword.textChanges()
            .skipInitialValue()
            .map {
                if (it.toString().isNotEmpty()) {
                    binding.ivClear.visible()
                    binding.tvCancel.text = "Cancel"
                    binding.container.visible()
                } else {
                    binding.container.gone()
                    binding.tvCancel.text = "Close"
                    binding.ivClear.invisible()
                }
                it.toString().trim()
            }
            .debounce(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeTo {
                // Text made only of spaces, such as "  ", shows the container through the map step
                // but never starts a search.
                if (it.isNotBlank()) {
                    binding.container.visible()
                    binding.tvCancel.text = "Cancel"
                    // The first keyword creates and attaches the fragment with its own click
                    // handler; later keywords only refresh it.
                    if (fragment == null) {
                        fragment = SearchUserFragment.newInstance(it)
                        fragment!!.setListener(OnItemClickListener { adapter, _, position ->
                            val user = adapter.getItem(position) as ShareFileMember
                            listener?.atUsers(arrayListOf(user))
                            dismiss()
                        })
                        FragmentUtils.add(childFragmentManager, fragment!!, R.id.container)
                    } else {
                        fragment?.searchUser(it)
                    }
                    // Clearing focus stops the field from drawing attention while results are
                    // shown.
                    binding.etKeyword.clearFocus()
                }
            }
    }

    override fun initView() {

    }

    override fun onDismiss(dialog: DialogInterface) {
        // The keyboard is hidden before super.onDismiss runs, while the binding is still in use.
        KeyboardUtils.hideSoftInput(binding.etKeyword)
        super.onDismiss(dialog)
    }

    /**
     * Stays null until the first non-blank debounced keyword.
     */
    private var fragment: SearchUserFragment? = null


    interface AtUserListener {
        fun atUsers(users: ArrayList<ShareFileMember>)
    }

    private var listener: AtUserListener? = null

    fun setListener(listener: AtUserListener) {
        this.listener = listener
    }

    /**
     * A paged search list that feeds BaseListFragment the classes, request and row binding it uses
     * to load results.
     */
    class SearchUserFragment : BaseListFragment<ShareFileMember, SearchUserResponse>() {

        companion object {
            fun newInstance(keyword: String?): SearchUserFragment {
                val fragment = SearchUserFragment()
                fragment.arguments = bundleOf("keyword" to keyword)
                return fragment
            }
        }

        private var keyword: String? = ""

        /**
         * mClass and mPageClass are set here; keyword comes from the arguments written by
         * newInstance.
         */
        override fun getBundle(b: Bundle?) {
            mClass = ShareFileMember::class.java
            mPageClass = SearchUserResponse::class.java
            keyword = b?.getString("keyword")
        }

        override fun getServiceData(): Observable<String> {
            // mCurrentPage and mPageSize belong to the base class, so each page request reuses the
            // current keyword.
            return request(Api.searchUser(keyword, mCurrentPage, mPageSize))
        }

        override fun getData(t: SearchUserResponse): List<ShareFileMember> {
            // A response with a null list counts as an empty page.
            return t.list ?: arrayListOf()
        }

        override fun initItemLayout(): Int {
            return R.layout.adapter_recent_member_item
        }

        override fun initHolder(holder: BaseViewHolder, item: ShareFileMember) {
            holder.setText(R.id.tvUsername, item.username)
            holder.setText(R.id.tvEmail, item.email)
            holder.getView<UserAvatarView>(R.id.avatarView).setAvatar(item.avatar, item.username)
        }

        private var listener: OnItemClickListener? = null

        /**
         * Returns null until setListener has been called.
         */
        override fun onItemClick(): OnItemClickListener? {
            return listener
        }

        /**
         * Replaces the keyword and reloads the list through startRefresh.
         */
        fun searchUser(keyword: String?) {
            this.keyword = keyword
            startRefresh()
        }

        fun setListener(listener: OnItemClickListener) {
            this.listener = listener
        }

    }

    companion object {
        /**
         * Stores readOnly through the argOrElse delegate.
         */
        fun newInstance(readOnly: Int): AtUserDialogFragment {
            val fragment = AtUserDialogFragment()
            fragment.readOnly = readOnly
            return fragment
        }

        /**
         * Leaves readOnly at its fallback of 1, so no "all" entry is added.
         */
        fun newInstance(): AtUserDialogFragment {
            val fragment = AtUserDialogFragment()
            return fragment
        }
    }
}

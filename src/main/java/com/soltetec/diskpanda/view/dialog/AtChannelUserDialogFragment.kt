/*
 * Full-screen picker for mentioning a channel subscriber. An embedded SearchUserFragment loads the
 * channel's subscribers page by page, filtered by a keyword. As the user types, the search box
 * switches the clear icon, the Cancel/Close label and the results container. After one second with
 * no typing, a non-blank keyword reloads the list. Tapping a member sends it to the AtUserListener
 * set through setListener and closes the dialog.
 */
package com.soltetec.diskpanda.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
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
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.core.common.rxbinding.textChanges
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.widget.UserAvatarView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class AtChannelUserDialogFragment :
    BaseFullScreenDialogFragment<FragmentAtUserBinding>(R.layout.fragment_at_user) {

    /**
     * This dialog passes a list that holds exactly one member.
     */
    interface AtUserListener {
        fun atUsers(users: ArrayList<ShareFileMember>)
    }

    /**
     * Paged list of the channel's subscribers that match keyword; paging uses the base class's
     * mCurrentPage and mPageSize.
     */
    class SearchUserFragment : BaseListFragment<ShareFileMember, SearchUserResponse>() {
        companion object {
            /**
             * getBundle reads these arguments back under the same two keys.
             */
            fun newInstance(channelUid: String, keyword: String?): SearchUserFragment {
                val fragment = SearchUserFragment()
                fragment.arguments =
                    bundleOf(
                        "keyword" to keyword,
                        "channelUid" to channelUid
                    )
                return fragment
            }
        }

        private var listener: OnItemClickListener? = null
        private var keyword: String? = ""
        private var channelUid: String? = ""

        /**
         * A null keyword is sent as an empty string.
         */
        override fun getServiceData(): Observable<String> {
            return Api.getChannelSubscribeUsers(
                channelUid,
                keyword ?: "",
                mCurrentPage,
                mPageSize
            ).request()
        }

        override fun getData(model: SearchUserResponse): MutableList<ShareFileMember> {
            // A response without user_list gives an empty list instead of null.
            return model.user_list ?: mutableListOf()
        }

        override fun getBundle(arguments: Bundle?) {
            // Sets the item type and page type, then restores keyword and channelUid from the
            // arguments that newInstance wrote.
            mClass = ShareFileMember::class.java
            mPageClass = SearchUserResponse::class.java
            keyword = arguments?.getString("keyword")
            channelUid = arguments?.getString("channelUid")
        }

        override fun initItemLayout(): Int {
            return R.layout.adapter_recent_member_item
        }

        override fun initHolder(helper: BaseViewHolder, item: ShareFileMember) {
            helper.setText(R.id.tvUsername, item.username)
            helper.setText(R.id.tvEmail, item.email)
            helper.getView<UserAvatarView>(R.id.avatarView).setAvatar(item.avatar, item.username)
        }

        /**
         * Stores the new keyword and calls startRefresh so the list reloads with it.
         */
        fun searchUser(keyword: String?) {
            this.keyword = keyword
            startRefresh()
        }

        fun setListener(listener: OnItemClickListener) {
            this.listener = listener
        }

        /**
         * Returns the listener from setListener, or null if none was set.
         */
        override fun onItemClick(): OnItemClickListener? {
            return listener
        }
    }


    /**
     * Created in initData; it stays null until then.
     */
    private var fragment: SearchUserFragment? = null

    private var channelUid by arg<String>()
    private var listener: AtUserListener? = null
    private lateinit var recentAdapter: CommBaseAdapter<ShareFileMember>


    companion object {
        fun newInstance(channelUid: String): AtChannelUserDialogFragment {
            return AtChannelUserDialogFragment().apply {
                this.channelUid = channelUid
            }
        }
    }


    override fun initData() {
        // Stops the window from resizing or panning when the keyboard opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        binding.rvRecent.gone()
        binding.container.visible()
        // The first load uses an empty keyword.
        fragment = SearchUserFragment.newInstance(channelUid, "")
        // A tap reports only the tapped member. The dialog closes even when no AtUserListener is
        // set.
        fragment!!.setListener { adapter, _, position ->
            val member = adapter.getItem(position) as ShareFileMember
            listener?.atUsers(arrayListOf(member))
            dismiss()
        }
        FragmentUtils.add(childFragmentManager, fragment!!, R.id.container)
    }

    override fun initListener() {
        binding.tvCancel.setOnClickListener {
            // While results are shown, the first tap hides them and relabels the button Close; a
            // tap while they are hidden closes the dialog.
            if (binding.container.isVisible) {
                binding.container.gone()
                binding.tvCancel.text = "Close"
            } else {
                dismiss()
            }
        }
        binding.ivClear.setOnClickListener {
            binding.etKeyword.setText("")
        }
        // skipInitialValue drops the text emitted on subscribe, so only real edits reach the rest
        // of the chain.
        binding.etKeyword.textChanges()
            .skipInitialValue()
            .map { it.toString().apply {
                // This runs on every change, before debounce, so the UI reacts at once while the
                // search waits.
                if (this.isNotEmpty()) {
                    binding.ivClear.visible()
                    binding.tvCancel.text = getString(com.android.resources.R.string.cancel)
                    binding.container.visible()
                } else {
                    binding.container.gone()
                    binding.tvCancel.text = getString(com.android.resources.R.string.close)
                    binding.ivClear.invisible()
                }
            }.trim() }
            .debounce(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeTo {
                // Text made only of spaces trims to empty and is ignored here, so the earlier
                // results stay loaded.
                if (it.isBlank()) return@subscribeTo
                binding.container.visible()
                binding.tvCancel.text = getString(com.android.resources.R.string.cancel)
                fragment?.searchUser(it)
                // Clearing focus here follows each search that runs.
                binding.etKeyword.clearFocus()
            }
    }

    override fun initView() {
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Hides the keyboard before the base class handles the dismissal.
        KeyboardUtils.hideSoftInput(binding.etKeyword)
        super.onDismiss(dialog)
    }

    fun setListener(listener: AtUserListener) {
        this.listener = listener
    }
}

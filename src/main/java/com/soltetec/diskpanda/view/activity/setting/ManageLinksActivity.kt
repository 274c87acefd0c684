/*
 * Shows the links created for one file in two tabs: copy links (type 0) and working-together links
 * (type 1), each listed by a FileLinksFragment that loads from Api.getSharedLinks with its fid and
 * type. Each fragment reports whether its first page is empty through OnLoadListener, and the
 * activity then switches between the shared empty-state view and the pager; a page change checks
 * the selected fragment again. An edit toggle is passed to both fragments to show per-row delete
 * icons, and while editing, the toolbar title becomes a Clear action that deletes every link of
 * the selected tab. The add button opens a create dialog for the current tab, whose callback
 * refreshes the matching fragment.
 */
package com.soltetec.diskpanda.view.activity.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.adapter.TabLayoutPagerAdapter
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.base.BaseSimpleActivity
import com.soltetec.diskpanda.databinding.ActivityManageLinksBinding
import com.soltetec.diskpanda.model.ShareLinkResponse
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import com.soltetec.diskpanda.view.dialog.share.CreateCopyLinkDialogFragment
import com.soltetec.diskpanda.view.dialog.share.CreateShareLinkDialogFragment
import com.soltetec.diskpanda.view.widget.UserAvatarView
import io.reactivex.Observable

class ManageLinksActivity : BaseSimpleActivity() {

    private val binding by ActivityDataBindingDelegate(ActivityManageLinksBinding::class.java, this)
    /**
     * Index 0 holds the copy-link fragment and index 1 the working-together fragment;
     * refreshCopyLinks, refreshSharedLinks, deleteAllLink and onPageSelected all index by this
     * order and cast to FileLinksFragment.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Mirrors the toolbar's edit mode; the title click only asks to clear links while this is
     * true.
     */
    private var edit = false
    /**
     * Falls back to an empty string when the extra is missing; it is passed to both create dialogs
     * and to deleteAllLink.
     */
    private var fromUid = ""

    override fun initData() {
        // May be null; newInstance stores it as given, and the fragment's getBundle turns a
        // missing value into "".
        val fid = intent.getStringExtra("fid")
        fromUid = intent.getStringExtra("fromUid") ?: ""

        var fragment = FileLinksFragment.newInstance(0, fid)
        // Both fragments drive the same llEmpty and viewPager, so the state shown is set by
        // whichever fragment reported last; onPageSelected corrects it for the visible tab.
        fragment.setOnLoadListener(object : FileLinksFragment.OnLoadListener {
            override fun showEmpty() {
                binding.tvEmptyText.text = "No copy links for ${intent.getStringExtra("fileName")}"
                binding.llEmpty.visible()
                binding.viewPager.gone()
            }

            override fun hideEmpty() {
                binding.llEmpty.gone()
                binding.viewPager.visible()
            }
        })
        fragments.add(fragment)

        fragment = FileLinksFragment.newInstance(1, fid)
        fragment.setOnLoadListener(object : FileLinksFragment.OnLoadListener {
            override fun showEmpty() {
                binding.tvEmptyText.text = "No working together links for ${intent.getStringExtra("fileName")}"
                binding.llEmpty.visible()
                binding.viewPager.gone()
            }

            override fun hideEmpty() {
                binding.llEmpty.gone()
                binding.viewPager.visible()
            }
        })
        fragments.add(fragment)

        // Tab titles are given in the same order as the fragments list, so title i labels fragment
        // i.
        val adapter = TabLayoutPagerAdapter(supportFragmentManager, fragments, arrayOf("Copy links", "Working Together"))
        // With a limit equal to the page count, both fragments stay alive, so hasEmpty on a tab
        // switch reads data that is already loaded.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = adapter

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Rechecks the newly selected fragment's own data, because the shared empty view may
            // still reflect the other tab's last load.
            override fun onPageSelected(position: Int) {
                if ((fragments[position] as FileLinksFragment).hasEmpty()) {
                    if (position == 0) {
                        binding.tvEmptyText.text = "No copy links for ${intent.getStringExtra("fileName")}"
                    } else {
                        binding.tvEmptyText.text = "No working together links for ${intent.getStringExtra("fileName")}"
                    }

                    binding.llEmpty.visible()
                    binding.viewPager.gone()
                } else {
                    binding.llEmpty.gone()
                    binding.viewPager.visible()
                }
            }
        })
        // Ties tab selection to the pager, so selectedTabPosition and currentItem stay equal;
        // deleteAllLink and the add button rely on either one.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

    }

    override fun initListener() {
        binding.run {
            tvAdd.setOnClickListener {
                // Page 0 creates a copy link; any other page creates a working-together link,
                // which also receives the readOnly extra (0 when absent).
                if (viewPager.currentItem == 0) {
                    val dialog = CreateCopyLinkDialogFragment.newInstance(intent.getStringExtra("fid"), fromUid)
                    dialog.setListener {
                        refreshCopyLinks()
                    }
                    dialog.show(supportFragmentManager, "CreateCopyLinkDialogFragment")
                } else {
                    val dialog = CreateShareLinkDialogFragment.newInstance(intent.getStringExtra("fid"), fromUid, intent.getIntExtra("readOnly", 0))
                    dialog.setListener {
                        refreshSharedLinks()
                    }
                    dialog.show(supportFragmentManager, "CreateShareLinkDialogFragment")
                }
            }

            toolBar.run {
                llBack.setOnClickListener {
                    finish()
                }
                tvRight.setOnClickListener {
                    setEdit(!edit)
                }
                tvTitle.setOnClickListener {
                    // Outside edit mode the title is only a label, so clicks on it do nothing.
                    if (edit) {
                        MsgHintDialog.Builder(this@ManageLinksActivity)
                                .setContent("Delete all ${if (binding.tabLayout.selectedTabPosition == 0) "copy links?" else "shared links?"}")
                                .setActionListener {
                                    deleteAllLink()
                                }
                                .create()
                                .show()

                    }
                }
            }

        }
    }

    /**
     * Passes the flag to every fragment, which rebinds its rows to show or hide the delete icons,
     * then relabels the toolbar so the title reads Clear and the right button reads Done while
     * editing.
     */
    private fun setEdit(edit: Boolean) {
        this.edit = edit
        for (fragment in fragments) {
            (fragment as FileLinksFragment).setEdit(this.edit)
        }
        if (edit) {
            binding.toolBar.tvTitle.text = "Clear"
            binding.toolBar.tvRight.text = "Done"
        } else {
            binding.toolBar.tvTitle.text = "Manage links"
            binding.toolBar.tvRight.text = "Edit"
        }
    }

    /**
     * Sets the starting labels and shows the right toolbar button, which serves as the edit
     * toggle.
     */
    override fun initView() {
        binding.tvDir.text = "Links generated from ${intent.getStringExtra("fileName")}"
        binding.toolBar.tvTitle.text = "Link Management"
        binding.toolBar.tvRight.text = "Edit"
        binding.toolBar.tvRight.visible()
    }

    /**
     * Lists the SharedLink rows of one fid and link type, filled from a single request because
     * load more is turned off.
     */
    class FileLinksFragment : BaseListFragment<SharedLink, ShareLinkResponse>() {

        private var onLoadListener: OnLoadListener? = null
        /**
         * 0 lists copy links and hides the status row; any other value shows the view/edit status.
         */
        private var type = 0
        /**
         * Controls whether each row shows ivDelete; changed only through setEdit.
         */
        private var edit = false
        private var fid = ""

        companion object {
            /**
             * Puts type and fid into the arguments, which getBundle reads back.
             */
            fun newInstance(type: Int, fid: String?): FileLinksFragment {
                val fragment = FileLinksFragment()
                fragment.arguments = bundleOf("type" to type, "fid" to fid)
                return fragment
            }
        }

        /**
         * A missing bundle or key falls back to type 0 and fid "".
         */
        override fun getBundle(bundle: Bundle?) {
            mClass = SharedLink::class.java
            mPageClass = ShareLinkResponse::class.java
            type = bundle?.getInt("type", 0) ?: 0
            fid = bundle?.getString("fid") ?: ""
        }

        override fun getServiceData(): Observable<String> {
            return request(Api.getSharedLinks(fid, type))
        }

        override fun isOpenLoadMore(): Boolean {
            return false
        }

        override fun initItemLayout(): Int {
            return R.layout.adapter_file_links
        }

        override fun addOnItemClickViews(adapter: BaseQuickAdapter<SharedLink, BaseViewHolder>) {
            // Registers ivDelete as a child click target so that onItemChildClick receives its
            // taps.
            adapter.addChildClickViewIds(R.id.ivDelete)
        }

        override fun onItemChildClick(): OnItemChildClickListener {
            // The position captured here is later used by deleteLink to remove that same row once
            // the server confirms.
            return OnItemChildClickListener { _, view, position ->
                val link = mAdapter.getItem(position)
                if (view.id == R.id.ivDelete) {
                    deleteLink(position, link.key)
                }
            }
        }

        override fun onItemClick(): OnItemClickListener {
            return OnItemClickListener { _, _, position ->
                val link = mAdapter.getItem(position)
                // expire is in seconds and 0 means no expiry; for example, expire 100 becomes
                // 100000 ms, and the link can still be copied while the current time is at or
                // before that.
                if (link.expire == 0L || link.expire * 1000L >= System.currentTimeMillis()) {
                    // A password is copied on a second line after the URL, as "url\npassword"; a
                    // null or blank password copies only the URL.
                    if (link.password.isNullOrBlank()) {
                        ClipboardUtils.copyText("${link.url}")
                    } else {
                        ClipboardUtils.copyText("${link.url}\n${link.password}")
                    }
                    ToastUtils.showShort("Link Copied")
                } else {
                    ToastUtils.showShort("Link is expired")
                }

            }
        }

        override fun getData(model: ShareLinkResponse): MutableList<SharedLink> {
            // On page 1, a null or empty share_list reports empty and any other list reports not
            // empty; later pages always report not empty. A null list becomes an empty ArrayList
            // for the adapter.
            if (mCurrentPage == 1) {
                if (model.share_list.isNullOrEmpty()) {
                    onLoadListener?.showEmpty()
                } else {
                    onLoadListener?.hideEmpty()
                }
            } else {
                onLoadListener?.hideEmpty()

            }
            return model.share_list ?: ArrayList()
        }

        override fun initHolder(helper: BaseViewHolder, item: SharedLink) {
            helper.getView<UserAvatarView>(R.id.avatarView).setAvatar(item.avatar, item.username)
            helper.setText(R.id.tvLink, item.url)
            // add_time is in seconds and is scaled to milliseconds before formatting.
            helper.setText(R.id.tvCreateTime, TimeUtils.formatTime4(item.add_time * 1000L))
            helper.setText(R.id.tvUsername, item.username)

            val llPassword = helper.getView<LinearLayout>(R.id.llPassword)
            val llStatus = helper.getView<LinearLayout>(R.id.llStatus)
            val llPsw = helper.getView<LinearLayout>(R.id.llPsw)
            val ivCopy = helper.getView<ImageView>(R.id.ivCopy)
            // Both password rows are hidden when the password is null or blank.
            if (item.password.isNullOrBlank()) {
                llPassword.gone()
                llPsw.gone()
            } else {
                llPassword.visible()
                llPsw.visible()
                helper.setText(R.id.tvPsw, item.password)
            }

            if (type == 0) {
                llStatus.gone()
            } else {
                llStatus.visible()
                // read_only equal to 1 shows view-only; any other value shows view and edit.
                if (item.read_only == 1) {
                    helper.setText(R.id.tvStatus, "Only view")
                } else {
                    helper.setText(R.id.tvStatus, "View and edit")
                }
            }
            // Expiry 0 shows Permanent with the copy icon; a past expiry hides the copy icon and
            // shows Expired; otherwise the row shows the creation date and the time left until
            // expiry.
            if (item.expire == 0L) {
                helper.setText(R.id.tvTime, "Permanent")
                ivCopy.visible()
            } else {
                if (item.expire * 1000L < System.currentTimeMillis()) {
                    ivCopy.gone()
                    helper.setText(R.id.tvTime, "Expired")
                } else {
                    ivCopy.visible()
                    helper.setText(R.id.tvTime, "${TimeUtils.formatTime3(item.add_time * 1000L)} \u00b7 ${TimeUtils.getTimeLeft(context, item.expire * 1000L)} left")
                }
            }

            val ivDelete = helper.getView<ImageView>(R.id.ivDelete)
            // setEdit calls notifyDataSetChanged so that this check runs again for every visible
            // row.
            if (edit) {
                ivDelete.visible()
            } else {
                ivDelete.gone()
            }
        }

        fun hasEmpty(): Boolean {
            // True only when the list is on page 1 and the adapter holds no rows.
            return mCurrentPage == 1 && mAdapter.data.isEmpty()
        }

        fun setEdit(edit: Boolean) {
            this.edit = edit
            mAdapter?.notifyDataSetChanged()
        }

        fun setOnLoadListener(onLoadListener: OnLoadListener) {
            this.onLoadListener = onLoadListener
        }

        /**
         * Shows the loading view on subscribe and hides it on either outcome; success removes the
         * row and reports empty if it was the last one, and failure shows the error message and
         * leaves the list unchanged.
         */
        private fun deleteLink(position: Int, key: String?) {
            request(Api.deleteShareLink(key))
                    .transformMsg(this)
                    .subscribeTo(
                            onSuccess = {
                                hideLoadingView()
                                mAdapter.removeAt(position)
                                if (mAdapter.data.isEmpty()) {
                                    onLoadListener?.showEmpty()
                                }
                            },
                            onError = {
                                hideLoadingView()
                                ToastUtils.showShort("Delete failed:${it.message}")
                            },
                            onSubscribe = {
                                showLoadingView()
                            }
                    )
        }

        /**
         * Implemented by the activity to switch between the empty-state view and the pager.
         */
        interface OnLoadListener {
            fun showEmpty()
            fun hideEmpty()
        }
    }

    /**
     * On success, only the fragment of the currently selected tab is refreshed, so the other tab
     * keeps its rows until it reloads.
     */
    private fun deleteAllLink() {
        // Link type follows the selected tab: 0 = copy links, 1 = shared links
        request(Api.deleteAllShareLink(intent.getStringExtra("fid"), fromUid, if (binding.tabLayout.selectedTabPosition == 0) 0 else 1))
                .transformMsg(this)
                .subscribeTo(
                        onSuccess = {
                            hideLoadingView()
                            val fragment = fragments[binding.tabLayout.selectedTabPosition] as FileLinksFragment
                            fragment.startRefresh()
                        },
                        onError = {
                            hideLoadingView()
                            ToastUtils.showShort("Delete failed:${it.message}")
                        },
                        onSubscribe = {
                            showLoadingView()
                        }
                )
    }

    /**
     * Called when a copy link has been created, so the list reloads to include it.
     */
    private fun refreshCopyLinks() {
        val fragment = fragments[0] as FileLinksFragment
        fragment.startRefresh()
    }

    /**
     * Called when a working-together link has been created, so the list reloads to include it.
     */
    private fun refreshSharedLinks() {
        val fragment = fragments[1] as FileLinksFragment
        fragment.startRefresh()
    }

    companion object {
        /**
         * Packs the extras that the activity reads by key: fid and fromUid for requests and
         * dialogs, fileName for the header and empty texts, and readOnly only for the
         * working-together create dialog.
         */
        fun start(context: Context, fid: String?, fileName: String?, fromUid: String?, readOnly: Int) {
            val intent = Intent(context, ManageLinksActivity::class.java)
            intent.putExtras(bundleOf("fid" to fid, "fileName" to fileName, "fromUid" to fromUid, "readOnly" to readOnly))
            context.startActivity(intent)
        }


    }
}

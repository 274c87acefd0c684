/*
 * Shows a "Team Activity" screen by reusing the notifications layout and placing a
 * ShareFileUpdateFragment in its container. The nested list fragment maps three item type codes to
 * layouts, and each of its other overrides returns a fixed value or does nothing.
 */
package com.soltetec.diskpanda.view.activity.notice

import android.os.Bundle
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.databinding.ActivityNotificationsBinding
import com.soltetec.diskpanda.model.ShareFileUpdate
import com.soltetec.diskpanda.model.ShareFileUpdateResponse
import com.soltetec.diskpanda.utils.FragmentUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.view.fragment.notice.ShareFileUpdateFragment
import io.reactivex.Observable

class TeamActivityActivity : BaseBindingActivity() {

    /**
     * Uses the same binding class as NotificationsActivity, so the layout must provide both
     * toolbar.tvTitle and flContainer.
     */
    private val binding: ActivityNotificationsBinding by ActivityDataBindingDelegate(
        ActivityNotificationsBinding::class.java,
        this
    )

    override fun initData() {
        // The fragment shown here is ShareFileUpdateFragment, not the nested
        // FileActivityListFragment below.
        FragmentUtils.add(supportFragmentManager, ShareFileUpdateFragment(), R.id.flContainer);
    }

    override fun initListener() {
    }

    override fun initView() {
        binding.toolbar.tvTitle.text = "Team Activity"
    }

    /**
     * A nested class without inner, so it holds no reference to the enclosing activity.
     */
    class FileActivityListFragment :
        BaseListFragment<ShareFileUpdate, ShareFileUpdateResponse>() {
        override fun enableMultiAdapter(): Boolean {
            return true
        }

        /**
         * Type codes 1, 2 and 3 select the file, image and comment/like row layouts.
         */
        override fun registerItemType(multiTypeDelegate: BaseMultiTypeDelegate<ShareFileUpdate>) {
            multiTypeDelegate.addItemType(1, R.layout.adapter_activity_file_item)
            multiTypeDelegate.addItemType(2, R.layout.adapter_activity_image_item)
            multiTypeDelegate.addItemType(3, R.layout.adapter_activity_comment_like_item)
        }

        override fun getBundle(arguments: Bundle?) {
        }

        override fun initHolder(helper: BaseViewHolder, item: ShareFileUpdate) {
        }

        /**
         * Returns -1 rather than a layout id; row layouts are registered per type in
         * registerItemType.
         */
        override fun initItemLayout(): Int {
            return -1
        }

        override fun isNeedTest(): Boolean {
            return true
        }

        override fun test() {
        }

        /**
         * An empty Observable completes without emitting, so no response string ever reaches the
         * list.
         */
        override fun getServiceData(): Observable<String> {
            return Observable.empty()
        }

    }

}

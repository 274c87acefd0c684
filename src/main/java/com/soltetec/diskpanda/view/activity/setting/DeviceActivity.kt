/*
 * Lists the account's signed-in app devices and browser sessions in two tabs and lets the user
 * sign each one out. The activity only sets the title and connects a pager of two list fragments
 * to the tab layout. Each fragment fills in the hooks of BaseListFragment: item and response
 * classes in getBundle, the request in getServiceData, the list from the response in getData, and
 * row binding in initHolder. A click on a row's log-out button calls that fragment's deviceQuit.
 * deviceQuit posts a quit request and, on success, removes the row at the clicked position.
 */
package com.soltetec.diskpanda.view.activity.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.adapter.TabLayoutPagerAdapter
import com.soltetec.diskpanda.base.BaseAdapter
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.base.BaseListFragment
import com.soltetec.diskpanda.databinding.ActivityDeviceBinding
import com.soltetec.diskpanda.databinding.DeviceHeadViewLayoutBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.core.model.BrowserItem
import com.soltetec.diskpanda.core.model.BrowserResponse
import com.soltetec.diskpanda.model.DeviceItem
import com.soltetec.diskpanda.model.DeviceResponse
import com.soltetec.diskpanda.utils.DeviceUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import io.reactivex.Observable

class DeviceActivity : BaseBindingActivity() {

    private val binding: ActivityDeviceBinding by ActivityDataBindingDelegate(ActivityDeviceBinding::class.java, this)

    private var adapter: BaseAdapter<DeviceItem>? = null

    override fun initView() {
        binding.titleBar.tvTitle.text = getString(com.android.resources.R.string.device_manage)
    }

    override fun initData() {
        // The fragment order must match the title order below, so the first tab is the apps list
        // and the second is the browser list.
        val fragments = arrayListOf<Fragment>(DeviceListFragment(), BrowserListFragment())
        val adapter = TabLayoutPagerAdapter(
            supportFragmentManager, fragments, arrayOf(
                getString(com.android.resources.R.string.apps), getString(com.android.resources.R.string.browser)
            )
        )
        binding.viewPager.adapter = adapter
        // The tab layout takes its tab labels from the pager adapter's titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    override fun initListener() {

    }

    /**
     * Shows app devices and a header with the device count. A device can be signed out from here
     * unless it is the one running this app.
     */
    class DeviceListFragment : BaseListFragment<DeviceItem, DeviceResponse>() {

        private lateinit var headBinding: DeviceHeadViewLayoutBinding
        /**
         * Read once when the fragment is created and compared with each item's open_udid to find
         * the row for this device.
         */
        private val deviceId = DeviceUtils.getAndroidID()


        override fun addHeaderView(recyclerView: RecyclerView): List<View> {
            val inflater = LayoutInflater.from(context)
            // The header is inflated against the list's parent for its layout params but not
            // attached, because the list adds it as a header view. headBinding is lateinit, so
            // getData and deviceQuit need this method to have run first.
            headBinding = DeviceHeadViewLayoutBinding.inflate(inflater, mRecyclerView.parent as ViewGroup, false)
            return arrayListOf(headBinding.root)
        }

        override fun getBundle(arguments: Bundle?) {
            // Tells the base list which item class and page class this list works with.
            mClass = DeviceItem::class.java
            mPageClass = DeviceResponse::class.java
        }

        override fun getServiceData(): Observable<String> {
            return HttpRequest.post("device_list").asRequest()
        }

        override fun initItemLayout(): Int {
            return R.layout.adapte_device_item
        }

        /**
         * Load-more is off, so the list holds only the items from a device_list response.
         */
        override fun isOpenLoadMore(): Boolean {
            return false
        }

        override fun addOnItemClickViews(adapter: BaseQuickAdapter<DeviceItem, BaseViewHolder>) {
            // Only tvLogOut is registered, so the child click listener fires only for the log-out
            // button.
            adapter.addChildClickViewIds(R.id.tvLogOut)
        }

        override fun onItemChildClick(): OnItemChildClickListener {
            return OnItemChildClickListener { _, _, position ->
                deviceQuit(mAdapter.getItem(position).open_udid, position)
            }
        }

        /**
         * The header count is taken from the same response as the rows. When device_list is null,
         * the list is empty.
         */
        override fun getData(model: DeviceResponse): List<DeviceItem> {
            headBinding.tvDeviceNum.text = String.format(
                getString(com.android.resources.R.string.logged_in_devices),
                model.device_list?.size
            )
            return model.device_list ?: arrayListOf()
        }

        /**
         * add_time is multiplied by 1000 before formatting, so it is read as seconds; for example,
         * 90 becomes 90000 ms.
         */
        override fun initHolder(helper: BaseViewHolder, item: DeviceItem) {
            //登录状态
            val tvLogOut = helper.getView<TextView>(R.id.tvLogOut)
            val tvCurrent = helper.getView<TextView>(R.id.tvCurrent)
            // The row for this device hides the log-out button and shows the current marker
            // instead, so this list cannot sign out its own device.
            if (deviceId == item.open_udid) {
                tvLogOut.gone()
                tvCurrent.visible()
            } else {
                tvLogOut.visible()
                tvCurrent.gone()
            }
            //设备名称
            helper.setText(R.id.tvName, item.device_name)
            //ip
            val tvIp = helper.getView<TextView>(R.id.tvIp)
            // Rows are recycled, so the else branch must make the IP view visible again after an
            // earlier item hid it.
            if (item.ip.isNullOrBlank()) {
                tvIp.gone()
            } else {
                tvIp.visible()
                tvIp.text = "IP:" + item.ip
            }
            //设备型号和登录时间
            helper.setText(
                R.id.tvDeviceName,
                item.device_model + " · " + TimeUtils.formatAgoTime(context, item.add_time * 1000)
            )
        }

        /**
         * Runs in the fragment's lifecycle scope with a loading view, posting the item's open_udid
         * as open_udid_quit. A failure only shows a toast, and the list is left unchanged.
         */
        private fun deviceQuit(openUdid: String?, position: Int) {
            requestApi(lifecycleScope) {
                setLoadingView(this@DeviceListFragment)
                setApi(HttpRequest.post("device_quit").param("open_udid_quit", openUdid).request())
                onSuccess {
                    // Uses the position captured at click time. The header is then rewritten from
                    // the remaining data size, so three devices with one removed shows 2.
                    mAdapter.removeAt(position)
                    headBinding.tvDeviceNum.text = String.format(
                        getString(com.android.resources.R.string.logged_in_devices),
                        mAdapter.data.size
                    )
                }
                onFail {
                    ToastUtils.showShort("Log out failed:${it.message}")
                }
            }
        }
    }

    /**
     * Shows browser sessions from device_list_web in the same row layout, with no header. Every
     * row offers log-out.
     */
    class BrowserListFragment : BaseListFragment<BrowserItem, BrowserResponse>() {

        override fun getBundle(arguments: Bundle?) {
            mClass = BrowserItem::class.java
            mPageClass = BrowserResponse::class.java
        }

        override fun getServiceData(): Observable<String> {
            return HttpRequest.post("device_list_web").asRequest()
        }

        override fun initItemLayout(): Int {
            return R.layout.adapte_device_item
        }

        override fun isOpenLoadMore(): Boolean {
            return false
        }

        override fun addOnItemClickViews(adapter: BaseQuickAdapter<BrowserItem, BaseViewHolder>) {
            adapter.addChildClickViewIds(R.id.tvLogOut)
        }

        override fun getData(model: BrowserResponse): List<BrowserItem> {
            return model.device_list ?: arrayListOf()
        }

        override fun onItemChildClick(): OnItemChildClickListener {
            return OnItemChildClickListener { _, _, position ->
                deviceQuit(mAdapter.getItem(position).uniqid, position)
            }
        }

        override fun initHolder(helper: BaseViewHolder, item: BrowserItem) {
            val tvLogOut = helper.getView<TextView>(R.id.tvLogOut)
            val tvCurrent = helper.getView<TextView>(R.id.tvCurrent)
            // Browser rows are never compared with this device, so every row shows the log-out
            // button and hides the current marker.
            tvLogOut.visible()
            tvCurrent.gone()
            //浏览器名称
            if (item.browser.isNullOrBlank()) {
                // A null or blank browser name is shown as the unknown string.
                helper.setText(R.id.tvName, getString(com.android.resources.R.string.unknown))
            } else {
                helper.setText(R.id.tvName, item.browser)
            }
            //设备名称
            if (item.os.isNullOrBlank()) {
                // A missing os is shown as the unknown string before the separator. last_time is
                // scaled from seconds to milliseconds in the same way as add_time in the device
                // list.
                helper.setText(
                    R.id.tvDeviceName,
                    getString(com.android.resources.R.string.unknown) + " · " + TimeUtils.formatAgoTime(
                        context,
                        item.last_time * 1000
                    )
                )
            } else {
                helper.setText(
                    R.id.tvDeviceName,
                    item.os + " · " + TimeUtils.formatAgoTime(
                        context,
                        item.last_time * 1000
                    )
                )
            }


            //ip
            val tvIp = helper.getView<TextView>(R.id.tvIp)
            // Same rule as the device list: the IP is shown only when it is non-blank, and
            // recycled views are made visible again.
            if (item.ip.isNullOrBlank()) {
                tvIp.gone()
            } else {
                tvIp.visible()
                tvIp.text = "IP:" + item.ip
            }
        }

        /**
         * Sends the item's uniqid as device_id. On success only the row is removed, because this
         * tab has no count header to update.
         */
        private fun deviceQuit(uniqid: String?, position: Int) {
            requestApi(lifecycleScope) {
                setLoadingView(this@BrowserListFragment)
                setApi(HttpRequest.post("device_quit_web").param("device_id", uniqid).request())
                onSuccess {
                    mAdapter.removeAt(position)
                }
                onFail {
                    ToastUtils.showShort("Log out failed:${it.message}")
                }
            }
        }
    }
}

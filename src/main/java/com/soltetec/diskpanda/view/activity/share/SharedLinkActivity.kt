/*
 * Shows the share links generated for one file, lets the user copy a link, delete one link or
 * clear them all, and keeps the list in step with the server. initData reads fid and fromUid from
 * the launch intent, wires the adapter and fetches the list. initListener adds the more menu only
 * when readOnly is false. The edit flag is set by setEdit and read by convertLinkItem to show or
 * hide each row's delete icon, so rows are rebound after every change. Deletes and clears update
 * the adapter in place and post to RefreshShareLinkLiveData, while a CreateShareLinkEvent triggers
 * a full reload.
 */
package com.soltetec.diskpanda.view.activity.share

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseSimpleActivity
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.databinding.ActivitySharedLinkBinding
import com.soltetec.diskpanda.event.CreateShareLinkEvent
import com.soltetec.diskpanda.http.ApiException
import com.soltetec.diskpanda.livedata.RefreshShareLinkLiveData
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.observeAs
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.dialog.BottomListDialog
import com.soltetec.diskpanda.view.dialog.CreateLinkFragment
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import com.soltetec.diskpanda.view.widget.UserAvatarView

import io.reactivex.disposables.Disposable

import java.util.HashMap

import kotlin.collections.arrayListOf
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SharedLinkActivity : BaseSimpleActivity() {
    private val binding: ActivitySharedLinkBinding by ActivityDataBindingDelegate(ActivitySharedLinkBinding::class.java, this)
    private lateinit var adapter:CommBaseAdapter<SharedLink>
    /**
     * Whether rows show their delete icon. It is only read when a row binds, so a change takes
     * effect only after a rebind, which setEdit triggers.
     */
    private var edit = false
    companion object{
        /**
         * The extra keys must match those read in initData, initView, initListener and
         * deleteAllLink. readOnly defaults to false, which shows the more menu.
         */
        fun start(context: Context, fileName:String?, fid:String?, fromUid:String?, readOnly: Boolean = false){
            var intent = Intent(context, SharedLinkActivity::class.java)
            intent.putExtra("fileName", fileName)
            intent.putExtra("fid", fid)
            intent.putExtra("fromUid", fromUid)
            intent.putExtra("readOnly", readOnly)
            context.startActivity(intent)
        }
    }

    /**
     * createLink can receive CreateShareLinkEvent only while the activity is registered with the
     * event bus, which this flag turns on.
     */
    override fun enableEventBus(): Boolean {
        return true
    }

    override fun initData() {
        // These fields are filled before getLinks runs, because the request reads fid.
        fromUid = intent.getStringExtra("fromUid")
        fid = intent.getStringExtra("fid")
        adapter = CommBaseAdapter<SharedLink>(R.layout.adapter_shared_link, { helper, item -> convertLinkItem(helper, item) })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Only ivDelete raises child clicks. A tap anywhere else on a row goes to the item click
        // listener, which copies the link.
        adapter.addChildClickViewIds(R.id.ivDelete)
        adapter.setOnItemChildClickListener{adapter, view, position -> onDeleteItemClick(
            adapter, view, position) }
        adapter.setOnItemClickListener{adapter, view, position -> onCopyItemClick(
            adapter, view, position) }
        getLinks()
    }

    override fun initListener() {
        binding.toolBar.llBack.setOnClickListener{ onBackButtonClick(it) }
        // With readOnly true the right toolbar button stays hidden and has no listener, so Add,
        // Edit and Clear cannot be reached.
        if (!intent.getBooleanExtra("readOnly", false)){
            binding.toolBar.ivRight.setImageResource(R.mipmap.ic_blue_more)
            binding.toolBar.ivRight.visible()
            binding.toolBar.llRight.setOnClickListener{ onEditButtonClick(it) }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        binding.tvName.text = "Links generated from “${intent.getStringExtra("fileName")}”"
        binding.toolBar.tvTitle.text = "Invited Links"
    }

    private fun getLinks(){
        // The response is read as a raw map and turned into SharedLink objects inside map. The
        // subscription shows the loading view, success goes to onLinksLoaded and errors go to
        // onGetLinksError.
        request(Api.getSharedLinks(fid, 1))
            .observeAs(HashMap::class.java)
            .map{
                parseLinks(it as HashMap<Any, Any?>)
            }
            .transform(this)
            .subscribeTo(onError = ::onGetLinksError, onSubscribe = ::onGetLinksSubscribe, onSuccess = ::onLinksLoaded)
    }

    private fun parseLinks(it:HashMap<Any, Any?>): MutableList<SharedLink>{
        // The map holds untyped values, so share_list is serialized back to JSON text and parsed
        // as typed objects. A missing or null share_list yields an empty list, which leads to the
        // empty view.
        return it["share_list"]?.let {
            JSON.parseArray(JSON.toJSONString(it), SharedLink::class.java)
        } ?: mutableListOf()
    }

    private fun onGetLinksSubscribe(it:Disposable){
        showLoadingView()
    }

    private fun onLinksLoaded(list: MutableList<SharedLink>){
        hideLoadingView()
        // An empty result clears any previous items in the adapter and sets the empty view.
        if (list.isEmpty()){
            adapter.setList(list)
            val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null)
            emptyView.findViewById<TextView>(R.id.empty_text).text = "No share link"
            adapter.setEmptyView(emptyView)
        }else{
            adapter.removeEmptyView()
            adapter.setList(list)
        }
    }

    /**
     * Load and clear failures hide the loading view and show a message; the list stays as it was.
     */
    private fun onGetLinksError(it:ApiException){
        hideLoadingView()
        ToastUtils.showShort("Load failed:${it.message}")
    }

    private fun convertLinkItem(helper: BaseViewHolder, item:SharedLink){
        helper.getView<UserAvatarView>(R.id.avatarView).setAvatar(item.avatar, item.username)
        helper.setText(R.id.tvLink, item.url)
        helper.setText(R.id.tvUsername, item.username)
        // add_time is in seconds and is scaled to milliseconds, so 90 becomes 90000.
        helper.setText(R.id.tvCreateTime, TimeUtils.formatTime4(item.add_time * 1000))
        if (item.read_only == 1){
            helper.setText(R.id.tvStatus, "Only view")
        }else{
            helper.setText(R.id.tvStatus, "View and edit")
        }
        // The password row is hidden on every row, whatever the item holds.
        helper.setGone(R.id.llPassword, true)
        // An expire of 0 means no expiry. Any other value is seconds and is compared in
        // milliseconds, so expire 100 becomes 100000 ms, which lies before the current time and
        // shows Expired.
        if (item.expire == 0L){
            helper.setText(R.id.tvTime, "Permanent")
        }else if (item.expire * 1000 < System.currentTimeMillis()){
            helper.setText(R.id.tvTime, "Expired")
        }else{
            helper.setText(R.id.tvTime, "${TimeUtils.getTimeLeft(this, item.expire * 1000)} left")
        }
        // Rows are recycled, so both branches must set the visibility, or a reused row could keep
        // the previous row's icon.
        val imageView = helper.getView<ImageView>(R.id.ivDelete)
        if (edit){
            imageView.visible()
        }else{
            imageView.gone()
        }
    }

    private fun onDeleteItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        if (view.id == R.id.ivDelete){
            val item = this.adapter.getItem(position)
            MsgHintDialog.Builder(this)
                .setContent("Are you sure delete this link?")
                .setActionListener {
                    // The row is looked up again by key when the delete succeeds, so a list
                    // change in between still removes the row deleted on the server.
                    deleteLink(position, item.key)
                }.create().show()
        }
    }

    private fun onCopyItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int){
        // The whole row copies that row's url, the same text shown in tvLink.
        val item = this.adapter.getItem(position)
        ClipboardUtils.copyText(item.url)
        ToastUtils.showShort("Link Copied")
    }

    private fun onBackButtonClick(view: View){
        finish()
    }

    private fun onEditButtonClick(view: View){
        // In edit mode the right toolbar area shows Done, and tapping it leaves edit mode instead
        // of opening the menu.
        if (edit){
            setEdit(false)
            return
        }
        val list = arrayListOf<String>()
        // With no links only Add is offered, since Edit and Clear would have nothing to act on.
        if (adapter.data.isEmpty()){
            list.add("Add")
        }else{
            list.add("Add")
            list.add("Edit")
            list.add("Clear")
        }

        BottomListDialog.Builder(this)
            .setData(list)
            .setItemClickListener(object : BottomListDialog.ItemClickListener {
                override fun onItemClick(position: Int, text: Any) {
                    // The choice is matched by its label, so these strings must stay identical to
                    // those added to the list above.
                    when(text){
                        "Add" -> {
                         // A null fid is sent as an empty string. The list is not refreshed here;
                         // createLink reloads it when a CreateShareLinkEvent arrives.
                         CreateLinkFragment.show(supportFragmentManager, arrayListOf(fid?:""), false, fromUid)
                        }
                        "Edit" -> {
                            setEdit(true)
                        }
                        "Clear" -> {
                            MsgHintDialog.Builder(this@SharedLinkActivity)
                                .setTitle("Clear all Links?")
                                .setContent("These links will be invalid after cleared?")
                                .setPositiveText("Clear")
                                .setActionListener {
                                    deleteAllLink()
                                }.create().show()
                        }
                    }
                }

            }).create().show()
    }

    /**
     * Switches the toolbar between the Done text and the more icon. notifyDataSetChanged then
     * rebinds every row so convertLinkItem applies the new flag to the delete icons.
     */
    fun setEdit(edit:Boolean){
        this.edit = edit
        if (edit){
            binding.toolBar.tvRight.visible()
            binding.toolBar.tvRight.text = "Done"
            binding.toolBar.ivRight.gone()
        }else{
            binding.toolBar.tvRight.gone()
            binding.toolBar.tvRight.text = "Done"
            binding.toolBar.ivRight.visible()
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * On success the row index is found again by key instead of using position. indexOfFirst gives
     * -1 when no row has that key, for example after a reload.
     */
    private fun deleteLink(position: Int, key:String?){
        request(Api.deleteShareLink(key))
            .transformMsg(this)
            .subscribeTo(onError = ::onDeleteLinkError, onSubscribe = ::onDeleteLinkSubscribe, onSuccess = {
                onDeleteLinkSuccess(adapter.data.indexOfFirst { link -> link.key == key }, it)
            })
    }

    private fun onDeleteLinkSubscribe(it:Disposable){
        showLoadingView()
    }

    private fun onDeleteLinkSuccess(position: Int, it:String){
        hideLoadingView()
        // An index of -1 means the row is already gone, so nothing is removed.
        if (position >= 0) adapter.removeAt(position)
        // Tells observers of RefreshShareLinkLiveData that the share links changed. postValue may
        // be called from any thread.
        RefreshShareLinkLiveData.get().postValue(true)
    }

    private fun onDeleteLinkError(it:ApiException){
        hideLoadingView()
        ToastUtils.showShort("Delete failed:${it.message}")
    }

    /**
     * These start empty and are overwritten from the launch intent in initData.
     */
    internal var fromUid:String? = ""
    internal var fid:String? = ""

    fun deleteAllLink(){
        // fid is read from the intent again here; it holds the same extra that initData copied
        // into the fid field.
        request(Api.deleteAllShareLink(intent.getStringExtra("fid"), fromUid, 1))
            .transformMsg(this)
            .subscribeTo(onError = ::onDeleteAllLinkError, onSubscribe = ::onDeleteAllLinkSubscribe, onSuccess = ::onDeleteAllLinkSuccess)

    }

    private fun onDeleteAllLinkSubscribe(it:Disposable){
        showLoadingView()
    }

    private fun onDeleteAllLinkSuccess(it:String){
        hideLoadingView()
        // After a clear the list is emptied and the same empty view as in onLinksLoaded is shown,
        // without fetching again.
        adapter.setList(mutableListOf())
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_layout, null)
        emptyView.findViewById<TextView>(R.id.empty_text).text = "No share link"
        adapter.setEmptyView(emptyView)
        RefreshShareLinkLiveData.get().postValue(true)
    }

    private fun onDeleteAllLinkError(it:ApiException){
        hideLoadingView()
        ToastUtils.showShort("Clear failed:${it.message}")
    }


    /**
     * Delivery on the main thread lets getLinks touch views. A new link is picked up by reloading
     * the whole list rather than inserting one row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun createLink(event:CreateShareLinkEvent){
        getLinks()
    }
}

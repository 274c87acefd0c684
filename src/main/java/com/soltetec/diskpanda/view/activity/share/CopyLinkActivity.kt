/*
 * Lists the share links made for one file and lets the user copy a link, with its password, to the
 * clipboard. Unless the activity is opened read-only, the user can also add a link, delete one, or
 * clear them all. initData reads fid and fromUid from the intent, builds the adapter and loads the
 * links through getLinks. The add dialog's listener, the empty-view tap and CreateShareLinkEvent
 * all call getLinks again to reload the list. The edit flag is shared by the toolbar menu, setEdit
 * and the row binder, so delete icons appear only while editing.
 */
package com.soltetec.diskpanda.view.activity.share

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.android.resources.R as LibR
import com.drake.net.RequestParamHelpers
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseSimpleActivity
import com.soltetec.diskpanda.base.CommBaseAdapter
import com.soltetec.diskpanda.databinding.ActivitySharedLinkBinding
import com.soltetec.diskpanda.event.CreateShareLinkEvent
import com.soltetec.diskpanda.model.SharedLink
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.request
import com.soltetec.diskpanda.utils.subscribeTo
import com.soltetec.diskpanda.utils.transform
import com.soltetec.diskpanda.utils.transformMsg
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.view.dialog.BottomListDialog
import com.soltetec.diskpanda.view.dialog.MsgHintDialog
import com.soltetec.diskpanda.view.dialog.share.CreateCopyLinkDialogFragment
import com.soltetec.diskpanda.view.widget.UserAvatarView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CopyLinkActivity : BaseSimpleActivity() {
	private val binding: ActivitySharedLinkBinding by ActivityDataBindingDelegate(ActivitySharedLinkBinding::class.java, this)
	private lateinit var adapter: CommBaseAdapter<SharedLink>
	/**
	 * Read by the row binder and the toolbar button; change it through setEdit so the visible rows
	 * are redrawn.
	 */
	private var edit = false
	/**
	 * Overwritten in initData from the intent extras and passed on to the create-link dialog and
	 * the delete-all request.
	 */
	var fromUid: String? = ""
	var fid: String? = ""

	/**
	 * Turned on so that createLink receives CreateShareLinkEvent.
	 */
	override fun enableEventBus(): Boolean = true

	override fun initData() {
		fromUid = intent.getStringExtra("fromUid")
		fid = intent.getStringExtra("fid")
		adapter = CommBaseAdapter(R.layout.adapter_shared_link, { helper, item ->
			helper.getView<UserAvatarView>(R.id.avatarView)
				.setAvatar(item.avatar, item.username)
			helper.setText(R.id.tvLink, item.url)
			// add_time and expire are in seconds, so they are multiplied by 1000 to get
			// milliseconds; for example, an add_time of 60 becomes 60000.
			helper.setText(R.id.tvCreateTime, TimeUtils.formatTime4(item.add_time * 1000L))
			val llPassword = helper.getView<LinearLayout>(R.id.llPassword)
			val llStatus = helper.getView<LinearLayout>(R.id.llStatus)
			// A null or blank password hides the password row; the safe call compared with true
			// treats null as false.
			if (item.password?.isNotBlank() == true) {
				llPassword.visible()
			} else {
				llPassword.gone()
			}
			// The status row is hidden for every item.
			llStatus.gone()
			// An expire of 0 means the link never expires. Otherwise expire is compared with the
			// current time: a past value shows the expired label, and a future one shows the
			// creation time followed by the remaining time.
			if (item.expire == 0L) {
				helper.setText(R.id.tvTime, getString(LibR.string.permanent))
			} else if (item.expire * 1000 < System.currentTimeMillis()) {
				helper.setText(R.id.tvTime, getString(LibR.string.expired))
			} else {
				helper.setText(
					R.id.tvTime,
					"${TimeUtils.formatTime3(item.add_time * 1000L)} · ${
						getString(LibR.string.left_time).format(
							TimeUtils.getTimeLeft(
								this,
								item.expire * 1000L
							)
						)
					}"
				)
			}
			val ivDelete = helper.getView<ImageView>(R.id.ivDelete)
			if (edit) {
				ivDelete.visible()
			} else {
				ivDelete.gone()
			}
		})
		binding.recyclerView.layoutManager = LinearLayoutManager(this)
		binding.recyclerView.adapter = adapter
		// The delete icon must be registered as a child click view before its taps reach the child
		// click listener below.
		adapter.addChildClickViewIds(R.id.ivDelete)
		adapter.setOnItemChildClickListener { _, view, position ->
			when (view.id) {
				R.id.ivDelete -> {
					val item = adapter.getItem(position)
					MsgHintDialog.Builder(this)
						.setContent(getString(LibR.string.are_you_sure_delete_this_link))
						.setActionListener {
							// Uses the position captured when the icon was tapped; deleteLink
							// removes that row only after the server confirms the delete.
							deleteLink(position, item.key)
						}
						.create()
						.show()
				}
			}
		}
		adapter.setOnItemClickListener { _, _, position ->
			val item = adapter.getItem(position)
			// With a password, the copied text is the url, a newline, then the password label, a
			// colon and the password.
			if (item.password?.isNotBlank() == true) {
				ClipboardUtils.copyText("${item.url}\n${getString(LibR.string.password)}:${item.password}")
			} else {
				ClipboardUtils.copyText(item.url)
			}
			ToastUtils.showShort(getString(LibR.string.link_copied))
		}
		getLinks()
	}

	override fun initListener() {
		binding.toolBar.llBack.setOnClickListener { finish() }
		// The readOnly extra defaults to false; when it is true, the more button is never shown or
		// wired up.
		if (!intent.getBooleanExtra("readOnly", false)) {
			binding.toolBar.ivRight.setImageResource(R.mipmap.ic_blue_more)
			binding.toolBar.ivRight.visible()
			binding.toolBar.llRight.setOnClickListener {
				// While editing, the right toolbar button ends edit mode instead of opening the
				// menu.
				if (edit) {
					setEdit(false)
				} else {
					val dataList = ArrayList<String>()
					// With no links, only add is offered, because edit and clear would have
					// nothing to act on.
					if (adapter.data.isEmpty()) {
						dataList.add(getString(LibR.string.add))
					} else {
						dataList.add(getString(LibR.string.add))
						dataList.add(getString(LibR.string.edit))
						dataList.add(getString(LibR.string.clear))
					}
					BottomListDialog.Builder(this)
						.setData(dataList)
						.setItemClickListener(object : BottomListDialog.ItemClickListener {
							override fun onItemClick(position: Int, text: Any) {
								// Choices are matched by their displayed text, so the labels here
								// must be the same strings that were put into dataList.
								when (text) {
									getString(LibR.string.add) -> {
										val fragment = CreateCopyLinkDialogFragment.newInstance(fid, fromUid)
										fragment.setListener {
											getLinks()
										}
										fragment.show(
											this@CopyLinkActivity.supportFragmentManager,
											"CreateCopyLinkDialogFragment"
										)
									}

									getString(LibR.string.edit) -> {
										setEdit(true)
									}

									getString(LibR.string.clear) -> {
										MsgHintDialog.Builder(this@CopyLinkActivity)
											.setTitle(getString(LibR.string.clear_all_links))
											.setContent(getString(LibR.string.these_links_will_be_invalid_after_cleared))
											.setPositiveText(getString(LibR.string.clear))
											.setActionListener {
												deleteAllLink()
											}
											.create()
											.show()
									}
								}
							}
						}).create()
						.show()

				}
			}

		}
	}

	@SuppressLint("SetTextI18n")
	override fun initView() {
		binding.tvName.text = getString(LibR.string.links_generated_from)
			.format(intent.getStringExtra("fileName"))
		binding.toolBar.tvTitle.text = getString(LibR.string.send_files_links)
	}

	/**
	 * 删除分享
	 */
	private fun deleteLink(position: Int, key: String?) {
		// The loading view is shown on subscribe and hidden on either outcome; the row is removed
		// only on completion.
		request(Api.deleteShareLink(key))
			.transformMsg(this)
			.subscribeTo(onComplete = {
				hideLoadingView()
				adapter.removeAt(position)
			}, onError = {
				hideLoadingView()
				ToastUtils.showShort(getString(LibR.string.delete_failed) + ":" + it.message)
			}, onSubscribe = {
				showLoadingView()
			})
	}

	/**
	 * 全部删除
	 */
	private fun deleteAllLink() {
		// Reads fid from the intent again rather than from the field, although initData copied the
		// same extra into it.
		request(
			Api.deleteAllShareLink(intent.getStringExtra("fid"), fromUid, 0)
		).transformMsg(this)
			.subscribeTo(onComplete = {
				hideLoadingView()
				adapter.setList(ArrayList())
				val inflate = LayoutInflater.from(this)
					.inflate(R.layout.empty_view_layout, null)
				val textView = inflate.findViewById<TextView>(R.id.empty_text)
				textView.text = getString(LibR.string.no_share_link)
				adapter.setEmptyView(inflate)
			}, onError = {
				hideLoadingView()
			}, onSubscribe = {
				showLoadingView()
			})
	}

	private fun getLinks() {
		// Converts the links request into a HashMap response so that share_list can be read from
		// it below.
		val observable = RequestParamHelpers.translateToBean(
			HashMap::class.java,
			request(Api.getSharedLinks(fid, 0)),
			"compose(...)"
		)
		// The response carries the links under "share_list"; a missing value yields an empty list
		val map = observable.map {
			val shareList = it["share_list"]
			if (shareList != null) {
				// Round-trips the raw value through JSON text to turn it into a typed list of
				// SharedLink.
				return@map JSON.parseArray(
					JSON.toJSONString(shareList),
					SharedLink::class.java
				)
			} else {
				return@map ArrayList<SharedLink>()
			}
		}
		map
			.transform(this)
			.subscribeTo(onSuccess = {
				hideLoadingView()
				if (it?.isEmpty() == true) {
					val view = LayoutInflater.from(this)
						.inflate(R.layout.empty_copy_links, null)
					val textView = view.findViewById<TextView>(R.id.tvEmptyText)
					textView.text = "No copy links for " + intent.getStringExtra("fileName")
					adapter.setEmptyView(view)
					view.setOnClickListener {
						val fragment = CreateCopyLinkDialogFragment.newInstance(fid, fromUid)
						// After a link is created, the list is reloaded; the empty view is then
						// dropped if links came back.
						fragment.setListener {
							getLinks()
						}
						fragment.show(
							supportFragmentManager,
							"CreateCopyLinkDialogFragment"
						)
					}
				} else {
					adapter.removeEmptyView()
					adapter.setList(it)
				}
			}, onError = {
				hideLoadingView()
			}, onSubscribe = {
				showLoadingView()
			})
	}

	/**
	 * Swaps the toolbar's text button and its icon: editing shows the done text, and leaving edit
	 * mode restores the more icon.
	 */
	private fun setEdit(edit: Boolean) {
		this.edit = edit
		if (edit) {
			binding.toolBar.tvRight.visible()
			binding.toolBar.tvRight.text = getString(LibR.string.done)
			binding.toolBar.ivRight.gone()
		} else {
			binding.toolBar.tvRight.gone()
			binding.toolBar.tvRight.text = getString(LibR.string.done)
			binding.toolBar.ivRight.visible()
		}
		// A full refresh is needed because every bound row reads edit to decide whether its delete
		// icon is visible.
		adapter.notifyDataSetChanged()
	}

	/**
	 * Delivered on the main thread, so getLinks can update the adapter directly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun createLink(event: CreateShareLinkEvent) {
		getLinks()
	}

	companion object {
		/**
		 * Puts the four extras that initData, initView, initListener and getLinks read; readOnly
		 * defaults to false, which enables the add, edit and clear menu.
		 */
		fun start(
			context: Context,
			fileName: String?,
			fid: String?,
			fromUid: String?,
			readOnly: Boolean = false
		) {
			val intent = Intent(context, CopyLinkActivity::class.java)
			intent.putExtras(
				bundleOf(
					"fileName" to fileName,
					"fid" to fid,
					"fromUid" to fromUid,
					"readOnly" to readOnly
				)
			)
			context.startActivity(intent)
		}
	}
}

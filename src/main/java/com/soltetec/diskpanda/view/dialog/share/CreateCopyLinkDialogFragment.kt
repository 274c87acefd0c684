/*
 * Shows a bottom-sheet dialog where the user picks an expiry and a password option, then posts a
 * "file_share" request for one or more file ids and copies the returned link to the clipboard. The
 * factory methods store fids, uid and, for transfers, transferId in the arguments. initListener
 * wires the time picker, which writes day, and the create button, which reads day, readOnly and
 * the password switch to build the request. On success the link is copied, a system share chooser
 * opens only when transferId is "0", the listener is notified and the dialog closes.
 */
package com.soltetec.diskpanda.view.dialog.share

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.android.resources.R as ResourcesR
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.base.BottomSelectListDialog
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.widget.SkinSwitchButton
import kotlin.jvm.internal.Ref

class CreateCopyLinkDialogFragment : BaseBindingBottomDialogFragment() {
    private var listener: DialogAction.ActionListener? = null
    private var readOnly: Int = 0
    /**
     * Expiry in days, sent as "expire". It starts at 1 to match the default "1 day" label; the
     * picker sets it to 7 or 0.
     */
    private var day: Int = 1

    companion object {
        /**
         * transferId is sent as is_transfer. Any value other than "0" skips the share chooser
         * after success.
         */
        fun newInstance(fids: ArrayList<String>, transferId: String, uid: String) : CreateCopyLinkDialogFragment {
            val bundle = bundleOf(
                "fids" to fids,
                "uid" to uid,
                "transferId" to transferId
            )
            return CreateCopyLinkDialogFragment().apply {
                arguments = bundle
            }
        }

        /**
         * No transferId is stored here, so createShareLink falls back to "0" and opens the share
         * chooser.
         */
        fun newInstance(fid: String?, uid: String?) : CreateCopyLinkDialogFragment {
            val bundle = bundleOf(
                "fids" to arrayListOf(fid),
                "uid" to uid
            )
            return CreateCopyLinkDialogFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        // If the view does not exist yet, nothing is wired, so this must run after onCreateView.
        getView()?.let {
            val tvTime = it.findViewById<TextView>(R.id.tvTime)
            tvTime.text = "${1} ${getString(ResourcesR.string.day)}"
            // Keeps the picked row across reopenings so the picker highlights the current choice.
            // Its initial 0 matches day = 1.
            val itemPosition = Ref.IntRef()
            it.findViewById<ConstraintLayout>(R.id.clTime).setOnClickListener {
                val context = context!!
                BottomSelectListDialog.Builder<String>(context)
                    .setData(arrayListOf(
                        "${1} ${getString(ResourcesR.string.day)}",
                        "${7} ${getString(ResourcesR.string.days)}",
                        getString(ResourcesR.string.permanent)))
                    .setSelectPos(itemPosition.element)
                    .setItemClickListener(object : BottomSelectListDialog.ItemClickListener<String> {
                        // Example: tapping row 1 ("7 days") sets the label and day = 7. A position
                        // outside 0..2 would update the label but leave day unchanged.
                        override fun onItemClick(position: Int, item: String) {
                            itemPosition.element = position
                            tvTime.text = item
                            // day 0 means the link never expires
                            when (position) {
                                0 -> {
                                    day = 1
                                }
                                1 -> {
                                    day = 7
                                }
                                2 -> {
                                    day = 0
                                }
                            }
                        }
                    }).create().show()
            }
            it.findViewById<TextView>(R.id.tvCreate).setOnClickListener {
                createShareLink()
            }
            it.findViewById<TextView>(R.id.tvClose).setOnClickListener {
                dismiss()
            }
        }
    }

    private fun createShareLink() {
        val swPsd = view?.findViewById<SkinSwitchButton>(R.id.sbPsw)
        val uid = arguments?.getString("uid")
        val fids = arguments?.getStringArrayList("fids")
        // The default "0" applies when the key is absent, as with the single-file factory.
        val transferId = arguments?.getString("transferId", "0")
        lifecycleScope.requestApi(HashMap::class.java) {
            setLoadingView(this@CreateCopyLinkDialogFragment)
            // fids goes out as a JSON array string. pwd is 1 only when the switch exists and is
            // checked, otherwise 0.
            setApi(HttpRequest.post("file_share")
                .param("fids", JSON.toJSONString(fids))
                .param("pwd", if (swPsd?.isChecked == true) 1 else 0)
                .param("expire", day)
                .param("read_only", readOnly)
                .param("type", 0)
                .param("is_transfer", transferId)
                .param("owner_uid", uid)
                .request())
            onSuccess {
                // Both fields must be non-null strings, otherwise the cast throws inside the
                // success handler.
                val password = it["password"] as String
                var shareLink = it["link"] as String
                if (password.isNotBlank()) {
                    // Example: link L and password abcd become "L", a line break, then the
                    // password label, ":" and "abcd".
                    shareLink = "$shareLink\n${getString(ResourcesR.string.password)}:$password"
                }
                ClipboardUtils.copyText(shareLink)
                ToastUtils.showShort(getString(ResourcesR.string.link_is_ready_to_paste))
                if (transferId == "0") {
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, shareLink)
                        type = "text/plain"
                    }
                    // Any exception from starting the chooser is only printed, so the listener is
                    // still called and the dialog still dismisses.
                    try {
                        context?.apply {
                            startActivity(Intent.createChooser(shareIntent, getString(ResourcesR.string.share)))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (listener != null) {
                    listener!!.onClick()
                }
                dismiss()
            }
            // The dialog stays open on failure, so the user can tap create again.
            onFail {
                ToastUtils.showShort("${getString(ResourcesR.string.generate_failed)}:${it.message}")
            }
        }
    }

    override fun needFullscreen(): Boolean = true

    override fun initView() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_create_copy_link, container, false)
    }

    /**
     * Must be set before the request succeeds to receive the onClick callback.
     */
    fun setListener(listener: DialogAction.ActionListener) {
        this.listener = listener
    }
}

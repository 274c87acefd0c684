/*
 * Shows a bottom-sheet dialog where the user picks an access level and a link lifetime, then asks
 * the server to create a share link for one file. newInstance packs the file id, the owner id and
 * the starting access level into the arguments, and onCreateView reads the access level back.
 * initListener builds two single-choice lists whose clicks update readOnly and day, and the create
 * button posts those values. On success the link is copied, offered through the system share
 * chooser, the listener is notified and the dialog closes; on failure only a toast is shown.
 */
package com.soltetec.diskpanda.view.dialog.share

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.setup
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.AdapterSharePermissionItemBinding
import com.soltetec.diskpanda.databinding.AdapterTextSelectItemBinding
import com.soltetec.diskpanda.databinding.FragmentCreateShareLinkBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.listener.DialogAction
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible

class CreateShareLinkDialogFragment : BaseBindingBottomDialogFragment() {
    // 0 = can edit, 1 = view only
    private var readOnly = 0
    // Link lifetime in days, 0 = permanent
    private var day = 1
    /**
     * Row that shows the check mark in the access list; it stays in step with readOnly because the
     * list models are 0 and 1, in that order.
     */
    private var selectAccessPos = 0
    /**
     * Row of the selected lifetime; it starts at 0, the "1 day" row, which matches the default day
     * of 1.
     */
    private var selectTimePos = 0
    private lateinit var binding: FragmentCreateShareLinkBinding

    companion object {
        /**
         * readOnly is stored in the arguments and read back when the view is created, so the
         * dialog starts on the access option passed here.
         */
        fun newInstance(fid: String?, uid: String?, readOnly: Int): CreateShareLinkDialogFragment {
            val fragment = CreateShareLinkDialogFragment().apply {
                arguments = bundleOf("fid" to fid, "uid" to uid, "readOnly" to readOnly)
            }
            return fragment
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateShareLinkBinding.inflate(inflater)
        // If the arguments or the key are missing this falls back to 0, so the dialog opens on
        // edit access.
        readOnly = arguments?.getInt("readOnly", 0) ?: 0
        // Maps the access value to its row: 0 selects the first row and any other value selects
        // the second, so readOnly 1 puts the check mark on the view-only row.
        selectAccessPos = if (readOnly == 0) 0 else 1
        return binding.root
    }

    override fun needFullscreen(): Boolean {
        return true
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.rvTime.linear().setup {
            addType<Pair<String, Int>>(R.layout.adapter_text_select_item)
            onBind {
                val item = getModel<Pair<String, Int>>()
                val binding: AdapterTextSelectItemBinding = getBinding()
                binding.textView.text = item.first
                // Only the row at selectTimePos shows its check mark and every other row hides it,
                // so a recycled view never keeps an old mark.
                if (selectTimePos == absoluteAdapterPosition) binding.ivSelect.visible()
                else binding.ivSelect.gone()
            }
            onClick(R.id.item) {
                // The second value of the pair is what gets sent as expire: picking "7 day" sets
                // day to 7, and "permanent" sets it to 0.
                day = getModel<Pair<String, Int>>().second
                selectTimePos = absoluteAdapterPosition
                // Rebinds every row so the old row clears its check mark and the new row shows
                // one.
                notifyDataSetChanged()
            }
        }.models = arrayListOf(
            "1 ${getString(com.android.resources.R.string.day)}" to 1,
            "7 ${getString(com.android.resources.R.string.day)}" to 7,
            getString(com.android.resources.R.string.permanent) to 0
        )

        binding.rvAccess.linear().setup {
            addType<Int>(R.layout.adapter_share_permission_item)
            onBind {
                val binding: AdapterSharePermissionItemBinding = getBinding()
                val intt = getModel<Int>()
                if (selectAccessPos == absoluteAdapterPosition) binding.ivSelect.visible()
                else binding.ivSelect.gone()
                // Model 0 shows the edit option, and any other value shows the view-only option.
                if (intt == 0) {
                    binding.tvTitle.text = getString(com.android.resources.R.string.can_edit)
                    binding.tvDesc.text = getString(com.android.resources.R.string.view_comment_and_edit)
                } else {
                    binding.tvTitle.text = getString(com.android.resources.R.string.only_view)
                    binding.tvDesc.text = getString(com.android.resources.R.string.can_view_and_comment_but_not_edit)
                }
            }
            onClick(R.id.item) {
                // The model itself becomes the read_only value sent with the request, 0 or 1.
                readOnly = getModel()
                selectAccessPos = absoluteAdapterPosition
                notifyDataSetChanged()
            }
        }.models = arrayListOf(0, 1)

        binding.tvCreate.setOnClickListener {
            createShareLink()
        }

        binding.tvClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun createShareLink() {
        val fid = arguments?.getString("fid")
        val uid = arguments?.getString("uid")
        // The response is parsed as a HashMap, and the request runs in this fragment's lifecycle
        // scope.
        requestApi(lifecycleScope, HashMap::class.java) {
            loadingView = this@CreateShareLinkDialogFragment
            // The file id goes in a one-element list, with an empty string if it is absent; pwd is
            // fixed at "0" and type is fixed at 1.
            api = HttpRequest.post("file_share")
                .param("fids", arrayListOf(fid ?: ""))
                .param("pwd", "0")
                .param("expire", day)
                .param("read_only", readOnly)
                .param("type", 1)
                .param("owner_uid", uid)
                .request()
            onSuccess {
                // This cast throws if the response has no string under "link".
                val link = it["link"] as String
                ClipboardUtils.copyText(link)
                ToastUtils.showShort("Link is ready to paste")
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, link)
                intent.type = "text/plain"
                // Any exception from starting the chooser is caught and printed, so notifying the
                // listener and dismissing still happen after the copy.
                try {
                    // If context is null, no chooser is started.
                    this@CreateShareLinkDialogFragment.context?.startActivity(Intent.createChooser(intent, "Share"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Called only after a successful creation; listener stays null unless setListener
                // was called first.
                listener?.onClick()
                dismiss()
            }
            onFail {
                // On failure the dialog stays open with the current selections, so the user can
                // try again.
                ToastUtils.showShort("Generate failed:${it.message}")
            }
        }
    }

    private var listener: DialogAction.ActionListener? = null
    fun setListener(listener: DialogAction.ActionListener) {
        this.listener = listener
    }
}

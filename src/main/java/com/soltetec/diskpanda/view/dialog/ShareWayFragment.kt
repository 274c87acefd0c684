/*
 * Presents a bottom sheet with three actions for one file: create a copy link, share to friends,
 * or manage existing links. The file comes from the "data" argument. When it is read-only
 * (`read_only == 1`), the first two options are dimmed and their taps are blocked by a toast or a
 * hint dialog. The argument bundle built by `newInstance` is forwarded to `CreateLinkFragment` or
 * `ShareFileDialogFragment`, and every action that proceeds dismisses this sheet.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.share.SharedLinkActivity
import com.soltetec.diskpanda.view.dialog.share.ShareFileDialogFragment

class ShareWayFragment : BaseBindingBottomDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_share_way, container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val clShareLink = view.findViewById<ConstraintLayout>(R.id.clShareLink)
        val clShare = view.findViewById<ConstraintLayout>(R.id.clShare)
        val llLinkManager = view.findViewById<LinearLayout>(R.id.llLinkManager)
        // `data` may be null. In that case the permission checks pass and the link-manager action
        // only dismisses.
        val data = arguments?.getParcelable<FilePreviewModel>("data")
        //复制链接
        clShareLink.setOnClickListener {
            if (data != null && data.read_only == 1) {
                ToastUtils.showShort("You don't have permission to create copy links")
                return@setOnClickListener
            }
            // The same argument bundle is changed in place: "copy" is forced to true whatever
            // `newInstance` received, then it is handed on.
            arguments?.let { bundle ->
                //复制链接
                bundle.putBoolean("copy", true)
                val createLinkFragment = CreateLinkFragment.newInstance(bundle)
                createLinkFragment.show(
                    activity?.supportFragmentManager!!,
                    "CreateLinkFragment"
                )
                // The sheet closes only after the next fragment has been shown.
                dismiss()
            }
        }
        //分享给朋友
        clShare.setOnClickListener {
            if (data != null && data.read_only == 1) {
                // For read-only files, the hint dialog's action opens the existing-links screen
                // instead of creating a share.
                MsgHintDialog.Builder(context)
                    .setTitle("No Permission")
                    .setContent("You don't have permission to create share link, you can view the share links that already created by other members")
                    .setActionListener {
                        context?.let {
                            // Inside this branch `read_only` is 1, so the raw `data.fid` is passed
                            // and the read-only flag is true.
                            SharedLinkActivity.start(
                                it,
                                data.file_name,
                                if (data.read_only == 1) data.fid else CommonUtils.getRealFid(
                                    data.fid,
                                    data.fid_org
                                ),
                                CommonUtils.getRealUid(data.uid, data.from_uid),
                                data.read_only == 1
                            )
                        }
                        dismiss()
                    }
                    .create()
                    .show()
                return@setOnClickListener
            }
            arguments?.let {
                // The whole bundle, including "data", "fids", "uid" and "copy", is passed
                // unchanged to the share dialog.
                ShareFileDialogFragment.show(activity?.supportFragmentManager!!, it)
                dismiss()
            }
        }
        //链接管理
        llLinkManager.setOnClickListener {
            // A read-only file passes its raw fid. Otherwise the fid from `getRealFid(fid,
            // fid_org)` is used, and the uid comes from `getRealUid(uid, from_uid)`.
            data?.let { send ->
                context?.let {
                    SharedLinkActivity.start(
                        it,
                        send.file_name,
                        if (send.read_only == 1) send.fid else CommonUtils.getRealFid(
                            send.fid,
                            send.fid_org
                        ),
                        CommonUtils.getRealUid(send.uid, send.from_uid),
                        send.read_only == 1
                    )
                }
            }
            // The sheet is dismissed even when `data` or the context is null.
            dismiss()
        }
        // Dimming only changes appearance. The click handlers above still enforce the read-only
        // rule.
        if (data != null && data.read_only == 1) {
            clShareLink.alpha = 0.5f
            clShare.alpha = 0.5f
        }
    }

    /**
     * All setup happens in `onViewCreated`, so these base-class hooks stay empty.
     */
    override fun initView() {

    }

    override fun initData() {

    }

    override fun initListener() {
    }

    companion object {
        /**
         * The same `uid` is stored under both "fromUid" and "uid" for the fragments that receive
         * this bundle.
         */
        fun newInstance(
            filePreviewModel: FilePreviewModel,
            uid: String?,
            fids: ArrayList<String>,
            copy: Boolean
        ): ShareWayFragment {
            val fragment = ShareWayFragment()
            val bundle = Bundle()
            bundle.putParcelable("data", filePreviewModel)
            bundle.putString("fromUid", uid)
            bundle.putStringArrayList("fids", fids)
            bundle.putBoolean("copy", copy)
            bundle.putString("uid", uid)
            fragment.arguments = bundle
            return fragment
        }
    }


}

/*
 * Bottom dialog that creates a share link for a list of file ids. show puts the ids, the copy flag
 * and the uid into the arguments, and initData reads them back to pick which controls appear. The
 * share button works in two phases: first it asks the presenter for a link with the chosen
 * options, and once shareComplete has stored the result, it opens the system share sheet instead.
 */
package com.soltetec.diskpanda.view.dialog

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.mvp.BaseBottomDialogMvpFragment
import com.soltetec.diskpanda.databinding.FragmentCopyLinkBinding
import com.soltetec.diskpanda.event.CreateShareLinkEvent
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.tool.ClipboardUtils
import com.soltetec.diskpanda.utils.tool.ToastUtils
import org.greenrobot.eventbus.EventBus

class CreateLinkFragment : BaseBottomDialogMvpFragment<CreateLinkPresenter, FragmentCopyLinkBinding>(R.layout.fragment_copy_link), CreateLinkContract.View {
    private var fids: ArrayList<String> = arrayListOf()
    private var isCopyLink = false
    private var uid: String? = ""
    private var link: String = ""
    private var psw: String = ""
    /**
     * Switches btnShare from requesting a link to sharing it, and is set only in shareComplete.
     */
    private var createLinkSuccess = false


    companion object {
        /**
         * Takes a ready bundle; initData reads the keys fids, copy and uid, and missing keys fall
         * back to an empty list, false and an empty string.
         */
        fun newInstance(bundle: Bundle): CreateLinkFragment = CreateLinkFragment().apply {
            arguments = bundle
        }

        fun show(fragmentManager: FragmentManager, fids: ArrayList<String>, copy: Boolean, uid: String?) {
            val fragment = CreateLinkFragment()
            val bundle = Bundle()
            bundle.putStringArrayList("fids", fids)
            bundle.putBoolean("copy", copy)
            bundle.putString("uid", uid)
            fragment.arguments = bundle
            fragment.show(fragmentManager, "CreateLinkFragment")
        }
    }

    override fun initView() {
        selectFileOny(true)
    }

    /**
     * Keeps the two options exclusive: true selects only-file and false selects
     * share-subscription. The only-file icon state later decides the readOnly argument of share.
     */
    private fun selectFileOny(select: Boolean) {
        if (select) {
            binding.ivOnlyFile.isSelected = true
            binding.tvOnlyFile.isSelected = true
            binding.ivShareSubscription.isSelected = false
            binding.tvShareSubscription.isSelected = false
        } else {
            binding.ivOnlyFile.isSelected = false
            binding.tvOnlyFile.isSelected = false
            binding.ivShareSubscription.isSelected = true
            binding.tvShareSubscription.isSelected = true
        }
    }

    override fun needExpand(): Boolean {
        return true
    }

    override fun initData() {
        fids = arguments?.getStringArrayList("fids") ?: arrayListOf()
        isCopyLink = arguments?.getBoolean("copy", false) ?: false
        uid = arguments?.getString("uid") ?: ""
        // Copy mode hides the type row and pre-checks the password option. Otherwise the password
        // option is hidden and unchecked, so share is sent with pwd 0.
        if (isCopyLink) {
            binding.llType.gone()
            binding.tvFormPsw.visible()
            binding.rbPsw.visible()
            binding.rbPsw.isChecked = true
        } else {
            binding.rbPsw.isChecked = false
            binding.llType.visible()
            binding.tvFormPsw.gone()
            binding.rbPsw.gone()
        }
    }

    override fun initListener() {
        binding.apply {
            llLink.setOnClickListener {
                ClipboardUtils.copyText(binding.tvLink.text.toString())
                ToastUtils.showShort("Link Copied")
            }
            btnShare.setOnClickListener {
                if (createLinkSuccess) {
                    // The password line is added only when the stored password is non-blank, so
                    // link abc with password 12 gives "Link:abc" and "Password:12" on two lines.
                    val shareText = if (psw.isBlank()) "Link:$link" else "Link:$link\nPassword:$psw"
                    ToastUtils.showShort("This link is ready to paste")
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_TEXT, shareText)
                    intent.type = "text/plain"

                    context?.startActivity(Intent.createChooser(intent, "Share"))
                } else {
                    // Any checked id other than rbOne or rbSeven, including none (-1), gives an
                    // expiry of 0.
                    val section = binding.rgTime.checkedRadioButtonId
                    // Expiry in days; 0 means permanent
                    val time = if (section == R.id.rbOne) 1 else if (section == R.id.rbSeven) 7 else 0
                    // Flags are sent as 0/1 ints, so copy mode with 7 days and only-file selected
                    // sends pwd 1, expire 7, readOnly 0 and type 0.
                    mPresenter.share(fids, if (binding.rbPsw.isChecked) 1 else 0, time,
                        if (binding.ivOnlyFile.isSelected) 0 else 1, if (isCopyLink) 0 else 1, uid)
                }
            }
            llEdit.setOnClickListener {
                selectFileOny(true)
            }
            llView.setOnClickListener {
                selectFileOny(false)
            }
        }
    }

    override fun loadData() {
    }

    /**
     * Posts CreateShareLinkEvent, stores the url and password with null turned into an empty
     * string, and swaps the time picker for the result panel.
     */
    override fun shareComplete(url: String?, psw: String?, msg: String) {
        EventBus.getDefault().post(CreateShareLinkEvent())
        link = url ?: ""
        this.psw = psw ?: ""
        createLinkSuccess = true
        // Tests the psw parameter rather than the field, while tvPsw receives the raw parameter
        // value, which may be null.
        if (psw.isNullOrBlank()) binding.llShowPsw.gone()
        binding.tvPsw.text = psw

        // The label comes from the radio buttons' state at callback time, using the same mapping
        // as the expiry in the share click.
        val showTime = if (binding.rbOne.isChecked) {
            "1 Day"
        } else if (binding.rbSeven.isChecked) {
            "7 Days"
        } else {
            "Permanent"
        }
        binding.tvShowTime.text = showTime
        binding.tvLink.text = url
        binding.llCreateLinkSuccess.visible()
        binding.tvCreateSuccess.text = msg
        binding.llSelectTime.gone()
        binding.btnShare.text = "Share"
    }

    override fun bindPresenter(): CreateLinkPresenter {
        return CreateLinkPresenter(this)
    }
}

/*
 * Bottom dialog for adding or editing a file remark. newInstance sets the owner uid, file id and
 * current remark, and initView pre-fills the text and opens the keyboard. Save trims the text and
 * passes it to saveMark, which calls Api.saveFileMark. On success it dismisses the dialog and
 * publishes the file id and new text through FileMarkLiveData.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomDialogFragment
import com.soltetec.diskpanda.databinding.FragmentCreateMarkBinding
import com.soltetec.diskpanda.livedata.FileMarkLiveData
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.KeyboardUtils
import com.soltetec.diskpanda.utils.argOrDefault
import com.soltetec.diskpanda.utils.callRequest
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.tool.ToastUtils

/**
 * 添加、修改备注
 */
class CreateMarkDialogFragment : BaseBindingBottomDialogFragment() {
    private lateinit var binding: FragmentCreateMarkBinding
    /**
     * Each of these three delegated properties defaults to an empty string when unset.
     */
    private var ownerUid by argOrDefault("")
    private var fid by argOrDefault("")
    private var remark by argOrDefault("")

    companion object {
        fun newInstance(ownerUid: String?, fid: String?, remark: String?): CreateMarkDialogFragment {
            val instance = CreateMarkDialogFragment()
            // Null inputs are turned into empty strings, so the properties never hold null.
            instance.ownerUid = ownerUid ?: ""
            instance.fid = fid?:""
            instance.remark = remark?:""
            return instance
        }

    }

    override fun initView() {
        // A blank remark leaves the field empty; otherwise the cursor is placed after the last
        // character so typing appends.
        if (remark.isNotBlank()) {
            binding.etContent.setText(remark)
            binding.etContent.setSelection(remark.length)
        }
        // Focus and the soft keyboard are requested 200 ms after initView runs rather than at
        // once.
        binding.etContent.postDelayed({
            binding.etContent.requestFocus()
            KeyboardUtils.showSoftInput(binding.etContent)
        }, 200)
    }

    override fun initData() {
    }

    override fun initListener() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
        binding.tvSave.setOnClickListener {
            // The trimmed text may be empty, and saveMark is still called with it.
            val content = binding.etContent.text.toString().trim()
            saveMark(content)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_create_mark, container, false
        )
        return binding.root
    }

    /**
     * 保存备注
     */
    private fun saveMark(content: String) {
        requestApi(lifecycleScope) {
            setApi(Api.saveFileMark(ownerUid, fid, content).callRequest())
            onStart {
                showLoadingView()
            }
            onSuccess {
                hideLoadingView()
                ToastUtils.showShort("Saved")
                dismiss()
                // The pair is published after dismiss, so observers can show the new remark for
                // that file id.
                FileMarkLiveData.get().value = Pair(fid, content)
            }
            onFail {
                hideLoadingView()
                // On failure the dialog stays open with the text intact, so the user can retry.
                ToastUtils.showShort("Save failed:${it.message}")
            }
        }
    }

}

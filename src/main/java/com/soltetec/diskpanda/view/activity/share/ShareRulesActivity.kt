/*
 * Shows and edits the sharing permissions of one file. On start it uses a FileRule passed in the
 * launching intent, or, when none was passed, fetches the rules with file_share_rules_get. Either
 * way, initCheckBox sets the five switches from the rule's 0/1 flags. Tapping the toolbar's right
 * item turns the switches back into 0/1 values and posts them with file_share_rules_set. On
 * success the activity returns RESULT_OK and closes.
 */
package com.soltetec.diskpanda.view.activity.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingActivity
import com.soltetec.diskpanda.databinding.ActivityShareRulesBinding
import com.soltetec.diskpanda.http.HttpRequest
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.FileRule
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.databinding.ActivityDataBindingDelegate
import com.soltetec.diskpanda.utils.helper.UserDataHelper
import com.soltetec.diskpanda.utils.requestApi
import com.soltetec.diskpanda.utils.textColor
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.utils.visible

class ShareRulesActivity:BaseBindingActivity() {
    private val binding:ActivityShareRulesBinding by ActivityDataBindingDelegate(ActivityShareRulesBinding::class.java, this)
    override fun initView() {
        binding.toolBar.tvRight.visible()
        binding.toolBar.tvRight.text  = "Save"
        binding.toolBar.tvRight.textColor(this,R.color.mainBlue)
        binding.toolBar.tvTitle.text = "Rules"
    }
    override fun initData() {
      // A non-null rule from the caller skips the network fetch. getRules runs only when this
      // extra is null, because initCheckBox returns Unit, which is never null.
      val rule = intent.getParcelableExtra<FileRule>("fileRule")
        rule?.let {
            initCheckBox(it)
        }?: getRules()
    }

    private fun getRules() {
        val model = intent.getParcelableExtra<FilePreviewModel>("filePreviewModel")
        // The response is parsed into a FileRule. On failure only the loading view is hidden, so
        // the switches keep their layout defaults.
        requestApi(lifecycleScope,FileRule::class.java) {
            setApi(
                HttpRequest.post("file_share_rules_get")
                    .param("fid", CommonUtils.getRealFid(model?.fid, model?.fid_org))
                    .param("from_uid", CommonUtils.getRealUid(UserDataHelper.getInstance().oriUid, model?.from_uid))
                    .request()
            )
            onStart {
                showLoadingView()
            }
            onSuccess {
                hideLoadingView()
                initCheckBox(it)
            }
            onFail {
                hideLoadingView()
            }
        }
    }

    private fun initCheckBox(it: FileRule) {
        // A switch turns on only when its flag is exactly 1, so a value of 0 or 2 leaves it off.
        // sbLocation maps hide_location, so checking it hides the location rather than allowing
        // something.
        binding.sbCopy.isChecked = it.allow_copy == 1
        binding.sbDelete.isChecked = it.allow_delete == 1
        binding.sbComment.isChecked = it.allow_comment == 1
        binding.sbDownload.isChecked = it.allow_download == 1
        binding.sbLocation.isChecked = it.hide_location == 1
    }

    override fun initListener() {
        binding.toolBar.llRight.setOnClickListener {
            val model = intent.getParcelableExtra<FilePreviewModel>("filePreviewModel")
            // switch states are captured at click time
            val allowCopy = if (binding.sbCopy.isChecked) 1 else 0
            val allowDelete = if (binding.sbDelete.isChecked) 1 else 0
            val allowDownload = if (binding.sbDownload.isChecked) 1 else 0
            val allowComment = if (binding.sbComment.isChecked) 1 else 0
            val hideLocation = if (binding.sbLocation.isChecked) 1 else 0
            // Unlike the fetch, this request sends no from_uid, only the file id and the five
            // flags. setLoadingView handles the loading display instead of explicit onStart and
            // onFail hooks.
            requestApi(lifecycleScope) {
                setApi(
                    HttpRequest.post("file_share_rules_set")
                        .param("allow_copy", allowCopy)
                        .param("allow_delete", allowDelete)
                        .param("allow_download", allowDownload)
                        .param("allow_comment", allowComment)
                        .param("hide_location", hideLocation)
                        .param(
                            "fid",
                            CommonUtils.getRealFid(model?.fid, model?.fid_org)
                        ).request())
                setLoadingView(this@ShareRulesActivity)
                onSuccess {
                    // RESULT_OK tells the caller the rules were saved. A failure keeps the
                    // activity open and shows the error message, so the user can retry.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                onFail {
                    ToastUtils.showShort("Load failed:" + it.message)
                }
            }

        }
    }

    companion object{
        /**
         * A null fileRule makes the activity fetch the rules itself, while filePreviewModel
         * supplies the file id for both requests.
         */
        fun newIntent(context: Context, fileRule: FileRule?,filePreviewModel: FilePreviewModel) = Intent(context,ShareRulesActivity::class.java)
            .putExtras(bundleOf("fileRule" to fileRule,"filePreviewModel" to filePreviewModel))
    }
}

/*
 * Form screen for adding a custom subtitle source. The save button reads the name and URL fields
 * and, only when both are non-empty, passes a CustomSubtitle to SettingUtils and closes; otherwise
 * it stays open without any message. The settings icon opens ManageCustomSubtitleActivity, and
 * back simply finishes.
 */
package com.bradetro.videoplayer.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bradetro.videoplayer.base.BaseActivity
import com.bradetro.videoplayer.databinding.ActivityAddCustomSubtitleBinding
import com.bradetro.videoplayer.model.CustomSubtitle
import com.bradetro.videoplayer.util.SettingUtils

class AddCustomSubtitleActivity : BaseActivity() {
    private lateinit var binding: ActivityAddCustomSubtitleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddCustomSubtitleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initListener()
        initData()
    }

    private fun initListener() {
        binding.ivSetting.setOnClickListener {
            onSettingClick(it)
        }
        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        binding.tvSave.setOnClickListener {
            onSaveClick(it)
        }
    }

    private fun initData() {

    }

    private fun initView() {

    }

    private fun onSaveClick(v: View) {
        val name = binding.etName.text.toString()
        val url = binding.etUrl.text.toString()
        // The text is not trimmed, so a name of only spaces passes this check.
        if (name.isEmpty()) {
            return
        }
        if (url.isEmpty()) {
            return
        }
        SettingUtils.saveCustomSubtitleList(CustomSubtitle(name, url))
        finish()
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onSettingClick(v: View) {
        // The manage screen opens on top, so this form stays underneath it and is shown again when
        // that screen finishes.
        startActivity(Intent(this, ManageCustomSubtitleActivity::class.java))
    }
}

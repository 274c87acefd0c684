/*
 * Lists saved custom subtitle sources and lets the user delete them. initData builds the adapter
 * over SettingUtils.customSubtitleList, binding each row's name, URL and site icon; initListener
 * must run after it because it attaches the click listener to that adapter. A delete removes the
 * entry from SettingUtils, then reloads the rows from the stored list.
 */
package com.bradetro.videoplayer.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.bradetro.videoplayer.base.BaseActivity
import com.bradetro.videoplayer.R
import com.bradetro.videoplayer.databinding.ActivityManageCustomSubtitleBinding
import com.bradetro.videoplayer.model.CustomSubtitle
import com.bradetro.videoplayer.util.SettingUtils
import com.bradetro.videoplayer.view.LinearItemDecoration
import com.bradetro.videoplayer.view.WebSiteIconView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.net.Uri

class ManageCustomSubtitleActivity : BaseActivity() {
    private lateinit var binding: ActivityManageCustomSubtitleBinding
    private lateinit var adapter: BaseQuickAdapter<CustomSubtitle, BaseViewHolder>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManageCustomSubtitleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initData()
        initListener()
    }

    private fun initView() {

    }

    private fun initData() {
        adapter = object : BaseQuickAdapter<CustomSubtitle, BaseViewHolder>(
            R.layout.adapter_manage_custom_subtitle_item,
            SettingUtils.customSubtitleList.toMutableList()
        ) {
            override fun convert(holder: BaseViewHolder, item: CustomSubtitle) {
                holder.setText(R.id.tvName, item.name)
                holder.setText(R.id.tvUrl, item.url)
                val uri = Uri.parse(item.url)
                val av = holder.getView<WebSiteIconView>(R.id.avatarView)
                av.setAvatar(uri.scheme + "://" + uri.host + "/favicon.ico", item.name)
            }
        }
        val dividerItemDecoration = LinearItemDecoration(16, true)
        binding.rvSubtitle.layoutManager = LinearLayoutManager(this)
        binding.rvSubtitle.addItemDecoration(dividerItemDecoration)
        binding.rvSubtitle.adapter = adapter
        // Registering the id is what lets taps on ivDelete reach the item-child click listener.
        adapter.addChildClickViewIds(R.id.ivDelete)
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            onBackClick(it)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            onItemChildClick(view, position)
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onItemChildClick(view: View, position: Int) {
        val item = adapter.getItem(position)
        when (view.id) {
            R.id.ivDelete -> {
                SettingUtils.removeCustomSubtitle(item)
                adapter.removeAt(position)
                // Setting the list again from SettingUtils after removeAt makes the rows match
                // what is stored.
                adapter.setList(SettingUtils.customSubtitleList)
            }
        }
    }


}

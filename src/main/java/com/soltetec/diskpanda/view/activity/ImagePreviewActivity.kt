/*
 * Reads the list and ossFid extras that the companion start writes, so the keys "list" and
 * "ossFid" must stay the same on both sides; a ViewPager2 is the whole content view, and its
 * adapter creates one holder per page around the inflated preview binding.
 */
package com.soltetec.diskpanda.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.soltetec.diskpanda.databinding.FragmentImagePreviewBinding
import com.soltetec.diskpanda.model.ImagePreviewItem

/**
 * Pages through the given pictures, starting at the one whose ossFid matches (the first when none
 * does). A page shows the thumbnail at once and the full picture once it has loaded.
 */
class ImagePreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list falls back to an empty one, so the pager simply has no pages.
        val list: List<ImagePreviewItem> =
            intent.getParcelableArrayListExtra<ImagePreviewItem>("list") ?: arrayListOf()
        val ossFid = intent.getStringExtra("ossFid")
        val viewPager = ViewPager2(this)
        setContentView(viewPager)
        viewPager.adapter = PageAdapter(list)
        // When no item's ossFid equals the extra, indexOfFirst gives -1 and coerceAtLeast turns it
        // into 0; a match at index 3 opens page 3 with no scroll animation.
        viewPager.setCurrentItem(list.indexOfFirst { it.ossFid == ossFid }.coerceAtLeast(0), false)
    }

    private class PageHolder(val binding: FragmentImagePreviewBinding) : RecyclerView.ViewHolder(binding.root)

    private class PageAdapter(private val list: List<ImagePreviewItem>) : RecyclerView.Adapter<PageHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val binding = FragmentImagePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // ViewPager2 rejects pages that do not fill it, so the inflated root is forced to
            // MATCH_PARENT both ways.
            binding.root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return PageHolder(binding)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            val item = list[position]
            // The layout's cover, loading view and origin-image button are hidden on every bind,
            // leaving only the photo view.
            holder.binding.ivCover.visibility = View.GONE
            holder.binding.loadingView.visibility = View.GONE
            holder.binding.tvViewOriginImg.visibility = View.GONE
            val photoView = holder.binding.photoView
            // Glide ties both requests to the view, so binding a recycled holder replaces its
            // earlier load.
            Glide.with(photoView)
                .load(item.url)
                .thumbnail(Glide.with(photoView).load(item.thumb))
                .into(photoView)
        }

        override fun getItemCount(): Int = list.size
    }

    companion object {
        /**
         * With a null context nothing is started.
         */
        fun start(context: Context?, list: ArrayList<ImagePreviewItem>, ossFid: String?) {
            context?.startActivity(
                Intent(context, ImagePreviewActivity::class.java)
                    .putParcelableArrayListExtra("list", list)
                    .putExtra("ossFid", ossFid)
            )
        }
    }
}

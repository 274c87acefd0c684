// Stand-in for the unserved library XPopup: only the members this app calls.
package com.lxj.xpopup.core

import android.Manifest
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.lxj.xpopup.util.XPermission
import com.lxj.xpopup.util.XPopupUtils

/**
 * Full-screen pager over [urls] on black: one image per page loaded by [imageLoader], a "3/10"
 * indicator and a Save button; a tap on an image closes it.
 */
open class ImageViewerPopupView(context: Context) : BasePopupView(context) {

    @JvmField
    var urls: MutableList<Any> = ArrayList()

    @JvmField
    var imageLoader: XPopupImageLoader? = null

    @JvmField
    var srcView: ImageView? = null

    @JvmField
    var position: Int = 0

    @JvmField
    var isShowSaveBtn = true

    private var srcViewUpdateListener: OnSrcViewUpdateListener? = null
    private var pager: RecyclerView? = null
    private var indicator: TextView? = null

    fun setImageUrls(urls: List<Any>): ImageViewerPopupView {
        this.urls = ArrayList(urls)
        return this
    }

    fun setSingleSrcView(srcView: ImageView?, url: Any): ImageViewerPopupView {
        this.urls = arrayListOf(url)
        setSrcView(srcView, 0)
        return this
    }

    fun setSrcView(srcView: ImageView?, position: Int): ImageViewerPopupView {
        this.srcView = srcView
        this.position = position
        return this
    }

    fun setSrcViewUpdateListener(listener: OnSrcViewUpdateListener?): ImageViewerPopupView {
        srcViewUpdateListener = listener
        return this
    }

    fun setXPopupImageLoader(loader: XPopupImageLoader?): ImageViewerPopupView {
        imageLoader = loader
        return this
    }

    /** The view the shown image belongs to in the caller's layout. */
    fun updateSrcView(srcView: ImageView?) {
        // This stub only stores the view; XPopup also uses it as the target of the transition it
        // plays when the viewer closes, which this stub has no counterpart for.
        this.srcView = srcView
    }

    /**
     * This stub has no looping mode, so the pager position comes back unchanged; XPopup takes it
     * modulo the number of urls when looping is on.
     */
    fun getRealPosition(): Int = position

    override fun addInnerContent() {
        setBackgroundColor(Color.BLACK)
        val rv = RecyclerView(context)
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        PagerSnapHelper().attachToRecyclerView(rv)
        rv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Each page in this stub is a plain ImageView, so pinch zoom and drag to close are
                // absent; XPopup shows pages in a zoomable photo view.
                val iv = ImageView(parent.context)
                iv.layoutParams = RecyclerView.LayoutParams(parent.width.takeIf { it > 0 } ?: ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                iv.scaleType = ImageView.ScaleType.FIT_CENTER
                iv.setOnClickListener { dismiss() }
                return object : RecyclerView.ViewHolder(iv) {}
            }

            override fun getItemCount(): Int = urls.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                imageLoader?.loadImage(position, urls[position], holder.itemView as ImageView)
            }
        }
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val lm = recyclerView.layoutManager as LinearLayoutManager
                val p = lm.findFirstCompletelyVisibleItemPosition()
                if (p != RecyclerView.NO_POSITION && p != position) {
                    position = p
                    showIndicator()
                    srcViewUpdateListener?.onSrcViewUpdate(this@ImageViewerPopupView, p)
                }
            }
        })
        addView(rv, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager = rv
        val pad = PopupUi.dp(context, 16f)
        val tv = TextView(context).apply { setTextColor(Color.WHITE) }
        addView(tv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START).apply { setMargins(pad, pad, pad, pad) })
        indicator = tv
        if (isShowSaveBtn) {
            val save = TextView(context).apply {
                text = "Save"
                setTextColor(Color.WHITE)
                setPadding(pad, pad / 2, pad, pad / 2)
                setOnClickListener { save() }
            }
            addView(save, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END).apply { setMargins(pad, pad, pad, pad) })
        }
    }

    override fun onContentRemoved() {
        removeAllViews()
        pager = null
        indicator = null
    }

    override fun onShow() {
        super.onShow()
        if (position in urls.indices) pager?.scrollToPosition(position)
        showIndicator()
    }

    private fun showIndicator() {
        indicator?.text = if (urls.size > 1) "${position + 1}/${urls.size}" else ""
    }

    /** Saves the shown image to the album, asking for storage permission where the system needs it. */
    protected open fun save() {
        val url = urls.getOrNull(getRealPosition()) ?: return
        val loader = imageLoader ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            XPopupUtils.saveBmpToAlbum(context, loader, url)
            return
        }
        XPermission.create(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .callback(object : XPermission.SimpleCallback {
                override fun onGranted() {
                    XPopupUtils.saveBmpToAlbum(context, loader, url)
                }

                override fun onDenied() {}
            })
            .request()
    }

}

package com.soltetec.diskpanda.view.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Rich text input of the review pages, an editable web view; the pages that hold it use no
 * members of its own.
 */
class MyRichEditor @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : WebView(context, attrs)

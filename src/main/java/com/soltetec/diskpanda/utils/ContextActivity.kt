package com.soltetec.diskpanda.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.soltetec.diskpanda.core.ui.activity as coreActivity

/** The activity this context belongs to, unwrapping ContextWrappers; null when there is none. */
val Context.activity: FragmentActivity?
    get() = coreActivity

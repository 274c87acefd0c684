package com.soltetec.diskpanda.utils

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable

/**
 * Function and receiver forms of the helpers in CommonExtKt, for callers that use those forms.
 */
fun gone(view: View?) {
    view?.visibility = View.GONE
}

fun visible(view: View?) {
    view?.visibility = View.VISIBLE
}

fun invisible(view: View?) {
    view?.visibility = View.INVISIBLE
}

fun dp2Px(dp: Int): Int {
    return dp.dp2Px()
}

fun Context?.colorInt(colorId: Int): Int {
    return colorInt(this, colorId)
}

fun request(params: HashMap<String, Any?>, lifecycleOwner: LifecycleOwner? = null): Observable<String> {
    return params.request(lifecycleOwner)
}

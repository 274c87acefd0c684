package com.soltetec.diskpanda.utils

import android.util.Patterns

/**
 * Input format checks.
 */
object RegexUtils {

    /** Whether [input] is an e-mail address. */
    @JvmStatic
    fun isEmail(input: CharSequence?): Boolean =
        !input.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(input).matches()
}

/*
 * A shared callback that accepts any data binding and does nothing.
 */
package com.soltetec.diskpanda.view.videoplayer

import androidx.databinding.ViewDataBinding

internal val BindingNoOpCallback: (ViewDataBinding) -> Unit = {}

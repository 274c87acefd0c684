/*
 * Keeps one empty composable lambda as a shared instance, which its internal getter returns
 * unchanged.
 */
@file:JvmName("ComposableSingletonsMusicListDetailScreenKt")
package com.soltetec.diskpanda.feature.music.impl.pages.listdetail

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMusicListDetailScreenKt {
  private var placeholderLambda: @Composable () -> Unit = {}

  internal fun getPlaceholderLambda(): @Composable () -> Unit = placeholderLambda
}

/*
 * Defines the maximum remark length, 200 characters, visible across this module.
 */
@file:JvmName("CreateMarkUiStateKt")

package com.soltetec.diskpanda.feature.file.impl.pages.createmark

internal const val REMARK_MAX_LENGTH = 200

/*
 * Declares a bare marker annotation with no parameters or meta-annotations.
 */
package com.soltetec.diskpanda.core.ui

annotation class DevicePreviews

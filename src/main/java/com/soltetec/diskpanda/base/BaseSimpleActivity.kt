package com.soltetec.diskpanda.base

/**
 * Base of the plain activities that set their own content (usually through
 * ActivityDataBindingDelegate, on first access to the binding in initView): the same base as
 * BaseBindingActivity (status bar styling, app language, optional EventBus registration, a loading
 * popup and LoadSir status pages; initView, initData and initListener run in that order in onCreate).
 */
abstract class BaseSimpleActivity : BaseBindingActivity()

package com.alrotec.presenter.general

/**
 * A mutable box around one value: whoever shares the box sees later changes to [item].
 */
class Holder<T>(var item: T)

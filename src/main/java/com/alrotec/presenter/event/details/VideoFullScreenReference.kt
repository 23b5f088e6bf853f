/*
 * Binds EventDetailsFragment.onVideoFullScreen to a Boolean callback for one fragment.
 */
package com.alrotec.presenter.event.details

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The signature's Z marks a primitive boolean parameter.
 */
internal class VideoFullScreenReference(receiver: Any) :
    FunctionReferenceImpl(1, receiver, EventDetailsFragment::class.java, "onVideoFullScreen", "onVideoFullScreen(Z)V", 0),
    (Boolean) -> Any? {
    override fun invoke(isFullScreen: Boolean) {
        (receiver as EventDetailsFragment).onVideoFullScreen(isFullScreen)
    }
}

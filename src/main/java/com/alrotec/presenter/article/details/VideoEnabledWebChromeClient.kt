package com.alrotec.presenter.article.details

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout

class VideoEnabledWebChromeClient(
    private val activityNonVideoView: View,
    private val activityVideoView: ViewGroup,
    private val toggledFullscreenCallback: (Boolean) -> Unit
) : WebChromeClient() {

    private var isVideoFullscreen = false
    private var videoViewCallback: CustomViewCallback? = null
    private var videoViewContainer: FrameLayout? = null

    /** @return true if it was in fullscreen and now it's not and false if otherwise. */
    fun onBackPressed(): Boolean =
        if (isVideoFullscreen) {
            onHideCustomView()
            true
        } else {
            false
        }

    override fun onHideCustomView() {
        // Makes a repeated hide a no-op, so each callback fires once per shown view.
        if (!isVideoFullscreen) {
            return
        }
        isVideoFullscreen = false

        // Hide the video view and detach the video container
        activityVideoView.run {
            visibility = View.INVISIBLE
            removeView(videoViewContainer)
        }

        // Show the non-video view (web view)
        activityNonVideoView.visibility = View.VISIBLE

        // Notifies the WebView that its custom view was dismissed.
        videoViewCallback?.onCustomViewHidden()

        // Reset the video view container
        videoViewContainer = null
        videoViewCallback = null
        toggledFullscreenCallback(false)
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // Only frame layouts are shown in fullscreen
        if (view !is FrameLayout) {
            // Other view types are ignored: nothing is hidden or stored, and neither callback is
            // ever invoked.
            return
        }
        isVideoFullscreen = true
        videoViewContainer = view
        videoViewCallback = callback

        // Hide the non-video view (web view)
        activityNonVideoView.visibility = View.INVISIBLE

        // Show the video view
        activityVideoView.run {
            // -1 is MATCH_PARENT in both directions, so the video fills its container.
            addView(videoViewContainer, ViewGroup.LayoutParams(-1, -1))
            visibility = View.VISIBLE
        }
        toggledFullscreenCallback(true)
    }
}

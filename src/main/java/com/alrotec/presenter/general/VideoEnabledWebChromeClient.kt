package com.alrotec.presenter.general

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout

/**
 * This class serves as a WebChromeClient to be set to a webView,
 * allowing it to play video.
 */
class VideoEnabledWebChromeClient(
    private val activityNonVideoView: View,
    private val activityVideoView: ViewGroup,
    private val toggledFullscreenCallback: (isFullscreen: Boolean) -> Unit,
) : WebChromeClient() {

    private var videoViewCallback: CustomViewCallback? = null
    private var videoViewContainer: FrameLayout? = null

    private var isVideoFullscreen: Boolean = false

    /**
     * Notifies the class that the back key has been pressed by the user.
     * If it returns false, the caller should handle the back press itself.
     *
     * @return Returns true if the event was handled, and false if was not (video view is not visible)
     */
    fun onBackPressed(): Boolean {
        // The back press is consumed only while a video is fullscreen. Otherwise the caller
        // handles it.
        return if (isVideoFullscreen) {
            // A video is playing fullscreen, hide it
            onHideCustomView()
            true
        } else {
            false
        }
    }

    /**
     * Hides the fullscreen video view and shows the non-video view again.
     */
    override fun onHideCustomView() {
        // The guard makes repeated hide calls, from onBackPressed and from the WebView, do nothing
        // after the first.
        if (this.isVideoFullscreen) {
            // Hide the video view, remove it, and show the non-video view
            this.isVideoFullscreen = false
            this.activityVideoView.visibility = View.INVISIBLE
            this.activityVideoView.removeView(videoViewContainer)
            this.activityNonVideoView.visibility = View.VISIBLE

            // Tell the WebView that the custom view was hidden
            videoViewCallback?.onCustomViewHidden()

            // Reset videoViewContainer and videoViewCallback
            videoViewContainer = null
            videoViewCallback = null

            // Notify the event listener
            toggledFullscreenCallback.invoke(false)
        }
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        // Only a FrameLayout is taken as the video view. Any other view is ignored, so the
        // fullscreen flag stays false and the callback is never stored.
        if (view is FrameLayout) {
            this.isVideoFullscreen = true
            videoViewContainer = view
            videoViewCallback = callback

            // Hide the non-video view, add the video view, and show it
            this.activityNonVideoView.visibility = View.INVISIBLE
            // -1 is MATCH_PARENT for both width and height, so the video fills activityVideoView.
            this.activityVideoView.addView(videoViewContainer, ViewGroup.LayoutParams(-1, -1))
            this.activityVideoView.visibility = View.VISIBLE

            // Notify the event listener
            toggledFullscreenCallback.invoke(true)
        }
    }
}

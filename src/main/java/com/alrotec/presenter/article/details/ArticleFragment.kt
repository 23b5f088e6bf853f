/*
 * Shows one article: a header image, title, date, source, tag chips, the HTML body in a web view,
 * a web view banner and a count of tips. The article and tips view models are observed once the
 * view exists; each article result is rendered again, and a known article id triggers a fetch of
 * the tips preview. The binding, the two chrome clients, the scroll position and the web view
 * height are shared state. They are set in onCreateView and initWebView, saved in onPause and on
 * entering fullscreen video, and cleared in onDestroyView. Toolbar menu items and web links lead
 * to navigation, share, email or external intents.
 */
package com.alrotec.presenter.article.details

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ShareCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.appbar.AppBarLayout
import com.alrotec.R
import com.alrotec.databinding.FrgArticleBinding
import com.alrotec.domain.article.model.Article
import com.alrotec.domain.general.datasource.Page
import com.alrotec.domain.general.exception.UnavailableContentException
import com.alrotec.domain.general.model.FetchId
import com.alrotec.domain.tag.Tag
import com.alrotec.domain.tip.model.Tip
import com.alrotec.presenter.analytics.clearTrackScreen
import com.alrotec.presenter.analytics.trackEvent
import com.alrotec.presenter.article.mainHtmlBody
import com.alrotec.presenter.article.mainName
import com.alrotec.presenter.article.mainSource
import com.alrotec.presenter.general.GlideApp
import com.alrotec.presenter.general.VideoEnabledWebChromeClient
import com.alrotec.presenter.general.VMResourceState
import com.alrotec.presenter.general.WafyFragment
import com.alrotec.presenter.general.extension.clear
import com.alrotec.presenter.general.extension.navigateSafe
import com.alrotec.presenter.general.extension.resolveAndStartIntent
import com.alrotec.presenter.general.extension.showConnectionError
import com.alrotec.presenter.general.extension.showUnknownError
import com.alrotec.presenter.general.formatter.DateTimeFormatter
import com.alrotec.presenter.general.listener.setSafeOnClickListener
import com.alrotec.presenter.general.photo.ImageResizer
import com.alrotec.presenter.personallist.adapter.PersonalListType
import com.alrotec.presenter.personallist.create.PersonalListMode
import com.alrotec.presenter.tag.displayName
import com.alrotec.presenter.tips.post.PostTipFrom
import com.alrotec.presenter.tips.preview.TipsPreviewViewModel
import timber.log.Timber
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import org.koin.androidx.viewmodel.ext.android.viewModel

class ArticleFragment : WafyFragment() {

    private val args: ArticleFragmentArgs by navArgs()
    private val viewModel: ArticleViewModel by viewModel()
    /**
     * A named Koin qualifier selects the tips preview view model set up for articles.
     */
    private val tipsVM: TipsPreviewViewModel by viewModel(named("ARTICLE_TIPS_PREVIEW_VIEW_MODEL"))
    private val dateTimeFormatter: DateTimeFormatter by inject()
    private val resizer: ImageResizer by inject()
    private val emailComposer: ReportArticleEmailComposer by inject()
    /**
     * Created in initWebView for each new view and set to null in onDestroyView. They stay null
     * outside a view's lifetime.
     */
    private var webChromeClient: VideoEnabledWebChromeClient? = null
    private var adsChromeClient: VideoEnabledWebChromeClient? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks that can run later go
     * through binding?. or return early.
     */
    private var binding: FrgArticleBinding? = null

    /**
     * Written in onPause and when fullscreen video starts. Read when the view is recreated and
     * when fullscreen ends, so both paths share one saved offset.
     */
    private var savedScrollY = 0
    private var savedWebViewHeight = 0

    /**
     * These lazy values use resources or requireContext on first access, so they must first be
     * read while the fragment is attached.
     */
    private val expandedAppBarHeight by lazy { resources.getDimensionPixelSize(R.dimen.expanded_app_bar_height) }
    private val whiteColor by lazy { ContextCompat.getColor(requireContext(), android.R.color.white) }
    private val accentColor by lazy { ContextCompat.getColor(requireContext(), R.color.colorAccent) }
    private val scrimVisibleHeightTrigger by lazy { resources.getDimension(R.dimen.scrim_visible_height_trigger_small) }

    /**
     * Kept as a field so onDestroyView removes the same instance that initViews added.
     */
    private val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { layout, verticalOffset ->
        onAppBarOffsetChanged(layout, verticalOffset)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The chrome clients get the back press first so they can leave fullscreen video.
            // Navigation happens only when neither client consumes it. The callback is
            // registered with viewLifecycleOwner, so it is removed before onDestroyView nulls the
            // clients.
            if (adsChromeClient?.onBackPressed() != true && !webChromeClient!!.onBackPressed()) {
                NavHostFragment.findNavController(this@ArticleFragment).popBackStack()
            }
        }
    }

    /**
     * The toolbar and views are set up before observers are attached, because an observer can
     * deliver a cached state at once and render into the binding. LiveData gives the latest value
     * to each new view lifecycle, so a recreated view renders the article again without a new
     * fetch.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Timber.d("onActivityCreated")
        super.onActivityCreated(savedInstanceState)
        initToolbar()
        initViews()
        viewModel.resState.observe(viewLifecycleOwner, ::onArticleStateChanged)
        viewModel.articleId.observe(viewLifecycleOwner, ::onArticleIdChanged)
        tipsVM.resState.observe(viewLifecycleOwner, ::onTipsStateChanged)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
        analytics.trackScreen(requireActivity(), "Article")
    }

    /**
     * The fetch runs once for each fragment instance, not for each view, so returning from another
     * destination reuses the view model's result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)
        fetchArticle()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Timber.d("onCreateView")
        val binding = FrgArticleBinding.inflate(inflater, container, false)
        this.binding = binding
        // This must follow the assignment above, because restoreWebViewHeight reads the binding
        // field and not the view passed in. On the first creation the saved height is 0, so
        // nothing changes.
        restoreWebViewHeight(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any pending Glide loads for this fragment are cleared before the header image view goes
        // away.
        GlideApp.with(this).clear()
        binding?.run {
            articleAppBar.removeOnOffsetChangedListener(onOffsetChangedListener)
            // The web views are destroyed with their view, so every new view sets up fresh ones in
            // initWebView.
            articleWebView.destroy()
            adsUrlWebView.destroy()
            webChromeClient = null
            adsChromeClient = null
            articleContainer.removeAllViews()
            analytics.clearTrackScreen(requireActivity())
        }
        binding = null
    }

    override fun onPause() {
        super.onPause()
        binding?.run {
            // The height and offset are captured here because the view may be destroyed after
            // this, for example on navigating away. The next onCreateView uses them.
            savedWebViewHeight = articleWebView.height
            savedScrollY = articleScrolledContent.scrollY
            articleWebView.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.articleWebView?.onResume()
    }

    private fun fetchArticle() {
        // The shareId from the arguments goes into the same FetchId as the article id. This is
        // also the retry action of the connection error view.
        viewModel.fetch(FetchId.create(args.articleId, args.shareId))
    }

    private fun fetchTips(articleId: Long) {
        tipsVM.fetch(articleId, TIPS_PREVIEW_SIZE)
    }

    /**
     * The id starts as null until the article is known. Each non-null id fetches a preview of
     * TIPS_PREVIEW_SIZE tips, and only its total count is shown.
     */
    private fun onArticleIdChanged(articleId: Long?) {
        if (articleId != null) {
            fetchTips(articleId)
        }
    }

    /**
     * Pull to refresh loads the cached article into the web view again without fetching.
     * onRenderEnd stops the refresh indicator when the page finishes.
     */
    private fun onRefreshRequested() {
        val article = viewModel.article
        if (article != null) {
            renderArticle(article)
        }
    }

    private fun onArticleStateChanged(state: VMResourceState<Article>) {
        handleState(state)
    }

    private fun onTipsStateChanged(state: VMResourceState<Page<Tip>>) {
        handleTipsState(state)
    }

    private fun handleState(state: VMResourceState<Article>) {
        // The progress indicator is only ever shown here. It is hidden in onRenderEnd once the web
        // view finishes the page, or here when the fetch fails.
        state.result?.let(::renderArticle)
        if (state.isLoading) {
            binding?.articleProgress?.isVisible = true
        } else if (state.connectionError || state.unknownError || state.customError != null) {
            binding?.articleProgress?.isGone = true
        }
        binding?.articleConnectionError?.isVisible = state.connectionError
        // The empty state shows when the error is UnavailableContentException or when the view
        // model reports the article unavailable. For example, customError =
        // UnavailableContentException makes isGone false, so the view shows.
        binding?.articleEmptyState?.isGone = state.customError !is UnavailableContentException && viewModel.isAvailable
    }

    private fun handleTipsState(state: VMResourceState<Page<Tip>>) {
        Timber.d("handleTipsState")
        // Only page.totalCount is used. For example, totalCount 7 shows the plural label for 7
        // even though the preview holds one tip.
        state.result?.let { page -> updateTipsLabel(page.totalCount) }
        if (state.connectionError) {
            showConnectionError()
        }
        if (state.unknownError) {
            showUnknownError()
        }
    }

    private fun renderArticle(article: Article) {
        // The image is requested at screen width by the expanded app bar height, so the header
        // image matches the area it fills.
        val imageUrl = resizer.getUrlForSize(article.featuredImage, resizer.screenWidth, expandedAppBarHeight)
        val binding = binding ?: return
        binding.articleTextHeader.acceleratorView.setupAccelerator(article.accelerator)
        GlideApp.with(this).load(imageUrl).transition(DrawableTransitionOptions.withCrossFade()).into(binding.articleHeaderIv)
        val title = article.mainName()
        binding.articleToolbarTitleTv.text = title
        binding.articleNameTv.text = title
        binding.articleTextHeader.articleDateTv.text = dateTimeFormatter.formatDate(article.startDate)
        binding.articleTextHeader.articleSourceTv.run {
            text = article.mainSource()
            // The source line is hidden when mainSource yields an empty text.
            isVisible = text.isNotEmpty()
        }
        renderTags(article.tags)
        // A null body becomes an empty string, so the web view still gets a load and replaces any
        // previous content.
        binding.articleWebView.loadDataWithBaseURL(
            null,
            article.mainHtmlBody() ?: "",
            "text/html",
            "UTF-8",
            null
        )
    }

    private fun onWriteReviewClick() {
        Timber.d("onWriteReviewClick")
        if (isUserSignedIn) {
            // With no loaded article the click does nothing, because the post screen needs
            // article.id.
            val article = viewModel.article ?: return
            NavHostFragment.findNavController(this)
                .navigateSafe(
                    ArticleFragmentDirections.actionToPostTipFragment(
                        article.id,
                        Tip.Type.ARTICLE,
                        PostTipFrom.DETAILS_TOP_MENU
                    )
                )
        } else {
            showLoginDialog()
        }
    }

    private fun onShareArticleClick() {
        val article = viewModel.article ?: return
        // The share link is sent as plain text through the system chooser. The share event is
        // tracked after the chooser starts.
        ShareCompat.IntentBuilder.from(activity as Activity)
            .setType("text/plain")
            .setText(article.shareUrl)
            .setChooserTitle(R.string.general_share_dialog_title)
            .startChooser()
        analytics.trackEvent("share", "article")
    }

    private fun renderTags(tags: List<Tag>) {
        // Existing chips are removed first, so rendering again after a refresh or a new state does
        // not add duplicates.
        binding?.articleTagsChipGroup?.removeAllViews()
        val isTagsEmpty = tags.isEmpty()
        binding?.articleTagsChipGroup?.isGone = isTagsEmpty
        if (isTagsEmpty.not()) {
            val inflater = LayoutInflater.from(context)
            val chipGroup = binding?.articleTagsChipGroup
            tags.forEach { tag ->
                val tagTextView = inflater.inflate(R.layout.item_tag, chipGroup, false) as TextView
                tagTextView.text = getString(R.string.general_tag_label, tag.displayName())
                // The Tag object is kept on the view so onTagClick can read it back from the
                // clicked chip.
                tagTextView.tag = tag
                tagTextView.setSafeOnClickListener(::onTagClick)
                binding?.articleTagsChipGroup?.addView(tagTextView)
            }
        }
    }

    private fun onToolbarMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add_to_favorite_article_menu_item -> onBookmarkClicked()
            R.id.write_review_article_menu_item -> onWriteReviewClick()
            R.id.share_article_menu_item -> onShareArticleClick()
            R.id.report_article_menu_item -> onReportArticleClick()
        }
        // Every click is reported as handled, including ids not listed above.
        return true
    }

    private fun onToolbarNavigationClick(v: View) {
        NavHostFragment.findNavController(this)
            .popBackStack()
    }

    private fun onBookmarkClicked() {
        if (isUserSignedIn) {
            // This uses the navigation argument id rather than the loaded article, so bookmarking
            // works before the article arrives.
            NavHostFragment.findNavController(this)
                .navigateSafe(
                    ArticleFragmentDirections.actionArticlesFragmentToCreatePersonalListGraph(
                        args.articleId,
                        PersonalListMode.CREATE,
                        PersonalListType.ARTICLE
                    )
                )
        } else {
            showLoginDialog()
        }
    }

    /**
     * When collapsed, the icons turn to the accent color and the title moves from the header into
     * the toolbar. onExpandedToolbar reverses all three changes.
     */
    private fun onCollapsedToolbar() {
        binding?.run {
            articleTintingToolbar.iconTint = accentColor
            articleTextHeader.articleHeaderRoot.isGone = true
            articleToolbarTitleTv.isVisible = true
        }
    }

    private fun onExpandedToolbar() {
        binding?.run {
            articleTintingToolbar.iconTint = whiteColor
            articleTextHeader.articleHeaderRoot.isVisible = true
            articleToolbarTitleTv.isGone = true
        }
    }

    private fun restoreScrollFromBinding(binding: FrgArticleBinding) {
        binding.articleScrolledContent.setScrollY(savedScrollY)
    }

    private fun restoreScrollAfterFullScreen(binding: FrgArticleBinding) {
        binding.articleScrolledContent.setScrollY(savedScrollY)
    }

    // Gives the article web view its previous height so the saved scroll position can be restored.
    private fun restoreWebViewHeight(view: View) {
        if (savedWebViewHeight > 0) {
            val binding = binding ?: return
            val layoutParams = binding.articleWebView.layoutParams
            layoutParams.height = savedWebViewHeight
            binding.articleWebView.layoutParams = layoutParams
            binding.articleScrolledContent.post { restoreScrollFromBinding(binding) }
        }
    }

    private fun onAppBarOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        binding?.run {
            // verticalOffset is 0 when fully expanded and grows negative as the bar collapses, so
            // the sum is the visible height. For example, height 600 and offset -560 give 40. That
            // counts as collapsed whenever 40 is below the trigger dimension in pixels.
            val offset = articleCollapsingToolbar.height + verticalOffset
            if (offset < scrimVisibleHeightTrigger) {
                onCollapsedToolbar()
            } else {
                onExpandedToolbar()
            }
        }
    }

    /**
     * Both web views share one ArticleWebViewClient setup and one fullscreen container and
     * callback. Link taps in either one go through shouldHandleUrlLoading, and fullscreen video
     * from either one toggles the same window state.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        binding?.run {
            // The banner view also gets DOM storage, a transparent background and media that can
            // play without a user gesture. The article view only enables JavaScript.
            adsUrlWebView.settings.javaScriptEnabled = true
            adsUrlWebView.isHorizontalScrollBarEnabled = false
            adsUrlWebView.isVerticalScrollBarEnabled = false
            adsUrlWebView.settings.domStorageEnabled = true
            adsUrlWebView.setBackgroundColor(0)
            adsUrlWebView.settings.mediaPlaybackRequiresUserGesture = false
            adsUrlWebView.webViewClient = ArticleWebViewClient()
            adsChromeClient = VideoEnabledWebChromeClient(
                articleCoordinatorLayout,
                articleFullscreenVideoView,
                ::onVideoFullScreen
            )
            adsUrlWebView.webChromeClient = adsChromeClient
            adsUrlWebView.loadUrl("https://banner.example/banner.html?setID=YOUR_SET_ID")

            articleWebView.settings.javaScriptEnabled = true
            articleWebView.isHorizontalScrollBarEnabled = false
            articleWebView.isVerticalScrollBarEnabled = false
            articleWebView.webViewClient = ArticleWebViewClient()
            webChromeClient = VideoEnabledWebChromeClient(
                articleCoordinatorLayout,
                articleFullscreenVideoView,
                ::onVideoFullScreen
            )
            articleWebView.webChromeClient = webChromeClient
        }
    }

    /**
     * The article web view's onPageFinished calls this, so it runs for the initial load and for
     * each refresh.
     */
    private fun onRenderEnd() {
        binding?.articleProgress?.isGone = true
        binding?.articleRefreshLayout?.isRefreshing = false
    }

    private fun onReportArticleClick() {
        // ACTION_SENDTO with a bare mailto: URI limits the choice to email apps. Recipients,
        // subject and body travel as extras. The body receives the current article id, which can
        // still be null.
        val recipients = emailComposer.getArticleReportAddresses()
        val subject = viewModel.articleTitle
        val body = emailComposer.getArticleReportBody(viewModel.articleId.value)
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, recipients)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }
        resolveAndStartIntent(intent)
    }

    private fun initViews() {
        binding?.run {
            articleAppBar.addOnOffsetChangedListener(onOffsetChangedListener)
            // Retry calls fetchArticle again, with the same arguments as onCreate.
            articleConnectionError.setRetryListener(::fetchArticle)
            articleTipsTv.setOnClickListener(::onTipsViewClick)
            articleRefreshLayout.setColorSchemeResources(R.color.colorAccent)
            articleRefreshLayout.setOnRefreshListener(::onRefreshRequested)
            initWebView()
        }
    }

    private fun onTipsViewClick(v: View) {
        onTipsClick()
    }

    /**
     * An inner class, so it can reach the fragment's binding, navigation controller and intent
     * helper.
     */
    inner class ArticleWebViewClient : WebViewClient() {

        override fun onPageFinished(view: WebView?, url: String?) {
            // The banner view uses this client too. The check means only the article view
            // finishing its page hides the progress and refresh indicators.
            if (view != null && view == binding?.articleWebView) onRenderEnd()
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Returning true means neither web view ever navigates by itself. A null request
            // becomes Uri.EMPTY, which then follows the same deep link or external path.
            shouldHandleUrlLoading(request?.url ?: Uri.EMPTY)
            return true
        }

        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // This is the older callback for string URLs. An empty or null URL maps to Uri.EMPTY
            // the same way.
            shouldHandleUrlLoading(if (url.isNullOrEmpty()) Uri.EMPTY else Uri.parse(url))
            return true
        }

        // Links known to the navigation graph are opened in-app, anything else goes to an external app.
        private fun shouldHandleUrlLoading(uri: Uri) {
            val navigator = NavHostFragment.findNavController(this@ArticleFragment)
                .graph
            val action = navigator.hasDeepLink(uri)
            if (action) {
                NavHostFragment.findNavController(this@ArticleFragment)
                    .navigate(uri)
            } else {
                val intent = Intent(Intent.ACTION_VIEW, uri)
                resolveAndStartIntent(intent)
            }
        }
    }

    private fun onTagClick(view: View) {
        // The cast relies on renderTags having stored a Tag on every chip that uses this listener.
        val tag = view.tag as Tag
        val directions = ArticleFragmentDirections.actionToArticleTagSearchFragment(tag)
        NavHostFragment.findNavController(this)
            .navigateSafe(directions)
        analytics.trackEvent("tag", "article")
    }

    private fun onTipsClick() {
        Timber.d("onTipsClick")
        val article = viewModel.article
        val itemCount = tipsVM.tipsCount
        // Navigation needs both the loaded article and a known tips count. The analytics event
        // below is sent either way.
        if (article != null && itemCount != null) {
            val directions = ArticleFragmentDirections.actionToTipsFragment(
                article.id,
                Tip.Type.ARTICLE,
                itemCount
            )
            NavHostFragment.findNavController(this)
                .navigateSafe(directions)
        }
        analytics.trackEvent("reviews_screen", "article")
    }

    private fun updateTipsLabel(itemCount: Int) {
        Timber.d("updateTipsCount")
        // itemCount both selects the plural form and fills the format argument. For example, 1
        // picks the singular text with 1 in it.
        binding?.articleTipsTv?.text = activity!!.resources.getQuantityString(R.plurals.article_tips_count, itemCount, itemCount)
    }

    private fun onVideoFullScreen(isFullScreen: Boolean) {
        val binding = binding
        if (binding != null) {
            if (isFullScreen) {
                // Entering fullscreen saves the offset. Leaving it posts the restore, so it runs
                // after the normal layout returns.
                savedScrollY = binding.articleScrolledContent.scrollY
            } else {
                binding.articleScrolledContent.post { restoreScrollAfterFullScreen(binding) }
            }
        }
        requireActivity().window.let { window ->
            window.attributes.apply {
                val uiVisibility: Int
                val orientation: Int
                if (isFullScreen) {
                    // Fullscreen adds the fullscreen and keep-screen-on window flags, hides the
                    // system bars in sticky immersive mode and allows any orientation. The exit
                    // branch clears those two flags, shows the system UI again and locks the
                    // screen to portrait.
                    flags = flags or WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                    uiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                } else {
                    flags = flags and WindowManager.LayoutParams.FLAG_FULLSCREEN.inv() and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv()
                    uiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
                requireActivity().requestedOrientation = orientation
                // The changed attributes object is assigned back to the window, so the flag
                // changes take effect.
                window.attributes = this
                window.decorView.systemUiVisibility = uiVisibility
            }
        }
    }

    private fun initToolbar() {
        // This runs from onActivityCreated, after the binding exists, so the menu and listeners
        // attach to the current view's toolbar.
        binding?.articleTintingToolbar?.inflateMenu(R.menu.article_menu)
        binding?.articleTintingToolbar?.setNavigationOnClickListener(::onToolbarNavigationClick)
        binding?.articleTintingToolbar?.setOnMenuItemClickListener(::onToolbarMenuItemClick)
    }

    companion object {
        /**
         * A single tip is requested, since the preview only needs the total count from the
         * returned page.
         */
        private const val TIPS_PREVIEW_SIZE = 1
    }
}

/*
 * Reversal is decided once, in setAdapter, from the layout direction at that moment; it holds
 * until setAdapter is called again. isReversed reports whether the adapter was wrapped. Every
 * public entry point converts positions: setCurrentItem and getCurrentItem go through
 * toPagerPosition, and each listener is wrapped in ReversingListener. Inside, ViewPager works on
 * on-screen order only.
 */
package com.alrotec.presenter.general.viewpager_rtl

import android.content.Context
import android.database.DataSetObserver
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose pages run from right to left in a right-to-left layout, matching the tab order
 * of a TabLayout set up with it. Positions seen by callers (adapter, current item, page change
 * listeners) are always the adapter's own positions; only the on-screen order is mirrored.
 */
class RtlViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Keyed by the caller's listener, so removeOnPageChangeListener can find the wrapper that was
     * actually registered.
     */
    private val listenerWrappers = mutableMapOf<OnPageChangeListener, OnPageChangeListener>()

    private val isRtl: Boolean
        get() = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    /**
     * Detaching stops the old wrapper from relaying its delegate's data changes to this pager.
     */
    override fun setAdapter(adapter: PagerAdapter?) {
        (super.getAdapter() as? ReversingAdapter)?.detach()
        super.setAdapter(if (adapter != null && isRtl) ReversingAdapter(adapter) else adapter)
        // The first page is at the right end, so start there.
        if (adapter != null && isRtl) super.setCurrentItem(toPagerPosition(0), false)
    }

    /**
     * Callers get back their own adapter, never the wrapper.
     */
    override fun getAdapter(): PagerAdapter? {
        val adapter = super.getAdapter()
        return if (adapter is ReversingAdapter) adapter.delegate else adapter
    }

    /**
     * With 5 pages, on-screen page 4 is reported as adapter page 0.
     */
    override fun getCurrentItem(): Int = toAdapterPosition(super.getCurrentItem())

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(toPagerPosition(item))
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(toPagerPosition(item), smoothScroll)
    }

    override fun addOnPageChangeListener(listener: OnPageChangeListener) {
        val wrapper = ReversingListener(listener)
        listenerWrappers[listener] = wrapper
        super.addOnPageChangeListener(wrapper)
    }

    override fun removeOnPageChangeListener(listener: OnPageChangeListener) {
        // A listener that has no wrapper is passed to super as is.
        super.removeOnPageChangeListener(listenerWrappers.remove(listener) ?: listener)
    }

    private val isReversed: Boolean get() = super.getAdapter() is ReversingAdapter

    /**
     * Maps a position of the wrapped adapter to the pager's on-screen position and back; the
     * mapping is its own inverse.
     */
    private fun toPagerPosition(position: Int): Int {
        // With no adapter there is nothing to mirror, so the position is returned unchanged.
        val count = super.getAdapter()?.count ?: return position
        return if (isReversed) count - 1 - position else position
    }

    /**
     * Mirroring twice gives count - 1 - (count - 1 - p) = p, so the same formula works in both
     * directions.
     */
    private fun toAdapterPosition(position: Int): Int = toPagerPosition(position)

    private inner class ReversingListener(private val listener: OnPageChangeListener) : OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            if (!isReversed) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels)
                return
            }
            // Scrolling from pager page p towards p + 1 is scrolling from adapter page
            // count - 1 - p towards its previous page.
            if (positionOffset == 0f) {
                // At rest, only the page itself has to be mirrored.
                listener.onPageScrolled(toAdapterPosition(position), 0f, 0)
            } else {
                // With 5 pages, pager page 1 at offset 0.3 lies between adapter pages 3 and 2.
                // This reports adapter page 2 at offset 0.7, and its pixel offset is measured from
                // the other side of the page.
                listener.onPageScrolled(
                    toAdapterPosition(position + 1),
                    1f - positionOffset,
                    width - positionOffsetPixels
                )
            }
        }

        override fun onPageSelected(position: Int) {
            listener.onPageSelected(toAdapterPosition(position))
        }

        override fun onPageScrollStateChanged(state: Int) {
            listener.onPageScrollStateChanged(state)
        }
    }

    /**
     * Shows the pages of [delegate] in reverse order.
     */
    private class ReversingAdapter(val delegate: PagerAdapter) : PagerAdapter() {

        /**
         * Relays the delegate's data changes to the pager, which then asks this wrapper for item
         * positions again.
         */
        private val observer = object : DataSetObserver() {
            override fun onChanged() {
                notifyDataSetChanged()
            }
        }

        init {
            delegate.registerDataSetObserver(observer)
        }

        fun detach() {
            delegate.unregisterDataSetObserver(observer)
        }

        /**
         * Uses the delegate's count through getCount.
         */
        private fun reverse(position: Int) = count - 1 - position

        override fun getCount(): Int = delegate.count

        override fun isViewFromObject(view: View, obj: Any): Boolean = delegate.isViewFromObject(view, obj)

        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            delegate.instantiateItem(container, reverse(position))

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            delegate.destroyItem(container, reverse(position), obj)
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            delegate.setPrimaryItem(container, reverse(position), obj)
        }

        override fun startUpdate(container: ViewGroup) {
            delegate.startUpdate(container)
        }

        override fun finishUpdate(container: ViewGroup) {
            delegate.finishUpdate(container)
        }

        /**
         * Negative results are PagerAdapter's POSITION_UNCHANGED and POSITION_NONE flags, so they
         * must pass through unmirrored.
         */
        override fun getItemPosition(obj: Any): Int {
            val position = delegate.getItemPosition(obj)
            return if (position < 0) position else reverse(position)
        }

        override fun getPageTitle(position: Int): CharSequence? = delegate.getPageTitle(reverse(position))

        override fun getPageWidth(position: Int): Float = delegate.getPageWidth(reverse(position))

        override fun saveState(): Parcelable? = delegate.saveState()

        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
            delegate.restoreState(state, loader)
        }
    }
}

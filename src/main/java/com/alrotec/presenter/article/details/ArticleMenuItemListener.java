/*
 * Routes toolbar menu item clicks to a static handler on one of five fragment types, chosen by an
 * id fixed at construction, and returns that handler's result as the toolbar's handled flag.
 */
package com.alrotec.presenter.article.details;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.alrotec.presenter.curatedlist.CuratedListFragment;
import com.alrotec.presenter.event.details.EventDetailsFragment;
import com.alrotec.presenter.general.WafyFragment;
import com.alrotec.presenter.places.categories.CategoriesFragment;
import com.alrotec.presenter.profile.person.PersonProfileFragment;

public final class ArticleMenuItemListener implements Toolbar.OnMenuItemClickListener {
    // Selects which handler receives the menu click.
    public final int id;
    /**
     * Must be an instance of the fragment type the id selects; otherwise the cast in
     * onMenuItemClick throws ClassCastException when a menu item is clicked.
     */
    public final WafyFragment fragment;

    public ArticleMenuItemListener(WafyFragment wafyFragment, int id) {
        this.id = id;
        this.fragment = wafyFragment;
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int id = this.id;
        WafyFragment wafyFragment = this.fragment;
        switch (id) {
            case 0:
                return ArticleFragment.onToolbarMenuItemClick((ArticleFragment) wafyFragment, menuItem);
            case 1:
                return CuratedListFragment.onMenuItemClick((CuratedListFragment) wafyFragment, menuItem);
            case 2:
                return EventDetailsFragment.onToolbarMenuItemSelected((EventDetailsFragment) wafyFragment, menuItem);
            case 3:
                return CategoriesFragment.onMenuItemSelected((CategoriesFragment) wafyFragment, menuItem);
            // Ids 4 and above, and negative ids, all land here, so PersonProfileFragment is the
            // fallback target.
            default:
                return PersonProfileFragment.onMenuItemSelected((PersonProfileFragment) wafyFragment, menuItem);
        }
    }
}

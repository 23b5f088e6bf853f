/*
 * Builds the navigation actions that lead away from the article details screen. Each action pairs
 * a fixed action id with a Bundle of typed arguments. Callers use the companion factories, which
 * forward to the nested data classes. The navigator then asks each action for its id and its
 * arguments. Object arguments are stored as Parcelable or Serializable depending on which
 * interface their declared type implements, and that check runs each time a Bundle is built.
 */
package com.alrotec.presenter.article.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.alrotec.R
import com.alrotec.domain.personalist.model.PersonalList
import com.alrotec.domain.tag.Tag
import com.alrotec.domain.tip.model.Tip
import com.alrotec.presenter.event.home.list.adapter.EventViewMode
import com.alrotec.presenter.personallist.adapter.PersonalListType
import com.alrotec.presenter.personallist.create.PersonalListMode
import com.alrotec.presenter.tips.post.PostTipFrom
import java.io.Serializable

/**
 * The private constructor means the outer class is never instantiated; it only groups the action
 * types and their factories.
 */
class ArticleFragmentDirections private constructor() {
    /**
     * Action to the post-tip destination, carrying an id, a tip type, an origin and a view mode
     * that defaults to EVENT.
     */
    data class ActionToPostTipFragment(
        val id: Long,
        val tipType: Tip.Type,
        val from: PostTipFrom,
        val viewMode: EventViewMode = EventViewMode.EVENT
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_post_tip_fragment

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
                // A new Bundle is created on each call, so changing one returned Bundle does not
                // affect later calls.
                val result = Bundle()
                result.putLong("id", this.id)
                // The check is made on the declared class, not on the instance, so every call
                // takes the same branch; Parcelable is chosen first when a type implements both
                // interfaces.
                if (Parcelable::class.java.isAssignableFrom(Tip.Type::class.java)) {
                    result.putParcelable("tipType", this.tipType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Tip.Type::class.java)) {
                    result.putSerializable("tipType", this.tipType as Serializable)
                } else {
                    // Reached only if Tip.Type implements neither interface, so navigation fails
                    // here instead of going ahead without a required argument.
                    throw UnsupportedOperationException(Tip.Type::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(PostTipFrom::class.java)) {
                    result.putParcelable("from", this.from as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PostTipFrom::class.java)) {
                    result.putSerializable("from", this.from as Serializable)
                } else {
                    throw UnsupportedOperationException(PostTipFrom::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike tipType and from, this has no else branch: if EventViewMode implemented
                // neither interface, the viewMode key would simply be absent from the Bundle.
                if (Parcelable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                    result.putParcelable("viewMode", this.viewMode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EventViewMode::class.java)) {
                    result.putSerializable("viewMode", this.viewMode as Serializable)
                }
                return result
            }
    }

    /**
     * Action to the tag search destination, with one required tag argument.
     */
    data class ActionToArticleTagSearchFragment(
        val tag: Tag
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_article_tag_search_fragment

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Tag::class.java)) {
                    result.putParcelable("tag", this.tag as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Tag::class.java)) {
                    result.putSerializable("tag", this.tag as Serializable)
                } else {
                    throw UnsupportedOperationException(Tag::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Action to the tips list; count defaults to 0 and positionToShow to -1, and both are stored
     * as plain ints.
     */
    data class ActionToTipsFragment(
        val id: Long,
        val tipType: Tip.Type,
        val count: Int = 0,
        val positionToShow: Int = -1
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_to_tips_fragment

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
                val result = Bundle()
                // The receiving side must read each value with exactly these key strings, because
                // a Bundle lookup under any other key finds nothing.
                result.putLong("id", this.id)
                if (Parcelable::class.java.isAssignableFrom(Tip.Type::class.java)) {
                    result.putParcelable("tipType", this.tipType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Tip.Type::class.java)) {
                    result.putSerializable("tipType", this.tipType as Serializable)
                } else {
                    throw UnsupportedOperationException(Tip.Type::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("count", this.count)
                result.putInt("positionToShow", this.positionToShow)
                return result
            }
    }

    /**
     * Action into the create personal list graph; personalList is optional and defaults to null.
     */
    data class ActionArticlesFragmentToCreatePersonalListGraph(
        val eventId: Long,
        val mode: PersonalListMode,
        val productType: PersonalListType,
        val personalList: PersonalList? = null
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_articles_fragment_to_create_personal_list_graph

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putLong("eventId", this.eventId)
                if (Parcelable::class.java.isAssignableFrom(PersonalListMode::class.java)) {
                    result.putParcelable("mode", this.mode as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PersonalListMode::class.java)) {
                    result.putSerializable("mode", this.mode as Serializable)
                } else {
                    throw UnsupportedOperationException(PersonalListMode::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(PersonalListType::class.java)) {
                    result.putParcelable("productType", this.productType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PersonalListType::class.java)) {
                    result.putSerializable("productType", this.productType as Serializable)
                } else {
                    throw UnsupportedOperationException(PersonalListType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(PersonalList::class.java)) {
                    // The nullable cast lets a null personalList be stored as a null value, so the
                    // key is still present when no list is passed.
                    result.putParcelable("personalList", this.personalList as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PersonalList::class.java)) {
                    result.putSerializable("personalList", this.personalList as Serializable?)
                }
                return result
            }
    }

    /**
     * Each factory repeats its data class's parameters and defaults; a default changed in only one
     * place would give factory callers and direct constructor callers different arguments.
     */
    companion object {
        fun actionToPostTipFragment(
            id: Long,
            tipType: Tip.Type,
            from: PostTipFrom,
            viewMode: EventViewMode = EventViewMode.EVENT
        ) = ActionToPostTipFragment(
            id,
            tipType,
            from,
            viewMode
        )

        fun actionToArticleTagSearchFragment(
            tag: Tag
        ) = ActionToArticleTagSearchFragment(
            tag
        )

        fun actionToTipsFragment(
            id: Long,
            tipType: Tip.Type,
            count: Int = 0,
            positionToShow: Int = -1
        ) = ActionToTipsFragment(
            id,
            tipType,
            count,
            positionToShow
        )

        fun actionArticlesFragmentToCreatePersonalListGraph(
            eventId: Long,
            mode: PersonalListMode,
            productType: PersonalListType,
            personalList: PersonalList? = null
        ) = ActionArticlesFragmentToCreatePersonalListGraph(
            eventId,
            mode,
            productType,
            personalList
        )
    }
}

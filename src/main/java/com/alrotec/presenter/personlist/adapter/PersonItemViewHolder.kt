/*
 * Binds one person row: a Glide avatar from a resized small-list URL, a formatted name, and an
 * action view whose state follows the person's flags. The adapter builds holders through create
 * and shares one Listeners set across all rows. The listeners find the clicked person through view
 * tags, which bindTo resets on each bind, so a recycled row reports its current person.
 */
package com.alrotec.presenter.personlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.databinding.ItemPersonBinding
import com.alrotec.domain.person.model.Person
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.photo.ImageResizer

class PersonItemViewHolder(
    private val binding: ItemPersonBinding,
    private val glide: RequestManager,
    private val nameFormatter: NameFormatter,
    private val resizer: ImageResizer,
    private val listeners: Listeners,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindActionViewState(person: Person) {
        binding.run {
            // Refreshes only the action view's state; bindTo calls this last, after the action
            // listeners are attached.
            personsItemActionView.changeStateForPerson(person)
        }
    }

    fun bindTo(person: Person) {
        binding.run {
            // The placeholder is set on every bind, so a recycled row shows it while the new image
            // loads rather than the previous person's avatar.
            glide.load(resizer.getUrlForListSmall(person.image))
                .circleCrop().placeholder(R.drawable.avatar_placeholder)
                .into(personsItemAvatarIv)

            personsItemNameTv.text = nameFormatter.format(person.firstName, person.lastName)

            root.run {
                // The item-click listener casts this tag to Person, so it must be set on every
                // bind before a click can arrive.
                tag = person
                setOnClickListener(listeners.onItemClickListener)
            }

            personsItemActionView.run {
                setListeners(
                    person,
                    listeners.onUnblockClickListener,
                    listeners.onFollowClickListener,
                    listeners.onUnFollowClickListener,
                    listeners.onRequestFollowingClickListener,
                )
            }

            bindActionViewState(person)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            glide: RequestManager,
            nameFormatter: NameFormatter,
            resizer: ImageResizer,
            listeners: Listeners,
        ): PersonItemViewHolder {
            LayoutInflater.from(parent.context).inflate(R.layout.item_person, parent, false)
            return PersonItemViewHolder(
                ItemPersonBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                glide,
                nameFormatter,
                resizer,
                listeners,
            )
        }
    }

    /**
     * Click listeners handed to every holder; the adapter's versions cast the clicked view's tag
     * to Person.
     */
    class Listeners(
        val onItemClickListener: View.OnClickListener,
        val onUnblockClickListener: View.OnClickListener,
        val onFollowClickListener: View.OnClickListener,
        val onUnFollowClickListener: View.OnClickListener,
        val onRequestFollowingClickListener: View.OnClickListener,
    )
}

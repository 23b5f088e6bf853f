/*
 * Decides how DiffUtil matches and updates person rows. Rows pair up by id and count as changed
 * when the Person values differ. A row carries a marker payload only when name, image and level
 * are equal but a privacy, follow, signed-user or block flag changed.
 */
package com.alrotec.presenter.personlist.adapter

import androidx.recyclerview.widget.DiffUtil
import com.alrotec.domain.person.model.Person

object PersonDiffCallback : DiffUtil.ItemCallback<Person>() {

    // NOTE: make sure the payload is a singleton!
    private val PAYLOAD_SCORE = Any()

    override fun areItemsTheSame(oldItem: Person, newItem: Person): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Person, newItem: Person): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: Person, newItem: Person): Any? {
        // Example: with the same names, image and level, and isUserFollowings going from false to
        // true, this yields the marker. A changed lastName yields null.
        return if (isSameExceptState(oldItem, newItem)) PAYLOAD_SCORE else null
    }

    // True when the displayed data is unchanged but the follow/block state differs
    private fun isSameExceptState(person: Person, person1: Person): Boolean {
        return person.firstName == person1.firstName &&
            person.lastName == person1.lastName &&
            person.image == person1.image &&
            person.level == person1.level &&
            (person.isPrivate != person1.isPrivate ||
                person.isUserFollowings != person1.isUserFollowings ||
                person.isUserFollowers != person1.isUserFollowers ||
                person.isSignedUser != person1.isSignedUser ||
                person.isBlockedByUser != person1.isBlockedByUser)
    }
}

/*
 * Fills one follow-request row. It loads the avatar as a circular crop with a placeholder, shows
 * the formatted first and last name, and wires the row and its accept and reject views to shared
 * listeners. Because those listeners are shared, the holder identifies the person only through
 * view tags. The tags are rewritten on every bind, so a recycled row reports its current person.
 */
package com.alrotec.presenter.profile.pending.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.alrotec.R
import com.alrotec.databinding.ItemPendingRequestBinding
import com.alrotec.domain.person.model.Person
import com.alrotec.presenter.general.formatter.NameFormatter
import com.alrotec.presenter.general.photo.ImageResizer

class PendingRequestVH(
    private val binding: ItemPendingRequestBinding,
    private val glide: RequestManager,
    private val nameFormatter: NameFormatter,
    private val resizer: ImageResizer,
    private val listeners: Listeners
) : RecyclerView.ViewHolder(binding.root) {

    fun bindTo(person: Person) {
        // The URL comes from the resizer's small list size rather than from person.image directly.
        glide.load(resizer.getUrlForListSmall(person.image))
            .circleCrop()
            .placeholder(R.drawable.avatar_placeholder)
            .into(binding.pendingRequestPersonAvatarIv)

        binding.pendingRequestPersonItemNameTv.text = nameFormatter.format(
            person.firstName,
            person.lastName
        )

        // Tag and listener are set together for each of the three views; a stale tag would act on
        // the row's previous person.
        itemView.tag = person
        itemView.setOnClickListener(listeners.onItemClickListener)
        binding.pendingRequestAcceptView.tag = person
        binding.pendingRequestAcceptView.setOnClickListener(listeners.onAcceptButtonClickListener)
        binding.pendingRequestRejectView.tag = person
        binding.pendingRequestRejectView.setOnClickListener(listeners.onRejectButtonClickListener)
    }

    /**
     * Grouped so the adapter can build one instance and hand it to every holder.
     */
    class Listeners(
        val onItemClickListener: View.OnClickListener,
        val onAcceptButtonClickListener: View.OnClickListener,
        val onRejectButtonClickListener: View.OnClickListener
    )

    companion object {
        fun create(
            parent: ViewGroup,
            glide: RequestManager,
            nameFormatter: NameFormatter,
            resizer: ImageResizer,
            listeners: Listeners
        ): PendingRequestVH {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pending_request, parent, false)
            val inflater = LayoutInflater.from(parent.context)
            // Inflated without attaching to parent, because RecyclerView adds the row itself.
            val binding = ItemPendingRequestBinding.inflate(inflater, parent, false)
            return PendingRequestVH(binding, glide, nameFormatter, resizer, listeners)
        }
    }
}

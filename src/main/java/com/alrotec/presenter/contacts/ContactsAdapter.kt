/*
 * A RecyclerView adapter lists the contact rows of a Contactable: at most one phone row, then up
 * to five web link rows. initList builds the rows once at construction, and the click callbacks
 * are stored inside each item. On bind, a row shows its icon and its label, and a click hands the
 * phone number or the link to the matching callback.
 */
package com.alrotec.presenter.contacts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.alrotec.R
import com.alrotec.databinding.ItemContactsBinding
import com.alrotec.domain.general.model.Contactable
import com.alrotec.domain.general.phone.PhoneNumberHelper
import com.alrotec.presenter.general.extension.isValidWebUrl

class ContactsAdapter(
    contactable: Contactable,
    onPhoneClick: (String) -> Unit,
    onLinkClick: (String) -> Unit,
    phoneHelper: PhoneNumberHelper
) : RecyclerView.Adapter<ContactsAdapter.ContactViewHolder>() {

    /**
     * Computed once during construction; no method in the adapter replaces it.
     */
    private var list = initList(contactable, phoneHelper, onPhoneClick, onLinkClick)

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ContactViewHolder.create(parent)

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) = holder.bindTo(list[position])

    class ContactViewHolder(private val binding: ItemContactsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindTo(item: ContactItem) {
            // Every ContactItem has an icon, so it is set before branching on the type.
            binding.placeContactIv.setImageResource(item.iconRes)
            when (item) {
                is ContactItem.PhoneContact -> {
                    binding.placeContactLabelTv.text = item.phoneNumber
                    // Listeners are reassigned on every bind, so a recycled holder does not keep
                    // the previous item's callback.
                    binding.root.setOnClickListener { item.onPhoneClick(item.phoneNumber) }
                }
                is ContactItem.WebContact -> {
                    // Web rows show a localized label such as the website label, not the URL
                    // itself.
                    binding.placeContactLabelTv.text = binding.root.context.getString(item.labelRes)
                    binding.root.setOnClickListener { item.onLinkClick(item.link) }
                }
            }
        }

        companion object {
            fun create(parentView: ViewGroup): ContactViewHolder {
                val inflater = LayoutInflater.from(parentView.context)
                val binding = ItemContactsBinding.inflate(inflater, parentView, false)
                return ContactViewHolder(binding)
            }
        }
    }

    private fun initList(
        contactable: Contactable,
        helper: PhoneNumberHelper,
        onPhoneClick: (String) -> Unit,
        onLinkClick: (String) -> Unit
    ): List<ContactItem> {
        val list = mutableListOf<ContactItem>()
        // A phone row is added only if phone is non-null and formatPhoneNumberData returns
        // non-null; the formatted string is both displayed and passed to onPhoneClick.
        contactable.phone?.let {
            helper.formatPhoneNumberData(it)?.let { formattedPhone ->
                list.add(
                    ContactItem.PhoneContact(
                        R.drawable.ic_phone, formattedPhone, onPhoneClick
                    )
                )
            }
        }
        // The order of these triples fixes the display order after the phone row. A URL is kept
        // only if it is non-empty and isValidWebUrl; e.g. a null website with a valid instagram
        // URL yields only the instagram row.
        listOf(
            Triple(R.drawable.ic_website, R.string.place_details_website_label, contactable.websiteUrl),
            Triple(R.drawable.ic_facebook, R.string.place_details_facebook_label, contactable.facebookUrl),
            Triple(R.drawable.ic_instagram, R.string.place_details_instagram_label, contactable.instagramUrl),
            Triple(R.drawable.ic_twitter, R.string.place_details_twitter_label, contactable.twitterUrl),
            Triple(R.drawable.ic_youtube, R.string.place_details_youtube_label, contactable.youtubeUrl)
        ).forEach { (icon, label, url) ->
            if (!url.isNullOrEmpty() && url.isValidWebUrl) {
                list.add(
                    ContactItem.WebContact(icon, label, url, onLinkClick)
                )
            }
        }
        // Empty when no contact data passes the checks, in which case the adapter shows no rows.
        return list
    }

    /**
     * Each item carries its own callback, so the holder never needs a reference back to the
     * adapter.
     */
    sealed class ContactItem {
        abstract val iconRes: Int

        data class PhoneContact(
            @DrawableRes override val iconRes: Int,
            val phoneNumber: String,
            val onPhoneClick: (String) -> Unit
        ) : ContactItem()

        data class WebContact(
            @DrawableRes override val iconRes: Int,
            @StringRes val labelRes: Int,
            val link: String,
            val onLinkClick: (String) -> Unit
        ) : ContactItem()
    }
}

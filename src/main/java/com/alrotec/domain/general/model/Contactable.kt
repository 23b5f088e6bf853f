/*
 * Contact links and phone number an entity can expose; any of them may be null.
 */
package com.alrotec.domain.general.model

import com.alrotec.domain.user.model.PhoneNumberData

interface Contactable {
    val facebookUrl: String?

    val instagramUrl: String?

    val phone: PhoneNumberData?

    val twitterUrl: String?

    val websiteUrl: String?

    val youtubeUrl: String?
}

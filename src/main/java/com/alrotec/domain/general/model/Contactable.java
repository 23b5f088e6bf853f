package com.alrotec.domain.general.model;

import com.alrotec.domain.user.model.PhoneNumberData;

/**
 * Any model exposing social links, a website and a phone number for contact.
 */
public interface Contactable {
    String getFacebookUrl();

    String getInstagramUrl();

    PhoneNumberData getPhone();

    String getTwitterUrl();

    String getWebsiteUrl();

    String getYoutubeUrl();
}

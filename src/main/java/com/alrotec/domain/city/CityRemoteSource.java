/*
 * Single call that supplies the default City from a remote source.
 */
package com.alrotec.domain.city;

public interface CityRemoteSource {
    City getDefaultCity();
}

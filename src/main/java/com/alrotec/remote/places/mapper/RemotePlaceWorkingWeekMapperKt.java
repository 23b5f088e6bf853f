/*
 * Declares an empty final class with no fields or methods.
 */
package com.alrotec.remote.places.mapper;

public final class RemotePlaceWorkingWeekMapperKt {
}

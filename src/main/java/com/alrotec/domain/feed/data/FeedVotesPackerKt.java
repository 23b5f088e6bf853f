/*
 * Declares an empty final class with no fields or methods.
 */
package com.alrotec.domain.feed.data;

public final class FeedVotesPackerKt {
}

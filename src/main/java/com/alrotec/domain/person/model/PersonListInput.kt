/*
 * Person id plus page cache for the follower and following listings.
 */
package com.alrotec.domain.person.model

import com.alrotec.local.inmemory.PagesInMemoryCache

class PersonListInput(
    val personId: Long,
    val cache: PagesInMemoryCache<Person>
)

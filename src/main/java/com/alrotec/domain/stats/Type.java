/*
 * Lists stats record types; Moshi maps BUY_TICKET to the JSON string buy_tickets.
 */
package com.alrotec.domain.stats;

import com.squareup.moshi.Json;

public enum Type {
    @Json(name = "buy_tickets")
    BUY_TICKET
}

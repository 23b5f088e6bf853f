package com.alrotec.domain.stats;

import l9.p_2;

public enum Type {
    /**
     * The annotation gives the name "buy_tickets", which differs from the constant name; renaming
     * BUY_TICKET does not change that name.
     */
    @p_2(name = "buy_tickets")
    BUY_TICKET
}

/*
 * Lists the three currencies, and toString prints each one as its symbol, or as the constant name
 * if no case matches.
 */
package com.bradania.minerman.enums;

public enum MoneyKind {
    USD,
    BTC,
    FLASH;

    @Override
    public String toString() {
        switch (this) {
            case USD:
                return "$";
            case BTC:
                return "฿";
            case FLASH:
                return "⚡";
            default:
                return name();
        }
    }
}

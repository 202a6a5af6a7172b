/*
 * An empty class with no fields, so only its type carries meaning.
 */
package com.bradania.minerman.events;

public class ChangeBalanceEvent {
}

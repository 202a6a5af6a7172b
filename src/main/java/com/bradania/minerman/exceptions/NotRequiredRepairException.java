/*
 * Thrown when a farm's wear is still below the repair threshold.
 */
package com.bradania.minerman.exceptions;

public class NotRequiredRepairException extends Throwable {

    @Override
    public String getMessage() {
        return "It is not required for repair yet";
    }
}

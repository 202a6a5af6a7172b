/*
 * Raised when a farm is enabled while it has no hardware.
 */
package com.bradania.minerman.exceptions;

public class NotSetHardwareException extends Exception {
  @Override
  public String getMessage() {
    return "You must install hardware";
  }
}

/*
 * Thrown when an action needs the farm switched off first; it has a fixed message.
 */
package com.bradania.minerman.exceptions;

public class NotDisabledFarmException extends Exception {
  @Override
  public String getMessage() {
    return "You must disable farm first";
  }
}

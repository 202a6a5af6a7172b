/*
 * Raised when a farm is enabled while it has no software connected.
 */
package com.bradania.minerman.exceptions;

public class NotSetSoftwareException extends Throwable {

  @Override
  public String getMessage() {
    return "You must install software";
  }
}

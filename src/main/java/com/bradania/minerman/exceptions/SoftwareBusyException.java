/*
 * Thrown when the software being connected is already bound to a farm.
 */
package com.bradania.minerman.exceptions;

import com.bradania.minerman.models.SoftwareModel;

public class SoftwareBusyException extends Throwable {
  public SoftwareBusyException(SoftwareModel software) {
  }
}

/*
 * A throwable raised by FarmProvider when a farm has no free software slot.
 */
package com.bradania.minerman.exceptions;

import com.bradania.minerman.models.FarmModel;

public class LimitOfSoftwareException extends Throwable {
  public LimitOfSoftwareException(FarmModel farm) {
  }
}

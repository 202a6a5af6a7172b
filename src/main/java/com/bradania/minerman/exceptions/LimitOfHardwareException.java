/*
 * A checked exception raised when every hardware slot of a farm is used; it carries that farm.
 */
package com.bradania.minerman.exceptions;

import com.bradania.minerman.models.FarmModel;

public class LimitOfHardwareException extends Exception {
  private FarmModel mFarm;
  public LimitOfHardwareException(FarmModel farmModel) {
    mFarm = farmModel;
  }

  public FarmModel getFarm() {
    return mFarm;
  }
}

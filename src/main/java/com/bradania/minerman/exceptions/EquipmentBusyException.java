/*
 * A checked exception thrown when a hardware item is already bound to a farm; it keeps that item
 * for the handler.
 */
package com.bradania.minerman.exceptions;

import com.bradania.minerman.models.HardwareModel;

public class EquipmentBusyException extends Exception {
  private HardwareModel mEquipment;

  public EquipmentBusyException(HardwareModel equipment) {
    mEquipment = equipment;
  }

  public HardwareModel getEquipment() {
    return mEquipment;
  }
}

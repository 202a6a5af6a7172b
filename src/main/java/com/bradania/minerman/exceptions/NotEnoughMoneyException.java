/*
 * A checked exception that carries the missing amount and its currency, so a handler can report
 * the exact shortfall.
 */
package com.bradania.minerman.exceptions;

import com.bradania.minerman.enums.MoneyKind;

public class NotEnoughMoneyException extends Exception {

  private float mAmount;
  private MoneyKind mKindMoney;

  public NotEnoughMoneyException(float amount, MoneyKind kindMoney) {
    mAmount = amount;
    mKindMoney = kindMoney;
  }

  public float getAmount() {
    return mAmount;
  }

  public MoneyKind getKindMoney() {
    return mKindMoney;
  }

  @Override
  public String getMessage() {
    // MoneyKind's toString supplies the symbol, so 5.0 and USD give "Not enough 5.0 $.".
    return "Not enough " + getAmount() + " " + getKindMoney() + ".";
  }

}

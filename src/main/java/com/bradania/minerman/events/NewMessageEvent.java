/*
 * Holds one message string, which the constructor sets and getValue returns.
 */
package com.bradania.minerman.events;

public class NewMessageEvent {
  private String mValue;

  public NewMessageEvent(String value) {
    mValue = value;
  }

  public String getValue() {
    return mValue;
  }
}

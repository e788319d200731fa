/*
 * Carries one fee update as a fee type code, a channel type code and a value kept as a String.
 * Only the three-argument constructor exists, so each instance starts with all three set.
 */
package com.vellarex.bcrm.bcrm_android.application.component.modle.signing;

public class FeeUpdateBean {

  private int  feeType;
  private int channelType;
  private String value;

  public FeeUpdateBean(int feeType, int channelType, String value) {
    this.feeType = feeType;
    this.channelType = channelType;
    this.value = value;
  }

  public int getFeeType() {
    return feeType;
  }

  public void setFeeType(int feeType) {
    this.feeType = feeType;
  }

  public int getChannelType() {
    return channelType;
  }

  public void setChannelType(int channelType) {
    this.channelType = channelType;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}

/*
 * Connection kinds 0 to 3, the only values EventDetails.mergeFrom keeps for state.
 */
package com.google.ads.protocol;

public interface ConnectionTypes {
  public static final int NONE = 0;
  public static final int WIFI = 1;
  public static final int MOBILE = 2;
  public static final int OTHER = 3;
}

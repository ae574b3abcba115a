/*
 * Seven integer status codes from 0 to 6 with no gaps, with UNSPECIFIED as 0.
 */
package com.google.ads.protocol;

public interface StatusCodes {
  public static final int UNSPECIFIED = 0;
  public static final int SUCCESS = 1;
  public static final int FAILURE = 2;
  public static final int TIMEOUT = 3;
  public static final int CANCELLED = 4;
  public static final int RETRY = 5;
  public static final int DEFERRED = 6;
}

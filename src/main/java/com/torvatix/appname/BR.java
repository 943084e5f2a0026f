/*
 * Data-binding IDs: _all is 0 and homeBanner is 1.
 */
package com.torvatix.appname;

public class BR {
  public static final int _all = 0;

  public static final int homeBanner = 1;
}

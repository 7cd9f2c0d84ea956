/*
 * Declares the one data-binding id for this module, _all as 0.
 */
package com.quabedex.homepage;

public class BR {
  public static final int _all = 0;
}

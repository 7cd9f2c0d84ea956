/*
 * Holds the single data-binding resource id, _all, as 0.
 */
package com.quabedex.servicepage;

public class BR {
  public static final int _all = 0;
}

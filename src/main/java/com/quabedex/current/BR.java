/*
 * Declares one binding id constant, _all, with the value 0.
 */
package com.quabedex.current;

public class BR {
  public static final int _all = 0;
}

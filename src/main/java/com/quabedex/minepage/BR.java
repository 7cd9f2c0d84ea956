/*
 * Declares the one binding id _all, which DataBinderMapperImpl maps back to its name.
 */
package com.quabedex.minepage;

public class BR {
  public static final int _all = 0;
}

/*
 * Declares one binding id, _all = 0, which DataBinderMapperImpl resolves by name.
 */
package com.quabedex.service;

public class BR {
  public static final int _all = 0;
}

/*
 * Only id 0 exists, so callers can only refresh a whole binding at once.
 */
package com.sysatix;

/**
 * Data-binding variable ids of the app. Its layouts declare no variables, so only _all (every
 * field of a binding at once) is here.
 */
public class BR {
  public static final int _all = 0;
}

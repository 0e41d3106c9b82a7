/*
 * Declares one permission name string as a constant nested inside a permission class.
 */
package com.garroro.hoy.driver;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.garroro.hoy.driver.permission.C2D_MESSAGE";
  }
}

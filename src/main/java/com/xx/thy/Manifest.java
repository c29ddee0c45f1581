/*
 * Exposes the app-defined push-message permission name as a compile-time string constant.
 */
package com.xx.thy;

public final class Manifest
{
  public static final class permission
  {
    public static final String JPUSH_MESSAGE = "com.xx.thy.permission.JPUSH_MESSAGE";
  }
}

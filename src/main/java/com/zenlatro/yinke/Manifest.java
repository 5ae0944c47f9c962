/*
 * Holds the custom permission name declared for the app's push messages.
 */
package com.zenlatro.yinke;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.zenlatro.yinke.permission.JPUSH_MESSAGE";
  }

}

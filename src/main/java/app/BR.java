/*
 * Numbered ids of the bindable variables: _all is 0 and cityApp is 1.
 */
package app;

public class BR {
  public static final int _all = 0;

  public static final int cityApp = 1;
}

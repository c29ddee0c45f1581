package app.binding;

/**
 * Ids of the bindable variables of the app.ui.binding layouts.
 */
public class DataBindingBr {
  public static final int _all = 0;

  public static final int alertApp = 1;

  public static final int item = 2;

  public static final int listApp = 3;
}

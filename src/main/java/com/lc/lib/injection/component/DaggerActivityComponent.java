/*
 * Implementation of ActivityComponent with nothing to configure: builder() and create() both yield
 * a fresh, stateless instance on each call.
 */
package com.lc.lib.injection.component;

public final class DaggerActivityComponent implements ActivityComponent {
  private DaggerActivityComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  public static ActivityComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private Builder() {}

    public ActivityComponent build() {
      return new DaggerActivityComponent(this);
    }
  }
}

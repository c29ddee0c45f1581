package com.lc.lib.injection;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the feature components (user, hotel, college) that depend on ActivityComponent.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PerComponentScope {
}

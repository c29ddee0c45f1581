package com.lc.lib.injection.component;

import dagger.Component;

/**
 * The component each screen builds for itself; the feature components depend on it.
 */
@Component
public interface ActivityComponent {
}

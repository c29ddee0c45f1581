/*
 * Empty class that only carries the data binding build-info annotation.
 */
package app.main;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class AppMarker {
}

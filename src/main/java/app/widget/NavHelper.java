package app.widget;

/**
 * What the main screen's navigation tells its host.
 */
public class NavHelper {

    public interface OnNavListener {
        /** The package of the project's own app is to be started. */
        void onLaunchPackage(String packageName);

        /** The navigation changed. */
        void onNavChanged();
    }
}

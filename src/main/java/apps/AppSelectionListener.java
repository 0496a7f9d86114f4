/*
 * Callback of the app list; it receives the picked app's label, package name and icon.
 */
package apps;

import android.graphics.drawable.Drawable;

/**
 * Told which row of the installed-app list was picked.
 */
public interface AppSelectionListener {
    void onAppSelected(String appName, String packageName, Drawable icon);
}

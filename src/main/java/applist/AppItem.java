/*
 * Record of one installed app, which the app-list adapter binds and passes to the selection
 * listener.
 */
package applist;

import android.graphics.drawable.Drawable;

/**
 * One installed app: its label, package name and icon.
 */
public final class AppItem {
    public final String name;
    public final String packageName;
    public final Drawable icon;

    public AppItem(String name, String packageName, Drawable icon) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
    }
}

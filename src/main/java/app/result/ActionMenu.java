/*
 * Holds one menu entry's label text, image resource id and ActionType, with equality, hashing and
 * text form built from those three fields.
 */
package app.result;

import app.parsed.ActionType;

import kotlin.jvm.internal.Intrinsics;

public final class ActionMenu {
    public String text;
    public int imageResource;
    public ActionType clickAction;

    public ActionMenu(String text, int imageResource, ActionType clickAction) {
        this.text = text;
        this.imageResource = imageResource;
        this.clickAction = clickAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionMenu)) {
            return false;
        }
        ActionMenu actionMenu = (ActionMenu) obj;
        // The text goes through Intrinsics.areEqual, so two null texts match; clickAction is
        // compared by reference.
        return Intrinsics.areEqual(this.text, actionMenu.text) && this.imageResource == actionMenu.imageResource && this.clickAction == actionMenu.clickAction;
    }

    @Override
    public final int hashCode() {
        // Hashing dereferences text and clickAction, so both must be non-null at that point.
        return (((this.text.hashCode() * 31) + Integer.hashCode(this.imageResource)) * 31) + this.clickAction.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionMenu(text=" + this.text + ", imageResource=" + this.imageResource + ", clickAction=" + this.clickAction + ')';
    }
}

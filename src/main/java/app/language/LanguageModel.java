/*
 * Describes one selectable language: a display name, a flag drawable id, a language code and a
 * mutable selected flag. Equality and hash include the selected flag, so toggling it changes how
 * an instance compares and hashes, which matters while it is held in a hash-based set or map.
 */
package app.language;


import kotlin.jvm.internal.Intrinsics;


public final class LanguageModel {
    public final int flag;
    public boolean isSelected;
    public final String text;
    public final String textCode;

    public LanguageModel(String text, int flag, String textCode) {
        this.flag = flag;
        this.text = text;
        this.textCode = textCode;
        this.isSelected = false;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public final String getTextCode() {
        return this.textCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageModel)) {
            return false;
        }
        LanguageModel languageModel = (LanguageModel) obj;
        return this.flag == languageModel.flag && Intrinsics.areEqual(this.text, languageModel.text) && Intrinsics.areEqual(this.textCode, languageModel.textCode) && this.isSelected == languageModel.isSelected;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold over flag, text, textCode and selection, with null strings
        // contributing 0.
        int hashCode = Integer.hashCode(this.flag) * 31;
        int d = (hashCode + (this.text == null ? 0 : this.text.hashCode())) * 31;
        int d2 = (d + (this.textCode == null ? 0 : this.textCode.hashCode())) * 31;
        boolean z = this.isSelected;
        // i ends as 1 when selected and 0 when not; for example, flipping only isSelected from
        // false to true raises the hash by exactly 1.
        int i = 1;
        if (!z) {
            i = z ? 1 : 0;
        }
        return d2 + i;
    }

    public final String toString() {
        StringBuilder e = new StringBuilder("LanguageModel(flag=");
        e.append(this.flag);
        e.append(", text=");
        e.append(this.text);
        e.append(", textCode=");
        e.append(this.textCode);
        e.append(", isSelected=");
        e.append(this.isSelected);
        e.append(')');
        return e.toString();
    }
}

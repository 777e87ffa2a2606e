/*
 * An immutable value holder for one confirm popup tied to a settings switch. It holds the
 * preference key, the value PopupClickListener saves, the value the listeners restore on the
 * switch, the switch itself, and string resource ids for the title and message. equals and
 * toString cover all six fields, and hashCode mixes in all six.
 */
package app.settings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import kotlin.jvm.internal.Intrinsics;

public final class PopupContent {
    public final boolean defaultValue;
    public final boolean newValue;
    public final String sharedPreferenceKey;
    public final SwitchMaterial switchView;
    /**
     * title and message are string resource ids, such as the R.string values passed in
     * SettingsBlockingPermissionCallback, not literal text.
     */
    public final int title;
    public final int message;

    public PopupContent(boolean defaultValue, boolean newValue, String sharedPreferenceKey, SwitchMaterial switchView, int title, int message) {
        this.defaultValue = defaultValue;
        this.newValue = newValue;
        this.sharedPreferenceKey = sharedPreferenceKey;
        this.switchView = switchView;
        this.title = title;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopupContent)) {
            return false;
        }
        PopupContent popupContent = (PopupContent) obj;
        boolean otherDefaultValue = popupContent.defaultValue;
        if (this.defaultValue != otherDefaultValue) {
            return false;
        }
        if (this.newValue != popupContent.newValue) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so a null key on both sides counts as equal.
        if (!Intrinsics.areEqual(this.sharedPreferenceKey, popupContent.sharedPreferenceKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.switchView, popupContent.switchView)) {
            return false;
        }
        if (this.title == popupContent.title && this.message == popupContent.message) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int defaultHash = this.defaultValue ? 1 : 0;
        int hash = defaultHash * 31;
        int newHash = this.newValue ? 1 : 0;
        // The fields are folded in declaration order with a multiplier of 31 per step. For
        // example, defaultValue true and newValue false give (1*31+0)=31 before the key is added.
        // sharedPreferenceKey and switchView are dereferenced directly, so both must be non-null
        // when hashing.
        return Integer.hashCode(this.message) + ((Integer.hashCode(this.title) + ((this.switchView.hashCode() + ((hash + newHash) * 31 + this.sharedPreferenceKey.hashCode()) * 31) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PopupContent(defaultValue=" + this.defaultValue + ", newValue=" + this.newValue + ", sharedPreferenceKey=" + this.sharedPreferenceKey + ", switchView=" + this.switchView + ", title=" + this.title + ", message=" + this.message + ")";
    }
}

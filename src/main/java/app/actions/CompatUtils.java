/*
 * Static helpers around Android calls that take typed or flag-object arguments. The three extra
 * readers use the app's extra keys and return the value only if it matches the requested class.
 * The flags helper yields zero resolve flags, and the back-callback pair casts an object to
 * OnBackInvokedCallback and registers it on a dispatcher.
 */
package app.actions;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import fr.vallavia.oblevio.database.models.BlockedNumber;
import fr.vallavia.oblevio.enums.ContactType;
import fr.vallavia.oblevio.enums.ImportType;

import java.io.Serializable;

public abstract class CompatUtils {

    /**
     * Returns null when the intent has no extra under this key.
     */
    public static ContactType getContactType(Intent intent) {
        return intent.getSerializableExtra("fr.vallavia.oblevio.CONTACT_TYPE", ContactType.class);
    }

    public static ImportType getImportType(Intent intent) {
        return intent.getSerializableExtra("fr.vallavia.oblevio.IMPORT_TYPE", ImportType.class);
    }

    public static BlockedNumber getDeletedContact(Intent intent) {
        return intent.getSerializableExtra("fr.vallavia.oblevio.DELETED_CONTACT", BlockedNumber.class);
    }

    public static PackageManager.ResolveInfoFlags getAllResolveFlags() {
        // Zero sets no extra match flags.
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    /**
     * Throws ClassCastException if the object is not an OnBackInvokedCallback.
     */
    public static OnBackInvokedCallback toBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Overlay priority lets this callback take back events ahead of callbacks registered at
        // default priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}

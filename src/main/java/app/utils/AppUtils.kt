/*
 * Collects standalone Android helpers in one object: keyboard dismissal wired recursively over a
 * view tree, a number list read from a JSON asset and normalised through CallerLookup, phone
 * contacts read into a deduplicated BlockedNumber list, FAB colouring, a permission dialog built
 * from system labels, and a call-screening role check. The methods share no state and need no call
 * order; only the contactColumns projection is shared, passed to the contacts query.
 */
package app.utils

import android.app.Activity
import android.app.role.RoleManager
import android.content.Context
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.actions.BaseActivity
import app.actions.ClearFocusListener
import app.actions.DismissListener
import fr.vallavia.oblevio.database.models.BlockedNumber
import fr.vallavia.oblevio.enums.NumberKind
import app.settings.ConfirmDialogListener
import app.ui.touch.HideKeyboardTouchListener
import com.github.clans.fab.FloatingActionButton
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.ui.views.EmptySubmitSearchView
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.Locale
import org.json.JSONArray

object AppUtils {
    @JvmStatic
    fun setupKeyboardDismiss(activity: Activity, view: View) {
        // A RecyclerView is made non-focusable and gets no touch listener, while EditText and
        // EmptySubmitSearchView keep their own touch handling so touching them does not trigger
        // HideKeyboardTouchListener.
        if (view is RecyclerView) {
            view.isFocusable = false
        } else if (view !is EditText && view !is EmptySubmitSearchView) {
            view.setOnTouchListener(HideKeyboardTouchListener(activity))
        }

        // Every view, text fields included, gets a ClearFocusListener, whatever branch ran above.
        view.onFocusChangeListener = ClearFocusListener()
        // Recursion is depth-first, so a layout holding a nested group of two views handles the
        // layout, then the group, then each of its two children.
        if (view is ViewGroup) {
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val innerView = view.getChildAt(i)
                setupKeyboardDismiss(activity, innerView)
            }
        }
    }

    @JvmStatic
    fun loadNumbersFromAssets(
        context: BaseActivity,
        filePath: String
    ): ArrayList<String> {
        val assets = context.assets

        // Starting from an empty array means a missing file or unparseable JSON yields an empty
        // list; other IOExceptions from open or read are not caught and reach the caller.
        var blockedNumbers = JSONArray()
        try {
            val input: InputStream = assets.open(filePath)
            // The whole file is read, whatever its size.
            val buffer = input.readBytes()
            input.close()
            try {
                // A parse failure is swallowed and leaves the array empty.
                blockedNumbers = JSONArray(String(buffer))
            } catch (_: java.lang.Exception) {
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        val blocked = ArrayList<String>()
        for (input in 0 until blockedNumbers.length()) {
            // The SIM country code is fetched and uppercased with Locale.ROOT for each entry, so
            // "fr" becomes "FR"; entries for which lookup returns null are dropped.
            val nationalNumber = CallerLookup.lookup(
                blockedNumbers.getString(input),
                (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                    .simCountryIso.uppercase(Locale.ROOT)
            )
            if (nationalNumber != null) {
                blocked.add(nationalNumber.number)
            }
        }
        return blocked
    }

    /**
     * Columns are read by name through getColumnIndexOrThrow, so their order here does not affect
     * the reads.
     */
    val contactColumns = arrayOf(
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, // Column index 0
        ContactsContract.CommonDataKinds.Phone.NUMBER,       // Column index 1
        ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
        ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER
    )



    fun loadContacts(context: Context): ArrayList<BlockedNumber> {
        val blockedList = ArrayList<BlockedNumber>()

        // A null cursor returns the empty list instead of failing.
        val cursor = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            contactColumns,
            null,
            null,
            "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} ASC"
        ) ?: return blockedList

        while (cursor.moveToNext()) {
            val displayName = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
            val normalizedNumber = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER))
            val number = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
            val isValidNumber = cursor.getInt(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER))

            // Rows whose HAS_PHONE_NUMBER is 0 are skipped.
            if (isValidNumber == 0) continue


            // The normalised form is preferred; when NORMALIZED_NUMBER is null or empty, NUMBER is
            // used as stored.
            var newNumber = if(normalizedNumber.isNullOrEmpty()) {
                number
            } else {
                normalizedNumber
            }

            // Reached only when both columns are null, so the row is skipped.
            if(newNumber == null) continue

            val candidate = BlockedNumber(newNumber, displayName, NumberKind.PHONE_NUMBER)

            // Deduplication relies on BlockedNumber equality and a linear scan, so a contact
            // stored twice with the same number and name is added once if equality covers those
            // fields.
            if(!blockedList.contains(candidate)) {
                blockedList.add(candidate)
            }
        }

        // The cursor is closed only after the loop finishes normally.
        cursor.close()

        return blockedList
    }



    val phoneColumns = arrayOf(
        "number",                                            // Column index 0
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, // Column index 1
    )

    @JvmStatic
    fun hideKeyboard(activity: FragmentActivity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token comes from the currently focused view; 0 passes no flags.
        imm.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
    }

    @JvmStatic
    fun setFabColors(context: Context, fab: FloatingActionButton, backgroundActive: Int, backgroundPressed: Int, backgroundInactive: Int) {
        // The three arguments are colour resource ids resolved through the context, not colour
        // values.
        fab.colorNormal = context.getColor(backgroundActive)
        fab.colorPressed = context.getColor(backgroundPressed)
        fab.colorDisabled = context.getColor(backgroundInactive)
    }


    @JvmStatic
    fun showPermissionDialog(
        context: Context,
        permissionGroup: String,
        permission: String,
        listener: () -> Any?
    ) {
        val pm: PackageManager = context.packageManager

        // An unknown permission or group name makes PackageManager throw NameNotFoundException,
        // which is not caught here.
        val permInfo: android.content.pm.PermissionInfo = pm.getPermissionInfo(permission, 0)
        val permissionTitle: CharSequence = permInfo.loadLabel(pm)
        // The group info is fetched twice, once for its label and once for its icon.
        val groupTitle: CharSequence = pm.getPermissionGroupInfo(permissionGroup, 0).loadLabel(pm)
        val permissionIcon: android.graphics.drawable.Drawable = pm.getPermissionGroupInfo(permissionGroup, 0).loadIcon(pm)

        // Labels are formatted into the string resources and the results parsed as HTML, so markup
        // in those resources renders as styled text.
        val title: android.text.Spanned = HtmlCompat.fromHtml(
            context.getString(R.string.missing_permission, groupTitle),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        val message: android.text.Spanned = HtmlCompat.fromHtml(
            context.getString(R.string.please_allow_permission, permissionTitle),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        val settingsLabel = context.getString(R.string.go_to_settings)


        val dialogBuilder = AlertDialog.Builder(context)
            .setIcon(permissionIcon)
            .setMessage(message)
            .setTitle(title)
            .setPositiveButton(settingsLabel, ConfirmDialogListener(listener, 1))
            .setNegativeButton(android.R.string.cancel, DismissListener())

        dialogBuilder.show()
    }



    @JvmStatic
    fun isRoleHeld(context: Context): Boolean {
        // RoleManager exists from API 29, and the result is true only while this app holds the
        // call-screening role.
        val roleManager = context.getSystemService(RoleManager::class.java)

        return roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
    }
}

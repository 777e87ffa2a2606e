package app.utils

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import java.util.Locale

/** Reads phone numbers with libphonenumber. */
object CallerLookup {
    /**
     * One shared libphonenumber instance serves every lookup.
     */
    val phoneNumberUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()

    /** The regions libphonenumber knows. */
    val countryCodes: Set<String> = phoneNumberUtil.supportedRegions

    /** [number] read as dialled from [countryIso] (a number in + form needs no region), or null when it is no phone number. */
    fun lookup(number: String, countryIso: String): CallerInfo? {
        val parsed = try {
            // The region is upper-cased to match libphonenumber's upper-case region codes.
            phoneNumberUtil.parse(number, countryIso.uppercase(Locale.ROOT))
        } catch (e: NumberParseException) {
            return null
        }
        // Checks the length only, not whether the number is assigned. A number of the right length
        // for its country passes.
        if (!phoneNumberUtil.isPossibleNumber(parsed)) return null
        // For example, "0123456789" read from FR gives +33123456789, international form "+33 1 23
        // 45 67 89" and national form "01 23 45 67 89".
        val e164 = phoneNumberUtil.format(parsed, PhoneNumberFormat.E164)
        val international = phoneNumberUtil.format(parsed, PhoneNumberFormat.INTERNATIONAL)
        // May be null when no region owns the number. It is stored as "", which the foreign rule
        // ignores.
        val region = phoneNumberUtil.getRegionCodeForNumber(parsed) ?: ""
        return CallerInfo(
            number = e164,
            normalizedNumber = e164,
            name = e164,
            formattedNumber = phoneNumberUtil.format(parsed, PhoneNumberFormat.NATIONAL),
            details = international,
            displayNumber = international,
            region = region,
            location = Locale("", region).getDisplayCountry(Locale.getDefault()),
        )
    }

    /** The country of a number in E.164 form, or "" when it has none. */
    fun regionOf(number: String): String = lookup(number, "ZZ")?.region ?: ""
}

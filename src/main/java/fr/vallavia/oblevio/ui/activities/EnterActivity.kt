/*
 * Screen for adding a phone number, number prefix, digit run or whole country to the blacklist or
 * the whitelist, chosen by the ContactType passed in the intent. onCreate wires the views: picking
 * a country or editing the number refreshes the example numbers through updateExamples, the type
 * radio group changes the hint, and checking the country button locks or unlocks the fields
 * through setInputEnabled. addNumber validates the input for the selected type, works out the
 * stored value and a display name, and inserts the entry through the matching DAO. It then either
 * closes the screen with a toast or reports that the entry is already present. The companion
 * builds a dial-prefix-to-country-names table once, when it is first loaded.
 */
package fr.vallavia.oblevio.ui.activities

import app.actions.EnterResult
import app.actions.BaseActivity
import app.actions.EnterErrorMessageCoroutine
import app.actions.FocusChangeListener
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.MenuItem
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil
import countries.PhoneInfo
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.R
import app.binding.ActivityEnterBinding
import fr.vallavia.oblevio.enums.ContactType
import fr.vallavia.oblevio.enums.NumberKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import fr.vallavia.oblevio.database.models.BlacklistEntry
import fr.vallavia.oblevio.database.models.WhitelistEntry
import navigation.navigateUp
import app.utils.CallerInfo
import app.utils.CallerLookup
import java.util.Locale

class EnterActivity : BaseActivity() {

    override lateinit var binding: ActivityEnterBinding
    /**
     * Set only in onCreate from the intent extra, so it must not be read before onCreate runs.
     */
    lateinit var contactType: ContactType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter)
        supportActionBar?.setHomeButtonEnabled(true)

        // Both branches throw if the CONTACT_TYPE extra is missing, so every caller must supply
        // it.
        contactType =
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("fr.vallavia.oblevio.CONTACT_TYPE", ContactType::class.java)!!
          } else {
            @Suppress("DEPRECATION") intent.getSerializableExtra("fr.vallavia.oblevio.CONTACT_TYPE") as ContactType
          }

        // The add button is tinted red for the blacklist and green for any other list type.
        binding.btAddContact.backgroundTintList = ContextCompat.getColorStateList(
          this,
          if (contactType == ContactType.BLACKLIST) R.color.red
          else R.color.green
        )
        // Uppercased with Locale.ROOT so the code comes out the same whatever the device language
        // is.
        val simCountryIso =
          (getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simCountryIso.uppercase(
            Locale.ROOT
          )
        // Dispatchers.Main posts this block to a later main-thread turn, so the country is set
        // only after the listeners below exist.
        GlobalScope.launch(Dispatchers.Main) {
            binding.ccpPhoneNumber.setCountryForNameCode(simCountryIso)
        }

        // In exact-number mode the hint is reset to the phone example, because the example depends
        // on the selected country.
        binding.ccpPhoneNumber.setOnCountryChangeListener {
          if (binding.rbEquals.isChecked) {
              binding.etPhoneNumber.hint = getString(R.string.example_phone)
          }

          updateExamples()
        }

        binding.btAddContact.setOnClickListener { addNumber() }
        // Gaining focus always clears the field, dropping any text already entered; losing it clears the
        // field's error (FocusChangeListener mode 0).
        binding.etPhoneNumber.setOnFocusChangeListener { view, hasFocus -> if (hasFocus) (view as TextView).setText("") else FocusChangeListener(0).onFocusChange(view, false) }

        // The else branch covers rbCountry.
        binding.rgPhoneNumberType.setOnCheckedChangeListener { _, checkedId ->
            binding.etPhoneNumber.hint = when (checkedId) {
                binding.rbContains.id -> {
                    getString(R.string.example_contains)
                }
                binding.rbStartsWith.id -> {
                    getString(R.string.example_startswith)
                }
                binding.rbEquals.id -> {
                    getString(R.string.example_phone)
                }
                else -> {
                    getString(R.string.example_country)
                }
            }
        }

        // This fires on both checking and unchecking, so leaving country mode also unlocks and
        // clears the fields.
        binding.rbCountry.setOnCheckedChangeListener { _, isChecked -> setInputEnabled(isChecked) }
        // Every text change refreshes the examples. In country mode updateExamples calls setText
        // again when the field does not hold the country yet, which triggers this listener once more.
        binding.etPhoneNumber.addTextChangedListener { updateExamples() }
    }

    /**
     * Each path either shows an error and returns early, or inserts exactly one entry and then
     * reacts to the insert's id.
     */
    private fun addNumber() {
        val number: String = binding.etPhoneNumber.text.toString().trim()
        // Changed only in the non-exact branch below; exact mode keeps PHONE_NUMBER.
        var kind = NumberKind.PHONE_NUMBER
        var countryName: String

        val selectedCountryCode = binding.ccpPhoneNumber.selectedCountryNameCode
        var result = EnterResult.VALID
        var title: String? = null
        val text: CharSequence? = binding.etName.text
        // title stays null when the name field is empty.
        if (text != null && text.isNotEmpty()) {
            title = binding.etName.text.toString()
        }
        // Starts as the trimmed input and is replaced by the looked-up number in exact mode and by
        // the country code in country mode.
        var duplicate = number
        // Country mode needs no check; other input must be filled, hold only digits (a phone number may also hold
        // + ( ) . - and spaces, a beginning a leading +) and parse as a number in phone-number mode.
        result = when {
            binding.rbCountry.isChecked -> EnterResult.VALID
            number.isEmpty() -> EnterResult.EMPTY_PHONE_NUMBER
            // For example, "+33 1 23 45 67 89" passes in exact mode, "+331" passes in starts-with
            // mode, and "12-3" fails in contains mode.
            !number.matches(Regex(if (binding.rbEquals.isChecked) "[+0-9 ().-]+" else if (binding.rbStartsWith.isChecked) "\\+?[0-9]*" else "[0-9]+")) -> EnterResult.INVALID_CHARACTERS
            // The starts-with pattern also matches a lone "+", since its digits are optional; that
            // input is turned away here.
            binding.rbStartsWith.isChecked && number.none { it.isDigit() } -> EnterResult.INVALID_STARTS_WITH
            binding.rbEquals.isChecked && CallerLookup.lookup(number, selectedCountryCode) == null -> EnterResult.INVALID_PHONE_NUMBER
            else -> EnterResult.VALID
        }
        // The message goes under the number field and nothing is stored.
        if (result != EnterResult.VALID) {
            GlobalScope.launch(Dispatchers.Main, block = EnterErrorMessageCoroutine(result, this, number, null) as suspend CoroutineScope.() -> Unit)
            return
        }
        if (binding.rbEquals.isChecked) {
            // The `!!` cannot throw: a number that does not parse was turned away above.
            // The stored value is the looked-up number, which lets duplicate checks compare one
            // form of the number.
            val result: CallerInfo = CallerLookup.lookup(number, selectedCountryCode)!!
            duplicate = result.number
            countryName = result.formattedNumber
        } else {
            // rbEquals cannot be checked here, so only the other three buttons are handled.
            when (binding.rgPhoneNumberType.checkedRadioButtonId) {
                binding.rbStartsWith.id -> kind = NumberKind.STARTS_WITH
                binding.rbContains.id -> kind = NumberKind.CONTAINS
                binding.rbCountry.id -> {
                    kind = NumberKind.COUNTRY
                    duplicate = binding.ccpPhoneNumber.selectedCountryNameCode
                }
            }
            // For starts-with and contains, the success message shows the same text that is
            // stored.
            countryName = duplicate
        }

        // In country mode the message shows the country's full name, while the stored value stays
        // its code.
        if (binding.rgPhoneNumberType.checkedRadioButtonId == R.id.rbCountry) countryName = binding.ccpPhoneNumber.selectedCountryName

        val id: Long
        // runBlocking holds the main thread until the insert on the IO dispatcher returns its id.
        if (contactType == ContactType.BLACKLIST) {
            val entry = BlacklistEntry(duplicate, title, kind)
            id = runBlocking(Dispatchers.IO) { MyApp.database.blacklistDao().insert(entry) }
        } else {
            val entry = WhitelistEntry(duplicate, title, kind)
            id = runBlocking(Dispatchers.IO) { MyApp.database.whitelistDao().insert(entry) }
        }

        // The code treats an id of -1 as meaning the entry is already in the list.
        if (id != -1L) {
            val message = getString(R.string.added_to, countryName, contactType.getLabel(this, false))
            // finish and the toast both run on a later main-thread turn, after addNumber has
            // returned; the message text is built beforehand.
            GlobalScope.launch(Dispatchers.Main) { finish() }
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(this@EnterActivity, message, Toast.LENGTH_SHORT).show()
            }
            // result is already VALID at this point, which keeps the check below from firing.
            result = EnterResult.VALID
        } else {
          result = EnterResult.ALREADY_IN
        }

        // After a successful add result is always VALID, so a toast is shown only for ALREADY_IN.
        if (result != EnterResult.VALID) showResult(duplicate, result)
    }

    /**
     * The else branch covers rbCountry and the case where no button is checked.
     */
    private val searchMode: NumberKind
        get() =
            when (binding.rgPhoneNumberType.checkedRadioButtonId) {
                binding.rbEquals.id -> NumberKind.PHONE_NUMBER
                binding.rbStartsWith.id -> NumberKind.STARTS_WITH
                binding.rbContains.id -> NumberKind.CONTAINS
                else -> NumberKind.COUNTRY
            }

    /**
     * Fills the three formats of the country's fixed-line example number and marks, in red, which
     * part each search mode would match.
     */
    private fun updateExamples() {
        // Keeps the locked number field in step with the newly selected country; a field that already
        // holds it is left alone, so the text watcher's call comes back here only once.
        if (binding.rgPhoneNumberType.checkedRadioButtonId == R.id.rbCountry &&
            binding.etPhoneNumber.text.toString() != binding.ccpPhoneNumber.selectedCountryNameCode) setInputEnabled(true)

        // The label shows the region's name in the device language followed by its code.
        binding.rbCountry.text = getString(
            R.string.enter_country,
            Locale.Builder().setRegion(binding.ccpPhoneNumber.selectedCountryNameCode).build().getDisplayCountry(Locale.getDefault()),
            binding.ccpPhoneNumber.selectedCountryNameCode
        )
        val countryCode = binding.ccpPhoneNumber.selectedCountryNameCode
        // libphonenumber returns null when it has no fixed-line example for the region.
        val phoneNumber = CallerLookup.phoneNumberUtil.getExampleNumberForType(
            countryCode,
            PhoneNumberUtil.PhoneNumberType.FIXED_LINE
        )

        // The examples are blanked and a toast explains why, so no text from a previous country is
        // left on screen.
        if (phoneNumber == null) {
            binding.tvExampleNationalPhoneNumber.text = ""
            binding.tvExampleInternationalPhoneNumber.text = ""
            binding.tvExampleE164PhoneNumber.text = ""
            binding.tvExampleStartsWith.text = ""
            binding.tvExampleContains.text = ""
            val message = getString(R.string.no_example)
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(this@EnterActivity, message, Toast.LENGTH_SHORT).show()
            }
            return
        }

        val phoneNumberUtil = CallerLookup.phoneNumberUtil
        val internationalNumber = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        val nationalNumber = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
        // E.164 output such as "+33123456789" is the string that all the match examples below are
        // cut from.
        val fullNumber = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)

        binding.tvExampleNationalPhoneNumber.text = nationalNumber
        binding.tvExampleInternationalPhoneNumber.text = internationalNumber
        binding.tvExampleE164PhoneNumber.text = fullNumber

        // With "+33123456789" this gives "+331 - (+331" in red, followed by "23456789)".
        val startsWithHtml =
            trimForSearchMode(fullNumber, NumberKind.STARTS_WITH) + " - (<font color='#EE0000'>" + trimForSearchMode(fullNumber, NumberKind.STARTS_WITH) +
                "</font>" + fullNumber.subSequence(4, fullNumber.length) + ")"
        binding.tvExampleStartsWith.text = HtmlCompat.fromHtml(startsWithHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // With "+33123456789" this gives "123456 - (+33", then "123456" in red, then "789)".
        val containsHtml =
            trimForSearchMode(fullNumber, NumberKind.CONTAINS) +
            " - (" +
            fullNumber.subSequence(0, 3) +
            "<font color='#EE0000'>" +
            trimForSearchMode(fullNumber, NumberKind.CONTAINS) +
            "</font>" +
            fullNumber.subSequence(fullNumber.length - 3, fullNumber.length) +
            ")"
        binding.tvExampleContains.text = HtmlCompat.fromHtml(containsHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // With "+33123456789" this gives "6789 - (+3312345" followed by "6789" in red and ")".
        val checkLast4 = fullNumber.substring(fullNumber.length - 4, fullNumber.length)
        val checkLast4Html =
            checkLast4 +
            " - (" +
            fullNumber.subSequence(0, fullNumber.length - 4) +
            "<font color='#EE0000'>" +
            fullNumber.substring(fullNumber.length - 4, fullNumber.length) +
            "</font>)"
        binding.tvExampleEndsWith.text = HtmlCompat.fromHtml(checkLast4Html, HtmlCompat.FROM_HTML_MODE_LEGACY)

    }

    // In country mode the number field holds the country code and cannot be edited
    private fun setInputEnabled(countryMode: Boolean) {
        // Writing the code into the field triggers the text watcher, which finds the field already
        // in step and does not call this again.
        if (countryMode) {
            binding.etPhoneNumber.setText(binding.ccpPhoneNumber.selectedCountryNameCode)
            binding.etName.setText(null)
            binding.etPhoneNumber.isEnabled = false
            binding.etName.isEnabled = false
        } else {
            // Leaving country mode clears the code from the field, so it cannot be submitted as a
            // number.
            binding.etPhoneNumber.setText(null)
            binding.etName.setText(null)
            binding.etPhoneNumber.isEnabled = true
            binding.etName.isEnabled = true
        }
    }

    /**
     * Only ALREADY_IN produces a toast; any other result shows nothing here.
     */
    private fun showResult(number: String, result: EnterResult) {
        GlobalScope.launch(Dispatchers.Main) {
            if (result == EnterResult.ALREADY_IN) {
                Toast.makeText(
                    this@EnterActivity,
                    getString(R.string.already_in, number),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * The toolbar home button navigates up; every other item is passed on to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                navigateUp(this@EnterActivity)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        // Country names grouped by dialing prefix ("+33", ...)
        @JvmField val countriesByPrefix = HashMap<String, MutableList<String>>()

        // Part of the number that the given search mode matches
        fun trimForSearchMode(phoneNumber: String, numberKind: NumberKind): String =
          when (numberKind) {
            // An exact number is matched in full.
            NumberKind.PHONE_NUMBER -> phoneNumber
            // Needs at least 4 characters, or substring throws.
            NumberKind.STARTS_WITH -> phoneNumber.substring(0, 4)
            // Drops 3 characters from each end, so it needs at least 6 characters, or substring
            // throws.
            NumberKind.CONTAINS -> phoneNumber.substring(3, phoneNumber.length - 3)
            else -> ""
          }


        /**
         * Countries that share a dial code, such as those on "+1", are collected in one list in
         * the order getAllPhonesInfo returns them; a null name throws here.
         */
        init {

          for (phone in PhoneInfo.getAllPhonesInfo()) {
            val prefix = "+" + phone.dialCode
            val name = phone.name

            if (countriesByPrefix.containsKey(prefix)) {
              countriesByPrefix[prefix]!!.add(name!!)
            } else {
              countriesByPrefix[prefix] = mutableListOf(name!!)
            }
          }
        }
    }
}

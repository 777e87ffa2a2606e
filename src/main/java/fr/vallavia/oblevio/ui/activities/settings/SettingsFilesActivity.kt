/*
 * Lets the user pick a JSON file and imports the strings it lists into the blacklist or whitelist
 * repository. chooseFile stores the chosen ContactType on the shared FilePicker and opens a
 * chooser. The picker's result callback then runs importContacts on an IO coroutine.
 * importContacts reads the whole file and shows the loading layout while saveContacts decodes,
 * resolves and inserts the entries, then reports the inserted count on the main thread. onCreate
 * also builds an indented copy of the example JSON for the help text.
 */
package fr.vallavia.oblevio.ui.activities.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.actions.BaseActivity
import app.binding.BaseImportExportBinding
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.R
import json.JsonDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import fr.vallavia.oblevio.database.models.BlacklistEntry
import fr.vallavia.oblevio.database.models.BlockedNumber
import fr.vallavia.oblevio.database.models.WhitelistEntry
import picker.FilePicker
import app.settings.FilesListClickListener
import fr.vallavia.oblevio.enums.ContactType
import fr.vallavia.oblevio.enums.NumberKind
import app.utils.CallerLookup
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * This activity is used to import contacts from files
 */
class SettingsFilesActivity : BaseActivity() {
	override lateinit var binding: BaseImportExportBinding

	/**
	 * Picker whose result imports the chosen file for the selected contact type
	 */
	private val filePicker = FilePicker().apply {
		activity = this@SettingsFilesActivity

		// The launcher is registered in a property initializer because the activity result API
		// requires registration before the activity is started; the callback reads kind as
		// chooseFile set it just before launching.
		launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			val uri = result.data?.data

			// Cancelled picks and results that carry no data Uri are ignored.
			if (result.resultCode == Activity.RESULT_OK && uri != null) {
				GlobalScope.launch(Dispatchers.IO) {
					importContacts(kind, uri)
				}
			}
		}
	}

	/**
	 * When activity is created
	 *
	 * @param savedInstanceState The saved instance state
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		binding = DataBindingUtil.setContentView(this, R.layout.activity_settings_files)


		// Indent the example JSON with one tab per nesting level
		val exampleJson = getString(R.string.example_json)
		// Each bracket or comma is wrapped in a multi-line string that trimIndent cleans up, while
		// the running indent string gains one tab after an opening bracket and loses one before a
		// closing bracket.
		val builder = StringBuilder()
		var indent = ""
		for (character in exampleJson) {
			if (character == '{' || character == '[') {
				builder.append(("\n                        " + indent + character + "\n                        \n                        ").trimIndent())
				indent += "\t"
				builder.append(indent)
			}
			else if (character == '}' || character == ']') {
				// replaceFirst removes a single tab; on an empty indent it changes nothing, so an
				// extra closing bracket cannot push the indent below zero.
				indent = Regex("\t").replaceFirst(indent, "")
				builder.append(("\n                        \n                        " + indent + character + "\n                        ").trimIndent())
			}
			else if (character == ',') {
				builder.append(("\n                    " + character + "\n                    " + indent + "\n                    ").trimIndent())
			}
			else {
				builder.append(character)
			}
		}
		val jsonTabulated = builder.toString()
		binding.helpFileText.text = jsonTabulated

		// The second argument is passed to FilesListClickListener unchanged: 0 for the blacklist
		// button, 1 for the whitelist button.
		binding.importBlacklistButton.setOnClickListener(FilesListClickListener(this, 0))
		binding.importWhitelistButton.setOnClickListener(FilesListClickListener(this, 1))
	}

	/**
	 * Import contacts
	 *
	 * @param contactType The contact type
	 * @param uri The uri of the file containing contacts to import
	 */
	suspend fun importContacts(contactType: ContactType, uri: Uri) {
		val inputStream = contentResolver.openInputStream(uri)
		val reader = BufferedReader(InputStreamReader(inputStream))
		val sb = StringBuilder()

		// Lines are concatenated without separators, so line breaks in the file are dropped before
		// decoding; use closes the reader once the sequence is consumed.
		reader.use { r -> r.lineSequence().forEach {
			sb.append(it)
		} }

		// This method runs on an IO coroutine, so view changes are posted to the main dispatcher;
		// these launches are not awaited, so the layout change may land after saving has begun.
		GlobalScope.launch(Dispatchers.Main) {
			binding.loadingLayout.visibility = View.VISIBLE
		}

		val count = saveContacts(contactType, this, sb.toString())

		GlobalScope.launch(Dispatchers.Main) {
			binding.loadingLayout.visibility = View.GONE
		}

		// A toast appears only when at least one row was inserted; an import that adds nothing
		// stays silent.
		if (count > DEFAULT_COUNT) {
			val message = getString(R.string.multiple_added_to, count, contactType.getLabel(this, false))

			GlobalScope.launch(Dispatchers.Main) {
				Toast.makeText(this@SettingsFilesActivity, message, Toast.LENGTH_LONG).show()
			}
		}
	}

	/**
	 * Save contacts
	 *
	 * @param contactType The contact type (blacklist or whitelist)
	 * @param activity The activity from caller
	 * @param jsonContent The string json array
	 * @return The saved contacts count
	 */
	suspend fun saveContacts(contactType: ContactType, activity: SettingsFilesActivity, jsonContent: String): Int {
		// Decodes jsonContent as a list of strings, resolves each one through CallerLookup with
		// the upper-cased SIM country ISO, and keeps the name of every non-null result. Any
		// exception during decoding or lookup is caught and shows an error toast. The strings
		// collected before the failure are still inserted.
		val numbers: ArrayList<String> = arrayListOf()

		try {
			for (vcfPath in (JsonDecoder().decode(ArrayList<String>().javaClass, jsonContent) as List<String>)) {
				val telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
				val simCountryIso = telephonyManager.simCountryIso
				val lookupResult = CallerLookup.lookup(vcfPath, simCountryIso.uppercase())

				if (lookupResult != null) {
					numbers.add(lookupResult.name)
				}
			}
		}
		catch (e: Exception) {
			e.printStackTrace()
			GlobalScope.launch(Dispatchers.Main) { Toast.makeText(activity, R.string.an_error_occurred, Toast.LENGTH_LONG).show() }
		}

		val contacts: ArrayList<BlockedNumber> = arrayListOf()
		for (phoneNumber in numbers) {
			// Every collected string becomes a PHONE_NUMBER entry of the subclass that matches the
			// contact type, with null for the second field.
			val createdBlockedNumber: BlockedNumber = when (contactType) {
				ContactType.BLACKLIST -> BlacklistEntry(phoneNumber, null, NumberKind.PHONE_NUMBER)
				ContactType.WHITELIST -> WhitelistEntry(phoneNumber, null, NumberKind.PHONE_NUMBER)
			}

			contacts.add(createdBlockedNumber)
		}

		val ids: Array<Long> = when (contactType) {
			ContactType.BLACKLIST -> MyApp.instance.blacklistRepository.insertAll(contacts)
			ContactType.WHITELIST -> MyApp.instance.whitelistRepository.insertAll(contacts)
		}
		// insertAll returns one id per row and any id of -1 is not counted, so ids [5, -1, 7] give
		// a count of 2.
		var count = DEFAULT_COUNT

		for (contactId in ids) {
			if (contactId != -1L) {
				count += 1
			}
		}

		return count
	}

	/**
	 * Callback for choose file button
	 * Set next result to be for contact type
	 *
	 * @param kind The contact type (blacklist or whitelist)
	 */
	fun chooseFile(kind: ContactType) {
		// The kind must be stored before launching because the result callback reads it back when
		// the picked file arrives.
		filePicker.kind = kind

		// The chooser is limited to content of MIME type application/json.
		val getContentIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
			type = "application/json"
		}
		val intent = Intent.createChooser(getContentIntent, getString(R.string.choose_a_file_to_import))

		filePicker.launcher.launch(intent)
	}

	companion object {
		const val DEFAULT_COUNT = 0
	}
}

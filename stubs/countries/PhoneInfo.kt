// Stand-in for the unidentified country-list library EnterActivity reads (not served here): each country's dial
// code and name, taken from the country code picker's own list (com.hbb20:ccp).
package countries

import com.hbb20.CCPCountry

object PhoneInfo {
    class Phone(val dialCode: String, val name: String?)

    @JvmStatic
    fun getAllPhonesInfo(): List<Phone> =
        CCPCountry.getLibraryMasterCountriesEnglish().map { Phone(it.phoneCode, it.name) }
}

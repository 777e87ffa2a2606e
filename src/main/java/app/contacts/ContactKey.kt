package app.contacts

import fr.vallavia.oblevio.enums.ContactType

/** Which entry the details screen shows: its list and its id. */
data class ContactKey(val contactType: ContactType, val contactId: Long)

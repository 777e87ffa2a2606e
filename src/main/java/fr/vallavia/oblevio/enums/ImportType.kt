package fr.vallavia.oblevio.enums

/** Where an import takes its numbers from. */
enum class ImportType {
    CONTACTS,
    CALL_LOG
}

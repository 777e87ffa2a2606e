package fr.vallavia.oblevio.enums

/** How a list entry matches a caller; [code] is the value stored in the `type` column. */
enum class NumberKind(@JvmField val code: Int, @JvmField val label: String) {
    /**
     * Codes are stored, so each must stay unique and unchanged, but the declaration order is free.
     */
    PHONE_NUMBER(3, "phone number"),
    STARTS_WITH(1, "starts with"),
    CONTAINS(2, "contains"),
    COUNTRY(0, "country");

    companion object {
        /** Each kind by its stored code. */
        @JvmField
        val map: Map<Int, NumberKind> = entries.associateBy { it.code }
    }
}

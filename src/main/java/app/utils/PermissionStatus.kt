package app.utils

/** Where a runtime permission stands: granted, refusable again, or refused for good (only the app's settings can grant it). */
enum class PermissionStatus {
    /**
     * Only PERMISSION_BLOCKED needs the app's settings screen. A denied permission can still be
     * requested.
     */
    PERMISSION_GRANTED,
    PERMISSION_DENIED,
    PERMISSION_BLOCKED
}

// Second name for androidx.core's ActivityCompat.OnRequestPermissionsResultCallback (served, on the classpath;
// onRequestPermissionsResult as called). Kotlin callers only: Java cannot see a typealias.
package permissions

typealias PermissionResultCallback = androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback

// Second name for play-services-basement's DynamiteModule.VersionPolicy.SelectionResult (served, on the classpath; same mutable localVersion, remoteVersion, selection).
package modules

typealias ModuleSelection = com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult

/*
 * Bundles several unrelated callback roles into one object whose behaviour is chosen by the
 * integer `type` field set at construction. It validates list indices, builds fixed
 * crash-reporting settings, and lazily creates a single Room database that can be seeded from a
 * country-specific asset. It wraps named Firebase component factories so their creation is traced,
 * and picks between local and remote Dynamite module versions. It also builds containers and
 * answers small platform queries. `checkAvailability` and `createContainer` read `type` on every
 * call, so the constructor used decides their branches.
 */
package app.oblevio.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.Handler
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log

import androidx.room.Room

import com.google.android.gms.dynamite.DynamiteModule
import com.google.android.gms.internal.ads.qr0
import com.google.android.gms.tasks.Task
import com.google.firebase.components.ComponentRegistrar
import com.google.gson.internal.LinkedTreeMap

import components.ComponentSpec
import components.RegistrarProcessor

import containers.ContainerFactory

import flags.FeatureFlags

import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.database.OblevioDatabase

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

import limits.SessionLimits

import modules.ModuleVersionPolicy
import modules.VersionSource

import org.json.JSONObject

import settings.CrashSettings
import settings.SettingsParser

import state.ValueSource

import tasks.TaskContinuation

import threading.MainThread
import threading.ValueSupplier

import tracing.TracingFactory

import values.ValueGetter

open class FirebaseHelper : ModuleVersionPolicy, ValueSupplier, TaskContinuation, SettingsParser,
    RegistrarProcessor, ContainerFactory, ValueGetter {

    /**
     * Mutable and exposed as a plain JVM field, so a later write changes which branch
     * `checkAvailability` (3, 4, other) and `createContainer` (16, 17, other) take.
     */
    @JvmField
    var type: Int = 0

    companion object {
        /**
         * Valid indices run from 0 to size - 1: with size 3, index 2 passes and index 3 throws.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun buildSettings(firebaseHelper: FirebaseHelper): CrashSettings {
            // 3,600,000 ms is one hour, so the settings' expiry timestamp lands one hour after the
            // call.
            val cacheExpiration = 3_600_000L
            return CrashSettings(
                cacheExpiration + System.currentTimeMillis(),
                SessionLimits(8, 4),
                FeatureFlags(true, false, false),
                10.0, 1.2, 60
            )
        }

        /**
         * Create a database instance
         */
        @JvmStatic
        @Synchronized
        fun getDatabase(context: Context): OblevioDatabase {
            // Create instance if it isn't created yet
            if(OblevioDatabase.instance == null) {
                val myApp = MyApp.instance
                // If database doesn't exist, chose the best one
                val builder = Room.databaseBuilder(
                    context, OblevioDatabase::class.java,
                    "oblevio_db"
                )
                // Seeding from an asset is only considered when no database file is on disk yet,
                // so an existing user database is opened as is.
                if (!context.getDatabasePath("oblevio_db").exists()) {
                    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val countryCode: String = telephonyManager.simCountryIso
                    // With a SIM country of "fr" this yields "oblevio_base_db_fr.db"; the case
                    // conversions keep the name lowercase whatever case the SIM reports.
                    val databaseName = "oblevio_base_db_*.db".replace("*", countryCode.uppercase()).lowercase()
                    // Only an asset whose name matches exactly is used; otherwise Room creates the
                    // database empty from its schema.
                    val databaseAssets = context.resources.assets.list("database")
                    // If database with this country code exists, create it from it
                    if(databaseAssets != null && databaseName in databaseAssets) {
                        builder.createFromAsset("database/$databaseName")
                    }
                }
                // Fall back to destructive migration when no migration is registered
                builder.fallbackToDestructiveMigration()

                // Room follows a registered migration path when one covers the version change and
                // falls back to destructive recreation only when none does.
                builder.addMigrations(
                    OblevioDatabase.MIGRATION_7, OblevioDatabase.MIGRATION_8, OblevioDatabase.MIGRATION_9
                )

                // Built once and stored on `OblevioDatabase.instance`; the method is synchronized,
                // so concurrent first calls cannot build two instances.
                OblevioDatabase.instance = builder.build()
            }
            return OblevioDatabase.instance!!
        }
    }

    constructor() {
        // Type 2 matches neither 3/4 nor 16/17, so this instance takes the default branches.
        type = 2
    }

    constructor(marker: Any?) {
        type = 1
    }

    constructor(kind: Int, extra: Int) {
        // Kinds 14 and 20..29 are kept, any other kind falls back to 13
        type = when (kind) {
            // For example, kind 25 stays 25 and kind 16 becomes 13, so this constructor can never
            // produce types 3, 4, 16 or 17.
            14 -> 14
            in 20..29 -> kind
            else -> 13
        }
    }

    constructor(i: Int) {
        // The only constructor that can set any `type`, including 3, 4, 16 and 17.
        type = i
    }

    /**
     * Returns the registrar's components in their original order. Unnamed ones pass through
     * unchanged, and named ones are copied with every field kept except the factory. The unchecked
     * cast means a non-`ComponentSpec` entry fails with ClassCastException during iteration.
     */
    override fun processComponents(componentRegistrar: ComponentRegistrar): List<Any?> {
        val result = ArrayList<Any?>()

        @Suppress("UNCHECKED_CAST")
        for(componentRegistration in componentRegistrar.components as List<ComponentSpec>) {
            var component = componentRegistration
            val name = componentRegistration.name
            // Wrap the factory of named components so their creation is traced
            if (name != null) {
                // The tracing factory holds the original spec and its name, so the real factory
                // still runs behind it.
                val tracedFactory = TracingFactory(1, componentRegistration, name)
                component = ComponentSpec(
                    name,
                    componentRegistration.providedInterfaces,
                    componentRegistration.dependencies,
                    componentRegistration.instantiation,
                    componentRegistration.type,
                    tracedFactory,
                    componentRegistration.publishedEvents
                )
            }
            result.add(component)
        }

        return result
    }

    override fun getCachedValue(source: ValueSource): Any? {
        // No caching happens here; every call reads the source's current value.
        return source.value
    }

    override fun parseSettings(timeSource: FirebaseHelper, json: JSONObject): CrashSettings {
        // Delegates to `buildSettings`, so every parse yields the same fixed limits and flags with
        // an expiry one hour from now.
        return buildSettings(timeSource)
    }

    override fun onSettingsFetched(task: Task<*>): Any? {
        // A failed fetch is only logged with its exception; the caller gets null either way.
        if (!task.isSuccessful()) {
            Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException())
        }
        return null
    }

    open fun onInit(context: Context?) {}

    override fun checkAvailability(
        context: Context?,
        packageAcronym: String?,
        availabilityChecker: VersionSource?
    ): DynamiteModule.VersionPolicy.SelectionResult {
            // Selection 1 means use the remote module, -1 the local one, and 0 neither. A null
            // `availabilityChecker` throws at the first `!!`.
            return when(type) {
                // Prefers remote: the local version is queried only when remote is 0. For example,
                // remote 0 and local 5 gives -1; when both are 0, selection keeps its default.
                3 -> {
                    val res = DynamiteModule.VersionPolicy.SelectionResult()
                    res.remoteVersion = availabilityChecker!!.getRemoteVersion(context, packageAcronym, true)
                    if (res.remoteVersion != 0) {
                        res.selection = 1
                    } else {
                        res.localVersion = availabilityChecker.getLocalVersion(context, packageAcronym)
                        if (res.localVersion != 0) {
                            res.selection = -1
                        }
                    }
                    res
                }
                // Prefers local on ties: local 3 and remote 3 gives -1, local 2 and remote 3 gives
                // 1.
                4 -> {
                    val res = DynamiteModule.VersionPolicy.SelectionResult()
                    res.localVersion = availabilityChecker!!.getLocalVersion(context, packageAcronym)
                    res.remoteVersion = availabilityChecker.getRemoteVersion(context, packageAcronym, true)
                    if (res.localVersion == 0 && res.remoteVersion == 0) {
                        res.selection = 0
                    } else if (res.localVersion >= res.remoteVersion) {
                        res.selection = -1
                    } else {
                        res.selection = 1
                    }
                    res
                }
                else -> {
                    val res = DynamiteModule.VersionPolicy.SelectionResult()
                    res.localVersion = availabilityChecker!!.getLocalVersion(context, packageAcronym)
                    // The last argument is true only when no local version exists.
                    if (res.localVersion != 0) {
                        res.remoteVersion = availabilityChecker.getRemoteVersion(context, packageAcronym, false)
                    } else {
                        res.remoteVersion = availabilityChecker.getRemoteVersion(context, packageAcronym, true)
                    }
                    if (res.localVersion == 0 && res.remoteVersion == 0) {
                        res.selection = 0
                    } else if (res.remoteVersion >= res.localVersion) {
                        res.selection = 1
                    } else {
                        res.selection = -1
                    }
                    res
                }

        }
    }

    /**
     * Open hooks like this one and those below return fixed defaults (false, 1001, 0, or nothing)
     * unless a subclass overrides them.
     */
    open fun isSupported(context: Context?): Boolean {
        return false
    }

    open fun getResolutionRequestCode(
        context: Context?,
        telephonyManager: TelephonyManager?
    ): Int {
        return 1001
    }

    override fun getMainHandler(): Any {
        // Returns the handler held by `MainThread`, not a new one.
        val handler: Handler = MainThread.handler
        qr0.c0(handler)
        return handler
    }

    override fun createContainer(): Any {
        // Type 16 gives a deque, 17 a concurrent map, and any other type a LinkedTreeMap.
        return if(type == 16)
            ArrayDeque<Any>()
        else if (type == 17)
            // Each call returns a new empty container, so nothing is shared between callers.
            ConcurrentHashMap<Any, Any>()
        else
            LinkedTreeMap<Any, Any>(true)
    }

    open fun getAudioMode(audioManager: AudioManager?): Int {
        return 0
    }

    open fun onActivityCreated(activity: Activity?) {}

    @Suppress("DEPRECATION")
    open fun getNetworkType2(context: Context?) : Int {
        // Throws on a null context; the result is one of the TelephonyManager network type
        // constants.
        val telephonyManager = context!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return telephonyManager.networkType
    }

    open fun createNotificationSettingsIntent(activity: Activity): Intent {
        // Opens the system notification settings for this app; the package name and uid extras
        // identify which app to show.
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra("app_package", activity.packageName)
            putExtra("app_uid", activity.applicationInfo.uid)
        }
        return intent
    }
}

/*
 * Application subclass that publishes itself and the database in static fields during onCreate and
 * exposes five services that are built lazily. Each Lazy wraps a ServiceProvider given the app and
 * a distinct index; Kotlin's lazy runs it on the first getValue call and hands back the same
 * object afterward. Both static fields are null until onCreate runs, so code that reads them
 * earlier sees null.
 */
package fr.vallavia.oblevio;

import android.app.Application;
import android.content.SharedPreferences;

import q9.ServiceProvider;

import kotlin.jvm.internal.Intrinsics;

import app.blacklist.ExportManager;
import app.blacklist.ListManager;

import fr.vallavia.oblevio.database.OblevioDatabase;

import managers.ImportManager;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class MyApp extends Application {

    /**
     * Set in onCreate and never cleared afterward.
     */
    public static MyApp instance;

    /** The app's database, set in onCreate. */
    public static OblevioDatabase database;

	/**
	 * Indexes 0 to 4 pick what ServiceProvider builds: 0 goes with the blacklist, 4 with the
	 * whitelist, 1 with the blockage log, 2 with the call log and 3 with preferences, so each
	 * index must stay paired with the getter's cast.
	 */
	public final Lazy blacklistRepositoryHolder = LazyKt.lazy(new ServiceProvider(this, 0));

	public final Lazy whitelistRepositoryHolder = LazyKt.lazy(new ServiceProvider(this, 4));

    public final Lazy blockageLogRepositoryHolder = LazyKt.lazy(new ServiceProvider(this, 1));

    public final Lazy callLogRepositoryHolder = LazyKt.lazy(new ServiceProvider(this, 2));

    public final Lazy preferencesHolder = LazyKt.lazy(new ServiceProvider(this, 3));

    public final ListManager getBlacklistRepository() {
		return (ListManager) this.blacklistRepositoryHolder.getValue();
	}

    public final ExportManager getBlockageLogRepository() {
		return (ExportManager) this.blockageLogRepositoryHolder.getValue();
	}

    public final SharedPreferences getPreferences() {
		Object value = this.preferencesHolder.getValue();
        // Only this getter null-checks the lazy value; the other getters cast it directly, so a
        // null value would reach their callers.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
		return (SharedPreferences) value;
	}

    public final ListManager getWhitelistRepository() {
		return (ListManager) this.whitelistRepositoryHolder.getValue();
	}

    @Override
	public final void onCreate() {
		super.onCreate();
		// Runs after super.onCreate, once per application process, so later components can reach
		// the app and its database through these statics.
		instance = this;
		database = OblevioDatabase.getInstance(this);
	}

    /** The call-log repository. */
    public final ImportManager getCallLogRepository() {
		return (ImportManager) this.callLogRepositoryHolder.getValue();
	}
}

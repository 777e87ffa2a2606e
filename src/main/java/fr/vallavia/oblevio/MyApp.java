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
     * Set in onCreate; null until the Application has been created.
     */
    public static MyApp instance;

    /** The app's database, set in onCreate. */
    public static OblevioDatabase database;

	/**
	 * Each holder builds its value on first getValue, so constructing MyApp does no service work.
	 */
	public final Lazy mainRepositoryHolder = LazyKt.lazy(new ServiceProvider(this, 0));

	public final Lazy secondaryRepositoryHolder = LazyKt.lazy(new ServiceProvider(this, 4));

    public final Lazy contactRepositoryHolder = LazyKt.lazy(new ServiceProvider(this, 1));

    public final Lazy blockerHolder = LazyKt.lazy(new ServiceProvider(this, 2));

    public final Lazy preferencesHolder = LazyKt.lazy(new ServiceProvider(this, 3));

    public final ListManager getMainRepository() {
		return (ListManager) this.mainRepositoryHolder.getValue();
	}

    public final ExportManager getContactRepository() {
		return (ExportManager) this.contactRepositoryHolder.getValue();
	}

    public final SharedPreferences getPreferences() {
		Object value = this.preferencesHolder.getValue();
        // Only the preferences value is checked for null; the other getters cast whatever the
        // holder returns.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
		return (SharedPreferences) value;
	}

    public final ListManager getSecondaryRepository() {
		return (ListManager) this.secondaryRepositoryHolder.getValue();
	}

    @Override
	public final void onCreate() {
		super.onCreate();
		// Assigned after super.onCreate, so code reading instance before this point sees null.
		instance = this;
		database = OblevioDatabase.getInstance(this);
	}

    public final ListManager getBlacklistRepository() {
		return getMainRepository();
	}

    public final ListManager getWhitelistRepository() {
		return getSecondaryRepository();
	}

    /** The object that hands out the repositories and the settings: the application itself. */
    public static MyApp getPreferencesProvider() {
		return instance;
	}

    public final SharedPreferences sharedPreferences() {
		return getPreferences();
	}

    /** The call-log repository. */
    public final ImportManager getCallLogRepository() {
		return (ImportManager) this.blockerHolder.getValue();
	}
}

/*
 * Runs the app's main screen, which links the bottom navigation bar to the navigation host and
 * uses Play Core to check for in-app updates. It requests ad consent through the User Messaging
 * Platform and shows a banner ad once consent allows it. On each resume it may offer to import a
 * bundled country blacklist that has changed, or ask the user to rate the app. onCreate must run
 * first, because it assigns binding and appUpdateManager, and every other method uses them.
 * updateListener is registered in onActivityResult and later removed either by the snackbar's
 * restart action or by onDestroy.
 */
package fr.vallavia.oblevio.ui.activities

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import callbacks.ConsentListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import app.actions.AppUpdateListener
import app.actions.BaseActivity
import app.actions.ImportBlacklistClickListener
import app.actions.DialogClickListener
import common.MainThreadTask
import app.actions.LoadingStyle
import app.actions.ResultLogger
import common.UpdateCallback
import common.UpdateProgressTask
import app.binding.MainLayoutBindingBase
import fr.vallavia.oblevio.MyApp
import fr.vallavia.oblevio.R
import fr.vallavia.oblevio.receivers.BootReceiver
import fr.vallavia.oblevio.receivers.PhoneCallReceiver
import fr.vallavia.oblevio.services.RunningService
import java.io.FileNotFoundException
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Host activity whose lifecycle methods share the binding, the update manager, the update listener
 * and the ads flag.
 */
class MainActivity : BaseActivity() {
    override lateinit var binding: MainLayoutBindingBase
    /**
     * Created in onCreate and reused by onResume, onActivityResult, the snackbar action and
     * onDestroy.
     */
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Stays null until a request-code-444 result comes back as RESULT_OK; keeping it lets the
     * snackbar action and onDestroy unregister it.
     */
    @JvmField var updateListener: AppUpdateListener? = null
    lateinit var consentInformation: ConsentInformation
    /**
     * getAndSet in initializeAds lets only the first caller set up ads, even if the method is
     * called more than once.
     */
    private val adsInitialized = AtomicBoolean(false)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for request code 444 registers a listener and starts the progress task;
        // any other result is ignored.
        if (requestCode == 444) {
            if (resultCode == RESULT_OK) {
                val listener = AppUpdateListener(this)
                updateListener = listener
                appUpdateManager.registerListener(listener)
                // A GlobalScope coroutine is not tied to the activity's lifecycle, so
                // UpdateProgressTask can keep running after the activity is gone.
                GlobalScope.launch(
                    Dispatchers.Main,
                    block = UpdateProgressTask(this, LoadingStyle.HORIZONTAL_BAR)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        val bottomNavigationView: BottomNavigationView = findViewById(R.id.bnvMenu)
        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val navController: NavController = navHostFragment.navController
        bottomNavigationView.setupWithNavController(navController)
        // On Q and later both receivers are disabled and the service is not started in onResume;
        // DONT_KILL_APP keeps the running process alive while the state changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            packageManager.setComponentEnabledSetting(
                ComponentName(this, PhoneCallReceiver::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
            packageManager.setComponentEnabledSetting(
                ComponentName(this, BootReceiver::class.java),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }
        appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // onResume queries the update info again and passes 1 instead of 0 as the second argument.
        appUpdateInfoTask.addOnSuccessListener(
            UpdateCallback(
                this, 0
            )
        )
        // Marks the user as not under the age of consent for this request.
        val params: ConsentRequestParameters =
            ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(
                false
            ).build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        // The update runs asynchronously; ConsentListener gets success and ResultLogger gets
        // failure.
        consentInformation.requestConsentInfoUpdate(
            this,
            params,
            ConsentListener(18, this),
            ResultLogger()
        )
        // canRequestAds reflects consent already stored, so a returning user can see ads before
        // this request finishes.
        if (consentInformation.canRequestAds()) {
            initializeAds()
        }
    }

    override fun onResume() {
        super.onResume()
        binding.adView.resume()
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener(UpdateCallback(this, 1))
        // Below Q the service is restarted on every resume; O and later require
        // startForegroundService for it.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val serviceIntent: Intent = Intent(this, RunningService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(serviceIntent)
            } else {
                startService(serviceIntent)
            }
        }
        try {
            val telephonyManager: TelephonyManager =
                getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            // A SIM country of "fr" becomes "FR" here, and the file name below becomes
            // "blacklist_fr.json".
            val countryCode: String = telephonyManager.simCountryIso.uppercase()
            val fileName: String = String.format("blacklist_%s.json", countryCode)
                .lowercase()
            // If there is no asset for the SIM country, openFd throws FileNotFoundException, which
            // is caught below, and the method goes on to the rate check.
            val assetFileDescriptor: AssetFileDescriptor = assets.openFd(fileName)
            val currentFileSize: Long = assetFileDescriptor.length
            assetFileDescriptor.close()
            val sharedPreferences: SharedPreferences =
                MyApp.instance.preferences
            // The default of 0 marks a first run, when the size is stored without a prompt.
            // Because the new size is saved before the comparison, each size change prompts only
            // once.
            val lastFileSize: Long = sharedPreferences.getLong("last_asset_file_size", 0)
            MyApp.instance.preferences.edit().putLong("last_asset_file_size", currentFileSize)
                .apply()
            // A different size than last time means a new bundled blacklist
            if (lastFileSize != 0L && lastFileSize != currentFileSize) {
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.new_blacklist_detected))
                    .setMessage(getString(R.string.ask_update_blacklist))
                    .setPositiveButton(
                        android.R.string.ok,
                        ImportBlacklistClickListener(this, this, fileName)
                    )
                    .setNeutralButton(
                        android.R.string.cancel,
                        DialogClickListener(
                            2
                        )
                    )
                    .show()
                // Returning here means the rate prompt is never shown on the same resume as the
                // blacklist prompt.
                return
            }
        } catch (ignore: FileNotFoundException) {
        }
        val nowDateTime: DateTime = DateTime()
        val myApp: MyApp = MyApp.instance
        val lastDatetimeAskedToRate: Long =
            myApp.preferences.getLong("last_datetime_asked_review", 0)
        // A missing preference gives 0, the epoch, so the day count is large and the first check
        // passes.
        val lastDateTime: DateTime = DateTime(lastDatetimeAskedToRate)
        val days: Days = Days.daysBetween(lastDateTime, nowDateTime)
        val diffDays: Int = days.days
        // If the last prompt was 8 days ago, the method continues; if it was 7 days ago, it
        // returns here.
        if (diffDays <= 7) {
            return
        }
        // This blocks the main thread until the blocked-call count is read on the IO dispatcher.
        val blockedCount: Int = runBlocking(Dispatchers.IO) {
            MyApp.instance.blockageLogRepository.count()
        }
        // The rate prompt needs at least five blocked calls, and that count is shown in the
        // dialog title.
        if (blockedCount < 5) {
            return
        }
        // The positive button receives nowDateTime, the moment the check was made.
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.rate_dialog_title, blockedCount))
            .setMessage(R.string.rate_this_app)
            .setPositiveButton(
                android.R.string.ok, DialogClickListener(
                    this, 0, nowDateTime
                )
            )
            .setNeutralButton(
                android.R.string.cancel,
                DialogClickListener(
                    1
                )
            )
            .show()
    }

    /**
     * Runs MainThreadTask on the main dispatcher in GlobalScope, outside the activity's lifecycle.
     */
    fun launchCoroutine() {
        GlobalScope.launch(Dispatchers.Main, block = MainThreadTask(this))
    }

    fun initializeAds() {
        // Ads are set up only once per activity
        if (adsInitialized.getAndSet(true)) {
            return
        }
        // The SDK is initialized before the first request; the ad view becomes visible only when
        // loading starts.
        MobileAds.initialize(this)
        binding.adView.loadAd(AdRequest.Builder().build())
        binding.adView.visibility = View.VISIBLE
    }

    /**
     * The snackbar stays up until the user acts on it; restarting completes the downloaded update
     * and then drops the listener.
     */
    fun showUpdateSnackbar() {
        val container = findViewById<View>(R.id.container)
        val sbar: Snackbar = Snackbar.make(container, R.string.update_downloaded, Snackbar.LENGTH_INDEFINITE)
        sbar.setAction(getString(R.string.restart).uppercase(Locale.ROOT), View.OnClickListener {
            appUpdateManager.completeUpdate()
            updateListener?.let { appUpdateManager.unregisterListener(it) }
        })
        // Tint the action button with the primary color
        val color: Int = getColor(R.color.colorPrimary)
        ((sbar.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)
        sbar.show()
    }

    override fun onDestroy() {
        // The ad view is destroyed and the listener removed before super, while binding and
        // appUpdateManager are still valid.
        binding.adView.destroy()
        updateListener?.let { appUpdateManager.unregisterListener(it) }
        super.onDestroy()
    }

    override fun onPause() {
        // The ad is paused before super, mirroring the resume call at the start of onResume.
        binding.adView.pause()
        super.onPause()
    }

    companion object {
        /**
         * The fully qualified class name, for use as a log tag.
         */
        @JvmField val TAG: String = MainActivity::class.java.name
    }
}

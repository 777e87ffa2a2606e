/*
 * Dialog click handler that imports a list of phone numbers from an asset file into the blacklist.
 * It first shows a loading wheel on the main dispatcher. On the IO dispatcher it then reads the
 * numbers, wraps each one as a phone-number BlacklistEntry with a null second field, and inserts
 * them all. After that it calls the activity's launchCoroutine and finally shows a confirmation
 * toast on the main dispatcher. Which dialog button was pressed is ignored.
 */
package app.actions;

import android.content.DialogInterface;

import fr.vallavia.oblevio.database.models.BlacklistEntry;
import fr.vallavia.oblevio.enums.NumberKind;
import app.utils.AppUtils;
import app.utils.ShowMessageCoroutine;

import fr.vallavia.oblevio.R;
import fr.vallavia.oblevio.ui.activities.MainActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import support.KotlinSupport;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ImportBlacklistClickListener implements DialogInterface.OnClickListener {

    /**
     * Used as the Context for reading the asset file; the activity field is used for strings,
     * coroutines and the UI.
     */
    public final MainActivity context;

    public final MainActivity activity;

    public final String fileName;

    public ImportBlacklistClickListener(MainActivity activity, MainActivity context, String fileName) {
        this.activity = activity;
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        Intrinsics.checkNotNullParameter(this.context, "$context");
        Intrinsics.checkNotNullParameter(this.fileName, "$fileName");

        // Show the loading wheel on the main dispatcher
        LoadingStyle style = LoadingStyle.WHEEL;
        ShowLoadingCoroutine showLoading = new ShowLoadingCoroutine(this.activity, style, null);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, showLoading);

        // The file load and the inserts run on the background dispatcher, so the wheel shows meanwhile.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
            // The list comes from the asset named by fileName, and the loop below casts each
            // element to String.
            ArrayList numbers = AppUtils.loadNumbersFromAssets(this.context, fileName);
            ArrayList blacklistEntries = new ArrayList<>();
            for (String number : (ArrayList<String>) numbers) {
                blacklistEntries.add(new BlacklistEntry(number, null, NumberKind.PHONE_NUMBER));
            }

            // The inserts are handed to runBlocking ahead of launchCoroutine and the toast, which
            // come after it in this block.
            KotlinSupport.runBlocking(Dispatchers.getIO(), new InsertAllCoroutine(blacklistEntries, null));

            this.activity.launchCoroutine();

            String message = this.activity.getString(R.string.blacklist_updated);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");

            // Show the confirmation toast on the main dispatcher
            ShowMessageCoroutine showToast = new ShowMessageCoroutine(this.activity, message, null);
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, showToast);
            return Unit.INSTANCE;
        });
    }
}

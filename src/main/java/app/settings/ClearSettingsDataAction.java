/*
 * A no-argument callback that starts one background clearing job for the data settings screen,
 * chosen by index. invoke calls clearData, and clearData switches on index: 0 launches
 * ClearBlacklistLambda, 1 ClearWhitelistLambda, 2 ClearBlockageLogLambda, and any other value
 * ClearCallLogLambda. Each job is launched on GlobalScope with the IO dispatcher. invoke therefore
 * returns Unit as soon as the job is queued, not when it finishes.
 */
package app.settings;

import fr.vallavia.oblevio.ui.activities.settings.SettingsDataActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearSettingsDataAction extends Lambda implements Function0 {

    /**
     * Only 0, 1 and 2 have their own case. Every other value, including 3 and negative numbers,
     * takes the call-log branch.
     */
    public final int index;
    public final SettingsDataActivity activity;

    public ClearSettingsDataAction(SettingsDataActivity settingsDataActivity, int index) {
        super(0);
        this.index = index;
        this.activity = settingsDataActivity;
    }

    /**
     * GlobalScope is not tied to the activity's lifecycle, so a launched job keeps running after
     * the screen closes. Each lambda gets a null continuation because launch supplies its own
     * completion.
     */
    public final void clearData() {
        GlobalScope scope = GlobalScope.INSTANCE;
        int index = this.index;
        SettingsDataActivity settingsDataActivity = this.activity;
        switch (index) {
            case 0:
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearBlacklistLambda(settingsDataActivity, null));
                return;
            case 1:
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearWhitelistLambda(settingsDataActivity, null));
                return;
            case 2:
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearBlockageLogLambda(settingsDataActivity, null));
                return;
            default:
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearCallLogLambda(settingsDataActivity, null));
                return;
        }
    }

    @Override // Function0
    public final Object invoke() {
        // Every branch calls clearData, which reads index again to choose the job. The Unit return
        // satisfies Function0, which must return a value.
        switch (this.index) {
            case 0:
                clearData();
                break;
            case 1:
                clearData();
                break;
            case 2:
                clearData();
                break;
            default:
                clearData();
                break;
        }
        return Unit.INSTANCE;
    }
}

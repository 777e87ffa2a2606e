/*
 * Dialog button listener whose action depends on whether an owner is set and on index. A null
 * owner only dismisses the dialog. Index 0 expects a MainActivity owner and a DateTime: it builds
 * a review manager on the application context, requests the review flow and leaves the outcome to
 * a ReviewCompleteListener. Any other index expects a BlockageLogAdapter owner and a
 * SubscriptionViewHolder: it saves a deactivation flag for that SIM and refreshes the card. Wrong
 * owner or data types for an index throw ClassCastException at the casts.
 */
package app.actions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.adapter.BlockageLogAdapter;
import app.binding.BaseSimCardBinding;
import app.holders.SubscriptionViewHolder;
import app.settings.SimInfo;

import com.google.android.play.core.review.ReviewManager;

import fr.vallavia.oblevio.ui.activities.MainActivity;

import org.joda.time.DateTime;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Branch-specific input: a DateTime for index 0, a SubscriptionViewHolder for the other
     * branch.
     */
    public final Object data;
    public final int index;
    /**
     * Null means a close-only button; otherwise a MainActivity or a BlockageLogAdapter, depending
     * on index.
     */
    public final Object owner;

    /** A button that only closes its dialog. */
    public DialogClickListener(int index) {
        this(null, index, null);
    }

    public DialogClickListener(Object owner, int index, Object data) {
        this.index = index;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int index = this.index;
        Object data = this.data;
        Object owner = this.owner;
        if (owner == null) {
            dialogInterface.dismiss();
            return;
        }
        switch (index) {
            case 0:
                MainActivity mainActivity = (MainActivity) owner;
                DateTime dateTime = (DateTime) data;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(dateTime, "$currentDateTime");
                Intrinsics.checkNotNullParameter(dialogInterface, "<anonymous parameter 0>");
                Context applicationContext = mainActivity.getApplicationContext();
                // The activity itself is used only when getApplicationContext() returns null.
                Context context = applicationContext == null ? mainActivity : applicationContext;
                ReviewManager updateManager = new d4.e_2(context);
                // The manager, activity and date travel together to the completion listener, which
                // runs once the review-flow task finishes.
                updateManager.requestReviewFlow().addOnCompleteListener(new ReviewCompleteListener(updateManager, mainActivity, dateTime));
                return;
            default:
                BlockageLogAdapter blockageLogAdapter = (BlockageLogAdapter) owner;
                SubscriptionViewHolder subscriptionViewHolder = (SubscriptionViewHolder) data;
                Intrinsics.checkNotNullParameter(blockageLogAdapter, "this$0");
                Intrinsics.checkNotNullParameter(subscriptionViewHolder, "$holder");
                SimInfo simInfo = subscriptionViewHolder.getSimInfo();
                // The key appends the subscription id, so id 2 writes "deactivate_subscription_2"
                // = true; apply() commits in memory at once and writes to disk in the background.
                blockageLogAdapter.sharedPreferences.edit().putBoolean("deactivate_subscription_" + simInfo.subscriptionId, true).apply();
                BaseSimCardBinding baseSimCardBinding = subscriptionViewHolder.binding;
                // The card's switch is read as it stands now and passed in as the enabled state.
                blockageLogAdapter.updateSimStatus(baseSimCardBinding, baseSimCardBinding.sEnable.isChecked());
                return;
        }
    }
}

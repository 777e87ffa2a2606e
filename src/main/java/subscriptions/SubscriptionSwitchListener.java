package subscriptions;

import android.app.AlertDialog;
import android.widget.CompoundButton;

import app.actions.DialogClickListener;
import app.adapter.BlockageLogAdapter;
import app.holders.SubscriptionViewHolder;

import fr.vallavia.oblevio.R;

/**
 * The switch of a SIM card row: turning it on enables blocking on that SIM at once; turning it off asks first
 * (OK stores deactivate_subscription_&lt;id&gt; through DialogClickListener), and a cancel puts the switch back on.
 */
public final class SubscriptionSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final BlockageLogAdapter adapter;
    public final SubscriptionViewHolder holder;

    public SubscriptionSwitchListener(BlockageLogAdapter adapter, SubscriptionViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Turning on needs no confirmation: the flag is cleared and the row's look updated at
        // once.
        if (checked) {
            adapter.sharedPreferences.edit()
                    .putBoolean("deactivate_subscription_" + holder.currentSimInfo().subscriptionId, false).apply();
            adapter.updateSimStatus(holder.binding, true);
            return;
        }
        // Cancel calls dialog.cancel(), so it reaches the cancel listener and restores the switch,
        // just like back or an outside tap. OK does not cancel, so the switch stays off.
        new AlertDialog.Builder(adapter.getContext())
                .setTitle(R.string.deactivate_blocking)
                .setMessage(R.string.ask_deactivate_sim_card)
                .setPositiveButton(android.R.string.ok, new DialogClickListener(adapter, 1, holder))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .setOnCancelListener(dialog -> rollBack(button))
                .show();
    }

    /** Puts the switch back on without running this listener again. */
    private void rollBack(CompoundButton button) {
        // Detached while resetting, or setChecked(true) would run onCheckedChanged again and write
        // the preference a second time.
        button.setOnCheckedChangeListener(null);
        button.setChecked(true);
        button.setOnCheckedChangeListener(this);
    }
}

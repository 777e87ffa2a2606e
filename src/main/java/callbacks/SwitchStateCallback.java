package callbacks;

import android.widget.LinearLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import fr.vallavia.oblevio.ui.activities.settings.SettingsBlockingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows a stored blocking setting on its switch without running the screen's listener, then (re)attaches the
 * screen as the switch's listener, so only the user's changes reach it; a tap on the row toggles the switch.
 */
public final class SwitchStateCallback implements Function1<Object, Unit> {
    public final SwitchMaterial switchView;
    public final SettingsBlockingActivity activity;
    public final LinearLayout row;
    public final int kind;

    public SwitchStateCallback(SwitchMaterial switchView, SettingsBlockingActivity activity, LinearLayout row, int kind) {
        this.switchView = switchView;
        this.activity = activity;
        this.row = row;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        // Detaching first keeps setChecked from reaching the screen as a user change.
        switchView.setOnCheckedChangeListener(null);
        // Anything but Boolean TRUE, null included, shows as off.
        switchView.setChecked(Boolean.TRUE.equals(value));
        switchView.setOnCheckedChangeListener(activity);
        // A tap on the row toggles the switch, which then goes through the listener attached
        // above.
        row.setOnClickListener(view -> switchView.toggle());
        return Unit.INSTANCE;
    }
}

/*
 * Checks with Robolectric that each layout in LAYOUTS inflates through DataBindingUtil into the
 * binding class paired with it. It also checks that the binding can be found again from its root
 * view, and that every instance View field declared between the binding class and ViewDataBinding
 * is set. A second test fixes the ids behind the main layout's two loading-bar fields. Both tests
 * inflate with a themed fragment activity's inflater.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import fr.vallavia.oblevio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

/** Every layout inflates through DataBindingUtil into the binding the app's mapper names, with all its views. */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * Each entry pairs a layout resource with its expected binding class. Only the layouts listed
     * here are checked.
     */
    private static final Object[][] LAYOUTS = {
            {R.layout.activity_blockage_details, BlacklistBinding.class},
            {R.layout.activity_contact_details, ContactEditBinding.class},
            {R.layout.activity_enter, AddContactBinding.class},
            {R.layout.activity_import, ImportContactsBinding.class},
            {R.layout.activity_main, MainLayoutBinding.class},
            {R.layout.activity_settings_blocking, SettingsBinding.class},
            {R.layout.activity_settings_data, ClearDataBinding.class},
            {R.layout.activity_settings_files, ImportExportBinding.class},
            {R.layout.activity_settings_sim_cards, RecyclerBinding.class},
            {R.layout.activity_settings_social, AboutBinding.class},
            {R.layout.activity_steps, StepBinding.class},
            {R.layout.dialog_credits, ListBinding.class},
            {R.layout.fragment_blockage_log, BlockageLogBinding.class},
            {R.layout.fragment_list, ContactListBinding.class},
            {R.layout.fragment_settings, MainMenuBinding.class},
            {R.layout.fragment_step_default_app, GooglePlayPolicyBinding.class},
            {R.layout.fragment_step_permissions, PermissionsBinding.class},
            {R.layout.fragment_step_privacy, PrivacyPolicyBinding.class},
            {R.layout.item_contact, ContactItemBinding.class},
            {R.layout.item_credit, CreditBinding.class},
            {R.layout.item_import_element, ImportContactBinding.class},
            {R.layout.item_import_title, TitleBinding.class},
            {R.layout.item_log, BlockageItemBinding.class},
            {R.layout.item_subscription, SimCardBinding.class},
    };

    /** A fragment activity's inflater (the main layout hosts the navigation fragment) in the app's theme. */
    private static LayoutInflater inflater() {
        // setup drives the activity through create, start and resume before its inflater is used.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Theme attributes used in the layouts resolve against AppTheme instead of the activity's
        // default theme.
        activity.setTheme(R.style.AppTheme);
        return activity.getLayoutInflater();
    }

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        LayoutInflater inflater = inflater();
        // The parent gives each root its layout params. Because the inflate call passes false, the
        // root is never attached, so one parent serves every layout.
        ViewGroup parent = new FrameLayout(inflater.getContext());
        for (Object[] layout : LAYOUTS) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) layout[0], parent, false);
            // The classes must match exactly, so even a subclass of the expected binding fails.
            assertEquals(layout[1], binding.getClass());
            // The binding must be retrievable from its root view.
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Walks from the concrete class up to ViewDataBinding, stopping before it. Fields of
            // intermediate classes are checked, but the base class's own fields are not.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Static fields and fields of non-View types are skipped.
                    if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                        // The failure message names the class and field that stayed null.
                        assertNotNull(type.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }

    @Test
    public void mainLayoutNamesEachLoadingBarByItsView() {
        LayoutInflater inflater = inflater();
        // A null parent means the root gets no layout params, which this test does not need.
        MainLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
        // The field names differ from the view ids, so these asserts fix which view each field
        // points to.
        assertEquals(R.id.pbWheelLoading, binding.wheelLoadingBar.getId());
        assertEquals(R.id.pbHorizontalBarLoading, binding.horizontalLoadingBar.getId());
    }
}

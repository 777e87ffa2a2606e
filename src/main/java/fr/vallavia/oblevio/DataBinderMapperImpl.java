/*
 * Resolves data-binding classes for the app's layouts. A static table turns each R.layout id into
 * a local code from 1 to 24, and getDataBinder switches on that code, checks the root view's tag
 * and builds the matching binding class. Layout ids missing from the table yield null rather than
 * an error. Only the single-view path builds bindings; the multi-view path checks for a tag and
 * then returns null. collectDependencies adds the library's base-adapters mapper, so that mapper
 * is also consulted.
 */
package fr.vallavia.oblevio;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

import app.binding.AboutBinding;
import app.binding.AddContactBinding;
import app.binding.BlacklistBinding;
import app.binding.BlockageItemBinding;
import app.binding.BlockageLogBinding;
import app.binding.ClearDataBinding;
import app.binding.ContactEditBinding;
import app.binding.ContactItemBinding;
import app.binding.ContactListBinding;
import app.binding.CreditBinding;
import app.binding.GooglePlayPolicyBinding;
import app.binding.ImportContactBinding;
import app.binding.ImportContactsBinding;
import app.binding.ImportExportBinding;
import app.binding.ListBinding;
import app.binding.MainLayoutBinding;
import app.binding.MainMenuBinding;
import app.binding.PermissionsBinding;
import app.binding.PrivacyPolicyBinding;
import app.binding.RecyclerBinding;
import app.binding.SettingsBinding;
import app.binding.SimCardBinding;
import app.binding.StepBinding;
import app.binding.TitleBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * Local codes run contiguously from 1 to 24, one per layout; 0 stays free because
	 * SparseIntArray.get returns 0 for a missing key, which getDataBinder treats as an unknown
	 * layout.
	 */
	private static final int LAYOUT_ACTIVITYBLOCKAGEDETAILS = 1;

	private static final int LAYOUT_ACTIVITYCONTACTDETAILS = 2;

	private static final int LAYOUT_ACTIVITYENTER = 3;

	private static final int LAYOUT_ACTIVITYIMPORT = 4;

	private static final int LAYOUT_ACTIVITYMAIN = 5;

	private static final int LAYOUT_ACTIVITYSETTINGSBLOCKING = 6;

	private static final int LAYOUT_ACTIVITYSETTINGSDATA = 7;

	private static final int LAYOUT_ACTIVITYSETTINGSFILES = 8;

	private static final int LAYOUT_ACTIVITYSETTINGSSIMCARDS = 9;

	private static final int LAYOUT_ACTIVITYSETTINGSSOCIAL = 10;

	private static final int LAYOUT_ACTIVITYSTEPS = 11;

	private static final int LAYOUT_DIALOGCREDITS = 12;

	private static final int LAYOUT_FRAGMENTBLOCKAGELOG = 13;

	private static final int LAYOUT_FRAGMENTLIST = 14;

	private static final int LAYOUT_FRAGMENTSETTINGS = 15;

	private static final int LAYOUT_FRAGMENTSTEPDEFAULTAPP = 16;

	private static final int LAYOUT_FRAGMENTSTEPPERMISSIONS = 17;

	private static final int LAYOUT_FRAGMENTSTEPPRIVACY = 18;

	private static final int LAYOUT_ITEMCONTACT = 19;

	private static final int LAYOUT_ITEMCREDIT = 20;

	private static final int LAYOUT_ITEMIMPORTELEMENT = 21;

	private static final int LAYOUT_ITEMIMPORTTITLE = 22;

	private static final int LAYOUT_ITEMLOG = 23;

	private static final int LAYOUT_ITEMSUBSCRIPTION = 24;

	/**
	 * Maps R.layout ids to the local codes above, and the capacity of 24 matches the entries put
	 * in the static block. Adding a layout means adding a new constant, a put below and a switch
	 * case in getDataBinder.
	 */
	public static final SparseIntArray layoutIds = new SparseIntArray(24);

	static {
		// Each put pairs a layout with its own constant; a layout put twice keeps only the last
		// code, and a layout never put falls through to null in getDataBinder.
		layoutIds.put(R.layout.activity_blockage_details, LAYOUT_ACTIVITYBLOCKAGEDETAILS);
		layoutIds.put(R.layout.activity_contact_details, LAYOUT_ACTIVITYCONTACTDETAILS);
		layoutIds.put(R.layout.activity_enter, LAYOUT_ACTIVITYENTER);
		layoutIds.put(R.layout.activity_import, LAYOUT_ACTIVITYIMPORT);
		layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
		layoutIds.put(R.layout.activity_settings_blocking, LAYOUT_ACTIVITYSETTINGSBLOCKING);
		layoutIds.put(R.layout.activity_settings_data, LAYOUT_ACTIVITYSETTINGSDATA);
		layoutIds.put(R.layout.activity_settings_files, LAYOUT_ACTIVITYSETTINGSFILES);
		layoutIds.put(R.layout.activity_settings_sim_cards, LAYOUT_ACTIVITYSETTINGSSIMCARDS);
		layoutIds.put(R.layout.activity_settings_social, LAYOUT_ACTIVITYSETTINGSSOCIAL);
		layoutIds.put(R.layout.activity_steps, LAYOUT_ACTIVITYSTEPS);
		layoutIds.put(R.layout.dialog_credits, LAYOUT_DIALOGCREDITS);
		layoutIds.put(R.layout.fragment_blockage_log, LAYOUT_FRAGMENTBLOCKAGELOG);
		layoutIds.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
		layoutIds.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
		layoutIds.put(R.layout.fragment_step_default_app, LAYOUT_FRAGMENTSTEPDEFAULTAPP);
		layoutIds.put(R.layout.fragment_step_permissions, LAYOUT_FRAGMENTSTEPPERMISSIONS);
		layoutIds.put(R.layout.fragment_step_privacy, LAYOUT_FRAGMENTSTEPPRIVACY);
		layoutIds.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
		layoutIds.put(R.layout.item_credit, LAYOUT_ITEMCREDIT);
		layoutIds.put(R.layout.item_import_element, LAYOUT_ITEMIMPORTELEMENT);
		layoutIds.put(R.layout.item_import_title, LAYOUT_ITEMIMPORTTITLE);
		layoutIds.put(R.layout.item_log, LAYOUT_ITEMLOG);
		layoutIds.put(R.layout.item_subscription, LAYOUT_ITEMSUBSCRIPTION);
	}

	@Override
	public final List collectDependencies() {
		// Capacity 1 matches the single dependency added next.
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
		// The data binding library's base-adapters mapper, returned so that it is looked up
		// alongside this one.
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		return result;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// Translates the platform layout id to a local code; for example, R.layout.item_log gives
		// 23, while an id not in the table gives 0.
		int localizedLayoutId = layoutIds.get(layoutId);
		// Only registered layouts go on to the tag check; any other id skips straight to the final
		// return null.
		if (localizedLayoutId > 0) {
			// The root view's tag names the layout it was inflated from; a missing tag is a hard
			// RuntimeException rather than a null result.
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// Each case accepts exactly one tag string and otherwise throws
			// IllegalArgumentException showing the tag it received, so a layout and its expected
			// tag must stay in step.
			switch (localizedLayoutId) {
				case LAYOUT_ACTIVITYBLOCKAGEDETAILS: {
					// The binding built does not share the layout's name:
					// activity_blockage_details yields BlacklistBinding, so read the pairs here
					// rather than guessing them from names.
					if ("layout/activity_blockage_details_0".equals(tag)) {
						return new BlacklistBinding(view);
					}
					throw new IllegalArgumentException("The tag for activity_blockage_details is invalid. Received: " + tag);
				}
				case LAYOUT_ACTIVITYCONTACTDETAILS: {
					if ("layout/activity_contact_details_0".equals(tag)) {
						return new ContactEditBinding(view);
					}
					throw new IllegalArgumentException("The tag for activity_contact_details is invalid. Received: " + tag);
				}
				case LAYOUT_ACTIVITYENTER: {
					if ("layout/activity_enter_0".equals(tag)) {
						return new AddContactBinding(view);
					}
					throw new IllegalArgumentException("The tag for activity_enter is invalid. Received: " + tag);
				}
				case LAYOUT_ACTIVITYIMPORT: {
					if ("layout/activity_import_0".equals(tag)) {
						return new ImportContactsBinding(view);
					}
					throw new IllegalArgumentException("The tag for activity_import is invalid. Received: " + tag);
				}
				case LAYOUT_ACTIVITYMAIN: {
					if ("layout/activity_main_0".equals(tag)) {
						return new MainLayoutBinding(view);
					}
					throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
				}
				case LAYOUT_ACTIVITYSETTINGSBLOCKING: {
					if ("layout/activity_settings_blocking_0".equals(tag)) {
						return new SettingsBinding(view);
					}
					throw new IllegalArgumentException("The tag for activity_settings_blocking is invalid. Received: " + tag);
				}
				case LAYOUT_ACTIVITYSETTINGSDATA: {
					if ("layout/activity_settings_data_0".equals(tag)) {
						return new ClearDataBinding(view);
					}
					throw new IllegalArgumentException("The tag for activity_settings_data is invalid. Received: " + tag);
				}
				case LAYOUT_ACTIVITYSETTINGSFILES: {
					if ("layout/activity_settings_files_0".equals(tag)) {
						return new ImportExportBinding(view);
					}
					throw new IllegalArgumentException("The tag for activity_settings_files is invalid. Received: " + tag);
				}
				case LAYOUT_ACTIVITYSETTINGSSIMCARDS: {
					if ("layout/activity_settings_sim_cards_0".equals(tag)) {
						// activity_settings_sim_cards builds RecyclerBinding, while
						// item_subscription further down builds SimCardBinding.
						return new RecyclerBinding(view);
					}
					throw new IllegalArgumentException("The tag for activity_settings_sim_cards is invalid. Received: " + tag);
				}
				case LAYOUT_ACTIVITYSETTINGSSOCIAL: {
					if ("layout/activity_settings_social_0".equals(tag)) {
						return new AboutBinding(view);
					}
					throw new IllegalArgumentException("The tag for activity_settings_social is invalid. Received: " + tag);
				}
				case LAYOUT_ACTIVITYSTEPS: {
					if ("layout/activity_steps_0".equals(tag)) {
						return new StepBinding(view);
					}
					throw new IllegalArgumentException("The tag for activity_steps is invalid. Received: " + tag);
				}
				case LAYOUT_DIALOGCREDITS: {
					if ("layout/dialog_credits_0".equals(tag)) {
						// dialog_credits builds ListBinding, and item_credit builds CreditBinding.
						return new ListBinding(view);
					}
					throw new IllegalArgumentException("The tag for dialog_credits is invalid. Received: " + tag);
				}
				case LAYOUT_FRAGMENTBLOCKAGELOG: {
					if ("layout/fragment_blockage_log_0".equals(tag)) {
						return new BlockageLogBinding(view);
					}
					throw new IllegalArgumentException("The tag for fragment_blockage_log is invalid. Received: " + tag);
				}
				case LAYOUT_FRAGMENTLIST: {
					if ("layout/fragment_list_0".equals(tag)) {
						return new ContactListBinding(view);
					}
					throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
				}
				case LAYOUT_FRAGMENTSETTINGS: {
					if ("layout/fragment_settings_0".equals(tag)) {
						return new MainMenuBinding(view);
					}
					throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
				}
				case LAYOUT_FRAGMENTSTEPDEFAULTAPP: {
					if ("layout/fragment_step_default_app_0".equals(tag)) {
						// fragment_step_default_app builds GooglePlayPolicyBinding; each of the
						// three fragment_step layouts has its own binding class.
						return new GooglePlayPolicyBinding(view);
					}
					throw new IllegalArgumentException("The tag for fragment_step_default_app is invalid. Received: " + tag);
				}
				case LAYOUT_FRAGMENTSTEPPERMISSIONS: {
					if ("layout/fragment_step_permissions_0".equals(tag)) {
						return new PermissionsBinding(view);
					}
					throw new IllegalArgumentException("The tag for fragment_step_permissions is invalid. Received: " + tag);
				}
				case LAYOUT_FRAGMENTSTEPPRIVACY: {
					if ("layout/fragment_step_privacy_0".equals(tag)) {
						return new PrivacyPolicyBinding(view);
					}
					throw new IllegalArgumentException("The tag for fragment_step_privacy is invalid. Received: " + tag);
				}
				case LAYOUT_ITEMCONTACT: {
					if ("layout/item_contact_0".equals(tag)) {
						return new ContactItemBinding(view);
					}
					throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
				}
				case LAYOUT_ITEMCREDIT: {
					if ("layout/item_credit_0".equals(tag)) {
						return new CreditBinding(view);
					}
					throw new IllegalArgumentException("The tag for item_credit is invalid. Received: " + tag);
				}
				case LAYOUT_ITEMIMPORTELEMENT: {
					if ("layout/item_import_element_0".equals(tag)) {
						return new ImportContactBinding(view);
					}
					throw new IllegalArgumentException("The tag for item_import_element is invalid. Received: " + tag);
				}
				case LAYOUT_ITEMIMPORTTITLE: {
					if ("layout/item_import_title_0".equals(tag)) {
						return new TitleBinding(view);
					}
					throw new IllegalArgumentException("The tag for item_import_title is invalid. Received: " + tag);
				}
				case LAYOUT_ITEMLOG: {
					// Accepted tags follow "layout/<layout name>_0": here only "layout/item_log_0"
					// yields BlockageItemBinding, and a tag such as "layout/item_log_1" throws.
					if ("layout/item_log_0".equals(tag)) {
						return new BlockageItemBinding(view);
					}
					throw new IllegalArgumentException("The tag for item_log is invalid. Received: " + tag);
				}
				case LAYOUT_ITEMSUBSCRIPTION: {
					if ("layout/item_subscription_0".equals(tag)) {
						return new SimCardBinding(view);
					}
					throw new IllegalArgumentException("The tag for item_subscription is invalid. Received: " + tag);
				}
			}
		}
		// Reached only for layout ids absent from layoutIds, because every registered code from 1
		// to 24 either returns a binding or throws above.
		return null;
	}

	@Override
	public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// An empty array returns null before any lookup, so the index-0 access below never sees an
		// empty array.
		if (views.length == 0) {
			return null;
		}
		int localizedLayoutId = layoutIds.get(layoutId);
		if (localizedLayoutId > 0) {
			// For a registered layout the first view must carry a tag, or a RuntimeException is
			// thrown; no case builds a binding on this path.
			final Object tag = views[0].getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
		}
		// Every input that passes the checks above ends here, so no layout gets a binding from
		// several root views through this mapper.
		return null;
	}

	/** Nothing binds an already inflated view by its tag (DataBindingUtil.bind), so no tag maps to a layout. */
	@Override
	public final int getLayoutId(String tag) {
		return 0;
	}

	/** No layout declares a variable. */
	@Override
	public final String convertBrIdToString(int localId) {
		return null;
	}
}

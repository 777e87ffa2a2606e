package oblevio.ui.filter;

import app.actions.SearchQueryListener;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.view.MenuKt;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;


import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import base.BaseFragment;
import base.ExtrasProducer;
import base.StoreProducer;

import app.binding.ContactListBindingBase;

import callbacks.ContactsCallback;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import fr.vallavia.oblevio.R;

import java.util.ArrayList;
import java.util.Iterator;

import fr.vallavia.oblevio.enums.ContactType;
import fr.vallavia.oblevio.enums.NumberKind;

import app.utils.AppUtils;

import v1.x_2;

import viewmodel.BlockageState;

import wrappers.ProducerWrapper;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.sequences.Sequence;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.MediatorLiveData;

/**
 * Displays a list of contacts and allows filtering.
 * Contacts can be added manually, imported from device contacts,
 * or imported from call logs.
 *
 * @param contactType Type of contact to display.
 *
 * @property viewModel Lazy ViewModel for the fragment.
 * @property binding Binding for this fragment's layout.
 * @property selectedFilters Currently active filters.
 * @property contactDetailsLauncher Launcher for the contact details screen.
 * @property importLauncher Launcher for importing contacts.
 * @property permissionLauncher Launcher for requesting contact permission.
 */
public abstract class FilterFragment extends BaseFragment
{
    public final ContactType contactType;
    public final Lazy viewModel;

    public ContactListBindingBase binding;
    public final ArrayList selectedFilters;

    public final ActivityResultLauncher importLauncher;
    public final ActivityResultLauncher contactDetailsLauncher;
    public final ActivityResultLauncher permissionLauncher;

    public FilterFragment(final ContactType contactType)
    {
        this.contactType = contactType;

        final ActivityResultContracts.StartActivityForResult importOutput = new ActivityResultContracts.StartActivityForResult();
        final ActivityResultContracts.StartActivityForResult contactDetailsOutput = new ActivityResultContracts.StartActivityForResult();
        final ActivityResultContracts.RequestPermission permissionOutput = new ActivityResultContracts.RequestPermission();

        final LazyProvider factoryProducer = new LazyProvider(this, 0);
        // The ViewModel store and extras come from this lazy value, which means the ViewModel is
        // created only on first access.
        final Lazy ownerLazy = LazyKt.lazy(new ProducerWrapper(() -> this, 2));

        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(BlockageState.class),
            new StoreProducer(ownerLazy, 1),
            new ExtrasProducer(ownerLazy, 1),
            factoryProducer);


        NumberKind.Companion.getClass();
        // Every NumberKind is selected at start, so nothing is filtered out until the user
        // unchecks a kind.
        selectedFilters = (ArrayList) CollectionsKt.toMutableList(NumberKind.map.values());

        // The launchers are registered in the constructor, before the fragment is created, because
        // the result API does not allow registration later; the second argument to
        // FragmentResultHandler picks the handler.
        importLauncher = registerForActivityResult(importOutput, (ActivityResultCallback) new FragmentResultHandler(this, 0));
        contactDetailsLauncher = registerForActivityResult(contactDetailsOutput, (ActivityResultCallback) new FragmentResultHandler(this, 1));
        permissionLauncher = registerForActivityResult(permissionOutput, (ActivityResultCallback) new FragmentResultHandler(this, 2));
    }

    @Override
    public final void onResume()
    {
        // The framework's onResume runs before the FABs are enabled again, so returning from a
        // launched screen always makes them usable.
        super.onResume();

        setFabsEnabled(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        // Set up the search view listener.
        final SearchQueryListener searchListener = new SearchQueryListener(2, this);
        getBinding().svContact.setOnQueryTextListener(searchListener);

        // Set up the swipe callback on the contact list.
        final x_2 contactItemTouchHelperCallback = new SwipeCallback(this);
        new ItemTouchHelper(contactItemTouchHelperCallback).attachToRecyclerView(getBinding().rvContact);

        final RecyclerView rvContact = getBinding().rvContact;

        Intrinsics.checkNotNullExpressionValue(rvContact, "rvContact");
        // setupRecyclerView is passed the list only after the touch helper is attached to it.
        setupRecyclerView(rvContact);

        // Use this fragment's context menu for the filter button.
        getBinding().ibFilters.setOnCreateContextMenuListener(this);

        // Disable long-press on the filter button.
        getBinding().ibFilters.setOnLongClickListener(null);

        // Show the filter context menu when the filter button is clicked.
        getBinding().ibFilters.setOnClickListener(new ActionClickListener(this, 0));

        // Dismiss keyboard on any view interaction.
        final FragmentActivity activity = requireActivity();
        final View root = getBinding().getRoot();

        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        AppUtils.setupKeyboardDismiss(activity, root);

        // Close the keyboard.
        AppUtils.hideKeyboard(requireActivity());

        // Set up the FAB for importing call logs.
        getBinding().fabCallLog.setOnClickListener(new ActionClickListener(this, 1));

        // Set up the FAB for importing from contacts.
        getBinding().fabContacts.setOnClickListener(new ActionClickListener(this, 2));

        // Set up the FAB for entering a new filter manually.
        getBinding().fabEnter.setOnClickListener(new ActionClickListener(this, 3));

        final MediatorLiveData contactsLiveData = ((BlockageState) viewModel.getValue()).contacts;
        final ContactsCallback contactsObserver = new ContactsCallback(8, this);
        // Observes with the view lifecycle owner, so list updates stop when the view lifecycle ends.
        contactsLiveData.observe(getViewLifecycleOwner(), contactsObserver::invoke);
    }

    /** Enables or disables all floating action buttons. */
    public final void setFabsEnabled(final boolean enabled)
    {
        getBinding().fabCallLog.setEnabled(enabled);
        getBinding().fabContacts.setEnabled(enabled);
        getBinding().fabEnter.setEnabled(enabled);
    }

    public final ContactListBindingBase getBinding()
    {
        // The binding is null until onCreateView runs, so calling this before it, or after the binding is
        // dropped, throws.
        final ContactListBindingBase contactListBinding = this.binding;

        if (contactListBinding != null)
        {
            return contactListBinding;
        }

        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    /** Applies color scheme to all FABs. */
    public final void applyFabColors(int normalColor, int pressedColor, int rippleColor)
    {
        // Apply colors to the floating action menu.
        final Context contextA = requireContext();
        final FloatingActionMenu famAddContact = getBinding().famAddContact;

        Intrinsics.checkNotNullExpressionValue(famAddContact, "famAddContact");

        famAddContact.setMenuButtonColorNormal(contextA.getColor(normalColor));
        famAddContact.setMenuButtonColorPressed(contextA.getColor(pressedColor));

        // Apply colors to the call log import FAB.
        final Context contextB = requireContext();
        final FloatingActionButton fabCallLog = getBinding().fabCallLog;

        Intrinsics.checkNotNullExpressionValue(fabCallLog, "fabCallLog");

        AppUtils.setFabColors(contextB, fabCallLog, normalColor, pressedColor, rippleColor);

        // Apply colors to the contacts import FAB.
        final Context contextC = requireContext();
        final FloatingActionButton fabContacts = getBinding().fabContacts;

        Intrinsics.checkNotNullExpressionValue(fabContacts, "fabContacts");

        AppUtils.setFabColors(contextC, fabContacts, normalColor, pressedColor, rippleColor);

        // Apply colors to the manual entry FAB.
        final Context contextD = requireContext();
        final FloatingActionButton fabEnter = getBinding().fabEnter;

        Intrinsics.checkNotNullExpressionValue(fabEnter, "fabEnter");

        AppUtils.setFabColors(contextD, fabEnter, normalColor, pressedColor, rippleColor);
    }

    /** Creates the filter context menu and checks the active filters. */
    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
    {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(v, "v");

        super.onCreateContextMenu(menu, v, menuInfo);

        final MenuInflater menuInflater = requireActivity().getMenuInflater();

        Intrinsics.checkNotNullExpressionValue(menuInflater, "getMenuInflater(...)");
        menuInflater.inflate(R.menu.filter_contact_menu, menu);

        // Check the active filters in the menu.
        final Sequence filterList = MenuKt.getChildren(menu);

        for (final Iterator iterator = filterList.iterator(); iterator.hasNext();)
        {
            final MenuItem menuItem = (MenuItem) iterator.next();
            // An item with an unknown id is treated as PHONE_NUMBER.
            final int menuId = menuItem.getItemId();

            final NumberKind filterType;
            // Map menu item ID to its corresponding filter type.
            switch (menuId)
            {
                case R.id.iContains:
                    filterType = NumberKind.CONTAINS;
                    break;

                case R.id.iCountry:
                    filterType = NumberKind.COUNTRY;
                    break;

                case R.id.iStartsWith:
                    filterType = NumberKind.STARTS_WITH;
                    break;

                default:
                    filterType = NumberKind.PHONE_NUMBER;
            }

            menuItem.setChecked(selectedFilters.contains(filterType));
        }
    }

    /**
     * Toggle the state of the item and update the filter.
     */
    @Override
    public final boolean onContextItemSelected(MenuItem menuItem)
    {
        Intrinsics.checkNotNullParameter(menuItem, "item");

        // The check state is flipped first, and the add or remove below follows the new state.
        menuItem.setChecked(!menuItem.isChecked());

        final int itemId = menuItem.getItemId();

        final NumberKind filter;
        switch (itemId)
        {
            case R.id.iStartsWith:
                filter = NumberKind.STARTS_WITH;
                break;

            case R.id.iContains:
                filter = NumberKind.CONTAINS;
                break;

            case R.id.iCountry:
                filter = NumberKind.COUNTRY;
                break;

            default:
                filter = NumberKind.PHONE_NUMBER;
                break;
        }

        boolean isChecked = menuItem.isChecked();
        ArrayList selectedItems = selectedFilters;

        if (isChecked)
        {
            // Adding does not check for duplicates, so a kind already in the list would appear
            // twice.
            selectedItems.add(filter);
        }
        else
        {
            // Removes only the first match of the kind.
            selectedItems.remove(filter);
        }

        // Pass the selected filters to the view model.
        BlockageState blockageState = (BlockageState) viewModel.getValue();
        // The same list object is passed on each time, so the view model holds a reference to it,
        // not a copy.
        blockageState.filters.setValue(selectedItems);

        // Attach an empty collapsible action view to the item.
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

        final View actionView = new View(getContext());
        menuItem.setActionView(actionView);
        return true;
    }

    /** Creates and returns the view hierarchy associated with the fragment. */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflate and bind the layout for the fragment.
        final ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        // The binding is stored before getBinding is called below, which would throw if it were
        // still null.
        this.binding = (ContactListBindingBase) binding;

        return getBinding().getRoot();
    }
}

package app.actions;

import fr.vallavia.oblevio.enums.ContactType;

import fr.vallavia.oblevio.R;
import fr.vallavia.oblevio.ui.activities.EnterActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that puts the error text for a failed entry on the phone number field.
 */
public final class EnterErrorMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EnterActivity activity;
    public final String countryName;
    public final EnterResult type;

    public EnterErrorMessageCoroutine(EnterResult type, EnterActivity activity, String countryName, Continuation continuation) {
        super(2, continuation);
        this.type = type;
        this.activity = activity;
        this.countryName = countryName;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EnterErrorMessageCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EnterErrorMessageCoroutine(this.type, this.activity, this.countryName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int ordinal = this.type.ordinal();
        EnterActivity enterActivity = this.activity;
        // Ordinal 4 names the duplicate's target: the picker's country name when the country radio
        // button is checked, otherwise the stored countryName, followed by the contact type label.
        // Ordinal 0 and any ordinal past 5 fall through to the unknown error text.
        CharSequence message = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? ordinal != 5 ? enterActivity.getString(R.string.unknown_error) : enterActivity.getString(R.string.empty_phone_number) : enterActivity.getString(R.string.already_in, enterActivity.getBinding().rgPhoneNumberType.getCheckedRadioButtonId() == R.id.rbCountry ? enterActivity.getBinding().ccpPhoneNumber.getSelectedCountryName() : this.countryName, requireContactType(enterActivity).getLabel(enterActivity, false)) : enterActivity.getString(R.string.invalid_characters) : enterActivity.getString(R.string.invalid_phone_number) : enterActivity.getText(R.string.invalid_starts_with);
        // Setting the error on the layout, not the edit text, shows it under the field.
        enterActivity.getBinding().lPhoneNumber.setError(message);
        return Unit.INSTANCE;
    }

    /**
     * Throws through throwUninitializedPropertyAccessException when contactType has not been set yet, so ordinal 3 needs the activity set
     * up first.
     */
    private static ContactType requireContactType(EnterActivity enterActivity) {
        ContactType contactType = enterActivity.contactType;
        if (contactType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contactType");
            throw null;
        }
        return contactType;
    }
}

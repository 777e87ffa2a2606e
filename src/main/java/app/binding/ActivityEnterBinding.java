/*
 * Holds the views of the number-entry layout as final fields, set once in the constructor and read
 * directly by callers: the add button, a country code picker, name and phone fields with a
 * TextInputLayout, a radio group with four match-type buttons, and six example texts. The class is
 * abstract, so only a subclass can be built.
 */
package app.binding;

/** Views of layout/activity_enter, each under its id. */
public abstract class ActivityEnterBinding extends LayoutBinding {

    public final com.google.android.material.button.MaterialButton btAddContact;
    /**
     * A country code picker view from the com.hbb20 library.
     */
    public final com.hbb20.CountryCodePicker ccpPhoneNumber;
    public final com.google.android.material.textfield.TextInputEditText etName;
    public final com.google.android.material.textfield.TextInputEditText etPhoneNumber;
    /**
     * A TextInputLayout, distinct from etPhoneNumber, which is the edit text.
     */
    public final com.google.android.material.textfield.TextInputLayout lPhoneNumber;
    /**
     * The four radio buttons share AppCompatRadioButton, so only their names separate them.
     */
    public final androidx.appcompat.widget.AppCompatRadioButton rbContains;
    public final androidx.appcompat.widget.AppCompatRadioButton rbCountry;
    public final androidx.appcompat.widget.AppCompatRadioButton rbEquals;
    public final androidx.appcompat.widget.AppCompatRadioButton rbStartsWith;
    public final android.widget.RadioGroup rgPhoneNumberType;
    /**
     * Six TextViews follow, named after example formats; they share one type, so only their names
     * tell them apart.
     */
    public final android.widget.TextView tvExampleContains;
    public final android.widget.TextView tvExampleE164PhoneNumber;
    public final android.widget.TextView tvExampleEndsWith;
    public final android.widget.TextView tvExampleInternationalPhoneNumber;
    public final android.widget.TextView tvExampleNationalPhoneNumber;
    public final android.widget.TextView tvExampleStartsWith;

    /**
     * Parameters are positional and many share a type, six TextViews and four radio buttons, so
     * two swapped arguments still compile but bind the wrong views.
     */
    public ActivityEnterBinding(android.view.View _root,
            com.google.android.material.button.MaterialButton btAddContact,
            com.hbb20.CountryCodePicker ccpPhoneNumber,
            com.google.android.material.textfield.TextInputEditText etName,
            com.google.android.material.textfield.TextInputEditText etPhoneNumber,
            com.google.android.material.textfield.TextInputLayout lPhoneNumber,
            androidx.appcompat.widget.AppCompatRadioButton rbContains,
            androidx.appcompat.widget.AppCompatRadioButton rbCountry,
            androidx.appcompat.widget.AppCompatRadioButton rbEquals,
            androidx.appcompat.widget.AppCompatRadioButton rbStartsWith,
            android.widget.RadioGroup rgPhoneNumberType,
            android.widget.TextView tvExampleContains,
            android.widget.TextView tvExampleE164PhoneNumber,
            android.widget.TextView tvExampleEndsWith,
            android.widget.TextView tvExampleInternationalPhoneNumber,
            android.widget.TextView tvExampleNationalPhoneNumber,
            android.widget.TextView tvExampleStartsWith) {
        // Every binding here passes null and 0 with the root to LayoutBinding.
        super(null, _root, 0);
        this.btAddContact = btAddContact;
        this.ccpPhoneNumber = ccpPhoneNumber;
        this.etName = etName;
        this.etPhoneNumber = etPhoneNumber;
        this.lPhoneNumber = lPhoneNumber;
        this.rbContains = rbContains;
        this.rbCountry = rbCountry;
        this.rbEquals = rbEquals;
        this.rbStartsWith = rbStartsWith;
        this.rgPhoneNumberType = rgPhoneNumberType;
        this.tvExampleContains = tvExampleContains;
        this.tvExampleE164PhoneNumber = tvExampleE164PhoneNumber;
        this.tvExampleEndsWith = tvExampleEndsWith;
        this.tvExampleInternationalPhoneNumber = tvExampleInternationalPhoneNumber;
        this.tvExampleNationalPhoneNumber = tvExampleNationalPhoneNumber;
        this.tvExampleStartsWith = tvExampleStartsWith;
    }
}

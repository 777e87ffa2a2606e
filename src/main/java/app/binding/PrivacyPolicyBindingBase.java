/*
 * Keeps the privacy-policy text view as a single public final field assigned once.
 */
package app.binding;

public abstract class PrivacyPolicyBindingBase extends LayoutBinding {

    public final android.widget.TextView privacyPolicyText;

    public PrivacyPolicyBindingBase(android.view.View root_
        , android.widget.TextView privacyPolicyText
        ) {
        super(null, root_, 0);
        // Stored as given, even if null.
        this.privacyPolicyText = privacyPolicyText;
    }

}

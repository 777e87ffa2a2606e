/*
 * Keeps the single policy text view as a public final field set once by the constructor.
 */
package app.binding;

public abstract class GooglePlayPolicyBindingBase extends LayoutBinding {

    public final android.widget.TextView policyText;

    public GooglePlayPolicyBindingBase(android.view.View root_
        , android.widget.TextView policyText
        ) {
        super(null, root_, 0);
        // Null is stored as given if the lookup found no view.
        this.policyText = policyText;
    }

}

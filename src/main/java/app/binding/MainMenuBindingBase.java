/*
 * Holds the five menu buttons and the version text as public final references set once by the
 * constructor.
 */
package app.binding;

public abstract class MainMenuBindingBase extends LayoutBinding {

    /**
     * Each button field gets whatever view the subclass passes, so its name reflects only the
     * argument position.
     */
    public final com.google.android.material.button.MaterialButton blockingButton;
    public final com.google.android.material.button.MaterialButton dataButton;
    public final com.google.android.material.button.MaterialButton filesButton;
    public final com.google.android.material.button.MaterialButton simCardsButton;
    public final com.google.android.material.button.MaterialButton socialButton;
    /**
     * Text view for the version label.
     */
    public final android.widget.TextView versionNameText;

    public MainMenuBindingBase(android.view.View root_
        , com.google.android.material.button.MaterialButton blockingButton
        , com.google.android.material.button.MaterialButton dataButton
        , com.google.android.material.button.MaterialButton filesButton
        , com.google.android.material.button.MaterialButton simCardsButton
        , com.google.android.material.button.MaterialButton socialButton
        , android.widget.TextView versionNameText
        ) {
        super(null, root_, 0);
        // Plain field stores with no checks; a null argument stays null.
        this.blockingButton = blockingButton;
        this.dataButton = dataButton;
        this.filesButton = filesButton;
        this.simCardsButton = simCardsButton;
        this.socialButton = socialButton;
        this.versionNameText = versionNameText;
    }

}

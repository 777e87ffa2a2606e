// Stand-in for the User Messaging Platform's FormError under the name and fields ConsentInfoHandler reads.
package consentforms;

public class FormError extends b9.e_2 {
    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        super(errorCode, message);
        this.errorCode = errorCode;
        this.message = message;
    }
}

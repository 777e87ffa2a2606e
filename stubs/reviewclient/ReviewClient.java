// Stand-in for Play review's ReviewManager implementation under the name ReviewCompleteListener casts to.
package reviewclient;

public interface ReviewClient extends com.google.android.play.core.review.ReviewManager {
}

// Stand-in for the provider interface of an unidentified Dagger-style provider in the Google Mobile Ads SDK (not served here).
package app.presenter;

public interface MenuPresenterCallback {
    Object getClipDescription();
}

// Stand-in for the navigation-ui lambda capture that holds the NavController (the value DelegateHolder reads).
package app.support;

public class Holder {
    public Object value;
}

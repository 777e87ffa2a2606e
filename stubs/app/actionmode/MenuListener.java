// Stand-in for an unidentified library marker interface that DelegateHolder carries (type only).
package app.actionmode;

public interface MenuListener {}

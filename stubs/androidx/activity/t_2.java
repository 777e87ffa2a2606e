// Stand-in for activity's shrunk back-invoked callback t_2 (the OnBackInvokedCallback its dispatcher registers on API 33+).
package androidx.activity;

public interface t_2 extends android.window.OnBackInvokedCallback {}

// Stand-in for androidx.activity's shrunk ActivityResultCallback b_2 (onActivityResult is e here).
package androidx.activity.result;

public interface b_2 {
    void e(Object result);
}

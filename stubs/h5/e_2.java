// Stand-in for the shrunk name h5.e_2: play-services-tasks' OnSuccessListener with onSuccess as k.
package h5;

public interface e_2 extends com.google.android.gms.tasks.OnSuccessListener<Object> {
    void k(Object result);

    @Override
    default void onSuccess(Object result) {
        k(result);
    }
}

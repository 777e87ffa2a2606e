// Stand-in for the shrunk name u4.a_2 (an R8-merged helper class): O = androidx.room.util.DBUtil.query without
// copying the cursor and without a cancellation signal; o = fragment-ktx's createViewModelLazy.
package u4;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class a_2 {
    private a_2() {}

    /** DBUtil.query(db, query, false, null) */
    public static Cursor O(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    /** FragmentViewModelLazyKt.createViewModelLazy(fragment, class, storeProducer, extrasProducer, factoryProducer) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static androidx.lifecycle.c1_2 o(androidx.fragment.app.Fragment fragment, kotlin.reflect.KClass viewModelClass,
            kotlin.jvm.functions.Function0 storeProducer, kotlin.jvm.functions.Function0 extrasProducer,
            kotlin.jvm.functions.Function0 factoryProducer) {
        return new androidx.lifecycle.c1_2(androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(
                fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer));
    }
}

// Stand-in for the same merged Room adapter base as app.db.EntityAdapterBase under the name the whitelist
// adapters extend, which give their SQL as getSql instead of createQuery.
package persistence;

import androidx.room.RoomDatabase;

import app.db.EntityAdapterBase;

public abstract class EntityAdapter extends EntityAdapterBase {
    public EntityAdapter(RoomDatabase database, int k) {
        super(database, k);
    }

    public abstract String getSql();

    @Override
    protected final String createQuery() {
        return getSql();
    }
}

package app.site;

import android.database.Cursor;

import androidx.room.util.StringUtil;

import fi.velriria.mobile.data.core.LocalDatabaseImpl_Impl;

import java.util.Collection;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class SiteDaoImpl extends SiteDao {
    /**
     * Shared by the insert adapter and both row mappers, so writing and reading use the same
     * encoding.
     */
    public final SiteTypeAdapters converters = new SiteTypeAdapters();
    public final LocalDatabaseImpl_Impl database;
    public final SiteInsertAdapter insertAdapter;
    public final SetFavouriteStatement setFavouriteStatement;
    public final ClearFavouriteStatement clearFavouriteStatement;
    public final ClearContractPriceStatement clearContractPriceStatement;
    public final ClearAgreementStatement clearAgreementStatement;

    public SiteDaoImpl(LocalDatabaseImpl_Impl database) {
        this.database = database;
        this.insertAdapter = new SiteInsertAdapter(this, database);
        // Constructed but not stored. Bulk deletes build their own statement in deleteSitesByIds.
        new SiteDeleteAdapter(database);
        this.setFavouriteStatement = new SetFavouriteStatement(database);
        this.clearFavouriteStatement = new ClearFavouriteStatement(database);
        this.clearContractPriceStatement = new ClearContractPriceStatement(database);
        this.clearAgreementStatement = new ClearAgreementStatement(database);
    }

    @Override
    public final void clearAgreement(String type) {
        sa.l_2 db = this.database;
        // db.b() is called before the statement is taken, as in every write in this class.
        db.b();
        sa.s_2 update = this.clearAgreementStatement;
        bb.f_2 statement = update.a();
        statement.l0(1, type);
        try {
            db.c();
            try {
                statement.D();
                db.r();
            } finally {
                db.m();
            }
        } finally {
            // The outer finally hands the statement back through update.c even if execution or the
            // transaction calls throw.
            update.c(statement);
        }
    }

    @Override
    public final void clearContractPrice(String type) {
        sa.l_2 db = this.database;
        db.b();
        sa.s_2 update = this.clearContractPriceStatement;
        bb.f_2 statement = update.a();
        statement.l0(1, type);
        try {
            db.c();
            try {
                statement.D();
                db.r();
            } finally {
                db.m();
            }
        } finally {
            update.c(statement);
        }
    }

    @Override
    public final void deleteSitesByIds(Collection<Long> ids) {
        sa.l_2 db = this.database;
        db.b();
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM sites WHERE id IN (");
        // The placeholder list is sized from ids, so its count matches the bind loop below.
        StringUtil.a(ids.size(), builder);
        builder.append(")");
        bb.f_2 statement = db.f(builder.toString());
        // Bind positions start at 1 and follow the iteration order of ids.
        int index = 1;
        for (Long id : ids) {
            statement.u0(index, id);
            index++;
        }
        // The statement is created per call and is not returned to any holder afterwards.
        db.c();
        try {
            statement.D();
            db.r();
        } finally {
            db.m();
        }
    }

    @Override
    public final Flow getFilteredSites(String type, boolean favourite, boolean contractPrice, boolean agreement) {
        // A false flag disables its clause. With all three flags false, no rows match.
        sa.q_2 query = sa.q_2.d(5, "SELECT * FROM sites WHERE type = ? AND ((? = 1 AND favourite = 1) OR (? = 1 AND contractPrice = 1) OR (? = 1 AND agreement = 1)) LIMIT ?");
        query.l0(1, type);
        query.u0(2, favourite ? 1L : 0L);
        query.u0(3, contractPrice ? 1L : 0L);
        query.u0(4, agreement ? 1L : 0L);
        // Results are capped at 300 rows.
        query.u0(5, 300);
        String[] tables = {"sites"};
        SitesFilteredQuery sitesFilteredQuery = new SitesFilteredQuery(this, query);
        return hf0.g_2.b(this.database, false, tables, sitesFilteredQuery);
    }

    @Override
    public final Flow getSitesInArea(String type, double maxLatitude, double minLongitude, double minLatitude, double maxLongitude) {
        // BETWEEN needs the lower bound first. Sites with null coordinates never match, and
        // swapped bounds match nothing.
        sa.q_2 query = sa.q_2.d(6, "SELECT * FROM sites WHERE type = ? AND locationLatitude BETWEEN ? AND ? AND locationLongitude BETWEEN ? AND ? LIMIT ?");
        query.l0(1, type);
        // Arguments arrive as maxLatitude, minLongitude, minLatitude, maxLongitude, but are bound
        // min before max per axis.
        query.F(2, minLatitude);
        query.F(3, maxLatitude);
        query.F(4, minLongitude);
        query.F(5, maxLongitude);
        // Same 300-row cap as the filter query.
        query.u0(6, 300);
        String[] tables = {"sites"};
        SitesInBoundsQuery sitesInBoundsQuery = new SitesInBoundsQuery(this, query);
        return hf0.g_2.b(this.database, false, tables, sitesInBoundsQuery);
    }

    @Override
    public final boolean hasFavouriteSites(String type) {
        boolean exists = false;
        // EXISTS always returns one row holding 0 or 1.
        sa.q_2 query = sa.q_2.d(1, "SELECT EXISTS(SELECT * FROM sites WHERE favourite = 1 AND type = ?)");
        query.l0(1, type);
        sa.l_2 db = this.database;
        db.b();
        Cursor cursor = ua.b_2.b(db, query, false);
        try {
            if (cursor.moveToFirst()) {
                if (cursor.getInt(0) != 0) {
                    exists = true;
                }
            }
            return exists;
        } finally {
            cursor.close();
            // The query is released here because, unlike the observed queries, it is not held by a
            // Callable.
            query.e();
        }
    }

    @Override
    public final void markFavourite(long id) {
        sa.l_2 db = this.database;
        db.b();
        sa.s_2 update = this.setFavouriteStatement;
        bb.f_2 statement = update.a();
        // An id with no row changes nothing and raises no error.
        statement.u0(1, id);
        try {
            db.c();
            try {
                statement.D();
                db.r();
            } finally {
                db.m();
            }
        } finally {
            update.c(statement);
        }
    }

    @Override
    public final void unmarkFavourite(long id) {
        sa.l_2 db = this.database;
        db.b();
        sa.s_2 update = this.clearFavouriteStatement;
        bb.f_2 statement = update.a();
        // An id with no row changes nothing.
        statement.u0(1, id);
        try {
            db.c();
            try {
                statement.D();
                db.r();
            } finally {
                db.m();
            }
        } finally {
            update.c(statement);
        }
    }

    @Override
    public final Object upsert(final Collection<? extends SiteLocal> sites, Continuation<? super Unit> continuation) {
        return hf0.g_2.c(this.database, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SiteDaoImpl dao = SiteDaoImpl.this;
                sa.l_2 db = dao.database;
                db.c();
                try {
                    // All sites are written between db.c() and db.r(). db.m() runs in the finally
                    // even if a write throws.
                    dao.insertAdapter.e(sites);
                    db.r();
                    return Unit.INSTANCE;
                } finally {
                    db.m();
                }
            }
        }, continuation);
    }
}

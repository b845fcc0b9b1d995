package bike.benefit;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class InsertBelvaTraCallable implements Callable {
    public final BelvaTraDao dao;
    public final BelvaTra entity;

    public InsertBelvaTraCallable(BelvaTraDao dao, BelvaTra entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        BelvaTraDao belvaTraDao = this.dao;
        sa.l_2 roomDatabase = belvaTraDao.localDatabase;
        roomDatabase.c();
        try {
            belvaTraDao.insertAdapter.f(this.entity);
            roomDatabase.r();
            return Unit.a;
        } finally {
            roomDatabase.m();
        }
    }
}

package bike.benefit;

import ah0.i0_2;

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
            return i0_2.a;
        } finally {
            roomDatabase.m();
        }
    }
}

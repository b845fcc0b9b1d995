package app.tnc;

import ah0.i0_2;

import app.messages.ErrorMessage;

import l7.k0_2;

import oh0.l_2;

public final class ResultHandler implements l_2 {
    public final k0_2 liveData;

    public ResultHandler(k0_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any non-null value that is not an ErrorMessage throws ClassCastException before liveData
        // is touched.
        this.liveData.j((ErrorMessage) obj);
        return i0_2.a;
    }
}

package app.auth.http;

import ah0.v_2;

import el0.d0_2;
import el0.u_2;
import el0.z_2;

import app.livedata.ServerTimeCorrection;

import java.io.IOException;
import java.time.Duration;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import network.RequestAnnotations;

public final class ServerTimeInterceptor implements u_2 {

    public final v_2 rfcFormatter = ah0.m.b(new Rfc1123Formatter());

    @Override
    public final d0_2 a(jl0.f_2 chain) throws IOException {
        z_2 request = chain.e;
        d0_2 response = chain.b(request);
        // Only marked requests update the offset. A missing Date header leaves the previous offset
        // in place.
        if (RequestAnnotations.hasAnnotation(request, SyncServerTime.class)) {
            String str = response.f.b("Date");
            if (str != null) {
                DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) this.rfcFormatter.getValue();
                // An unparsable Date header throws out of the interceptor.
                ZonedDateTime parse = ZonedDateTime.parse(str, dateTimeFormatter);
                ZonedDateTime now = ZonedDateTime.now();
                // A positive offset means the device is ahead. For example, server 12:00:00 and
                // device 12:00:05 give +5s.
                Duration between = Duration.between(parse, now);
                ServerTimeCorrection.offset = between;
                rn0.a_2.a.a("Server time correction: " + between.getSeconds() + "s");
            }
        }
        return response;
    }
}

package app.di3;

import domain.resource.ConfigValues;
import java.io.IOException;

public final class UserAgentInterceptor implements el0.u_2 {
    public final ConfigValues appInfo;

    public UserAgentInterceptor(ConfigValues appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public final el0.d0_2 a(jl0.f_2 chain) throws IOException {
        el0.z_2.a_2 newBuilder = chain.e.b();
        // Every request gets a User-Agent of "SampleApp " plus appInfo's label. For example, label
        // "2.4" gives "SampleApp 2.4".
        newBuilder.d("User-Agent", "SampleApp " + this.appInfo.getLabel());
        return chain.b(newBuilder.b());
    }
}

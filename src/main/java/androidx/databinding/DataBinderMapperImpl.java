package androidx.databinding;

/**
 * The app's data-binding registry, which DataBindingUtil instantiates (the class the binding
 * compiler generates in an app). It merges the library mappers and the app's module registries
 * {@code <module package>.DataBinderMapperImpl}. Each module is named once by its package: the
 * runtime loads it on the first layout that no loaded mapper knows, and skips a module that is not
 * in the build. The modules' own collectDependencies() name the library mappers they need.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    addMapper("fi.velriria.mobile");
    addMapper("fi.velriria.common");
    addMapper("fi.velriria.merchant_info");
    addMapper("fi.velriria.mobile.balances");
    addMapper("fi.velriria.mobile.bankid");
    addMapper("fi.velriria.mobile.dalmeria");
    addMapper("fi.velriria.mobile.discovery");
    addMapper("fi.velriria.mobile.history");
    addMapper("fi.velriria.mobile.kyc");
    addMapper("fi.velriria.mobile.launcher");
    addMapper("fi.velriria.mobile.login");
    addMapper("fi.velriria.mobile.map");
    addMapper("fi.velriria.mobile.otp");
    addMapper("fi.velriria.mobile.otp.v2");
    addMapper("fi.velriria.mobile.payment");
    addMapper("fi.velriria.mobile.pin.v2");
    addMapper("fi.velriria.mobile.purchases");
    addMapper("fi.velriria.mobile.qrreader");
    addMapper("fi.velriria.mobile.tnc");
    addMapper("fi.velriria.mobile.unlock");
    addMapper("fi.velriria.mobile.user");
    addMapper("fi.velriria.mobile.veldatix");
  }
}

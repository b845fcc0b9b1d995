package fi.velriria.mobile.discovery;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.auth.AuthModuleKt;
import app.di3.HttpStackModuleKt;
import app.mapping.PinModule;
import app.mainscreen.MainscreenModuleKt;
import app.payments.PaymentsModuleKt;

import fi.velriria.mobile.launcher.LauncherModuleKt;

import java.util.Arrays;

import onboarding2.OnboardingKoinModuleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolderKt;
import org.koin.core.qualifier.QualifierKt;

/**
 * The startKoin block of MainApplication, by kind. Kind 1 (carrying the Application): the Android
 * context, the module holders of the program's parts that are in the build, and WorkManager with
 * a worker factory that builds each worker from its Koin "worker" definition (named after the
 * worker class, the WorkerParameters handed in as a parameter).
 */
public final class KoinModuleSetup implements Function1<KoinApplication, Unit> {
    public final int kind;
    public final Object target;

    public KoinModuleSetup(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(KoinApplication koinApplication) {
        switch (this.kind) {
            case 1: {
                Application application = (Application) this.target;
                KoinExtKt.androidContext(koinApplication, application);
                koinApplication.modules(Arrays.asList(
                        HttpStackModuleKt.getHttpStackModule(),
                        AuthModuleKt.getAuthModule(),
                        HttpStackModuleKt.getAnalyticsModule(),
                        LauncherModuleKt.getLauncherModule(),
                        DiscoveryModuleKt.getDiscoveryModule(),
                        MainscreenModuleKt.getMainscreenModule(),
                        PaymentsModuleKt.getPaymentsModule(),
                        app.mapping.PinModule.module,
                        app.ui.lambdas.UserModuleKt.getUserModule(),
                        app.globalsearch.SearchModule.searchModule,
                        app.sitemap.MapModule.module,
                        onboarding2.OnboardingKoinModuleKt.getOnboardingModule(),
                        app.history.HistoryModuleKt.getHistoryModule(),
                        app.benefit.BenefitsModuleKt.getBenefitsModule(),
                        app.purchase.RemotePurchaseModuleKt.getRemotePurchaseModule(),
                        app.cashpay.viewmodel.WalletViewModelModule.module));
                // Once a process: WorkManager keeps its instance (and this factory, which looks the
                // workers up in the Koin started here) for the process's life.
                if (!WorkManager.isInitialized()) {
                    WorkManager.initialize(application,
                            new Configuration.Builder().setWorkerFactory(new KoinWorkerFactory()).build());
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }

    /** Koin's WorkManager factory: the worker definition named after the worker class. */
    static final class KoinWorkerFactory extends WorkerFactory {
        @Override
        public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
            return (ListenableWorker) GlobalContext.INSTANCE.get().getOrNull(
                    Reflection.getOrCreateKotlinClass(ListenableWorker.class),
                    QualifierKt.named(workerClassName),
                    () -> ParametersHolderKt.parametersOf(workerParameters));
        }
    }
}

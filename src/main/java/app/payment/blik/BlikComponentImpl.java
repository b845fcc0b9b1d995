/*
 * Holds the BLIK payment form state. Edits made to a mutable a_2 holder are copied into a b_2
 * snapshot, which toComponentState turns into an re.b_2 wrapping PaymentComponentData with a
 * BlikPaymentMethod. Each new state goes into outputFlow; v hands that flow to the event handler
 * with a coroutine scope, and i passes the current value to the handler. The action, state and
 * result flows are taken straight from the event handler, and the view type is fixed to
 * PaymentItem.
 */
package app.payment.blik;

import com.adyen.checkout.components.core.OrderRequest;
import com.adyen.checkout.components.core.PaymentComponentData;
import com.adyen.checkout.components.core.PaymentMethod;
import com.adyen.checkout.components.core.paymentmethod.BlikPaymentMethod;

import jk0.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l7.b0_2;

import lk.j_2;
import lk.r_2;
import lk.s_2;

import mk0.k1_2;
import mk0.l1_2;

import uf.x_2;

import ve.a_2;
import ve.b_2;

import app.session.h_2;
import app.session.q_2;

public final class BlikComponentImpl implements BlikComponent {
    public final OrderRequest orderRequest;
    public final vf.c environmentProvider;
    public final x_2 sessionRepository;
    public final zf.e_2 config;
    public final lk.x_2<re.b_2> eventHandler;

    /**
     * Mutable holder handed to observeInput callbacks; its a field becomes the next b_2 snapshot.
     */
    public final a_2 inputState;
    public final k1_2<b_2> inputDataFlow;
    /**
     * outputFlow and outputState refer to the same flow object, so a write through either name is
     * seen through both.
     */
    public final k1_2<re.b_2> outputFlow;
    public final k1_2<re.b_2> outputState;
    /**
     * viewTypeFlow and viewTypeState likewise share one flow, and this class only ever stores
     * PaymentItem in it.
     */
    public final k1_2<j_2> viewTypeFlow;
    public final k1_2<j_2> viewTypeState;
    /**
     * These three fields refer to the event handler's own flow objects, so readers of them share
     * the handler's values.
     */
    public final mk0.c actionFlow;
    public final k1_2<s_2> stateFlow;
    public final mk0.c resultFlow;


    public BlikComponentImpl(
            OrderRequest orderRequest,
            PaymentMethod paymentMethod,
            lk.x_2<re.b_2> eventHandler,
            x_2 sessionRepository,
            vf.c environmentProvider,
            zf.e_2 config
    ) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        this.sessionRepository = sessionRepository;
        this.config = config;
        this.orderRequest = orderRequest;
        this.environmentProvider = environmentProvider;
        this.eventHandler = eventHandler;
        this.inputState = new a_2(0);
        this.inputDataFlow = l1_2.a(new b_2(""));
        // This call reads getInputData(), so inputDataFlow must already be assigned on the line
        // above.
        this.outputFlow = l1_2.a(toComponentState(getInputData()));
        this.outputState = outputFlow;
        this.viewTypeFlow = l1_2.a(PaymentItem.INSTANCE);
        this.viewTypeState = viewTypeFlow;
        this.actionFlow = eventHandler.d;
        this.stateFlow = eventHandler.f;
        this.resultFlow = eventHandler.h;
        b_2 inputData = getInputData();
        Intrinsics.checkNotNullParameter(inputData, "outputData");
        // Recomputes the state from the current input and stores it through outputState, the same
        // flow as outputFlow.
        outputState.setValue(toComponentState(inputData));
    }

    /**
     * Forwards directly to the session repository's b method.
     */
    @Override
    public void I() {
        sessionRepository.b();
    }

    /**
     * True only when m finds an lk.f_2 view type and the config's b flag is also set.
     */
    @Override
    public boolean L() {
        return m() && config.b;
    }

    /**
     * The callback edits inputState in place. Afterwards its a field is copied into a new b_2,
     * written to inputDataFlow and converted into a fresh component state in outputFlow, so every
     * call publishes to both flows.
     */
    @Override
    public void observeInput(Function1<? super a_2, Unit> observeParams) {
        a_2 inputState = this.inputState;
        observeParams.invoke(inputState);
        // The log line is written only when the logger enables the verbose level.
        dg.a_2 level = dg.a_2.VERBOSE;
        // loads the logger class before the level check
        dg.b_2.a.getClass();
        if (dg.b_2.a_2.b.b(level)) {
            // log tag from the outer class name, without a "Kt" suffix
            String className = BlikComponentImpl.class.getName();
            String outerName = gk0.v_2.R(className, '$');
            String simpleName = gk0.v_2.Q('.', outerName, outerName);
            // When the simple name is empty, the full class name follows the CO. prefix instead.
            String tag = "CO.".concat(simpleName.length() != 0 ? gk0.v_2.I(simpleName, "Kt") : className);
            dg.b_2.a_2.b.a(level, tag, "onInputDataChanged", null);
        }

        b_2 inputData = new b_2(inputState.a);
        k1_2<b_2> inputDataFlow = this.inputDataFlow;
        inputDataFlow.l(null, inputData);

        // The state is built from the new snapshot rather than from inputState, so it matches what
        // inputDataFlow now holds.
        re.b_2 componentState = toComponentState(inputData);
        outputFlow.setValue(componentState);
    }

    /**
     * Returns the latest snapshot stored in inputDataFlow, not the live inputState, so edits show
     * up only after observeInput copies them.
     */
    @Override
    public b_2 getInputData() {
        return (b_2) inputDataFlow.getValue();
    }

    @Override
    public h_2 d() {
        return config;
    }

    @Override
    public mk0.g_2<j_2> g() {
        return viewTypeState;
    }

    /**
     * Hands the current value of outputFlow to the event handler's b method.
     */
    @Override
    public void i() {
        re.b_2 value = (re.b_2) outputFlow.getValue();
        eventHandler.b(value);
    }

    /**
     * Builds a BlikPaymentMethod of type "blik" from environmentProvider.a() and the input's a.a
     * value, then wraps it with orderRequest and config.a.f. The boolean argument is true exactly
     * when the input's a.b is a q_2.b_2.
     */
    public final re.b_2 toComponentState(b_2 data) {
        return new re.b_2(
                new PaymentComponentData<>(
                        new BlikPaymentMethod("blik", environmentProvider.a(), data.a.a, null, 8, null),
                        orderRequest,
                        config.a.f,
                        null, null, null, null, null, null, null, null, null, null, null, 16376, null
                ),
                data.a.b instanceof q_2.b_2
        );
    }

    @Override
    public mk0.g_2<r_2> p() {
        return resultFlow;
    }
    @Override
    public mk0.g_2<s_2> q() {
        return stateFlow;
    }
    /**
     * Gives the event handler the scope and outputState, writes a verbose log line, and then
     * passes an Applier built from this component, with the same scope, to jk0.e_2.c.
     */
    @Override
    public void v(c0_2 coroutineScope) {
        eventHandler.a(coroutineScope, outputState);
        dg.a_2 level = dg.a_2.VERBOSE;
        // loads the logger class before the level check
        dg.b_2.a.getClass();
        if (dg.b_2.a_2.b.b(level)) {
            // log tag from the outer class name, without a "Kt" suffix
            String className = BlikComponentImpl.class.getName();
            String outerName = gk0.v_2.R(className, '$');
            String simpleName = gk0.v_2.Q('.', outerName, outerName);
            String tag = "CO.".concat(simpleName.length() != 0 ? gk0.v_2.I(simpleName, "Kt") : className);
            dg.b_2.a_2.b.a(level, tag, "setupAnalytics", null);
        }

        jk0.e_2.c(coroutineScope, null, null, new Applier(this, null), 3);
    }

    /**
     * Forwards outputState, the event handler's action flow and the caller's lifecycle owner,
     * scope and setup function to the session repository.
     */
    @Override
    public void l(b0_2 lifecycleOwner, q7.a_2 viewModelScope, Function1 setupView) {
        mk0.c actionFlow = this.actionFlow;
        sessionRepository.a(outputState, null, actionFlow, lifecycleOwner, viewModelScope, setupView);
    }
    /**
     * True only when the current view type is an lk.f_2.
     */
    @Override
    public boolean m() {
        return viewTypeFlow.getValue() instanceof lk.f_2;
    }
}

/*
 * Resume state for the view model's static waitForForeground: m records the result, sets the sign
 * bit of flags and calls waitForForeground again, passing a null argument and itself.
 */
package app.bankid.benefits;

@gh0.e_2(c = "fi.velriria.mobile.bankid.BankIdViewModel", f = "BankIdViewModel.kt", l = 159, m = "terminateOnError")
public final class TerminateOnErrorContinuation extends gh0.c {
    
    @Override
    public final Object m(Object result) {
        this.response = result;
          // The same sign-bit OR as in HandleResponseContinuation; the other bits of flags are
          // kept.
          flags |= Integer.MIN_VALUE;
          return BankIdViewModel.waitForForeground(viewModel, null, this);
    }
    
    
    public TerminateOnErrorContinuation(BankIdViewModel viewModel, gh0.c completion) {
        super(completion);
        this.viewModel = viewModel;
    }
    
    
    public Object response;
    public int flags;
    
    
    public final BankIdViewModel<Object> viewModel;
    
    
}

/*
 * Holds the resume state for handleBankIdResponse: when resumed, m stores the result, sets the top
 * bit of flags and calls handleBankIdResponse again, passing a null response and itself.
 */
package app.bankid.benefits;

@gh0.e_2(c = "fi.velriria.mobile.bankid.BankIdViewModel", f = "BankIdViewModel.kt", l = {129, 130}, m = "handleBankIdResponse")
public final class HandleResponseContinuation extends gh0.c {
    
    
    public HandleResponseContinuation(BankIdViewModel viewModel, gh0.c completion) {
        super(completion);
        this.viewModel = viewModel;
    }
    
    @Override
    public final Object m(Object result) {
        response = result;
        // Integer.MIN_VALUE sets only bit 31 and leaves the lower bits as they are; for example,
        // flags of 1 become 0x80000001.
        flags |= Integer.MIN_VALUE;
        return viewModel.handleBankIdResponse(null, this);
    }
    
    public BankIdViewModel owner;
    // Holds the value most recently passed to m.
    public Object response;
    public int flags;
    
    
    public final BankIdViewModel<Object> viewModel;
    
    
}

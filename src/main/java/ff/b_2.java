/*
 * Suspension frame for the repository's fetch call. L$0 and L$1 keep a repository and a string
 * across a suspension, and m stores the resumed value and re-enters the static a with this frame.
 */
package ff;

import com.adyen.checkout.card.internal.data.api.DefaultDetectCardTypeRepository;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "DefaultDetectCardTypeRepository.kt",
        l = 154,
        m = "fetch",
        c = "com.adyen.checkout.card.internal.data.api.DefaultDetectCardTypeRepository"
)
public final class b_2 extends gh0.c {
    public DefaultDetectCardTypeRepository L$0;

    public String L$1;

    public int label;

    public Object result;

    public final DefaultDetectCardTypeRepository this$0;

    public b_2(final DefaultDetectCardTypeRepository defaultDetectCardTypeRepository, final gh0.c continuation) {
        this.this$0 = defaultDetectCardTypeRepository;
        super(continuation);
    }

    @Override
    public final Object m(final Object result) {
        this.result = result;
        // The sign bit of label flags a resumption, and the arguments are null, so the re-entered
        // call has only this frame's saved state to work with.
        this.label |= Integer.MIN_VALUE;
        return DefaultDetectCardTypeRepository.a(this.this$0, null, null, null, null, null, this);
    }
}

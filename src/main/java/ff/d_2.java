/*
 * Suspension frame for the repository's makeBinLookup call. L$0 keeps a repository reference
 * across a suspension, and m stores the resumed value and re-enters the instance method c on the
 * captured repository with this frame.
 */
package ff;

import com.adyen.checkout.card.internal.data.api.DefaultDetectCardTypeRepository;

import java.util.HashSet;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "DefaultDetectCardTypeRepository.kt",
        l = 178,
        m = "makeBinLookup",
        c = "com.adyen.checkout.card.internal.data.api.DefaultDetectCardTypeRepository"
)
public final class d_2 extends gh0.c {
    public DefaultDetectCardTypeRepository L$0;

    public int label;

    public Object result;

    public final DefaultDetectCardTypeRepository this$0;

    public d_2(final DefaultDetectCardTypeRepository defaultDetectCardTypeRepository, final gh0.c continuation) {
        this.this$0 = defaultDetectCardTypeRepository;
        super(continuation);
    }

    @Override
    public final Object m(final Object result) {
        this.result = result;
        // The sign bit of label flags a resumption, and all other arguments are null, which leaves
        // this frame's saved state as the only input.
        this.label |= Integer.MIN_VALUE;
        final HashSet lookups = DefaultDetectCardTypeRepository.f;
        return this.this$0.c(null, null, null, null, null, this);
    }
}

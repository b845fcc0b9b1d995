package domain.benefit;

import mk0.x0_2;
import mk0.y0_2;

/**
 * Three lookups return y0_2 values, while currentState returns x0_2.
 */
public interface PaymentApi {
    x0_2 currentState();

    void clear();

    y0_2 findByCode(String str);

    y0_2 findByRange(int i, int i2, String str);

    y0_2 findById(long j);
}

/*
 * Wraps a message and its cause and passes both unchanged to the superclass constructor.
 */
package app.card;

import eg.b_2;

public final class CardException extends b_2 {
    public CardException(String str, Throwable th) {
        super(str, th);
    }
}

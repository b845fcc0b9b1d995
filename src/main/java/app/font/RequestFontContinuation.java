/*
 * Holds the state of a suspended FontManager.requestFont call between resumptions: the owning
 * manager, plus slots for a font, a name and a manager.
 */
package app.font;

import gh0.ContinuationImpl;
import gh0.DebugMetadata;

@DebugMetadata(c = "com.fentavio.peltedor.util.font.FontManager", f = "FontManager.kt", l = { 48 }, m = "requestFont")
public final class RequestFontContinuation extends ContinuationImpl {

    public Object result;

    public int suspendState;

    public final FontManager owner;

    public STRFont font;

    public String fontName;

    public FontManager manager;


    public RequestFontContinuation(FontManager fontManager, ContinuationImpl continuation) {
        super(continuation);
        owner = fontManager;
    }

    // Re-enters requestFont with the resumed result and the resume flag set.
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The OR keeps the lower bits, so any label already stored in suspendState survives beside
        // the top bit.
        suspendState |= Integer.MIN_VALUE;
        return FontManager.requestFont(owner, null, this);
    }
}

/*
 * Wraps an input connection so that content committed by the input method becomes clip data handed
 * to i0_2.g along with the l_2 held by b_2. The info is boxed in d_2. Its description and content
 * URI form a ClipData, and a builder is chosen by SDK level. Whenever the content is not handled,
 * the wrapped connection's own commitContent runs.
 */
package j6;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.view.i0_2;

import r.l_2;

public final class c extends InputConnectionWrapper {
    public final b_2 a;

    public c(InputConnection target, b_2 holder) {
        super(target, false);
        a = holder;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        d_2 inputContentHolder;
        if (inputContentInfo == null) {
            inputContentHolder = null;
        } else {
            inputContentHolder = new d_2(new d_2.a_2(inputContentInfo));
        }
        l_2 view = a.a;
        Bundle bundle;
        // Flag 1 asks for read permission on the content URI
        if ((flags & 1) != 0) {
            try {
                inputContentHolder.a.a.requestPermission();
            } catch (Exception e) {
                // If the permission request throws, the wrapped connection handles the commit with
                // the original arguments.
                return super.commitContent(inputContentInfo, flags, opts);
            }
            InputContentInfo contentInfo = inputContentHolder.a.a;
            // The caller's options are copied, never changed in place, before the content info is
            // added under its key.
            bundle = opts == null ? new Bundle() : new Bundle(opts);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        } else {
            bundle = opts;
        }
        InputContentInfo contentInfo2;
        ClipData clipData = new ClipData((contentInfo2 = inputContentHolder.a.a).getDescription(),
                new ClipData.Item(contentInfo2.getContentUri()));
        h6.d_2.b_2 builder;
        // API 31 and above use one builder class, while older versions use another whose fields
        // are set directly. Both get the same clip data and the value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new h6.d_2.a_2(clipData, 2);
        } else {
            h6.d_2.c legacyBuilder = new h6.d_2.c();
            builder = legacyBuilder;
            legacyBuilder.a = clipData;
            legacyBuilder.b = 2;
        }
        builder.a(contentInfo2.getLinkUri());
        builder.setExtras(bundle);
        // Handled when the view leaves no remaining content
        if (i0_2.g(view, builder.build()) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}

/*
 * Runs one of two unrelated callbacks, chosen by kind. With kind 0, target is a function that
 * receives each PinKey. With any other kind, target is a QrReaderFragment, and a boolean argument
 * either binds its camera use cases or unbinds everything from its camera provider.
 */
package app.pinentry;

import android.os.Trace;

import androidx.camera.lifecycle.ProcessCameraProvider;

import app.keypad.PinKey;

import fi.velriria.mobile.qrreader.QrReaderFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventHandler implements Function1 {
    /**
     * Selects the branch: 0 means key forwarding, and every other value means camera control.
     */
    public final int kind;
    public final Object target;

    public KeyEventHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 handleKey = (Function1) this.target;
                PinKey it = (PinKey) obj;
                // A null key throws here before handleKey is called.
                Intrinsics.checkNotNullParameter(it, "it");
                handleKey.invoke(it);
                return Unit.INSTANCE;
            // Any kind other than 0 lands here, so a value such as 1 or 5 expects a
            // QrReaderFragment target and a Boolean argument.
            default:
                QrReaderFragment qrReaderFragment = (QrReaderFragment) this.target;
                if (((Boolean) obj).booleanValue()) {
                    qrReaderFragment.bindCameraUseCases();
                } else {
                    ProcessCameraProvider cameraProvider = qrReaderFragment.getCameraController();
                    // A null provider means nothing is bound yet, so there is nothing to unbind.
                    if (cameraProvider != null) {
                        Trace.beginSection("CX:unbindAll");
                        // The finally block ends the CX:unbindAll trace section even if unbindAll
                        // throws, keeping beginSection and endSection paired on this thread.
                        try {
                            cameraProvider.unbindAll();
                        } finally {
                            Trace.endSection();
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

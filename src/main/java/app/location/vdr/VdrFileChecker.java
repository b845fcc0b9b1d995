package app.location.vdr;

import android.text.Editable;

import com.adyen.checkout.ui.core.internal.ui.view.AdyenTextInputEditText;
import com.huawei.location.lite.common.util.filedownload.DownLoadFileBean;
import com.huawei.location.lite.common.util.filedownload.f_2;

import app.device.LibraryPaths;
import app.giftcard.GiftCardInputUpdate;
import app.giftcard.GiftCardView;
import app.giftcard.delegate.GiftCardDelegate;
import app.logging.Logger;
import app.ui.UiUpdater;

import java.io.File;

import runtime.Intrinsics;

/**
 * Callback shared by the VDR file download check and the gift card text input;
 * {@link #target} holds the object the callback works on.
 */
public final class VdrFileChecker implements f_2, AdyenTextInputEditText.a_2 {
    public final Object target;

    /**
     * target must be a VdrConfig when a() is called and a GiftCardView when n() is called; any
     * other type fails the cast with ClassCastException.
     */
    public VdrFileChecker(Object target) {
        this.target = target;
    }

    /**
     * Returns true when the file should be downloaded: the file at LibraryPaths.libraryPath is
     * missing, or the server version is higher than versionNumSp. Versions compare as numbers, so
     * "10" is newer than "9".
     */
    @Override
    public boolean a(DownLoadFileBean fileBean) {
        VdrConfig vdrFileInfo = (VdrConfig) this.target;
        String versionNumFromServer = fileBean.getFileAccessInfo().getVersion();
        File fileExist = new File(LibraryPaths.libraryPath);
        Logger.log("VdrFileManager", "the file isFileExist is " + fileExist.exists());
        if (fileExist.exists()) {
            String versionNumSp = vdrFileInfo.versionNumSp;
            Logger.log("VdrFileManager", "versionNumFromServer is: " + versionNumFromServer + ", versionNumSp is: " + versionNumSp);
            // Download only when the server has a newer version than the stored one
            if (Long.parseLong(versionNumFromServer) <= Long.parseLong(versionNumSp)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Pushes the edited text to the delegate, then refreshes the input layout. If the delegate is
     * still unset, this throws before anything is updated.
     */
    @Override
    public void n(Editable editable) {
        GiftCardView view = (GiftCardView) this.target;
        GiftCardDelegate delegate = view.giftCardDelegate;
        if (delegate == null) {
            Intrinsics.n("giftCardDelegate");
            throw null;
        }
        delegate.updateInputData(new GiftCardInputUpdate(editable));
        UiUpdater.update(view.binding.inputLayout);
    }
}

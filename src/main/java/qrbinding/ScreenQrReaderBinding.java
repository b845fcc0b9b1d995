/*
 * Binds the QR reader layout: mapBindings finds the preview view by its id, and a
 * QrScannerViewModel can be set as the layout variable. dirtyFlags records pending work under the
 * binding's lock. setViewModel and invalidateAll set it, and executeBindings clears it without
 * pushing anything to the views.
 */
package qrbinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.qrreader.QrScannerViewModel;

import fi.eventbrokers.sporttipassimobile.R;

/**
 * Binding of layout screen_qr_reader (written by hand, as the binding compiler would): the camera
 * preview (by id), with the scanner's view model as the layout's variable.
 */
public class ScreenQrReaderBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The preview's id maps to slot 1 of the two-slot array that mapBindings fills.
        viewsWithIds.put(R.id.previewView, 1);
    }

    @NonNull
    public final PreviewView previewView;

    @Nullable
    public QrScannerViewModel mViewModel;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind. The field starts with all bits set
     * until the constructor's invalidateAll sets it to 0x2.
     */
    public long dirtyFlags = -1;

    public ScreenQrReaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private ScreenQrReaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.previewView = (PreviewView) bindings[1];
        // The layout's tag is cleared before setRootTag stores this binding on the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ScreenQrReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return new ScreenQrReaderBinding(null, inflater.inflate(R.layout.screen_qr_reader, root, attachToRoot));
    }

    public void setViewModel(@Nullable QrScannerViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Nullable
    public QrScannerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any QrScannerViewModel is accepted whatever variableId is given; any other object is
        // refused with false.
        if (variable instanceof QrScannerViewModel) {
            setViewModel((QrScannerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}

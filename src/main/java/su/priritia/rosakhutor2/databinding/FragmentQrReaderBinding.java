/*
 * Gives typed access to the views of the fragment_qr_reader layout: a back button, a
 * Camera2QRScannerView, a QRReaderBackground, a note text view and a plain view named
 * viewCenterAreaBorder. The inflate overloads create the layout through DataBindingUtil, and the
 * bind overloads wrap one that is already inflated. The overloads without a component use
 * DataBindingUtil's default component.
 */
package su.priritia.rosakhutor2.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class FragmentQrReaderBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final su.priritia.rosakhutor2.view.Button btBack;
    @NonNull
    public final su.priritia.rosakhutor2.camera.view.Camera2QRScannerView camera2QRScannerView;
    @NonNull
    public final su.priritia.rosakhutor2.view.loyalty.QRReaderBackground qrReaderBackground;
    @NonNull
    public final android.widget.TextView tvScanNote;
    @NonNull
    public final android.view.View viewCenterAreaBorder;
    /**
     * The five views arrive ordered by field name, and _localFieldCount goes straight to the base
     * class.
     */
    protected FragmentQrReaderBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
        su.priritia.rosakhutor2.view.Button btBack,
        su.priritia.rosakhutor2.camera.view.Camera2QRScannerView camera2QRScannerView,
        su.priritia.rosakhutor2.view.loyalty.QRReaderBackground qrReaderBackground,
        android.widget.TextView tvScanNote,
        android.view.View viewCenterAreaBorder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.camera2QRScannerView = camera2QRScannerView;
        this.qrReaderBackground = qrReaderBackground;
        this.tvScanNote = tvScanNote;
        this.viewCenterAreaBorder = viewCenterAreaBorder;
    }
    @NonNull
    public static FragmentQrReaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component last set with DataBindingUtil.setDefaultComponent, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQrReaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the tree is added to root or whether root only supplies
        // layout parameters.
        return (FragmentQrReaderBinding)android.databinding.DataBindingUtil.<FragmentQrReaderBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_qr_reader, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentQrReaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentQrReaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the returned root to a container.
        return (FragmentQrReaderBinding)android.databinding.DataBindingUtil.<FragmentQrReaderBinding>inflate(inflater, su.priritia.rosakhutor2.R.layout.fragment_qr_reader, null, false, bindingComponent);
    }
    public static FragmentQrReaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentQrReaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an existing fragment_qr_reader tree. The layout id picks the binding the library
        // creates.
        return (FragmentQrReaderBinding)bind(bindingComponent, view, su.priritia.rosakhutor2.R.layout.fragment_qr_reader);
    }
}

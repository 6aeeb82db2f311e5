/*
 * Client-side binder proxy for a remote map delegate. Each method writes its arguments into a
 * parcel from the base class, in the order the remote side reads them, and sends it under a fixed
 * transaction code. Only marker creation reads a reply, and it turns the returned binder into a
 * marker delegate.
 */
package app.maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import dynamic.RemoteObject;
import ipc.BaseProxy;
import ipc.MarkerDelegate;
import ipc.MarkerDelegateProxy;
import ipc.ParcelHelper;
import ipc.StubSupport;
import listeners.MapEventListener;
import model.MarkerSettings;

public final class GoogleMapDelegateProxy extends BaseProxy implements GoogleMapDelegate {
    public GoogleMapDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    @Override
    public final MarkerDelegate addMarker(MarkerSettings markerSettings) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, markerSettings);
        Parcel reply = transactWithReply(data, 11);
        IBinder readStrongBinder = reply.readStrongBinder();
        // Reading the static field makes sure the stub class is initialised
        int stubFlag = StubSupport.LOADED;
        MarkerDelegate marker;
        // A null binder in the reply yields a null marker rather than a proxy around nothing.
        if (readStrongBinder == null) {
            marker = null;
        } else {
            // A binder that lives in this process returns the object itself from
            // queryLocalInterface, so that object is used directly; a remote binder is wrapped in
            // a new proxy instead.
            IInterface local = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
            marker = local instanceof MarkerDelegate ? (MarkerDelegate) local : new MarkerDelegateProxy(readStrongBinder);
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return marker;
    }

    @Override
    public final void applyUpdate(RemoteObject update) {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, update);
        transactVoid(data, 4);
    }

    @Override
    public final void setEventListener(MapEventListener listener) {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, listener);
        transactVoid(data, 30);
    }
}

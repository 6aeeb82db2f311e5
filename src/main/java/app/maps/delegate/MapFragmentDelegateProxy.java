/*
 * Forwards a map fragment's lifecycle and view calls to a remote delegate over binder. Each method
 * writes its arguments into a parcel from the base class, in the exact order the remote side
 * expects, and sends it under a fixed transaction code. The codes do not follow lifecycle order,
 * so each number must stay paired with its method. Only state saving and view creation read a
 * reply, and each recycles it once read.
 */
package app.maps.delegate;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.GoogleMapOptions;

import dynamic.ObjectHandle;
import dynamic.RemoteObject;
import ipc.BaseProxy;
import ipc.ParcelHelper;

public final class MapFragmentDelegateProxy extends BaseProxy implements MapFragmentDelegate {
    public MapFragmentDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    @Override
    public final void onStart() {
        transactVoid(obtainData(), 5);
    }

    @Override
    public final void onStop() {
        transactVoid(obtainData(), 6);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactWithReply(data, 10);
        // A nonzero int means the remote side wrote saved state after it. That state is read into
        // the caller's own bundle, so the argument is filled in place and must be non-null in that
        // case.
        if (reply.readInt() != 0) {
            bundle.readFromParcel(reply);
        }
        reply.recycle();
    }

    @Override
    public final void onPause() {
        transactVoid(obtainData(), 7);
    }

    @Override
    public final void getMapAsync(com.google.android.gms.maps.a_2 callback) {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, callback);
        transactVoid(data, 12);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Parcel data = obtainData();
        ParcelHelper.writeParcelable(data, bundle);
        transactVoid(data, 3);
    }

    @Override
    public final void onInflate(ObjectHandle activity, GoogleMapOptions googleMapOptions, Bundle bundle) {
        Parcel data = obtainData();
        // The order of the handle, the options and the bundle must match the order in which the
        // remote side reads them.
        ParcelHelper.writeStrongInterface(data, activity);
        ParcelHelper.writeParcelable(data, googleMapOptions);
        ParcelHelper.writeParcelable(data, bundle);
        transactVoid(data, 2);
    }

    @Override
    public final void onResume() {
        transactVoid(obtainData(), 15);
    }

    @Override
    public final void onDestroy() {
        transactVoid(obtainData(), 8);
    }

    @Override
    public final void onDestroyView() {
        transactVoid(obtainData(), 16);
    }

    @Override
    public final RemoteObject onCreateView(ObjectHandle inflater, ObjectHandle container, Bundle bundle) {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, inflater);
        ParcelHelper.writeStrongInterface(data, container);
        ParcelHelper.writeParcelable(data, bundle);
        Parcel reply = transactWithReply(data, 4);
        // The view comes back as a binder and is converted to a RemoteObject before the reply is
        // recycled.
        RemoteObject view = RemoteObject.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return view;
    }

    @Override
    public final void onLowMemory() {
        transactVoid(obtainData(), 9);
    }
}

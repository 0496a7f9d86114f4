package ads.core;

import android.os.Parcel;

import client.ErrorInfo;

// Binder stub for the app-open full-screen content callback: codes 1 to 5 are acknowledged,
// code 3 reads an error parcel first; other codes are not handled.
public abstract class AppOpenCallbackStub extends BinderStub implements AppOpenContentCallback {
    public AppOpenCallbackStub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        switch (code) {
            case 1:
            case 2:
            case 4:
            case 5:
                reply.writeNoException();
                return true;
            case 3:
                ParcelHelper.readParcelable(parcel, ErrorInfo.CREATOR);
                ParcelHelper.checkConsumed(parcel);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}

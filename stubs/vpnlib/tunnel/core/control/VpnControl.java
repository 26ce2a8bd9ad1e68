// Stands in for the VPN library's AIDL control interface of the engine service.
package vpnlib.tunnel.core.control;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface VpnControl extends IInterface {
    /** Stops the connection; returns true when stopped. */
    boolean b0(boolean replaceConnection) throws RemoteException;

    abstract class Stub extends Binder implements VpnControl {
        private static final String DESCRIPTOR = "vpnlib.tunnel.core.control.VpnControl";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** Only a local Stub is handed back; the stand-in has no cross-process proxy. */
        public static VpnControl asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof VpnControl ? (VpnControl) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

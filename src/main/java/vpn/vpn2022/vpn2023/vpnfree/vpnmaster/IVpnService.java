/*
 * Defines a two-call Binder contract for asking whether the VPN is running and for telling it to
 * stop. The service side extends Stub and implements both methods; Stub.onTransact unpacks each
 * incoming transaction by its code, runs the matching method and writes the reply. A client wraps
 * the remote IBinder in Proxy. For each call, Proxy writes the descriptor token, sends the code,
 * rethrows any remote exception and reads the result. Both sides must use the same descriptor
 * string for enforceInterface to accept the parcel.
 */
package vpn.vpn2022.vpn2023.vpnfree.vpnmaster;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for the VPN service with two calls. Transaction codes 1 (isRunning) and 2
 * (stop) must stay the same in Stub.onTransact and Proxy, or calls reach the wrong method.
 */
public interface IVpnService extends IInterface {
    boolean isRunning() throws RemoteException;
    void stop() throws RemoteException;

    abstract class Stub extends Binder implements IVpnService {

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only the descriptor query and codes 1 and 2 are handled here; any other code falls
            // through to Binder.onTransact below.
            switch (code) {
                // This is the framework's descriptor query, so it is answered without
                // enforceInterface.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString("vpn.vpn2022.vpn2023.vpnfree.vpnmaster.IVpnService");
                    return true;
                case 1:
                    // enforceInterface rejects a parcel whose token differs from this descriptor;
                    // Proxy writes the same string with writeInterfaceToken.
                    data.enforceInterface("vpn.vpn2022.vpn2023.vpnfree.vpnmaster.IVpnService");
                    boolean _result = isRunning();
                    // The exception header goes first because Proxy calls readException before it
                    // reads the result.
                    reply.writeNoException();
                    // The boolean travels as an int, 1 or 0; Proxy treats any nonzero value as
                    // true.
                    reply.writeInt(_result ? 1 : 0);
                    return true;
                case 2:
                    data.enforceInterface("vpn.vpn2022.vpn2023.vpnfree.vpnmaster.IVpnService");
                    stop();
                    reply.writeNoException();
                    return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface in the same
            // process return it directly instead of a Proxy.
            this.attachInterface(this, "vpn.vpn2022.vpn2023.vpnfree.vpnmaster.IVpnService");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements IVpnService {
            /**
             * Every call is sent through this binder, the one handed to the client's
             * ServiceConnection.
             */
            public IBinder remote;
            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isRunning() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken("vpn.vpn2022.vpn2023.vpnfree.vpnmaster.IVpnService");
                    // Flags 0 make a two-way call that blocks until the service has replied.
                    remote.transact(1, _data, _reply, 0);
                    // readException rethrows an exception that the service reported, and it must
                    // precede readInt because the header comes first in the reply.
                    _reply.readException();
                    _result = _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
            @Override
            public void stop() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("vpn.vpn2022.vpn2023.vpnfree.vpnmaster.IVpnService");
                    // stop sends no payload, and its reply holds only the exception header.
                    remote.transact(2, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}

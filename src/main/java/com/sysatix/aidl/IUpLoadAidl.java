/*
 * Written in the form the aidl tool generates from:
 *   package com.sysatix.aidl;
 *   import com.sysatix.aidl.UploadCallback;
 *   interface IUpLoadAidl {
 *       void registerCallback(UploadCallback cb);
 *       void unregisterCallback(UploadCallback cb);
 *   }
 */
package com.sysatix.aidl;

/**
 * Binder interface of the team album upload service: clients register a callback for progress.
 */
public interface IUpLoadAidl extends android.os.IInterface {

  /**
   * Across processes, the service receives a fresh Proxy around the client's binder on each call,
   * so callbacks must be matched by asBinder() and not by object identity.
   */
  void registerCallback(UploadCallback cb) throws android.os.RemoteException;

  /**
   * A null cb is sent as a null binder, and asInterface(null) gives null, so the service method
   * receives null.
   */
  void unregisterCallback(UploadCallback cb) throws android.os.RemoteException;

  /** Local-side IPC implementation stub class. */
  abstract class Stub extends android.os.Binder implements IUpLoadAidl {
    /**
     * The proxy writes this as the interface token and enforceInterface checks it in onTransact,
     * so both ends must use the same string.
     */
    private static final java.lang.String DESCRIPTOR = "com.sysatix.aidl.IUpLoadAidl";

    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION. The proxy and onTransact must use the same
     * numbering, so adding a method means giving both sides the same new code.
     */
    static final int TRANSACTION_registerCallback = android.os.IBinder.FIRST_CALL_TRANSACTION + 0;
    static final int TRANSACTION_unregisterCallback = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;

    /**
     * attachInterface lets queryLocalInterface return this object inside its own process, which is
     * how asInterface skips the proxy there.
     */
    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    /** Casts an IBinder into an IUpLoadAidl, generating a proxy if needed. */
    public static IUpLoadAidl asInterface(android.os.IBinder obj) {
      if (obj == null) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin instanceof IUpLoadAidl) {
        return (IUpLoadAidl) iin;
      }
      // A binder from another process answers queryLocalInterface with null, so calls go through
      // Proxy and are marshalled.
      return new Proxy(obj);
    }

    @Override
    public android.os.IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
        throws android.os.RemoteException {
      switch (code) {
        case INTERFACE_TRANSACTION:
          reply.writeString(DESCRIPTOR);
          return true;
        case TRANSACTION_registerCallback:
          data.enforceInterface(DESCRIPTOR);
          this.registerCallback(UploadCallback.Stub.asInterface(data.readStrongBinder()));
          reply.writeNoException();
          return true;
        case TRANSACTION_unregisterCallback:
          data.enforceInterface(DESCRIPTOR);
          this.unregisterCallback(UploadCallback.Stub.asInterface(data.readStrongBinder()));
          reply.writeNoException();
          return true;
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }

    private static class Proxy implements IUpLoadAidl {
      private final android.os.IBinder mRemote;

      Proxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }

      /**
       * Flags 0 make the call synchronous: it blocks until the service's method returns.
       * readException rethrows an exception the service reported. The finally block recycles both
       * parcels even when transact throws, for example DeadObjectException after the service has
       * died.
       */
      private void call(int code, UploadCallback cb) throws android.os.RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeStrongBinder(cb != null ? cb.asBinder() : null);
          mRemote.transact(code, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public void registerCallback(UploadCallback cb) throws android.os.RemoteException {
        call(TRANSACTION_registerCallback, cb);
      }

      @Override
      public void unregisterCallback(UploadCallback cb) throws android.os.RemoteException {
        call(TRANSACTION_unregisterCallback, cb);
      }
    }
  }
}

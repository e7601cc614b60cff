/*
 * Written in the form the aidl tool generates from:
 *   package com.sysatix.aidl;
 *   interface UploadCallback {
 *       void onStart(int total);
 *       void onProgress(int progress, int total);
 *       void onFinish(int success, int fail);
 *   }
 */
package com.sysatix.aidl;

/**
 * Progress of the team album upload service, reported back to the bound activity.
 */
public interface UploadCallback extends android.os.IInterface {

  /**
   * Across processes these run on a binder thread of the receiving process, so an implementation
   * must post UI changes to the main thread.
   */
  void onStart(int total) throws android.os.RemoteException;

  /**
   * The proxy writes progress and then total, and onTransact reads them in that same order.
   */
  void onProgress(int progress, int total) throws android.os.RemoteException;

  void onFinish(int success, int fail) throws android.os.RemoteException;

  /** Local-side IPC implementation stub class. */
  abstract class Stub extends android.os.Binder implements UploadCallback {
    private static final java.lang.String DESCRIPTOR = "com.sysatix.aidl.UploadCallback";

    /**
     * Codes follow declaration order. The proxy and onTransact must agree on them, so renumbering
     * only one side breaks every callback.
     */
    static final int TRANSACTION_onStart = android.os.IBinder.FIRST_CALL_TRANSACTION + 0;
    static final int TRANSACTION_onProgress = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_onFinish = android.os.IBinder.FIRST_CALL_TRANSACTION + 2;

    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    /** Casts an IBinder into an UploadCallback, generating a proxy if needed. */
    public static UploadCallback asInterface(android.os.IBinder obj) {
      if (obj == null) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (iin instanceof UploadCallback) {
        return (UploadCallback) iin;
      }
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
        case TRANSACTION_onStart:
          data.enforceInterface(DESCRIPTOR);
          // Reads exactly one int, matching the proxy, which writes only the first argument for
          // onStart.
          this.onStart(data.readInt());
          reply.writeNoException();
          return true;
        case TRANSACTION_onProgress: {
          data.enforceInterface(DESCRIPTOR);
          // Read into locals in parcel order: the first int is progress and the second is total.
          int progress = data.readInt();
          int total = data.readInt();
          this.onProgress(progress, total);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onFinish: {
          data.enforceInterface(DESCRIPTOR);
          // onFinish uses the same order: success first, then fail.
          int success = data.readInt();
          int fail = data.readInt();
          this.onFinish(success, fail);
          reply.writeNoException();
          return true;
        }
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }

    private static class Proxy implements UploadCallback {
      private final android.os.IBinder mRemote;

      Proxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }

      /**
       * a is always written, and b only when two is true. For example, onProgress(3, 10) writes
       * the token, 3 and 10, which onTransact reads back as progress 3 and total 10.
       */
      private void call(int code, int a, int b, boolean two) throws android.os.RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
          data.writeInterfaceToken(DESCRIPTOR);
          data.writeInt(a);
          if (two) {
            data.writeInt(b);
          }
          // With flags 0 the caller waits until the client's callback returns, so a slow callback
          // holds up the service's reporting thread. If the client process has died, transact
          // throws DeadObjectException.
          mRemote.transact(code, data, reply, 0);
          // Rethrows an exception that the client's callback reported.
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public void onStart(int total) throws android.os.RemoteException {
        // The 0 only fills b's slot and is never written, since two is false.
        call(TRANSACTION_onStart, total, 0, false);
      }

      @Override
      public void onProgress(int progress, int total) throws android.os.RemoteException {
        call(TRANSACTION_onProgress, progress, total, true);
      }

      @Override
      public void onFinish(int success, int fail) throws android.os.RemoteException {
        call(TRANSACTION_onFinish, success, fail, true);
      }
    }
  }
}

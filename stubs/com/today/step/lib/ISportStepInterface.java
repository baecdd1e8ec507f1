// Stand-in for the step counter library's AIDL interface (com.today.step.lib), which no registry
// serves here. Written by hand in the AIDL form; the service is bound in-process only, so
// asInterface returns the local object.
package com.today.step.lib;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ISportStepInterface extends IInterface {

    /**
     * Steps counted since the service started.
     */
    int getCurrentTimeSportStep() throws RemoteException;

    abstract class Stub extends Binder implements ISportStepInterface {

        private static final String DESCRIPTOR = "com.today.step.lib.ISportStepInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ISportStepInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder from another process gives null here, where AIDL-generated asInterface
            // would wrap it in a proxy.
            return (ISportStepInterface) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}

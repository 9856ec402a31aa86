/*
 * A Robolectric shadow that replaces ResultReceiver.send so the result is delivered through the
 * receiver's Handler. It reads the real object's private mHandler and calls its onReceiveResult
 * reflectively.
 */
package com.renmebex.colorfulnoise.host;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The host's ResultReceiver, as a device has it: send() runs onReceiveResult on the receiver's
 * Handler. Robolectric's own shadow runs it on the sending thread.
 */
@Implements(ResultReceiver.class)
public class DeviceResultReceiver {
    @RealObject
    private ResultReceiver realReceiver;

    @Implementation
    protected void send(int resultCode, Bundle resultData) {
        Handler handler = ReflectionHelpers.getField(realReceiver, "mHandler");
        Runnable receive = () -> ReflectionHelpers.callInstanceMethod(realReceiver, "onReceiveResult",
                ClassParameter.from(int.class, resultCode), ClassParameter.from(Bundle.class, resultData));
        // A receiver built without a Handler gets the call at once on the sending thread.
        // Otherwise the call runs only when the handler's looper next works through its queue.
        if (handler == null) {
            receive.run();
        } else {
            handler.post(receive);
        }
    }
}

/*
 * Robolectric tests that drive ActivityEventRouter through several roles: the ad load path and its
 * threading, JSON params with inlined or digested bodies, one-way telemetry sends, profile-install
 * results and logs, and the ad SDK callbacks. Each test builds its own router around the object it
 * checks.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;

import adload.LoadCallback;

import adrequest.AdLoadRequest;

import androidx.profileinstaller.ProfileInstallReceiver;

import app.ads.ActivityEventRouter;
import app.ads.DeferredAction;

import com.google.android.gms.internal.ads.B7;
import com.google.android.gms.internal.ads.M3;
import com.google.android.gms.internal.ads.Qj;
import com.google.android.gms.internal.ads.Rd;
import com.google.android.gms.internal.ads.Zp;
import com.google.android.gms.internal.ads.b8;
import com.google.android.gms.internal.ads.pz;

import java.io.StringWriter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import results.QueryResult;

import service.TelemetryClient;

import tasks.TaskSource;

import telemetry.TelemetryData;

/**
 * Ad loading, request params, telemetry, the profile installer and the ad SDK callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @After
    public void flagsOff() {
        // The flags are static and survive between tests, so both are set off after each one.
        b8.j.on = false;
        B7.ia.on = false;
    }

    /**
     * Completes with the thread that ran onAdFailedToLoad. onAdLoaded is not overridden, so a
     * successful load would leave the future pending.
     */
    static CompletableFuture<Thread> load(AdLoadRequest request) {
        CompletableFuture<Thread> failedOn = new CompletableFuture<>();
        ActivityEventRouter.loadAd(RuntimeEnvironment.getApplication(), request, new LoadCallback() {
            @Override
            public void onAdFailedToLoad(String error) {
                failedOn.complete(Thread.currentThread());
            }
        });
        return failedOn;
    }

    @Test
    public void loadGoesDirectUnlessBothFlagsAreOn() throws Exception {
        // getNow(null) is non-null only if the failure arrived before loadAd returned, so the same
        // thread means the direct path; a null request takes that path too.
        assertSame(Thread.currentThread(), load(new AdLoadRequest()).getNow(null));
        assertSame(Thread.currentThread(), load(null).getNow(null));
        b8.j.on = true;
        // One flag on is not enough to leave the calling thread.
        assertSame(Thread.currentThread(), load(null).getNow(null));
        B7.ia.on = true;
        // With b8.j and B7.ia both on and a request given, the callback comes from another thread;
        // get waits up to five seconds for it.
        assertNotSame(Thread.currentThread(), load(new AdLoadRequest()).get(5, TimeUnit.SECONDS));
    }

    static String params(int length) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter json = new JsonWriter(out);
        json.beginObject();
        // The router wraps a byte array of the given length and writes a params object into the
        // object begun here.
        new ActivityEventRouter(new byte[length], 0).writeParams(json);
        json.endObject();
        json.close();
        return out.toString();
    }

    @Test
    public void paramsInlineSmallBodiesAndDigestLargeOnes() throws Exception {
        // Base64 flag 0 breaks lines with newlines, which JsonWriter escapes; that is why the
        // expected text uses replace.
        String small = Base64.encodeToString(new byte[9999], 0);
        // At 9999 bytes the encoded body is written inline, before its length.
        assertEquals("{\"params\":{\"body\":\"" + small.replace("\n", "\\n") + "\",\"bodylength\":9999}}", params(9999));
        String large = Base64.encodeToString(new byte[10000], 0);
        // MD5 is taken over the Base64 text, not the raw bytes; %032x keeps leading zeros so the
        // hex is always 32 characters.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(large.getBytes("UTF-8"))));
        // At 10000 bytes the body is replaced by bodydigest, so the cutoff falls between 9999 and
        // 10000.
        assertEquals("{\"params\":{\"bodydigest\":\"" + md5 + "\",\"bodylength\":10000}}", params(10000));
    }

    /** Records each one-way transaction it gets. */
    static class Service extends Binder {
        final List<String> got = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws unless the caller wrote the same descriptor, so this checks TelemetryProxy's
            // string.
            data.enforceInterface("service.ITelemetryService");
            // A leading 1 marks a record followed by its version and event; any other value means
            // no record was sent.
            String body = data.readInt() == 1 ? data.readInt() + " " + data.readString() : "none";
            got.add(code + " " + flags + " " + (reply == null) + " " + body + " " + data.dataAvail());
            return true;
        }
    }

    @Test
    public void telemetryIsSentOneWayAndTaskCompletes() throws Exception {
        Service service = new Service();
        TaskSource source = new TaskSource();
        new ActivityEventRouter(new TelemetryData(2, "open"), 0).sendParcel(new TelemetryClient(service), source);
        new ActivityEventRouter(null, 0).sendParcel(new TelemetryClient(service), new TaskSource());
        // Code 1 is the first user transaction code, and flags 1 is FLAG_ONEWAY, so there is no
        // reply parcel. Zero bytes left means nothing more was written; a null record sends a
        // single int.
        assertEquals("[1 1 true 2 open 0, 1 1 true none 0]", service.got.toString());
        // Returns at once, because the send completed the task with a null result.
        assertNull(source.task.get());

        RemoteException failure = new RemoteException("down");
        Binder broken = new Binder() {
            @Override
            public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                // A failing transaction throws this exception, and the send passes the same object
                // out unchanged.
                throw failure;
            }
        };
        try {
            new ActivityEventRouter(new TelemetryData(1, "x"), 0).sendParcel(new TelemetryClient(broken), source = new TaskSource());
            throw new AssertionError("not thrown");
        } catch (Throwable thrown) {
            assertSame(failure, thrown);
        }
        // True shows that the failed send left the task incomplete.
        assertTrue(source.task.setResult("first result"));
    }

    static BroadcastReceiver pending(BroadcastReceiver receiver) {
        // A pending result marked ordered lets setResultCode and getResultCode work outside a real
        // dispatch.
        receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null,
                BroadcastReceiver.PendingResult.TYPE_UNREGISTERED, true, false, null, 0, 0));
        return receiver;
    }

    @Test
    public void profileInstallIsAnsweredAndLogged() {
        Context app = RuntimeEnvironment.getApplication();
        int[] code = {0};
        app.sendOrderedBroadcast(new Intent("androidx.profileinstaller.action.INSTALL_PROFILE"), null,
                new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        code[0] = getResultCode();
                    }
                }, null, 0, null, null);
        // The ordered broadcast and its final receiver run only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // The result code the install receiver set, as the final receiver sees it.
        assertEquals(3, code[0]);

        ProfileInstallReceiver receiver = (ProfileInstallReceiver) pending(new ProfileInstallReceiver());
        ActivityEventRouter router = new ActivityEventRouter(receiver, 0);
        Throwable cause = new Throwable();
        // The code is set on the receiver and logged at error level with the cause.
        router.onResultCode(7, cause);
        assertEquals(7, receiver.getResultCode());
        // This code logs an empty message, which is the ";;" in the expected string.
        router.onResultCode(9, null);
        router.logCompressedProfile();
        StringBuilder logged = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ProfileInstaller")) {
            // The E: prefix marks only error entries that carry this exact cause.
            logged.append(item.type == Log.ERROR && item.throwable == cause ? "E:" : "").append(item.msg).append(';');
        }
        // The first entry comes from the broadcast; the rest come from the three router calls, in
        // order.
        assertEquals("RESULT_UNSUPPORTED_ART_VERSION;E:RESULT_IO_EXCEPTION;;DIAGNOSTIC_PROFILE_IS_COMPRESSED;", logged.toString());
    }

    @Test
    public void sdkCallbacksReachTheirTargets() {
        Rd engine = new Rd();
        M3 event = new M3();
        // i hands the event to the engine the router wraps.
        new ActivityEventRouter(engine, 0).i(event);
        assertSame(event, engine.event);

        List<Object> outcomes = new ArrayList<>();
        Qj receiver = new Qj() {
            @Override
            public void t1(Object outcome) {
                // The router calls t1 while holding the receiver's monitor.
                assertTrue(Thread.holdsLock(this));
                outcomes.add(outcome);
            }
        };
        QueryResult result = new QueryResult();
        new ActivityEventRouter(receiver, 0).j(result);
        new ActivityEventRouter(receiver, 0).E(new Exception("bad query"));
        Zp success = (Zp) outcomes.get(0);
        pz failure = (pz) outcomes.get(1);
        // j and E each deliver one outcome in call order: a Zp holding the result and a pz holding
        // the exception's message, with kinds 23 and 9.
        assertEquals(23 + " " + 9 + " bad query", success.kind + " " + failure.kind + " " + failure.message);
        assertSame(result, success.result);

        boolean[] ran = {false};
        // onComplete runs the wrapped DeferredAction before returning.
        new ActivityEventRouter(new DeferredAction(() -> ran[0] = true), 0).onComplete();
        assertTrue(ran[0]);
    }
}

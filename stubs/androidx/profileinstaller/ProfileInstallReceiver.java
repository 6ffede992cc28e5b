// Stand-in for androidx.profileinstaller's receiver. No ART runs here, so every install request is
// answered as an unsupported ART version.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.ActivityEventRouter;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is ignored, where androidx branches on its action.
        new ActivityEventRouter(this, 0).onResultCode(3, null);
    }
}

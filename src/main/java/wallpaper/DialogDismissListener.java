/*
 * Dismisses the apply dialog when its button is clicked, then passes the owning listener's
 * activity and a null second argument to WallpaperApplier.onDialogClosed.
 */
package wallpaper;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final WallpaperClickListener owner;
    public final Dialog dialog;

    public DialogDismissListener(WallpaperClickListener owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();

        WallpaperApplier.onDialogClosed(owner.activity, null);

    }
}

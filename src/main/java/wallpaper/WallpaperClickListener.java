/*
 * Handles button clicks on the wallpaper-setting screen, with each instance fixed to one index. A
 * preview index (0–8, 10–15 or any other value) shows a wallpaper on activity.ivLeft and writes
 * its number into activity.tvPos. Index 9 opens a non-cancelable dialog and then sets the system
 * wallpaper from that number through WallpaperManager. The two kinds of click share only the tvPos
 * text, so a preview click must come before an apply click for any wallpaper to be set.
 */
package wallpaper;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.R;
import com.samsung.s9plus.s9plusthemes.s9pluswallpapers.samsungs9plus.s9pluswallpaper.samsungslauncher.themes.WallpaperSettingWallpaperActivity;

public final class WallpaperClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; it is fixed at construction, so each button gets its own
     * instance.
     */
    public final int index;
    public final WallpaperSettingWallpaperActivity activity;

    public WallpaperClickListener(WallpaperSettingWallpaperActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    /**
     * Runs on the UI thread as a click callback; a preview branch only changes ivLeft and tvPos,
     * while case 9 also shows a dialog and may set the system wallpaper.
     */
    @Override
    public final void onClick(View view) {

        // The label text in tvPos is the only state carried from a preview click to the apply
        // click (index 9). Each preview case must therefore set the background and a label whose
        // check under case 9 uses the same drawable. Example: case 0 shows wallpaper_17 and sets
        // "17", and the "17" check applies wallpaper_17.
        switch (this.index) {
            // Cases 0-8 give labels "17" to "25". Label L always pairs with drawable wallpaper_L,
            // e.g. "25" gives wallpaper_25.
            case 0: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_17);
                activity.tvPos.setText("17");
            }
            break;
            case 1: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_18);
                activity.tvPos.setText("18");
            }
            break;
            case 2: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_19);
                activity.tvPos.setText("19");
            }
            break;
            case 3: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_20);
                activity.tvPos.setText("20");
            }
            break;
            case 4: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_21);
                activity.tvPos.setText("21");
            }
            break;
            case 5: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_22);
                activity.tvPos.setText("22");
            }
            break;
            case 6: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_23);
                activity.tvPos.setText("23");
            }
            break;
            case 7: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_24);
                activity.tvPos.setText("24");
            }
            break;
            case 8: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_25);
                activity.tvPos.setText("25");
            }
            break;
            case 9: {
                // shows the confirmation dialog, then sets the selected wallpaper
                Dialog dialog = new Dialog(activity);

                dialog.setContentView(R.layout.dialog_apply);

                // Called after setContentView and before show, so the window spans the screen
                // width and sizes its height to the dialog_apply content.
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                dialog.getCurrentFocus();

                // Together with setCancelable(false), neither a touch outside nor the back key
                // closes the dialog, so the btn_ok listener is the only way this code dismisses
                // it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);


                // btn_ok must exist in dialog_apply; if it does not, findViewById returns null and
                // the next line throws a NullPointerException.
                TextView tvokay = dialog.findViewById(R.id.btn_ok);

                // The dismiss listener gets this instance, not just the dialog, so it can pass
                // activity on to WallpaperApplier after dismissing.
                tvokay.setOnClickListener(new DialogDismissListener(this, dialog));

                // show() returns without waiting for the user, so the wallpaper checks below run
                // at once on this thread, before btn_ok is pressed.
                dialog.show();

                // Each of the sixteen checks below reads tvPos again and compares the whole string
                // with equals. Because the labels are distinct, at most one matches, and a label
                // outside "10" to "25" (for example an empty one before any preview click) sets no
                // wallpaper.
                if (activity.tvPos.getText().toString().equals("10")) {
                    // A fresh manager lookup is made in each branch; only the matching branch
                    // reaches this line.
                    WallpaperManager mywallpaper = WallpaperManager.getInstance(activity.getApplicationContext());
                    try {
                        // setResource reports a failure to set the wallpaper by throwing; the
                        // catch prints the trace and the click ends normally, with the dialog
                        // already showing.
                        mywallpaper.setResource(R.drawable.wallpaper_10);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
                // Same pattern as the "10" check; an exception in one branch does not stop the
                // later checks, since each has its own try.
                if (activity.tvPos.getText().toString().equals("11")) {
                    WallpaperManager mywallpaper = WallpaperManager.getInstance(activity.getApplicationContext());
                    try {
                        mywallpaper.setResource(R.drawable.wallpaper_11);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
                if (activity.tvPos.getText().toString().equals("12")) {
                    WallpaperManager mywallpaper = WallpaperManager.getInstance(activity.getApplicationContext());
                    try {
                        mywallpaper.setResource(R.drawable.wallpaper_12);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
                if (activity.tvPos.getText().toString().equals("13")) {
                    WallpaperManager mywallpaper = WallpaperManager.getInstance(activity.getApplicationContext());
                    try {
                        mywallpaper.setResource(R.drawable.wallpaper_13);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
                if (activity.tvPos.getText().toString().equals("14")) {
                    WallpaperManager mywallpaper = WallpaperManager.getInstance(activity.getApplicationContext());
                    try {
                        mywallpaper.setResource(R.drawable.wallpaper_14);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
                if (activity.tvPos.getText().toString().equals("15")) {
                    WallpaperManager mywallpaper = WallpaperManager.getInstance(activity.getApplicationContext());
                    try {
                        mywallpaper.setResource(R.drawable.wallpaper_15);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
                // Label "16" also comes from the default preview branch, so any index outside 0–15
                // other than 9 ends up applying wallpaper_16 here.
                if (activity.tvPos.getText().toString().equals("16")) {
                    WallpaperManager mywallpaper = WallpaperManager.getInstance(activity.getApplicationContext());
                    try {
                        mywallpaper.setResource(R.drawable.wallpaper_16);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
                // From here on, labels "17" to "25" come from preview cases 0 to 8 as case index +
                // 17, so case 3 gives "20".
                if (activity.tvPos.getText().toString().equals("17")) {
                    WallpaperManager mywallpaper = WallpaperManager.getInstance(activity.getApplicationContext());
                    try {
                        mywallpaper.setResource(R.drawable.wallpaper_17);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
                if (activity.tvPos.getText().toString().equals("18")) {
                    WallpaperManager mywallpaper = WallpaperManager.getInstance(activity.getApplicationContext());
                    try {
                        mywallpaper.setResource(R.drawable.wallpaper_18);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
                if (activity.tvPos.getText().toString().equals("19")) {
                    WallpaperManager mywallpaper = WallpaperManager.getInstance(activity.getApplicationContext());
                    try {
                        mywallpaper.setResource(R.drawable.wallpaper_19);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
                if (activity.tvPos.getText().toString().equals("20")) {
                    WallpaperManager mywallpaper = WallpaperManager.getInstance(activity.getApplicationContext());
                    try {
                        mywallpaper.setResource(R.drawable.wallpaper_20);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
                if (activity.tvPos.getText().toString().equals("21")) {
                    WallpaperManager mywallpaper = WallpaperManager.getInstance(activity.getApplicationContext());
                    try {
                        mywallpaper.setResource(R.drawable.wallpaper_21);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
                if (activity.tvPos.getText().toString().equals("22")) {
                    WallpaperManager mywallpaper = WallpaperManager.getInstance(activity.getApplicationContext());
                    try {
                        mywallpaper.setResource(R.drawable.wallpaper_22);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
                if (activity.tvPos.getText().toString().equals("23")) {
                    WallpaperManager mywallpaper = WallpaperManager.getInstance(activity.getApplicationContext());
                    try {
                        mywallpaper.setResource(R.drawable.wallpaper_23);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
                if (activity.tvPos.getText().toString().equals("24")) {
                    WallpaperManager mywallpaper = WallpaperManager.getInstance(activity.getApplicationContext());
                    try {
                        mywallpaper.setResource(R.drawable.wallpaper_24);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
                // Last check: "25" comes from preview case 8, the top of the 17–25 run.
                if (activity.tvPos.getText().toString().equals("25")) {
                    WallpaperManager mywallpaper = WallpaperManager.getInstance(activity.getApplicationContext());
                    try {
                        mywallpaper.setResource(R.drawable.wallpaper_25);
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                }
            }
            // Ends case 9 whether or not a check matched; tvPos is left unchanged, so another
            // apply click sets the same wallpaper again.
            break;
            // Cases 10–15 use their own index as the label, so index 12 shows wallpaper_12 and
            // sets "12". Together with cases 0–8 and default, this covers labels 10 to 25 once
            // each.
            case 10: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_10);
                activity.tvPos.setText("10");
            }
            break;
            case 11: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_11);
                activity.tvPos.setText("11");
            }
            break;
            case 12: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_12);
                activity.tvPos.setText("12");
            }
            break;
            case 13: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_13);
                activity.tvPos.setText("13");
            }
            break;
            case 14: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_14);
                activity.tvPos.setText("14");
            }
            break;
            case 15: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_15);
                activity.tvPos.setText("15");
            }
            break;
            // Any index not matched above, such as 16 or -1, shows wallpaper_16 and sets "16",
            // which the "16" check under case 9 applies.
            default: {
                activity.ivLeft.setBackgroundResource(R.drawable.wallpaper_16);
                activity.tvPos.setText("16");
            }
            break;
        }
    }
}

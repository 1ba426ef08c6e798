/*
 * Checks under Robolectric that a ScanOptions intent naming PortraitCaptureActivity opens that
 * activity in portrait, with the ZXing scanner view laid out, on a landscape device.
 */
package com.app.fstbazar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.journeyapps.barcodescanner.ScanOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PortraitCaptureActivityTest {

    @Test
    @Config(qualifiers = "land")
    public void scanIntentOpensPortraitScannerOnLandscapeDevice() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new ScanOptions().setCaptureActivity(PortraitCaptureActivity.class)
                .createScanIntent(context);

        PortraitCaptureActivity activity =
                Robolectric.buildActivity(PortraitCaptureActivity.class, intent).setup().get();

        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertNotNull(activity.findViewById(com.google.zxing.client.android.R.id.zxing_barcode_scanner));
    }
}

// Stand-in for android.support.v4.app.ActivityCompat of the support library (support-v4, which
// arouter-api 1.5.2 is compiled against; not served by Maven Central and left out of the build):
// the two calls ARouter's navigation makes, handed to androidx's ActivityCompat, as Jetifier's
// rewrite of ARouter would do in an AndroidX app.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class ActivityCompat {

    public static void startActivity(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}

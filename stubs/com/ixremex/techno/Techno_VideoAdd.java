/*
 * Stand-in for the video-ad service that the app wraps, which is not rebuilt here. It only lets
 * MainActivity_Techno create it, and shows no ad.
 */
package com.ixremex.techno;

import android.content.Context;

public class Techno_VideoAdd {

    public Techno_VideoAdd(Context context) {
    }
}

/*
 * Provides two native extension functions that turn the Android keep-screen-on window flag on and
 * off for the extension's activity.
 */
package com.brasalia.xmlm.ane;

import android.view.WindowManager;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.brasalia.xmlm.common.LogUtil;

public class SystemerManager {
    public static class FlagKeepScreenOn implements FREFunction {
        public static final String KEY = "FlagKeepScreenOn";
        @Override
        public FREObject call(final FREContext context, FREObject[] args) {
            try {
                // While this flag is set and the window is visible, the display does not dim or
                // sleep; it stays set until cleared.
                context.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } catch (Exception e) {
                LogUtil.e(e);
            }
            // Gives the caller no value; any error is only logged.
            return null;
        }
    }

    public static class FlagKeepScreenOff implements FREFunction {
        public static final String KEY = "FlagKeepScreenOff";
        @Override
        public FREObject call(final FREContext context, FREObject[] args) {
            try {
                // Removing the flag lets the screen time out again; clearing a flag that is not
                // set changes nothing.
                context.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } catch (Exception e) {
                LogUtil.e(e);
            }
            return null;
        }
    }

}

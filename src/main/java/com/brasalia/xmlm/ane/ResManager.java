/*
 * Exposes a native extension function that looks up an Android string resource by name and returns
 * its text to the ActionScript caller.
 */
package com.brasalia.xmlm.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.brasalia.xmlm.common.LogUtil;

public class ResManager {

    /**
     * 资源字符串
     */
    public static class GetResString implements FREFunction {
        public static final String KEY = "GetResString";
        @Override
        public FREObject call(final FREContext context, FREObject[] args) {
            FREObject re = null;
            try {
                String strName = args[0].getAsString();
                // Adds the resource type prefix that getResourceId expects, so "title" is looked
                // up as "string.title".
                strName = "string." + strName;
                LogUtil.d("Request get native string:" + strName);
                String strOut = context.getActivity().getResources().getString(context.getResourceId(strName));
                LogUtil.d("Request get native string:" + strName + "=" + strOut);
                re = FREObject.newObject(strOut);
            } catch (Exception e) {
                LogUtil.e(e);
            }
            // Stays null if anything fails, such as a missing argument or unknown name; the error
            // is only logged.
            return re;
        }
    }
}

/*
 * Defines the FREContext through which the AIR native extension looks up Java functions by name.
 * Each getFunctions call builds a map from each function class's KEY string to a new instance of
 * it. The map covers the ConfigManager functions plus ones from ResManager and SystemerManager.
 */
package com.brasalia.xmlm.ane;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

/** <b>描述</b>：外部提供接口<br>
 * */
public class XmlmContext extends FREContext {
	private String tag;
	private Map<String, FREFunction> functionMap = null;
	
	// :~~~~~~~~~~构造函数
	public XmlmContext() {
		// The tag is the runtime class name, so a subclass logs under its own name.
		tag = getClass().getName();
		Log.i(tag, "Creating context");
	}
	
	// :~~~~~~~~~~释放函数
	@Override
	public void dispose() {
	}
	
	@Override
	public Map<String, FREFunction> getFunctions() {
		Log.i(tag, "getFunctions");
		// Each call assigns a new map holding new function instances; the earlier map is not
		// reused.
		functionMap = new HashMap<String, FREFunction>();
		
		// Keys must match the names the AIR side calls; a duplicate KEY would make the later put
		// replace the earlier entry.
		functionMap.put(ConfigManager.GetConfigExists.KEY,
				new ConfigManager.GetConfigExists());
		functionMap.put(ConfigManager.GetParamHasMovie.KEY,
				new ConfigManager.GetParamHasMovie());
		functionMap.put(ConfigManager.GetParamPayDebug.KEY,
				new ConfigManager.GetParamPayDebug());
		functionMap.put(ConfigManager.GetParamUseGuide.KEY,
				new ConfigManager.GetParamUseGuide());
		functionMap.put(ConfigManager.GetParamUsePlatform.KEY,
				new ConfigManager.GetParamUsePlatform());
		
		functionMap.put(ConfigManager.GetServerIp.KEY,
				new ConfigManager.GetServerIp());
		functionMap.put(ConfigManager.GetServerPort.KEY,
				new ConfigManager.GetServerPort());
		functionMap.put(ConfigManager.GetWebLogin.KEY,
				new ConfigManager.GetWebLogin());
		functionMap.put(ConfigManager.GetWebPayment.KEY,
				new ConfigManager.GetWebPayment());
		
		// :~~~~~~~~~~InitDebugLogEnable-SetDebugLogEnable-LogD-LogI-LogE
		functionMap.put(ConfigManager.InitDebugLogEnable.KEY,
				new ConfigManager.InitDebugLogEnable());
		functionMap.put(ConfigManager.SetDebugLogEnable.KEY,
				new ConfigManager.SetDebugLogEnable());
		functionMap.put(ConfigManager.LogD.KEY, new ConfigManager.LogD());
		functionMap.put(ConfigManager.LogI.KEY, new ConfigManager.LogI());
		functionMap.put(ConfigManager.LogE.KEY, new ConfigManager.LogE());
		
		// :~~~~~~~~~~GetResString-FlagKeepScreenOn-FlagKeepScreenOff
		functionMap.put(ResManager.GetResString.KEY,
				new ResManager.GetResString());
		functionMap.put(SystemerManager.FlagKeepScreenOn.KEY,
				new SystemerManager.FlagKeepScreenOn());
		functionMap.put(SystemerManager.FlagKeepScreenOff.KEY,
				new SystemerManager.FlagKeepScreenOff());
		
		return functionMap;
	}
	
	/**
	 * Returns the class name stored in tag.
	 */
	public String getIdentifier() {
		return tag;
	}
}

/*
 * Loads a properties file named xmlm.config from the app's external files directory into one
 * shared Config, and exposes its values and a debug-log switch to the AIR runtime as native
 * functions. getInstance builds the singleton once, under the class lock, and every getter
 * function calls it with the context's activity and then reads getConfig. When the file is absent
 * or fails to load, config stays null, so the getters return null and GetConfigExists returns
 * false. The log functions pass a string argument to LogUtil. Both the first load and
 * SetDebugLogEnable write the shared LogUtil.D flag.
 */
package com.brasalia.xmlm.ane;

import android.content.Context;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.brasalia.xmlm.common.LogUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** <b>描述</b>：读取配置文件<br>
 * */
public class ConfigManager {
	
	/**
	 * Log tag for the android.util.Log calls in this class and its nested functions; the LogUtil
	 * calls do not use it.
	 */
	private static final String tag = "XMLMANE.ConfigManager";
	/**
	 * Set on the first getInstance call and kept for the life of the class, so the file is read at
	 * most once and a file created later is not picked up.
	 */
	private static ConfigManager instance;
	/**
	 * Stays null unless the properties file existed and loaded; each getter function checks for
	 * null before reading a field.
	 */
	private Config config;
	
	// :~~~~~~~~~~数据容器类
	public static class Config {
		// properties config
		public String serverIp; // 服务器IP
		/**
		 * Left at 0 when the serverPort value is missing or not an integer.
		 */
		public int serverPort; // 服务器端口
		public String webLogin; // 网页登录地址
		public String webPayment; // 网页充值地址
		/**
		 * useGuide and usePlatform default to true: only the exact text false turns them off.
		 */
		public boolean useGuide; // 是否启用新手引导
		/**
		 * payDebug, hasMovie and debugLog default to false: only the exact text true turns them
		 * on.
		 */
		public boolean payDebug; // 是否启用充值调试
		public boolean usePlatform; // 是否使用平台
		public boolean hasMovie; // 是否有视频
		public boolean debugLog; // 是否开启日志
		
		/**
		 * Property keys, matched case-sensitively against the names written in xmlm.config.
		 */
		public static final String PROP_KEY_serverIp = "serverIp";
		public static final String PROP_KEY_serverPort = "serverPort";
		public static final String PROP_KEY_webLogin = "webLogin";
		public static final String PROP_KEY_webPayment = "webPayment";
		public static final String PROP_KEY_useGuide = "useGuide";
		public static final String PROP_KEY_payDebug = "payDebug";
		public static final String PROP_KEY_usePlatform = "usePlatform";
		public static final String PROP_KEY_hasMovie = "hasMovie";
		public static final String PROP_KEY_debugLog = "debugLog";
	}
	
	// :~~~~~~~~~~构造函数
	private ConfigManager() {}
	
	/**
	 * May return null when no file was loaded.
	 */
	public Config getConfig() {
		return this.config;
	}
	
	// :~~~~~~~~~~单例模式
	public static synchronized ConfigManager getInstance(Context context) {
		// ~~~~~~~~~~配置文件
		if (instance == null) {
			// The singleton is created before the file check, so a missing file still yields a
			// non-null manager whose config is null, and later calls do not retry the read.
			instance = new ConfigManager();
			
			// ~~~~~~~~~~检测本地配置文件(应用自己的外部存储目录, 其他应用不能写入)
			File configFile = new File(context.getExternalFilesDir(null),
					"xmlm.config");
			
			// Returning here leaves LogUtil.D unchanged.
			if (!configFile.exists()) {
				return instance;
			}
			
			InputStream input = null;
			try {
				Properties pps = new Properties();
				input = new BufferedInputStream(new FileInputStream(configFile));
				pps.load(input);
				// Config is built only after load succeeds, so an IOException while reading leaves
				// config null and GetConfigExists reports false.
				instance.config = new Config();
				instance.config.serverIp = pps.getProperty(
						Config.PROP_KEY_serverIp, null);
				// getProperty returns null for a missing key, and Integer.valueOf(null) then
				// throws NumberFormatException, which is logged and leaves serverPort at 0.
				// Example: serverPort=8080 gives 8080, while serverPort=80a gives 0.
				String sTmp = pps.getProperty(Config.PROP_KEY_serverPort, null);
				try {
					instance.config.serverPort = Integer.valueOf(sTmp);
				} catch (NumberFormatException e) {
					Log.e(tag, e.getMessage(), e);
				}
				instance.config.webLogin = pps.getProperty(
						Config.PROP_KEY_webLogin, null);
				instance.config.webPayment = pps.getProperty(
						Config.PROP_KEY_webPayment, null);
				
				sTmp = pps.getProperty(Config.PROP_KEY_useGuide, null);
				// Any other value, including a missing key, leaves useGuide true; for example
				// useGuide=no or useGuide=False both give true.
				instance.config.useGuide = !("false".equals(sTmp));
				
				sTmp = pps.getProperty(Config.PROP_KEY_payDebug, null);
				// The comparison is case-sensitive, so payDebug=TRUE gives false.
				instance.config.payDebug = "true".equals(sTmp);
				
				sTmp = pps.getProperty(Config.PROP_KEY_usePlatform, null);
				instance.config.usePlatform = !("false".equals(sTmp));
				
				sTmp = pps.getProperty(Config.PROP_KEY_hasMovie, null);
				instance.config.hasMovie = "true".equals(sTmp);
				
				sTmp = pps.getProperty(Config.PROP_KEY_debugLog, null);
				instance.config.debugLog = "true".equals(sTmp);
				// Loading the file also switches the shared LogUtil.D flag, before any
				// InitDebugLogEnable call.
				LogUtil.D = instance.config.debugLog;
			} catch (FileNotFoundException e) {
				Log.e(tag, e.getMessage(), e);
			} catch (IOException e) {
				Log.e(tag, e.getMessage(), e);
			} finally {
				try {
					if (input != null) {
						// Closing the BufferedInputStream also closes the FileInputStream it
						// wraps.
						input.close();
					}
				} catch (IOException e) {
					Log.e(tag, e.getMessage(), e);
				}
			}
		}
		return instance;
	}
	
	// :~~~~~~~~~~LogD-LogI-LogE-InitDebugLogEnable-SetDebugLogEnable
	public static class LogD implements FREFunction {
		/**
		 * The name the AIR side calls this function by; XmlmContext uses it as the map key.
		 */
		public static String KEY = "LogD";
		@Override
		public FREObject call(FREContext ctx, FREObject[] argv) {
			try {
				// A missing or non-string first argument throws here, and the exception is logged
				// through LogUtil.e instead of reaching the caller.
				String msg = argv[0].getAsString();
				LogUtil.d(msg);
			} catch (Exception e) {
				LogUtil.e(e);
			}
			
			// Returns null in every case; the call is made only for its logging.
			return null;
		}
	}

	public static class LogI implements FREFunction {
		public static String KEY = "LogI";
		@Override
		public FREObject call(FREContext ctx, FREObject[] argv) {
			try {
				String msg = argv[0].getAsString();
				LogUtil.i(msg);
			} catch (Exception e) {
				LogUtil.e(e);
			}
			
			return null;
		}
	}

	public static class LogE implements FREFunction {
		public static String KEY = "LogE";
		@Override
		public FREObject call(FREContext ctx, FREObject[] argv) {
			try {
				String msg = argv[0].getAsString();
				LogUtil.e(msg);
			} catch (Exception e) {
				LogUtil.e(e);
			}
			
			return null;
		}
	}
	
	/**
	 * Copies debugLog from the loaded config into LogUtil.D and returns it as a Boolean; with no
	 * config it returns null and leaves LogUtil.D as it was.
	 */
	public static class InitDebugLogEnable implements FREFunction {
		public static String KEY = "InitDebugLogEnable";
		@Override
		public FREObject call(FREContext ctx, FREObject[] argv) {
			FREObject debugLogEnable = null;
			
			Config config = ConfigManager.getInstance(ctx.getActivity()).getConfig();
			if (config == null)
				return debugLogEnable;
			
			try {
				LogUtil.D = config.debugLog;
				debugLogEnable = FREObject.newObject(config.debugLog);
			} catch (Exception e) {
				LogUtil.e(e);
			}
			return debugLogEnable;
		}
	}
	
	/**
	 * Overrides LogUtil.D with the Boolean first argument, whatever the file says; when a config
	 * is loaded, the next InitDebugLogEnable call sets it back to the file's value.
	 */
	public static class SetDebugLogEnable implements FREFunction {
		public static String KEY = "SetDebugLogEnable";
		
		@Override
		public FREObject call(FREContext ctx, FREObject[] argv) {
			try {
				boolean debugLog = argv[0].getAsBool();
				LogUtil.D = debugLog;
			} catch (Exception e) {
				LogUtil.e(e);
			}
			
			return null;
		}
	}
	
	// :~~~~~~~~~~GetServerIp-Port-WebLogin-webPayment
	public static class GetServerIp implements FREFunction {
		public static String KEY = "GetServerIp";
		@Override
		public FREObject call(FREContext ctx, FREObject[] argv) {
			FREObject server = null;
			// Same pattern as the other getters: fetch the singleton with the activity as its
			// Context, return null if no config was loaded, otherwise wrap the field.
			Config config = ConfigManager.getInstance(ctx.getActivity()).getConfig();
			
			if (config == null)
				return server;
			
			try {
				server = FREObject.newObject(config.serverIp);
			} catch (FREWrongThreadException e) {
				// Only FREWrongThreadException is caught; when it is thrown, the function returns
				// null.
				Log.e(tag, e.getMessage(), e);
			}
			return server;
		}
	}
	
	public static class GetServerPort implements FREFunction {
		public static String KEY = "GetServerPort";
		@Override
		public FREObject call(FREContext ctx, FREObject[] argv) {
			FREObject serverPort = null;
			Config config = ConfigManager.getInstance(ctx.getActivity()).getConfig();
			
			if (config == null)
				return serverPort;
			
			try {
				// Returns 0 if the file had no valid serverPort.
				serverPort = FREObject.newObject(config.serverPort);
			} catch (FREWrongThreadException e) {
				Log.e(tag, e.getMessage(), e);
			}
			return serverPort;
		}
	}
	
	public static class GetWebLogin implements FREFunction {
		public static String KEY = "GetWebLogin";
		@Override
		public FREObject call(FREContext ctx, FREObject[] argv) {
			FREObject weblogin = null;
			Config config = ConfigManager.getInstance(ctx.getActivity()).getConfig();
			
			if (config == null)
				return weblogin;
			
			try {
				weblogin = FREObject.newObject(config.webLogin);
			} catch (FREWrongThreadException e) {
				Log.e(tag, e.getMessage(), e);
			}
			return weblogin;
		}
	}
	
	public static class GetWebPayment implements FREFunction {
		public static String KEY = "GetWebPayment";
		@Override
		public FREObject call(FREContext ctx, FREObject[] argv) {
			FREObject webpayment = null;
			Config config = ConfigManager.getInstance(ctx.getActivity()).getConfig();
			
			if (config == null)
				return webpayment;
			
			try {
				webpayment = FREObject.newObject(config.webPayment);
			} catch (FREWrongThreadException e) {
				Log.e(tag, e.getMessage(), e);
			}
			return webpayment;
		}
	}
	
	// :~~~~~~~~~~GetConfigExists-UseGuide-UsePayDebug-UsePlatform-HasMovie
	public static class GetConfigExists implements FREFunction {
		public static String KEY = "GetConfigExists";
		@Override
		public FREObject call(FREContext ctx, FREObject[] argv) {
			FREObject configExists = null;
			Config config = ConfigManager.getInstance(ctx.getActivity()).getConfig();
			// Unlike the other getters, this builds a Boolean even without a config: false when
			// the file was missing or failed to load.
			boolean exists = false;
			if (config != null)
				exists = true;
			try {
				configExists = FREObject.newObject(exists);
			} catch (FREWrongThreadException e) {
				Log.e(tag, e.getMessage(), e);
			}
			
			return configExists;
		}
	}
	
	public static class GetParamUseGuide implements FREFunction {
		public static String KEY = "GetParamUseGuide";
		@Override
		public FREObject call(FREContext ctx, FREObject[] argv) {
			FREObject config_useguide = null;
			Config config = ConfigManager.getInstance(ctx.getActivity()).getConfig();
			
			if (config == null)
				return config_useguide;
			
			try {
				config_useguide = FREObject.newObject(config.useGuide);
			} catch (FREWrongThreadException e) {
				Log.e(tag, e.getMessage(), e);
			}
			return config_useguide;
		}
	}
	
	public static class GetParamPayDebug implements FREFunction {
		public static String KEY = "GetParamPayDebug";
		@Override
		public FREObject call(FREContext ctx, FREObject[] argv) {
			FREObject config_payDebug = null;
			Config config = ConfigManager.getInstance(ctx.getActivity()).getConfig();
			
			if (config == null)
				return config_payDebug;
			
			try {
				config_payDebug = FREObject.newObject(config.payDebug);
			} catch (FREWrongThreadException e) {
				Log.e(tag, e.getMessage(), e);
			}
			return config_payDebug;
		}
	}
	
	public static class GetParamUsePlatform implements FREFunction {
		public static String KEY = "GetParamUsePlatform";
		@Override
		public FREObject call(FREContext ctx, FREObject[] argv) {
			FREObject config_usePlatform = null;
			Config config = ConfigManager.getInstance(ctx.getActivity()).getConfig();
			
			if (config == null)
				return config_usePlatform;
			
			try {
				config_usePlatform = FREObject.newObject(config.usePlatform);
			} catch (FREWrongThreadException e) {
				Log.e(tag, e.getMessage(), e);
			}
			return config_usePlatform;
		}
	}
	
	public static class GetParamHasMovie implements FREFunction {
		public static String KEY = "GetParamHasMovie";
		@Override
		public FREObject call(FREContext ctx, FREObject[] argv) {
			FREObject config_hasMovie = null;
			Config config = ConfigManager.getInstance(ctx.getActivity()).getConfig();
			
			if (config == null)
				return config_hasMovie;
			
			try {
				config_hasMovie = FREObject.newObject(config.hasMovie);
			} catch (FREWrongThreadException e) {
				Log.e(tag, e.getMessage(), e);
			}
			return config_hasMovie;
		}
	}
}

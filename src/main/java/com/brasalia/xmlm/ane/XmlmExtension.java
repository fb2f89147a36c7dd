/*
 * Entry point for the runtime; initialize and dispose do nothing, so all of the setup happens when
 * a context is created.
 */
package com.brasalia.xmlm.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/** <b>描述</b>：扩展入口, 由AIR运行时创建<br>
 * */
public class XmlmExtension implements FREExtension {
	// :~~~~~~~~~~初始化
	@Override
	public void initialize() {
	}
	
	// :~~~~~~~~~~创建上下文
	@Override
	public FREContext createContext(String contextType) {
		// The contextType is ignored, and each call returns a separate new context.
		return new XmlmContext();
	}
	
	// :~~~~~~~~~~释放函数
	@Override
	public void dispose() {
	}
}

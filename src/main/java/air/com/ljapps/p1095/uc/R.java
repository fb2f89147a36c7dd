package air.com.ljapps.p1095.uc;

public final class R {
	public final static class style {
		public final static int AppBaseTheme = 2131099648;
		public final static int AppTheme = 2131099649;
		public final static int Theme_NoShadow = 2131099650;
	}
	
	public final static class string {
		public final static int IDA_APP_DEBUGGER_TIMEOUT_INFO = 2131034142;
		public final static int IDA_APP_UNABLE_LISTEN_ERROR = 2131034140;
		public final static int IDA_APP_WAITING_DEBUGGER_TITLE = 2131034139;
		public final static int IDA_APP_WAITING_DEBUGGER_WARNING = 2131034141;
		public final static int IDA_CERTIFICATE_DETAILS = 2131034138;
		public final static int IDA_CURL_INTERFACE_ALLSESS = 2131034132;
		public final static int IDA_CURL_INTERFACE_CERTIFICATE_DETAILS_TITLE = 2131034137;
		public final static int IDA_CURL_INTERFACE_CNAME_MSG = 2131034135;
		public final static int IDA_CURL_INTERFACE_NOSESS = 2131034129;
		public final static int IDA_CURL_INTERFACE_OK = 2131034130;
		public final static int IDA_CURL_INTERFACE_SERVER = 2131034133;
		public final static int IDA_CURL_INTERFACE_THISSESS = 2131034128;
		public final static int IDA_CURL_INTERFACE_TRUSTSER = 2131034134;
		public final static int IDA_CURL_INTERFACE_UNVERSER_2 = 2131034131;
		public final static int IDA_CURL_INTERFACE_VIEW_CERT = 2131034136;
		public final static int IDA_CURL_SSL_SECURITY_WARNING = 2131034127;
		
		public final static int app_name = 2131034126;
		public final static int app_version = 2131034143;
		public final static int button_cancel = 2131034119;
		public final static int button_continue = 2131034120;
		public final static int button_no = 2131034125;
		public final static int button_ok = 2131034118;
		public final static int button_yes = 2131034124;
		public final static int empty_file_list = 2131034117;
		public final static int file_download = 2131034122;
		public final static int file_save_as = 2131034121;
		public final static int file_upload = 2131034123;
		public final static int flash_browser_plugin = 2131034113;
		public final static int hello = 2131034112;
		
		public final static int audio_files = 2131034114;
		public final static int button_exit = 2131034145;
		public final static int button_install = 2131034144;
		public final static int button_install_air_from_playstore = 2131034155;
		public final static int image_files = 2131034115;
		public final static int text_air_missing_header = 2131034153;
		public final static int text_air_missing_text = 2131034154;
		public final static int text_dont_show_again = 2131034156;
		public final static int text_gamepreview_loading = 2131034150;
		public final static int text_gamepreview_loading_error = 2131034151;
		public final static int text_install_gamepreview_app = 2131034152;
		public final static int text_install_runtime = 2131034148;
		public final static int text_runtime_on_external_storage = 2131034149;
		public final static int text_runtime_required = 2131034147;
		public final static int title_adobe_air = 2131034146;
		
		public final static int video_files = 2131034116;
	}
	
	public final static class raw {
		public final static int mms_cfg = 2130968580;
		public final static int ss_cfg = 2130968582;
		public final static int ss_sgn = 2130968583;
		
		public final static int debuginfo = 2130968578;
		public final static int debugger = 2130968577;
		public final static int rgba8888 = 2130968581;
		
		public final static int adobelogo = 2130968576;
		public final static int icon = 2130968579;
		public final static int startga = 2130968584;
	}
	
	public final static class layout {
		public final static int activity_fix = 2130903040;
		public final static int expandable_chooser_row = 2130903041;
		public final static int expandable_multiple_chooser_row = 2130903042;
		public final static int main = 2130903043;
		public final static int multiple_file_selection_panel = 2130903044;
		public final static int ssl_certificate_warning = 2130903045;
	}
	
	public final static class id {
		public final static int CertificateDetails = 2131230738;
		public final static int Footer = 2131230737;
		public final static int Header = 2131230731;
		public final static int Line1 = 2131230736;
		public final static int Line2 = 2131230739;
		public final static int ServerName = 2131230735;
		public final static int TrustQuestion = 2131230740;
		public final static int ROW1 = 2131230732;
		public final static int ROW2 = 2131230734;
		public final static int WarningImage = 2131230733;
		
		public final static int button_cancel = 2131230730;
		public final static int button_ok = 2131230729;
		public final static int empty = 2131230728;
		public final static int file_save_button = 2131230725;
		public final static int file_save_label = 2131230724;
		public final static int file_save_name = 2131230726;
		public final static int file_save_panel = 2131230723;
		public final static int filecheck = 2131230722;
		public final static int filename = 2131230720;
		public final static int filepath = 2131230721;
		public final static int list = 2131230727;
	}
	
	public static final class drawable {
		public static final int air_72px_mobile_eula = 2130837504;
		public static final int bg_sb = 2130837505;
		public static final int ic_launcher = 2130837506;
		public static final int icon = 2130837507;
		public static final int mp_warning_32x32_n = 2130837508;
		public static final int ouya_icon = 2130837509;
	}
	public static final class color {
		public static final int opaque_blue = 2131165184;
	}
	public static final class attr {
	}
}

package pl.jalvotor.sunnybeach.full;

/** Automatically generated class.
    It is used to refer to all resources in the application. */
public final class R {
	public static final class array {
        public static final int listDisplayWord=0x7f040000;
        public static final int listReturnValue=0x7f040001;
        
        ;
	}
	public static final class attr {
		;
	}
	public static final class drawable {
        public static final int icon=0x7f020000;
        ;
	}
	public static final class string {
        public static final int allow = 0x7f050003;
        public static final int application_error = 0x7f050004;
        public static final int buy_button = 0x7f050008;
        public static final int check_license = 0x7f050000;
        public static final int checking_license = 0x7f050001;
        public static final int dont_allow = 0x7f050002;
        public static final int quit_button = 0x7f05000a;
        public static final int retry_button = 0x7f050009;
        public static final int unlicensed_dialog_retry_body = 0x7f050007;
        
        public static final int unlicensed_dialog_body = 0x7f050006;
        public static final int unlicensed_dialog_title = 0x7f050005;
        
        ;
	}
	public static final class xml {
		public static final int beachwallpaper=0x7f030000;
        public static final int beachwallpaper_settings=0x7f030001;
        ;
	}

    ;
}

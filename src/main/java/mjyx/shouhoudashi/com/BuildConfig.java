package mjyx.shouhoudashi.com;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "mjyx.shouhoudashi.com";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "YOUR_OAK";
  public static final String UTSVersion = "37383046463245";
  public static final int VERSION_CODE = 155;
  public static final String VERSION_NAME = "5.0.5";
}

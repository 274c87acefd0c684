package com.soltetec.diskpanda;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.topspeed.febbox2";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "internationalWeb";

  public static final int VERSION_CODE = 178;

  public static final String VERSION_NAME = "13.6";

  public static final String API_URL = "https://api.service.example";

  public static final String WEB_URL = "https://www.service.example";

  public static final String ONLINE_PARAMS_URL = "https://www.params.example/api/index/get_param_by_id.html?id=78";

  public static final String CHANNEL = "internationalWeb";

  public static final String API_SUFFIX = "client_ssl";

  public static final boolean isX86 = Boolean.parseBoolean("false");

  public static final boolean TEST = Boolean.parseBoolean("false");

  public static final boolean HTTP = Boolean.parseBoolean("false");
}

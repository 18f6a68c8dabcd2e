/*
 * Picks the base API URL from a process-wide host type code set through setHostType.
 */
package app.network.config;

/**
 * 配置基础API
 */
public class HostConfig {
    /**
     * The initial 255 matches no case, so getBaseUrl returns an empty string until the code is set
     * to 0, 2 or 3.
     */
    public static int hostType = 255;

    public static String getBaseUrl() {

        switch (hostType) {
            case 0:
                return "https://bds.snssdk.com";

            case 2:
                return "https://bds-sg.byteoversea.com";

            case 3:
                return "https://bds-va.byteoversea.com";
            // Code 1 and every unlisted value land here.
            default:
                return "";
        }
    }

    public static synchronized void setHostType(int hostType) {
       HostConfig.hostType = hostType;

    }
}

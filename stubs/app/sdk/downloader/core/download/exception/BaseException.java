// Stands in for the ad SDK download library's download exception (BaseException): an error code and message.
package app.sdk.downloader.core.download.exception;

public class BaseException extends Exception {
    public final int errorCode;
    public final String errorMessage;

    public BaseException(int errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public BaseException(int errorCode, Throwable cause) {
        this(errorCode, String.valueOf(cause));
        initCause(cause);
    }
}

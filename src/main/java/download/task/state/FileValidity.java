package download.task.state;

/**
 * Result of checking a downloaded file; only VALID means the check passed.
 */
public enum FileValidity {

    VALID, // 文件校验合法；
    INVALID_FILE_NO_EXIST, // 文件不存在；
    INVALID_FILE_MD5_EMPTY, // 文件MD5为空；
    INVALID_MD5_NOT_EQUALS, // md5不相等；

}
